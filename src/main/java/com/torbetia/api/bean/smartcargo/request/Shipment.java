package com.torbetia.api.bean.smartcargo.request;

import com.torbetia.api.bean.interfaces.IShipment;

import java.util.ArrayList;
import java.util.List;

/**
 * Special definition of Job entity. All fields from Job entity have the same meaning. Used to
 * define that job has both pickup and delivery activity.
 */
public class Shipment implements IShipment {

    /**
     * name has no default and stays null until setName is called.
     */
    private String name;
    /**
     * Lists start empty rather than null, so callers can add to them at once. The setters can
     * still replace them with null.
     */
    private List<Dimension> dimension = new ArrayList<Dimension>();

    /**
     * Property to specify the skills related to the activity.
     * Vehicles can have only one of these skill to be able to perform the service
     */
    private List<String> skills = new ArrayList<String>();

    /**
     * Location where the job will be picked up
     */
    private Location pickupLocation;

    /**
     * Location where the job will be delivered to
     */
    private Location deliveryLocation;

    /**
     * Define the time window for picking up the position. Same rules apply.
     */
    private List<TimeWindow> pickupTimeWindow = new ArrayList<TimeWindow>();

    /**
     * Define the time window for delivering the position. Same rules apply.
     */
    private List<TimeWindow> deliveryTimeWindow = new ArrayList<TimeWindow>();

    /**
     * The service time parameter represents the time to pickup from the point defined using
     * location. Using the parameter serviceTime, this time is added to the service time of
     * the activity.
     */
    private Double pickupServiceTime;

    /**
     * The service time parameter represents the time to deliver from the point defined using
     * location. Using the parameter serviceTime, this time is added to the service time of
     * the activity.
     */
    private Double deliveryServiceTime;

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void setName(String name) {
        this.name = name;
    }

    @Override
    public List<Dimension> getDimension() {
        // Returns the live list, not a copy. Changes made by the caller alter this shipment.
        return dimension;
    }

    @Override
    public void setDimension(List<Dimension> dimension) {
        // Stores the given list itself, so later changes to it show up here.
        this.dimension = dimension;
    }

    /**
     * Appends to the current list and returns this for chaining. After setDimension(null) it
     * throws NullPointerException.
     */
    public IShipment addDimension(Dimension dimension) {
        this.dimension.add(dimension);
        return this;
    }

    @Override
    public List<String> getSkills() {
        return skills;
    }

    @Override
    public void setSkills(List<String> skills) {
        this.skills = skills;
    }

    @Override
    public Location getPickupLocation() {
        return pickupLocation;
    }

    @Override
    public void setPickupLocation(Location pickupLocation) {
        this.pickupLocation = pickupLocation;
    }

    @Override
    public Location getDeliveryLocation() {
        return deliveryLocation;
    }

    @Override
    public void setDeliveryLocation(Location deliveryLocation) {
        this.deliveryLocation = deliveryLocation;
    }

    @Override
    public List<TimeWindow> getPickupTimeWindow() {
        // Same rule as dimension: this is the live list, so edits by the caller change the
        // shipment.
        return pickupTimeWindow;
    }

    @Override
    public void setPickupTimeWindow(List<TimeWindow> pickupTimeWindow) {
        this.pickupTimeWindow = pickupTimeWindow;
    }

    @Override
    public List<TimeWindow> getDeliveryTimeWindow() {
        return deliveryTimeWindow;
    }

    @Override
    public void setDeliveryTimeWindow(List<TimeWindow> deliveryTimeWindow) {
        this.deliveryTimeWindow = deliveryTimeWindow;
    }

    @Override
    public Double getPickupServiceTime() {
        // Null until set. Unboxing an unset value to double throws NullPointerException.
        return pickupServiceTime;
    }

    @Override
    public void setPickupServiceTime(Double pickupServiceTime) {
        this.pickupServiceTime = pickupServiceTime;
    }

    @Override
    public Double getDeliveryServiceTime() {
        return deliveryServiceTime;
    }

    @Override
    public void setDeliveryServiceTime(Double deliveryServiceTime) {
        this.deliveryServiceTime = deliveryServiceTime;
    }

}
