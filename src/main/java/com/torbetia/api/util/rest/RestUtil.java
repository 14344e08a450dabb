package com.torbetia.api.util.rest;

import org.springframework.http.HttpStatus;

public class RestUtil {

    /**
     * True for client (4xx) and server (5xx) error statuses.
     */
    public static boolean isError(HttpStatus status) {
        return status.is4xxClientError() || status.is5xxServerError();
    }
}
