/*
 * A request bean for one fleet vehicle: its id, its type's id, skills, start and end points, time
 * limits and a return-to-depot flag. Unlike Service, no field has a default, so anything left
 * unset stays null. VehicleBuilder.newInstance("v1", "van") gives id v1 and type van.
 */
package com.torbetia.api.bean.smartcargo.request;

import java.util.List;

/**
 * One vehicle of the fleet.
 */
public class Vehicle {

    private String id;

    /**
     * The id of this vehicle's VehicleType.
     */
    private String type;
    /**
     * ServicesTest's comment states that with no vehicle listing crane, the job needing that skill
     * is left unassigned.
     */
    private List<String> skills;
    private Location startLocation;
    /**
     * VehicleBuilder.setEndLocation refuses a null coordinate, but this setter takes whatever it
     * is given.
     */
    private Location endLocation;
    private Double earliestStart;

    /**
     * Latest arrival time at the end depot.
     */
    private Double latestArrival;
    private Boolean returnToDepot;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    /**
     * ServicesTest calls this after building to set "truck", a type id that no VehicleType has,
     * and the resolve call then fails with ValidationErrorException.
     */
    public void setType(String type) {
        this.type = type;
    }

    public List<String> getSkills() {
        return skills;
    }

    public void setSkills(List<String> skills) {
        this.skills = skills;
    }

    public Location getStartLocation() {
        return startLocation;
    }

    public void setStartLocation(Location startLocation) {
        this.startLocation = startLocation;
    }

    public Location getEndLocation() {
        return endLocation;
    }

    public void setEndLocation(Location endLocation) {
        this.endLocation = endLocation;
    }

    public Double getEarliestStart() {
        return earliestStart;
    }

    public void setEarliestStart(Double earliestStart) {
        this.earliestStart = earliestStart;
    }

    public Double getLatestArrival() {
        return latestArrival;
    }

    public void setLatestArrival(Double latestArrival) {
        this.latestArrival = latestArrival;
    }

    public Boolean getReturnToDepot() {
        return returnToDepot;
    }

    public void setReturnToDepot(Boolean returnToDepot) {
        this.returnToDepot = returnToDepot;
    }
}
