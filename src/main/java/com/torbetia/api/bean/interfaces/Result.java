/*
 * The outcome held by replies that RestClient parses: a status flag and a message.
 */
package com.torbetia.api.bean.interfaces;

public interface Result {

    Boolean getStatus();

    void setStatus(Boolean status);

    String getMessage();

    void setMessage(String message);
}
