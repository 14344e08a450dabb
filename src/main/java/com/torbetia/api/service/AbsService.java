/*
 * Base for the HTTP services: it holds the shared config and one Gson instance, and builds a fresh
 * RestClient for each request.
 */
package com.torbetia.api.service;

import com.torbetia.api.base.RestClient;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.Properties;

public abstract class AbsService {

    protected final Properties config;
    protected final Gson gson;
    private boolean loggingEnabled = false;

    protected AbsService(Properties config) {
        this.config = config;
        this.gson = new GsonBuilder().create();
    }

    protected final RestClient restClient(){
        return new RestClient(this.loggingEnabled);
    }

    /**
     * Only clients built after this call use the new value, because restClient reads the flag when
     * it creates one.
     */
    public void enableLogging(boolean loggingEnabled){
        this.loggingEnabled = loggingEnabled;
    }
}
