/*
 * A Job with a name, a list of Dimension values and skill strings. IService and IShipment extend
 * it.
 */
package com.torbetia.api.bean.interfaces;

import com.torbetia.api.bean.smartcargo.request.Dimension;

import java.util.List;

public interface Activity extends Job {

    String getName();

    void setName(String name);

    List<Dimension> getDimension();

    void setDimension(List<Dimension> dimension);

    List<String> getSkills();

    void setSkills(List<String> skill);

}
