/*
 * Integer ids for bindable variables, which DataBinderMapperImpl maps back to their names.
 */
package com.gardelix.gardelix;

public class BR {
  public static final int _all = 0;

  public static final int helper = 1;

  public static final int loading = 2;

  public static final int locationPermissionGranted = 3;

  public static final int viewmodel = 4;
}
