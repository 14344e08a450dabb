package com.torbetia.api.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The body a server sends with an error status: type names the exception RestClient throws.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class RestError {

    private String type;
    private String message;
    private String detail;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }
}
