/*
 * A Result that also carries start, end and count integers beside its status and message.
 */
package com.torbetia.api.bean.interfaces;

public interface ResultList extends Result {

    Integer getStart();

    void setStart(Integer start);

    Integer getEnd();

    void setEnd(Integer end);

    Integer getCount();

    void setCount(Integer count);
}
