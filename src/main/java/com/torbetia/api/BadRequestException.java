package com.torbetia.api;

/**
 * Thrown by RestClient when a server error body names BadRequestException as its type.
 */
public class BadRequestException extends Exception {

    public BadRequestException(String message) {
        super(message);
    }
}
