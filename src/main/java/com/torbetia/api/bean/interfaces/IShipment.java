/*
 * An Activity with two stops. The pickup and the delivery each have their own Location, TimeWindow
 * list and service time, mirroring the single set in IService. Shipment implements it, starting
 * with empty time-window lists and null locations and service times.
 */
package com.torbetia.api.bean.interfaces;

import com.torbetia.api.bean.smartcargo.request.Location;
import com.torbetia.api.bean.smartcargo.request.TimeWindow;

import java.util.List;

public interface IShipment extends Activity {

    Location getPickupLocation();

    void setPickupLocation(Location pickupLocation);

    Location getDeliveryLocation();

    void setDeliveryLocation(Location deliveryLocation);

    List<TimeWindow> getPickupTimeWindow();

    void setPickupTimeWindow(List<TimeWindow> pickupTimeWindow);

    List<TimeWindow> getDeliveryTimeWindow();

    void setDeliveryTimeWindow(List<TimeWindow> deliveryTimeWindow);

    Double getPickupServiceTime();

    void setPickupServiceTime(Double pickupServiceTime);

    Double getDeliveryServiceTime();

    void setDeliveryServiceTime(Double deliveryServiceTime);

}
