/*
 * A checked exception that carries the code from the API's error object alongside its message;
 * getCode returns that code unchanged.
 */
package com.renvifen.icc.api;

/**
 * An error the API reported in its "error" object: a non-zero code and its message.
 */
public class ApiException extends Exception {

    private final int code;

    public ApiException(final int code, final String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }

}
