/*
 * Id 0, _all, stands for every bindable property at once.
 */
package com.melvonex.app;

/**
 * Data-binding variable ids. activity_purchase declares no variables, so only _all is here.
 */
public class BR {
  public static final int _all = 0;
}
