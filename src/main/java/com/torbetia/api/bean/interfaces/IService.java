/*
 * An Activity done at a single Location, which adds time windows and a service time. IShipment
 * splits these into pickup and delivery parts.
 */
package com.torbetia.api.bean.interfaces;

import com.torbetia.api.bean.smartcargo.request.Location;
import com.torbetia.api.bean.smartcargo.request.TimeWindow;

import java.util.List;

public interface IService extends Activity{

    Location getLocation();

    void setLocation(Location location);

    List<TimeWindow> getTimeWindow();

    void setTimeWindow(List<TimeWindow> timeWindow);

    void setServiceTime(Double serviceTime);

    Double getServiceTime();
}
