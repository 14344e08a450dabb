/*
 * Calls a REST service through a Spring RestTemplate built on Apache HttpClient, and turns each
 * reply into a Result or a typed exception. Callers gather headers and params with addHeader and
 * addParam, then call post, get, put or delete. Each of these first calls build to install the
 * interceptor list. For post and get, the body is read as a String, and mapToObject either parses
 * it into the given class, kept for getResponse, or parses a RestError and throws. Params and
 * interceptors pile up on the instance and are never cleared, so a reused client sends everything
 * added before.
 */
package com.torbetia.api.base;

import com.torbetia.api.BadRequestException;
import com.torbetia.api.JSONMalformedException;
import com.torbetia.api.MethodNotAllowedException;
import com.torbetia.api.NotFoundException;
import com.torbetia.api.UnauthorizedException;
import com.torbetia.api.ValidationErrorException;
import com.torbetia.api.bean.RestError;
import com.torbetia.api.bean.interfaces.Result;
import com.torbetia.api.util.rest.CustomResponseErrorHandler;
import com.torbetia.api.util.rest.RestUtil;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.client.HttpClient;
import org.apache.http.impl.client.HttpClientBuilder;
import org.springframework.http.ResponseEntity;
import org.springframework.http.client.ClientHttpRequestInterceptor;
import org.springframework.http.client.HttpComponentsClientHttpRequestFactory;
import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.MultiValueMap;
import org.springframework.web.client.RestTemplate;

public class RestClient {

    /**
     * Set only by a successful post or get. An error reply, put or delete leaves the earlier value
     * in place.
     */
    private Result response;
    private final RestTemplate restTemplate;
    private final ObjectMapper objectMapper = new ObjectMapper();
    /**
     * Holds the logging interceptor first, when it is enabled, then one interceptor per addHeader
     * call.
     */
    private List<ClientHttpRequestInterceptor> interceptors = new ArrayList<ClientHttpRequestInterceptor>();
    /**
     * The linked map keeps names in insertion order and holds several values under one name.
     */
    private MultiValueMap<String, Object> params = new LinkedMultiValueMap<>();

    /**
     * loggingEnabled must not be null, because unboxing it in the if below would throw a
     * NullPointerException.
     */
    public RestClient(Boolean loggingEnabled) {

        HttpClient httpClient = HttpClientBuilder.create().build();
        this.restTemplate = new RestTemplate(new HttpComponentsClientHttpRequestFactory(httpClient));
        this.restTemplate.setErrorHandler(new CustomResponseErrorHandler());

        if (loggingEnabled) {
            interceptors.add(new LoggingRequestInterceptor());
        }
    }

    /**
     * RestTemplate writes the MultiValueMap of params as a form body. destination must implement
     * Result, or the cast in mapToObject fails.
     */
    public void post(String serviceUrl, Class destination) throws Exception {
        build();
        ResponseEntity<String> entity = restTemplate.postForEntity(serviceUrl, params, String.class);
        mapToObject(entity, destination);
    }

    public void get(String serviceUrl, Class destination) throws Exception {
        build();
        // params go to the Map overload, so each param's first value only fills the URI template
        // variable of its name in serviceUrl and is not sent as a body.
        ResponseEntity<String> entity = restTemplate.getForEntity(serviceUrl, String.class, params.toSingleValueMap());
        mapToObject(entity, destination);
    }

    /**
     * Sends params as the body, but no reply is read, so getResponse is left unchanged.
     */
    public void put(String serviceUrl) {
        build();
        restTemplate.put(serviceUrl, this.params);
    }

    /**
     * Only the first value of each param fills the URI template variable with its name. For
     * example, id=7 turns .../jobs/{id} into .../jobs/7.
     */
    public void delete(String serviceUrl) {
        build();
        restTemplate.delete(serviceUrl, this.params.toSingleValueMap());
    }

    /**
     * Each call adds a new interceptor, so adding the same name twice adds two interceptors.
     */
    public void addHeader(String name, String value) {
        interceptors.add(new HeaderRequestInterceptor(name, value));
    }

    /**
     * Repeated names keep every value. post sends them all, while get and delete use only the
     * first.
     */
    public void addParam(String name, String value) {
        this.params.add(name, value);
    }

    public Result getResponse() {
        return response;
    }

    /**
     * A parse failure on a success body is wrapped in a RuntimeException. A parse failure on an
     * error body is not caught, so it reaches the caller as Jackson's IOException.
     */
    private void mapToObject(ResponseEntity<String> entity, Class destination) throws Exception {
        try {
            if (!RestUtil.isError(entity.getStatusCode())) {
                this.response = (Result) objectMapper.readValue(entity.getBody(), destination);
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        } 

        // The error message joins message and detail with two spaces. For example, a type of
        // NotFoundException with message "Job missing" and detail "id 7" throws
        // NotFoundException("Job missing  id 7").
        if (RestUtil.isError(entity.getStatusCode())) {
            RestError error = objectMapper.readValue(entity.getBody(), RestError.class);
            if(error.getType().equals("BadRequestException")) {
                throw new BadRequestException(error.getMessage() + "  " + error.getDetail());
            } else if(error.getType().equals("UnauthorizedException")) {
                throw new UnauthorizedException(error.getMessage() + "  " + error.getDetail());
            } else if(error.getType().equals("ValidationErrorException")) {
                throw new ValidationErrorException(error.getMessage() + "  " + error.getDetail());
            } else if(error.getType().equals("JSONMalformedException")) {
                throw new JSONMalformedException(error.getMessage() + "  " + error.getDetail());
            } else if(error.getType().equals("NotFoundException")) {
                throw new NotFoundException(error.getMessage() + "  " + error.getDetail());
            } else if(error.getType().equals("MethodNotAllowedException")) {
                throw new MethodNotAllowedException(error.getMessage() + "  " + error.getDetail());
            }

            // Any type not matched above ends up here as a plain Exception.
            throw new Exception(error.getMessage() + "  " + error.getDetail());
        }



    }

    /**
     * Runs before every request, so headers added after construction still apply.
     */
    private void build() {
        this.restTemplate.setInterceptors(interceptors);
    }
}
