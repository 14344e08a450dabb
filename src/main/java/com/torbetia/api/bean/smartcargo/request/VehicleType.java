package com.torbetia.api.bean.smartcargo.request;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

/**
 * Reusable definition for the vehicle type used to group similar vehicle to be used in job optimization request.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class VehicleType {

    /**
     * Unique identifier for the vehicle type.
     */
    private String id;

    /**
     * Cost per distance
     */
    private Double costPerDistance;

    /**
     * Cost per transport  time
     */
    private Double costPerTransportTime;

    /**
     * Cost per service time
     */
    private Double costPerServiceTime;

    /**
     * cost per waiting time
     */
    private Double costPerWaitingTime;

    /**
     * Fixed cost for using this vehicle type
     */
    private Double fixedCost;

    /**
     * maximum velocity for this vehicle type
     */
    private Double maxVelocity;

    /**
     * Capacity of vehicles
     */
    private List<Dimension> capacityDimension;

    /**
     * @return the id
     */
    public String getId() {
        // The class ignores unknown JSON properties, so extra fields in the input leave these
        // values untouched instead of failing. id has no default and is not checked for uniqueness
        // here.
        return id;
    }

    /**
     * @param id the id to set
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * @return the costPerDistance
     */
    public Double getCostPerDistance() {
        // All cost and velocity fields are boxed Doubles that stay null when unset, so callers
        // must check before unboxing.
        return costPerDistance;
    }

    /**
     * @param costPerDistance the costPerDistance to set
     */
    public void setCostPerDistance(Double costPerDistance) {
        this.costPerDistance = costPerDistance;
    }

    /**
     * @return the costPerTransportTime
     */
    public Double getCostPerTransportTime() {
        return costPerTransportTime;
    }

    /**
     * @param costPerTransportTime the costPerTransportTime to set
     */
    public void setCostPerTransportTime(Double costPerTransportTime) {
        this.costPerTransportTime = costPerTransportTime;
    }

    /**
     * @return the costPerServiceTime
     */
    public Double getCostPerServiceTime() {
        return costPerServiceTime;
    }

    /**
     * @param costPerServiceTime the costPerServiceTime to set
     */
    public void setCostPerServiceTime(Double costPerServiceTime) {
        this.costPerServiceTime = costPerServiceTime;
    }

    /**
     * @return the costPerWaitingTime
     */
    public Double getCostPerWaitingTime() {
        return costPerWaitingTime;
    }

    /**
     * @param costPerWaitingTime the costPerWaitingTime to set
     */
    public void setCostPerWaitingTime(Double costPerWaitingTime) {
        this.costPerWaitingTime = costPerWaitingTime;
    }

    /**
     * @return the fixedCost
     */
    public Double getFixedCost() {
        return fixedCost;
    }

    /**
     * @param fixedCost the fixedCost to set
     */
    public void setFixedCost(Double fixedCost) {
        this.fixedCost = fixedCost;
    }

    /**
     * @return the maxVelocity
     */
    public Double getMaxVelocity() {
        return maxVelocity;
    }

    /**
     * @param maxVelocity the maxVelocity to set
     */
    public void setMaxVelocity(Double maxVelocity) {
        this.maxVelocity = maxVelocity;
    }

    /**
     * @return the capacityDimension
     */
    public List<Dimension> getCapacityDimension() {
        // Unlike the lists in Shipment, capacityDimension has no default, so this returns null
        // until set.
        return capacityDimension;
    }

    /**
     * @param capacityDimension the capacityDimension to set
     */
    public void setCapacityDimension(List<Dimension> capacityDimension) {
        // Stores the caller's list itself, so later edits to that list change this vehicle type.
        this.capacityDimension = capacityDimension;
    }
}
