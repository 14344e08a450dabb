/*
 * Lists and reads jobs, sending the caller's token as the authentication header on every request.
 * Both list overloads post to serviceUrl + "jobs/list" and parse into JobsResult, differing only
 * in the optional page parameter. read fetches one job by uid with GET and parses it into
 * JobResult.
 */
package com.torbetia.api.service.smartcargo;

import com.torbetia.api.base.RestClient;
import com.torbetia.api.bean.interfaces.Result;
import com.torbetia.api.bean.interfaces.ResultList;
import com.torbetia.api.bean.smartcargo.JobResult;
import com.torbetia.api.bean.smartcargo.JobsResult;
import com.torbetia.api.service.AbsService;

import java.util.Properties;

public class JobsService extends AbsService {

    private static JobsService instance;

    public JobsService(Properties config) {
        super(config);
    }

    // The config is only used when the first instance is created
    public static JobsService getInstance(Properties config){
        if( instance == null )
            instance = new JobsService(config);
        return instance;
    }

    /**
     * No page parameter is sent at all.
     */
    public ResultList list(String token) throws Exception {
        RestClient restClient = this.restClient();
        restClient.addHeader("authentication", token);
        restClient.post(config.getProperty("serviceUrl") + "jobs/list", JobsResult.class);
        // The cast assumes getResponse returned a ResultList; otherwise it throws
        // ClassCastException.
        return (ResultList) restClient.getResponse();
    }

    public ResultList list(String token, Integer page) throws Exception {
        RestClient restClient = this.restClient();
        // A null page throws NullPointerException here, before any request is sent.
        restClient.addParam("page", page.toString());
        restClient.addHeader("authentication", token);
        restClient.post(config.getProperty("serviceUrl") + "jobs/list", JobsResult.class);
        return (ResultList) restClient.getResponse();
    }

    public Result read(String token, String uid) throws Exception {
        RestClient restClient = this.restClient();
        restClient.addHeader("authentication", token);
        // The uid is appended directly to the path, so uid "ab12" gives serviceUrl +
        // "jobs/read/ab12".
        restClient.get(config.getProperty("serviceUrl") + "jobs/read/" + uid, JobResult.class);
        return restClient.getResponse();
    }


}
