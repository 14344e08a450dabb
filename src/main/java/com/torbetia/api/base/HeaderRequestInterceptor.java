/*
 * Holds one fixed header name and value. On each intercepted request it adds them to the request's
 * headers, then hands the request on to the rest of the execution chain and returns that response
 * unchanged.
 */
package com.torbetia.api.base;

import org.springframework.http.HttpRequest;
import org.springframework.http.client.ClientHttpRequestExecution;
import org.springframework.http.client.ClientHttpRequestInterceptor;
import org.springframework.http.client.ClientHttpResponse;

import java.io.IOException;

/**
 * Adds one header to every request of the template it is set on.
 */
public class HeaderRequestInterceptor implements ClientHttpRequestInterceptor {

    private final String name;
    private final String value;

    public HeaderRequestInterceptor(String name, String value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public ClientHttpResponse intercept(HttpRequest request, byte[] body, ClientHttpRequestExecution execution) throws IOException {
        // add appends to any values already under this name rather than replacing them.
        request.getHeaders().add(name, value);
        return execution.execute(request, body);
    }
}
