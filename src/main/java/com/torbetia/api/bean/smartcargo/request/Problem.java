/*
 * A request bean holding the six lists that make up a routing problem: vehicle types, vehicles,
 * and four kinds of job. The fields have no initial value, so a Problem made with new holds null
 * lists. One built by ProblemBuilder gives an empty list for a kind never added, as BuildersTest
 * shows for pickups.
 */
package com.torbetia.api.bean.smartcargo.request;

import java.util.List;

/**
 * The vehicle-routing problem that ProblemResolverService sends: the fleet and the jobs to route.
 */
public class Problem {

    private List<VehicleType> vehicleTypes;
    /**
     * A vehicle names its VehicleType by id. ServicesTest shows that a Problem with no entries at
     * all is still built, and the resolve call refuses it with ValidationErrorException.
     */
    private List<Vehicle> vehicles;
    private List<Service> services;
    private List<Shipment> shipments;
    private List<Pickup> pickups;
    private List<Delivery> deliveries;

    public List<VehicleType> getVehicleTypes() {
        return vehicleTypes;
    }

    public void setVehicleTypes(List<VehicleType> vehicleTypes) {
        this.vehicleTypes = vehicleTypes;
    }

    public List<Vehicle> getVehicles() {
        return vehicles;
    }

    public void setVehicles(List<Vehicle> vehicles) {
        this.vehicles = vehicles;
    }

    public List<Service> getServices() {
        return services;
    }

    public void setServices(List<Service> services) {
        this.services = services;
    }

    public List<Shipment> getShipments() {
        return shipments;
    }

    public void setShipments(List<Shipment> shipments) {
        this.shipments = shipments;
    }

    public List<Pickup> getPickups() {
        return pickups;
    }

    public void setPickups(List<Pickup> pickups) {
        this.pickups = pickups;
    }

    public List<Delivery> getDeliveries() {
        return deliveries;
    }

    public void setDeliveries(List<Delivery> deliveries) {
        this.deliveries = deliveries;
    }
}
