/*
 * A coordinate pair fixed in the constructor, with no setters. Builders pass lat first:
 * setLocation(5.0, 6.0) gives lat 5.0.
 */
package com.torbetia.api.bean.smartcargo.request;

/**
 * A point given by latitude and longitude.
 */
public class Location {

    private Double lat;
    private Double lng;

    public Location(Double lat, Double lng) {
        this.lat = lat;
        this.lng = lng;
    }

    public Double getLat() {
        return lat;
    }

    public Double getLng() {
        return lng;
    }
}
