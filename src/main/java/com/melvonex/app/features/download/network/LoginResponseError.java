/*
 * Subclasses VolleyError, so a login demand reaches the same error listener as any other request
 * failure.
 */
package com.melvonex.app.features.download.network;

/**
 * The server answered with a "login" object instead of the result; the message is its "value".
 */
@SuppressWarnings("serial")
public class LoginResponseError extends VolleyError {
    public LoginResponseError(String errorValue) {
        super(errorValue);
    }
}
