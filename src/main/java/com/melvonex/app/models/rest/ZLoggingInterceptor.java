/*
 * Declares an empty final class with no fields or methods.
 */
package com.melvonex.app.models.rest;

public final class ZLoggingInterceptor  {
}
