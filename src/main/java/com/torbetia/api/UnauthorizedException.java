package com.torbetia.api;

/**
 * Thrown by RestClient when a server error body names UnauthorizedException as its type.
 */
public class UnauthorizedException extends Exception {

    public UnauthorizedException(String message) {
        super(message);
    }
}
