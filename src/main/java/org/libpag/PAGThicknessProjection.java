/*
 * Holds a shadow's thickness projection settings: off by default, with zero angle and distance.
 */
package org.libpag;

/**
 * Shadow thickness projection.
 */
public class PAGThicknessProjection {
    public boolean enabled;
    public float angle;
    public float distanceScale;

    public PAGThicknessProjection() {
        enabled = false;
        angle = 0;
        distanceScale = 0;
    }
}
