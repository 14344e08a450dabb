package com.torbetia.api.bean.interfaces;

/**
 * Declares no methods, so implementing it adds no obligations.
 */
public interface Job {
    /**
     * Generic interface to guarantee that Activities, Pickup, Delivery, and Shipment will have
     * a common characteristic
     */
}
