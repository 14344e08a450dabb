/*
 * A request bean for a single-location job, meeting IService through plain getters and setters.
 * The three list fields start as empty ArrayLists, so a Service with no windows, dimensions or
 * skills holds empty lists rather than null, and a builder can append to them straight away.
 */
package com.torbetia.api.bean.smartcargo.request;

import com.torbetia.api.bean.interfaces.IService;

import java.util.ArrayList;
import java.util.List;

/**
 * A job done at a single location.
 */
public class Service implements IService {

    private String name;
    private Location location;
    /**
     * TimeWindow takes latest first, so addTimeWindow(50.0, 10.0) stores earliest 10 and latest
     * 50, as BuildersTest checks.
     */
    private List<TimeWindow> timeWindow = new ArrayList<TimeWindow>();

    /**
     * Time spent at the location to do the job.
     */
    private Double serviceTime;
    /**
     * The load of this job, one Dimension per index: addDimension(0, 2) stores index 0 with value
     * 2.
     */
    private List<Dimension> dimension = new ArrayList<Dimension>();

    /**
     * Skills a vehicle needs to do the job.
     */
    private List<String> skills = new ArrayList<String>();

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void setName(String name) {
        this.name = name;
    }

    @Override
    public Location getLocation() {
        return location;
    }

    @Override
    public void setLocation(Location location) {
        this.location = location;
    }

    @Override
    public List<TimeWindow> getTimeWindow() {
        return timeWindow;
    }

    @Override
    public void setTimeWindow(List<TimeWindow> timeWindow) {
        // This replaces the list object itself, so passing null here removes the empty default.
        this.timeWindow = timeWindow;
    }

    @Override
    public Double getServiceTime() {
        return serviceTime;
    }

    @Override
    public void setServiceTime(Double serviceTime) {
        this.serviceTime = serviceTime;
    }

    @Override
    public List<Dimension> getDimension() {
        return dimension;
    }

    @Override
    public void setDimension(List<Dimension> dimension) {
        this.dimension = dimension;
    }

    @Override
    public List<String> getSkills() {
        return skills;
    }

    @Override
    public void setSkills(List<String> skills) {
        this.skills = skills;
    }
}
