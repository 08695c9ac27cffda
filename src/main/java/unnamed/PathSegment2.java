/*
 * Holds one path command letter with its float parameters, plus a routine that draws an elliptical
 * arc between two points as cubic curves on an android.graphics.Path. addArcCubics first moves the
 * endpoints into a frame where the ellipse is a unit circle and finds the centre and swept angle
 * there. It then maps the centre back and appends the arc in equal pieces of at most π/4 each. If
 * the radii are too small to span the endpoints, it calls itself again with enlarged radii.
 */
package unnamed;

import android.graphics.Path;
import android.util.Log;

public final class PathSegment2 {

    /**
     * Path command letter; params holds the numbers that go with it.
     */
    public char command;

    public final float[] params;

    public PathSegment2(char command, float[] params) {
        this.command = command;
        this.params = params;
    }

    // Approximates an elliptical arc with cubic Bezier segments.
    public static void addArcCubics(Path path, float x0, float y0, float x1, float y1, float radiusX, float radiusY, float rotation, boolean largeArc, boolean sweep) {
        double radians = Math.toRadians(rotation);
        double cos = Math.cos(radians);
        double sin = Math.sin(radians);
        double startX = x0;
        double startY = y0;
        double rx = radiusX;
        // Rotates each endpoint by -rotation and divides by the radii, so that in this primed
        // frame the ellipse is a unit circle.
        double startXPrime = (startY * sin + startX * cos) / rx;
        double ry = radiusY;
        double startYPrime = (startY * cos + -x0 * sin) / ry;
        double endYValue = y1;
        double endXPrime = (endYValue * sin + x1 * cos) / rx;
        double endYPrime = (endYValue * cos + -x1 * sin) / ry;
        double deltaX = startXPrime - endXPrime;
        double deltaY = startYPrime - endYPrime;
        double midX = (startXPrime + endXPrime) / 2.0;
        double midY = (startYPrime + endYPrime) / 2.0;
        double distanceSquared = deltaY * deltaY + deltaX * deltaX;
        // Equal endpoints give no defined arc; nothing is drawn and only a warning is logged.
        if (distanceSquared == 0.0) {
            Log.w("PathParser", " Points are coincident");
            return;
        }
        // The unit-circle centre lies sqrt(1 - d²/4) from the chord midpoint, and this value times
        // d² equals that squared distance. It is therefore negative when the chord d is longer
        // than the diameter 2.
        double discriminant = 1.0 / distanceSquared - 0.25;
        if (discriminant < 0.0) {
            Log.w("PathParser", "Points are too far apart " + distanceSquared);
            // Example: d² = 16 gives d = 4 and scale ≈ 2.00001, so both radii roughly double and
            // the chord shrinks to about 1.99999, just inside the diameter, for the retry.
            float scale = (float) (Math.sqrt(distanceSquared) / 1.99999);
            addArcCubics(path, x0, y0, x1, y1, radiusX * scale, scale * radiusY, rotation, largeArc, sweep);
            return;
        }
        // root times d equals the midpoint-to-centre distance; (deltaX, deltaY) turned a quarter
        // turn gives the direction of that offset.
        double root = Math.sqrt(discriminant);
        double scaledDeltaX = root * deltaX;
        double scaledDeltaY = root * deltaY;
        double centerXPrime;
        double centerYPrime;
        // Of the two unit circles through both endpoints, this picks the centre on one side of the
        // chord when largeArc equals sweep and on the other side when they differ.
        if (largeArc == sweep) {
            centerXPrime = midX - scaledDeltaY;
            centerYPrime = midY + scaledDeltaX;
        } else {
            centerXPrime = midX + scaledDeltaY;
            centerYPrime = midY - scaledDeltaX;
        }
        double startAngle = Math.atan2(startYPrime - centerYPrime, startXPrime - centerXPrime);
        double sweepAngle = Math.atan2(endYPrime - centerYPrime, endXPrime - centerXPrime) - startAngle;
        // If the raw angle runs against the sweep flag, a full turn of 2π is added or subtracted
        // so the direction matches; for example, -π/2 with sweep true becomes 3π/2.
        if (sweep != sweepAngle >= 0.0) {
            if (sweepAngle > 0.0) {
                sweepAngle -= 6.283185307179586;
            } else {
                sweepAngle += 6.283185307179586;
            }
        }
        double scaledCenterX = centerXPrime * rx;
        double scaledCenterY = centerYPrime * ry;
        // Scales the centre back by the radii and rotates it by +rotation, returning to path
        // coordinates.
        double centerX = scaledCenterX * cos - scaledCenterY * sin;
        double centerY = scaledCenterY * cos + scaledCenterX * sin;
        // Each piece spans at most π/4; a sweep of 3π/2 gives ceil(6) = 6 pieces of π/4 each.
        int segments = (int) Math.ceil(Math.abs(sweepAngle * 4.0 / 3.141592653589793));
        double cosRotation = Math.cos(radians);
        double sinRotation = Math.sin(radians);
        double cosStart = Math.cos(startAngle);
        double sinStart = Math.sin(startAngle);
        double negativeRx = -rx;
        double negativeRxCos = negativeRx * cosRotation;
        double rySin = ry * sinRotation;
        // Tangent of the rotated ellipse at startAngle; the first control point of each piece lies
        // along its start tangent.
        double derivativeX = negativeRxCos * sinStart - rySin * cosStart;
        double negativeRxSin = negativeRx * sinRotation;
        double ryCos = ry * cosRotation;
        double segmentSweep = sweepAngle / segments;
        double derivativeY = cosStart * ryCos + sinStart * negativeRxSin;
        int i = 0;
        while (i < segments) {
            double angle = startAngle + segmentSweep;
            double sinAngle = Math.sin(angle);
            double cosAngle = Math.cos(angle);
            double endX = rx * cosRotation * cosAngle + centerX - rySin * sinAngle;
            double endY = ryCos * sinAngle + (rx * sinRotation * cosAngle + centerY);
            double endDerivativeX = negativeRxCos * sinAngle - rySin * cosAngle;
            double endDerivativeY = cosAngle * ryCos + sinAngle * negativeRxSin;
            double step = angle - startAngle;
            double tan = Math.tan(step / 2.0);
            double sinStep = Math.sin(step);
            // Distance factor for the control points of a cubic that follows an arc of this step.
            // It is applied along the start tangent for the first control point and against the
            // end tangent for the second.
            double alpha = (Math.sqrt(tan * 3.0 * tan + 4.0) - 1.0) * sinStep / 3.0;
            path.rLineTo(0.0f, 0.0f);
            path.cubicTo((float) (derivativeX * alpha + startX), (float) (derivativeY * alpha + startY), (float) (endX - alpha * endDerivativeX), (float) (endY - alpha * endDerivativeY), (float) endX, (float) endY);
            i++;
            // Each piece's end point, angle and tangent become the next piece's start, so the
            // pieces join without gaps.
            startY = endY;
            startAngle = angle;
            derivativeY = endDerivativeY;
            startX = endX;
            derivativeX = endDerivativeX;
        }
    }

    /**
     * Takes the same command, and params from Registry2.copyOf over the full length of the source
     * array.
     */
    public PathSegment2(PathSegment2 pathSegment2) {
        this.command = pathSegment2.command;
        float[] source = pathSegment2.params;
        this.params = Registry2.copyOf(source.length, source);
    }
}
