package unnamed;

import android.view.MotionEvent;

public final class MotionEventValidator {
    public static final MotionEventValidator instance = new MotionEventValidator();

    // True when both raw coordinates of the pointer are finite (neither NaN nor infinite).
    public final boolean isFiniteRawPointer(MotionEvent motionEvent, int i) {
        // Clearing the sign bit keeps the magnitude. Below 0x7F800000 the exponent is not all
        // ones.
        return (Float.floatToRawIntBits(motionEvent.getRawX(i)) & 2147483647) < 2139095040 && (Float.floatToRawIntBits(motionEvent.getRawY(i)) & 2147483647) < 2139095040;
    }
}
