/*
 * One gradient stop: a packed color int, a separate alpha that defaults to 255, and a position
 * that defaults to 0.
 */
package org.libpag;

public class PAGGradientStop {
    public int alpha = 255;
    public int color = -16777216;
    public float position = 0.0f;
}
