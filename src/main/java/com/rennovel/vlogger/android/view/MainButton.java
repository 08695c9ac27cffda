/*
 * An image button the user can drag across the screen; on release it snaps to the nearest screen
 * edge. onTouchEvent records the start position on DOWN and moves the view by the finger's raw
 * offset on MOVE. On UP it recomputes the drop point and calls getNeatestLocation, which compares
 * the four edge distances using the size from SocialPlatformIcons.getScreenSize. Every event is
 * still passed to the superclass, so normal click handling runs.
 */
package com.rennovel.vlogger.android.view;

import android.graphics.Point;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageButton;

import unnamed.SocialPlatformIcons;
import unnamed.TouchEventListener;

public class MainButton extends AppCompatImageButton {

    protected MainButton() {
        super(null, null, 0);
    }

    public void setOnTouchEventListener(TouchEventListener listener) {

    }

    public float startX;
    public float startY;
    public float touchDownRawX;
    public float touchDownRawY;
    public float dragX;
    public float dragY;

    public Point getDefaultLocation() {
        return new Point(0, 0);
    }

    /**
     * Example: screen 1080x1920, button 100x100, dropped at (50, 900). The distances are 50 left,
     * 930 right, 900 top and 920 bottom. The nearer horizontal side, 50, is less than 900, so the
     * button snaps to x 0 and keeps y 900. Ties go to the top or bottom edge.
     */
    private Point getNeatestLocation() {
        Point target = new Point();
        final float distanceLeft = dragX;
        final float distanceRight = SocialPlatformIcons.getScreenSize(getContext()).x - dragX - getWidth();
        final float distanceTop = dragY;
        final float distanceBottom = SocialPlatformIcons.getScreenSize(getContext()).y - dragY - getHeight();
        final float distanceHorizontalSide = Math.min(distanceLeft, distanceRight);
        final float distanceVerticalSide = Math.min(distanceTop, distanceBottom);
        if (distanceHorizontalSide < distanceVerticalSide) {
            target.x = distanceLeft < distanceRight ? 0 : SocialPlatformIcons.getScreenSize(getContext()).x - getWidth();
            target.y = (int) dragY;
        } else {
            target.x = (int) dragX;
            target.y = distanceTop < distanceBottom ? 0 : SocialPlatformIcons.getScreenSize(getContext()).y - getHeight();
        }
        return target;
    }

    private void setOriginalTouchParams(MotionEvent event) {
        // Raw screen coordinates are used because the view moves under the finger; coordinates
        // relative to the view would shift along with it.
        startX = getX();
        startY = getY();
        touchDownRawX = event.getRawX();
        touchDownRawY = event.getRawY();
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                setOriginalTouchParams(event);
                break;
            case MotionEvent.ACTION_MOVE:
                // The new position is the start position plus the finger's total raw offset since
                // DOWN.
                dragX = startX + event.getRawX() - touchDownRawX;
                dragY = startY + event.getRawY() - touchDownRawY;
                setX(dragX);
                setY(dragY);
                break;
            case MotionEvent.ACTION_UP:
                // dragX and dragY are taken from the release position of this gesture.
                dragX = startX + event.getRawX() - touchDownRawX;
                dragY = startY + event.getRawY() - touchDownRawY;
                final Point point = getNeatestLocation();
                setX(point.x);
                setY(point.y);
                final double distance = Math.sqrt(
                        Math.pow(event.getRawX() - touchDownRawX, 2) +
                        Math.pow(event.getRawY() - touchDownRawY, 2)
                );
                if (distance < 10) {
                    event.getEventTime();
                    event.getDownTime();
                }
                break;
        }
        return super.onTouchEvent(event);
    }
}
