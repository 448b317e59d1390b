/*
 * Holds the app's custom push-message permission name as a constant string.
 */
package com.syroro.hxh;

public final class Manifest {
  public static final class permission {
    public static final String JPUSH_MESSAGE = "com.jmy.jmy.permission.JPUSH_MESSAGE";
  }
}
