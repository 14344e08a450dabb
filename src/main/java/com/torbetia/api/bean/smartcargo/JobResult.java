/*
 * A Jackson-mapped reply for one job: the status and message that Result requires, plus the uid
 * and the Solution with its costs and routes. Unknown JSON fields are ignored. A resolve call and
 * a read by uid both return this shape, so ServicesTest compares the two field by field.
 */
package com.torbetia.api.bean.smartcargo;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.torbetia.api.bean.interfaces.Result;
import com.torbetia.api.bean.smartcargo.response.Solution;

/**
 * One solved job: its uid, by which JobsService.read finds it again, and its solution.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class JobResult implements Result {

    private Boolean status;
    private String message;
    private String uid;
    private Solution solution;

    @Override
    public Boolean getStatus() {
        return status;
    }

    @Override
    public void setStatus(Boolean status) {
        this.status = status;
    }

    @Override
    public String getMessage() {
        return message;
    }

    @Override
    public void setMessage(String message) {
        this.message = message;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public Solution getSolution() {
        return solution;
    }

    public void setSolution(Solution solution) {
        this.solution = solution;
    }
}
