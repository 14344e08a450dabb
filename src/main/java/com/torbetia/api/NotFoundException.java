package com.torbetia.api;

/**
 * Thrown by RestClient when a server error body names NotFoundException as its type.
 */
public class NotFoundException extends Exception {

    public NotFoundException(String message) {
        super(message);
    }
}
