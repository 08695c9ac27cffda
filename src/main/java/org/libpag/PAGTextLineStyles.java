/*
 * Pairs an array of PAGTextLineStyle entries with a MODE_ constant, starting as MODE_ONCE with no
 * styles.
 */
package org.libpag;

/**
 * Line-style stack (mode + style array).
 */
public class PAGTextLineStyles {
  public static final int MODE_ONCE = 0;

  public static final int MODE_CYCLE = 1;

  public static final int MODE_HOLD_LAST = 2;

  public static final int MODE_PING_PONG = 3;

  public int mode;

  public PAGTextLineStyle[] styles;

  public PAGTextLineStyles() {
    mode = MODE_ONCE;
    styles = new PAGTextLineStyle[0];
  }
}
