/*
 * Records a path as two lists. lines holds the edge operations that applyTo replays onto an
 * android Path. arcs holds shadow operations: a line shadow per edge, plus a corner arc whenever
 * the heading turns. The builder tracks the current point and a heading in degrees; lineTo updates
 * both, and reset clears both lists and sets a new start.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;

import java.util.ArrayList;

public final class PathBuilder {

    public final ArrayList arcs = new ArrayList();

    public float lastY;

    public final ArrayList lines = new ArrayList();

    public float endHeading;

    public float moveY;

    public float heading;

    public float lastX;

    public float moveX;

    public PathBuilder() {
        this.reset(0.0f, 0.0f, 270.0f, 0.0f);
    }

    public final void rotateTo(float targetHeading) {
        if (this.heading == targetHeading) {
            return;
        }
        float sweepAngle = 360.0f;
        // The sweep is the turn in degrees from the current heading. From 270 to 0 gives (0 - 270
        // + 360) % 360 = 90, so a 90-degree arc is recorded; from 270 to 180 gives 270, and the
        // turn is skipped without changing heading.
        float sweep = ((targetHeading - this.heading + sweepAngle) % 360.0f);
        if (sweep > 180.0f) {
            return;
        }
        // The arc's bounds collapse to the current point.
        ArcShape arcShape = new ArcShape(this.lastX, this.lastY, this.lastX, this.lastY);
        arcShape.startAngle = this.heading;
        arcShape.sweepAngle = sweep;
        ArcShadowOperation arc = new ArcShadowOperation(arcShape);
        arcs.add(arc);
        this.heading = targetHeading;
    }

    public final void applyTo(Matrix matrix, Path path) {
        int count = this.lines.size();

        // Only lines are replayed; arcs is not applied to the path here.
        for (int i = 0; i < count; i++) {
            PathOperation line = (PathOperation) this.lines.get(i);
            line.applyToPath(matrix, path);
        }
    }

    public final void lineTo(float x, float y) {
        edge edge = new edge();
        edge.x = x;
        edge.y = y;
        lines.add(edge);

        LineShadowOperation shadowOp = new LineShadowOperation(edge, this.lastX, this.lastY);

        float shadowHeadingOffset = 270.0f;
        float shadowHeadingStart = shadowOp.getAngle() + shadowHeadingOffset;
        float shadowHeading = shadowOp.getAngle() + shadowHeadingOffset;

        // rotateTo may skip a turn of more than 180 degrees without changing heading, so heading
        // is assigned again below, after the shadow is added.
        rotateTo(shadowHeadingStart);
        arcs.add(shadowOp);

        this.heading = shadowHeading;
        this.lastX = x;
        this.lastY = y;
    }

    public final void reset(float x, float y, float orientation, float sweep) {
        float angle = 360.0f;
        this.moveX = x;
        this.moveY = y;
        this.lastX = x;
        this.lastY = y;
        this.heading = orientation;
        // For example, orientation 270 with sweep 180 gives 450 % 360 = 90.
        this.endHeading = (orientation + sweep) % angle;
        lines.clear();
        this.arcs.clear();
    }
}
