/*
 * Exposes one permission name string as a constant for other code to reference.
 */
package com.eb.new_line_seller;

public final class Manifest {
  public static final class permission {
    public static final java.lang.String JPUSH_MESSAGE = "com.eb.new_line_seller.permission.JPUSH_MESSAGE";
  }
}
