package com.torbetia.api;

/**
 * Thrown by RestClient when a server error body names MethodNotAllowedException as its type.
 */
public class MethodNotAllowedException extends Exception {

    public MethodNotAllowedException(String message) {
        super(message);
    }
}
