/*
 * Integer codes for the three display states of a point: normal, selected and wrong.
 */
package com.syroro.hxh.lib;

public class Constants {

  /**
   * 常规图案
   */
  public static final int POINT_STATE_NORMAL = 0;
  /**
   * 选中图案
   */
  public static final int POINT_STATE_SELECTED = 1;
  /**
   * 错误图案
   */
  public static final int POINT_STATE_WRONG = 2;
}
