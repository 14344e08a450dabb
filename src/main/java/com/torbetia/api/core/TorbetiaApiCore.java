/*
 * Loads connection settings into a Properties object and hands them to the token, jobs and
 * problem-resolver services. Each create method returns that service's process-wide shared
 * instance, so only the config passed on the first call for a given service takes effect.
 */
package com.torbetia.api.core;

import com.torbetia.api.service.authentication.AccessTokenService;
import com.torbetia.api.service.smartcargo.JobsService;
import com.torbetia.api.service.smartcargo.ProblemResolverService;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.Properties;

public class TorbetiaApiCore {

    private final Properties config;

    public TorbetiaApiCore(Properties config) {
        this.config = config;
    }

    /**
     * The stream is read but not closed here, so the caller keeps ownership of it and must close
     * it.
     */
    public TorbetiaApiCore(FileInputStream inputStreamConfig) throws IOException {
        Properties props = new Properties();
        props.load(inputStreamConfig);
        this.config = props;
    }

    public TorbetiaApiCore(String pathName) throws IOException {
        Properties props = new Properties();
        // Try-with-resources closes the file even when load throws.
        try (FileInputStream inputStream = new FileInputStream(pathName)) {
            props.load(inputStream);
        }
        this.config = props;
    }

    public AccessTokenService createAccessTokenService(){
        return AccessTokenService.getInstance(config);
    }

    public ProblemResolverService createProblemResolverService(){
        return ProblemResolverService.getInstance(config);
    }

    public JobsService createJobsService() {
        return JobsService.getInstance(config);
    }

}
