package com.zalrefen.lpnt;

/**
 * Ids of the bindable properties. The layouts declare no variables, so only _all is generated.
 */
public class BR {
  public static final int _all = 0;
}
