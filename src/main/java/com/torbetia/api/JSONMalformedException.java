/*
 * Checked exception that RestClient throws when a server error reply has the type
 * JSONMalformedException. Each constructor only hands its arguments to the matching Exception
 * constructor.
 */
package com.torbetia.api;

public class JSONMalformedException extends Exception {

    public JSONMalformedException() {
    }

    public JSONMalformedException(String message) {
        super(message);
    }

    public JSONMalformedException(String message, Throwable cause) {
        super(message, cause);
    }

    public JSONMalformedException(Throwable cause) {
        super(cause);
    }

    public JSONMalformedException(String message, Throwable cause, boolean enableSuppression, boolean writableStackTrace) {
        super(message, cause, enableSuppression, writableStackTrace);
    }
}
