/*
 * A Jackson-mapped holder for a token reply: a status flag, a message and the token text, with
 * unknown JSON fields skipped. Example.java and ServicesTest read the token from it and pass it to
 * every later service call.
 */
package com.torbetia.api.bean.authentication;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.torbetia.api.bean.interfaces.Result;

/**
 * The answer to a token request; token goes in the "authentication" header of later calls.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TokenResult implements Result {

    private Boolean status;
    private String message;
    private String token;

    @Override
    public Boolean getStatus() {
        return status;
    }

    @Override
    public void setStatus(Boolean status) {
        this.status = status;
    }

    @Override
    public String getMessage() {
        return message;
    }

    @Override
    public void setMessage(String message) {
        this.message = message;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
