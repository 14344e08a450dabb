package com.torbetia.api;

/**
 * Thrown by RestClient when a server error body names ValidationErrorException as its type.
 */
public class ValidationErrorException extends Exception {

    public ValidationErrorException(String message) {
        super(message);
    }
}
