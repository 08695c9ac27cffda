/*
 * Builds a quarter-circle corner into a PathBuilder. It adds an arc from 180 to 270 degrees inside
 * a square whose side is radius times 2 times startX, plus a shadow drawer for that arc, and
 * records the heading and end point that later segments use.
 */
package unnamed;

public final class CircularCornerShape extends ShapeCornerFactory {
    @Override
    public final void buildCornerPath(PathBuilder pathBuilder, float startX, float radius) {
        pathBuilder.reset(0.0f, radius * startX, 180.0f, 90.0f);
        float left = 0.0f;
        float right = radius * 2.0f * startX;
        ArcShape arcShape = new ArcShape(left, 0.0f, right, right);
        arcShape.startAngle = 180.0f;
        arcShape.sweepAngle = 90.0f;
        pathBuilder.lines.add(arcShape);
        RadialShadowDrawer shadowDrawer = new RadialShadowDrawer(arcShape);
        pathBuilder.rotateTo(180.0f);
        pathBuilder.arcs.add(shadowDrawer);
        pathBuilder.heading = 270.0f;
        // With right = 2*radius*startX, the centre is cx = cy = radius*startX, so the 270-degree
        // end point works out to about (cx, 0), the top of the square.
        float cx = (left + right) * 0.5f;
        float cy = (right - left) / 2.0f;
        // end point of the arc at 270 degrees
        pathBuilder.lastX = (float) Math.cos(Math.toRadians(270.0d)) * cy + cx;
        pathBuilder.lastY = cy * (float) Math.sin(Math.toRadians(270.0d)) + cx;
    }
}
