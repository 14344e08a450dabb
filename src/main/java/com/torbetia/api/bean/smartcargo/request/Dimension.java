package com.torbetia.api.bean.smartcargo.request;

/**
 * One capacity dimension: index says which (weight, volume, ...), value how much.
 */
public class Dimension {

    private Integer index;
    private Integer value;

    public Dimension(Integer index, Integer value) {
        this.index = index;
        this.value = value;
    }

    public Integer getIndex() {
        return index;
    }

    public Integer getValue() {
        return value;
    }
}
