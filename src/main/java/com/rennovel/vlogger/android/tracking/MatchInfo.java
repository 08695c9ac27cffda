/*
 * Holds the result of a native image match: a list of corner points and an angle. The setters
 * store the given list as is, and the getters return it.
 */
package com.rennovel.vlogger.android.tracking;

import android.graphics.Point;

import java.util.List;

public class MatchInfo {
    // corners of the matched object
    private List<Point> corners;
    private float angle;

    public float getAngle() {
        return angle;
    }

    public List<Point> getCorners() {
        return corners;
    }

    public void setAngle(final float angle) {
        this.angle = angle;
    }

    public void setCorners(final List<Point> corners) {
        this.corners = corners;
    }
}
