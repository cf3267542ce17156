package com.melvonex.app.features.download.network;

/**
 * Thrown while building a request's headers when the credentials it needs can't be had.
 */
@SuppressWarnings("serial")
public class AuthFailureError extends VolleyError {
}
