/*
 * Sends a Problem to serviceUrl + "smart-cargo/resolve" and returns the answer parsed into
 * JobResult. The problem is serialised to JSON by the base class's Gson and sent in the "problem"
 * parameter, with the token as the authentication header.
 */
package com.torbetia.api.service.smartcargo;

import com.torbetia.api.base.RestClient;
import com.torbetia.api.bean.interfaces.Result;
import com.torbetia.api.bean.smartcargo.JobResult;
import com.torbetia.api.bean.smartcargo.request.Problem;
import com.torbetia.api.service.AbsService;

import java.util.Properties;

public class ProblemResolverService extends AbsService {

    private static ProblemResolverService instance;

    public ProblemResolverService(Properties config) {
        super(config);
    }

    // The config is only used when the first instance is created
    public static ProblemResolverService getInstance(Properties config){
        if( instance == null )
            instance = new ProblemResolverService(config);
        return instance;
    }

    public Result resolve(String token, Problem problem) throws Exception {

        RestClient restClient = this.restClient();
        // Gson serialises every non-transient, non-static field of problem, so fields added to
        // Problem are sent as well.
        restClient.addParam("problem", gson.toJson(problem));
        restClient.addHeader("authentication", token);
        restClient.post(config.getProperty("serviceUrl") + "smart-cargo/resolve", JobResult.class);
        return restClient.getResponse();
    }
}
