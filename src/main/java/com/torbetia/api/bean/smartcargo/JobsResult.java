/*
 * A Jackson-mapped reply for a job listing: Result's status and message, the paging fields that
 * ResultList requires, and the JobResult entries on the page. ServicesTest checks that the size of
 * jobs equals end minus start, and that a job just solved is on the first page but not on page 2.
 */
package com.torbetia.api.bean.smartcargo;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.torbetia.api.bean.interfaces.ResultList;

import java.util.List;

/**
 * One page of the solved jobs.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class JobsResult implements ResultList {

    private Boolean status;
    private String message;
    private Integer start;
    private Integer end;
    /**
     * Example.java prints this as the number of jobs kept; ServicesTest only checks that it parses
     * to a non-null value.
     */
    private Integer count;
    private List<JobResult> jobs;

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

    @Override
    public Integer getStart() {
        return start;
    }

    @Override
    public void setStart(Integer start) {
        this.start = start;
    }

    @Override
    public Integer getEnd() {
        return end;
    }

    @Override
    public void setEnd(Integer end) {
        this.end = end;
    }

    @Override
    public Integer getCount() {
        return count;
    }

    @Override
    public void setCount(Integer count) {
        this.count = count;
    }

    public List<JobResult> getJobs() {
        return jobs;
    }

    public void setJobs(List<JobResult> jobs) {
        this.jobs = jobs;
    }
}
