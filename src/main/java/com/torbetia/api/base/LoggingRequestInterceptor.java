package com.torbetia.api.base;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.http.HttpRequest;
import org.springframework.http.client.ClientHttpRequestExecution;
import org.springframework.http.client.ClientHttpRequestInterceptor;
import org.springframework.http.client.ClientHttpResponse;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * Logs each request and the status of its response. The response body is left unread, so it
 * still reaches RestClient whole.
 */
public class LoggingRequestInterceptor implements ClientHttpRequestInterceptor {

    private static final Log log = LogFactory.getLog(LoggingRequestInterceptor.class);

    @Override
    public ClientHttpResponse intercept(HttpRequest request, byte[] body, ClientHttpRequestExecution execution) throws IOException {
        ClientHttpResponse response = execution.execute(request, body);
        // Logged after the call, so that the headers the later interceptors add are shown too.
        log.info("Request: " + request.getMethod() + " " + request.getURI() + " headers: " + request.getHeaders()
                + " body: " + new String(body, StandardCharsets.UTF_8));
        log.info("Response status: " + response.getRawStatusCode());
        return response;
    }
}
