package com.torbetia.api.bean.smartcargo.request;

/**
 * The span, from earliest to latest, in which an activity may start.
 */
public class TimeWindow {

    private Double earliest;
    private Double latest;

    /**
     * Takes latest first, as every builder passes it.
     */
    public TimeWindow(Double latest, Double earliest) {
        this.latest = latest;
        this.earliest = earliest;
    }

    public Double getEarliest() {
        return earliest;
    }

    public Double getLatest() {
        return latest;
    }
}
