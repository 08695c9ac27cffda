/*
 * Turns each Android MotionEvent into one PointerInputEventData record per pointer for an
 * AndroidComposeView owner. Each platform pointer id maps to a long key drawn from a counter, so a
 * pointer keeps one key across events until it lifts or disappears. A second map marks ids that
 * hover or use the mouse tool. buildInputEvent resets on a tool or source change, registers new
 * pointers, builds the records, and only then drops released and missing ids, so a lifting pointer
 * still reports its key.
 */
package unnamed;

import android.os.Build;
import android.util.SparseBooleanArray;
import android.util.SparseLongArray;
import android.view.MotionEvent;

import androidx.compose.ui.platform.AndroidComposeView;

import java.util.ArrayList;

public final class TouchPointerTracker {
    public final SparseLongArray pointerIds;
    public final SparseBooleanArray stylusPointers;
    /**
     * The counter only grows, and clearing the maps does not reset it, so a key is never reused
     * within one tracker.
     */
    public long nextPointerSeq;
    /**
     * The same list is cleared and refilled on every call, and it is the one handed to the
     * returned CaptionTrackHost.
     */
    public final ArrayList pointers;
    public final LongKeyedSparseMap tracker;
    /**
     * Both start at -1, a value no tool type takes, so the first single-pointer event always
     * clears the maps.
     */
    public int lastToolType;
    public int lastSource;

    public TouchPointerTracker() {
        this.pointerIds = new SparseLongArray();
        this.stylusPointers = new SparseBooleanArray();
        this.pointers = new ArrayList();
        this.tracker = new LongKeyedSparseMap(null);
        this.lastToolType = -1;
        this.lastSource = -1;
    }

    // Builds the pointer data of a motion event; cancel and outside actions clear the tracked pointers and yield null.
    public final CaptionTrackHost buildInputEvent(MotionEvent ev, AndroidComposeView owner) {
        boolean down;
        boolean isScroll;
        boolean isHover;
        int action = ev.getActionMasked();
        if(action == 3 || action == 4) {
            this.pointerIds.clear();
            this.stylusPointers.clear();
            return null;
        }
        this.resetOnToolChange(ev);
        this.trackPointerDown(ev);
        int releasedIndex = 0;
        if(action != 9 && action != 7 && action != 10) {
            isHover = false;
        }
        else {
            isHover = true;
        }
        if(action != 8) {
            isScroll = false;
        }
        else {
            isScroll = true;
        }
        if(isHover) {
            this.stylusPointers.put(ev.getPointerId(ev.getActionIndex()), true);
        }
        if(action != 1) {
            // ACTION_UP keeps 0, its only pointer; ACTION_POINTER_UP (6) uses the action index.
            // Any other action gives -1, which matches no pointer.
            releasedIndex = action != 6 ? -1 : ev.getActionIndex();
        }

        this.pointers.clear();
        int pointerCount = ev.getPointerCount();
        for(int i = 0; i < pointerCount; ++i) {
            // A pointer counts as down unless the event hovers, it is the pointer lifting, or the
            // event is a scroll with no buttons pressed.
            if(!isHover && i != releasedIndex && (!isScroll || ev.getButtonState() != 0)) {
                down = true;
            }
            else {
                down = false;
            }

            int pointerId = ev.getPointerId(i);
            int index = this.pointerIds.indexOfKey(pointerId);
            // A pointer without a key, such as one still moving after a reset, gets a fresh key
            // here.
            long pointerSeq = index >= 0 ? this.pointerIds.valueAt(index) : this.nextPointerSeq++;
            this.pointerIds.put(pointerId, pointerSeq);
            long pointerKey = pointerSeq;
            float pressure = ev.getPressure(i);
            float x = ev.getX(i);
            float y = ev.getY(i);
            // x goes in the high 32 bits and y in the low 32 bits, as raw float bits. For example,
            // x 1.0f (0x3F800000) and y 2.0f (0x40000000) pack to 0x3F80000040000000.
            long position = (long)Float.floatToRawIntBits(y) & 0xFFFFFFFFL | ((long)Float.floatToRawIntBits(x)) << 0x20;
            long originalPosition = PackedOffset.copy(position, 3, 0.0f);
            long screenPosition;
            // Per-index raw coordinates need API 29. Below it, only pointer 0 has raw values, and
            // the other pointers get their screen position from the local one through the owner.
            if(i == 0) {
                float rx = ev.getRawX();
                float ry = ev.getRawY();
                screenPosition = (long)Float.floatToRawIntBits(ry) & 0xFFFFFFFFL | ((long)Float.floatToRawIntBits(rx)) << 0x20;
                position = owner.J(screenPosition);
            }
            else if(Build.VERSION.SDK_INT >= 29) {
                float rx = ev.getRawX(i);
                float ry = ev.getRawY(i);
                screenPosition = (long)Float.floatToRawIntBits(ry) & 0xFFFFFFFFL | ((long)Float.floatToRawIntBits(rx)) << 0x20;
                position = owner.J(screenPosition);
            }
            else {
                screenPosition = owner.u(position);
            }

            int toolType = ev.getToolType(i);
            // Android tool types map as finger 1 to 1, stylus 2 to 3, mouse 3 to 2 and eraser 4 to
            // 4; unknown and any other value give 0.
            int type = toolType == 0 ? 0 : (toolType == 1 ? 1 : (toolType == 2 ? 3 : (toolType == 3 ? 2 : (toolType == 4 ? 4 : 0))));
            ArrayList historical = new ArrayList(ev.getHistorySize());
            int historySize = ev.getHistorySize();
            for(int j = 0; j < historySize; ++j) {
                float hx = ev.getHistoricalX(i, j);
                float hy = ev.getHistoricalY(i, j);
                // Clearing the sign bit and comparing with 0x7F800000 catches both infinities and
                // every NaN.
                if((Float.floatToRawIntBits(hx) & 0x7FFFFFFF) >= 0x7F800000) {
                    continue;  // 跳过无效或无限值
                }
                if((Float.floatToRawIntBits(hy) & 0x7FFFFFFF) >= 0x7F800000) {
                    continue;
                }

                long historicalPosition = (long)Float.floatToRawIntBits(hy) & 0xFFFFFFFFL | ((long)Float.floatToRawIntBits(hx)) << 0x20;
                long eventTime2 = ev.getHistoricalEventTime(j);
                historical.add(new HistoricalPoint(eventTime2, historicalPosition, historicalPosition));
            }

            long scroll;
            if(ev.getActionMasked() == 8) {
                float axisValue = ev.getAxisValue(10);
                // Horizontal scroll comes from AXIS_HSCROLL and vertical scroll from AXIS_VSCROLL
                // negated. Adding 0.0f turns a negated zero, -0.0f, back into +0.0f.
                float axisValue2 = (-ev.getAxisValue(9)) + 0.0f;
                scroll = (long)Float.floatToRawIntBits(axisValue2) & 0xFFFFFFFFL | ((long)Float.floatToRawIntBits(axisValue)) << 0x20;
            }
            else {
                scroll = 0L;
            }

            boolean activeHover = this.stylusPointers.get(ev.getPointerId(i), false);
            long uptime = ev.getEventTime();
            this.pointers.add(new PointerInputEventData(pointerKey, uptime, screenPosition, position, down, pressure, type, activeHover, historical, scroll, originalPosition));
        }

        this.removeStalePointers(ev);
        ev.getEventTime();
        return new CaptionTrackHost(this.pointers, false, ev, (byte) 9);
    }

    public final void removeStalePointers(MotionEvent motionEvent) {
        int action = motionEvent.getActionMasked();
        SparseBooleanArray stylus = this.stylusPointers;
        SparseLongArray ids = this.pointerIds;
        // A lifted pointer keeps its key if stylusPointers marks it as a hovering or mouse
        // pointer.
        if(action == 1 || action == 6) {
            int pointerId = motionEvent.getPointerId(motionEvent.getActionIndex());
            if(!stylus.get(pointerId, false)) {
                ids.delete(pointerId);
                stylus.delete(pointerId);
            }
        }

        // The full scan runs only when more ids are tracked than the event carries.
        if(ids.size() <= motionEvent.getPointerCount()) {
            return;
        }

        for(int index = ids.size() - 1; -1 < index; --index) {
            int pid = ids.keyAt(index);
            int pointerCount = motionEvent.getPointerCount();
            boolean found = false;
            for(int i = 0; i < pointerCount; ++i) {
                if(motionEvent.getPointerId(i) == pid) {
                    found = true;
                    break;
                }
            }

            if(!found) {
                ids.removeAt(index);
                stylus.delete(pid);
            }
        }
    }

    public final void resetOnToolChange(MotionEvent motionEvent) {
        if(motionEvent.getPointerCount() == 1) {
            int toolType = motionEvent.getToolType(0);
            int source = motionEvent.getSource();
            if(toolType != this.lastToolType || source != this.lastSource) {
                this.lastToolType = toolType;
                this.lastSource = source;
                this.stylusPointers.clear();
                this.pointerIds.clear();
            }
        }
    }

    public final void trackPointerDown(MotionEvent motionEvent) {
        int action = motionEvent.getActionMasked();
        SparseLongArray ids = this.pointerIds;
        // ACTION_DOWN and ACTION_POINTER_DOWN register the acting pointer, and ACTION_HOVER_ENTER
        // registers pointer 0. Other actions change nothing.
        if(action != 0 && action != 5) {
            if(action == 9) {
                int pointerId = motionEvent.getPointerId(0);
                if(ids.indexOfKey(pointerId) < 0) {
                    ids.put(pointerId, this.nextPointerSeq++);
                }
            }

            return;
        }

        int index = motionEvent.getActionIndex();
        int pointerId = motionEvent.getPointerId(index);
        if(ids.indexOfKey(pointerId) >= 0) {
            return;
        }

        ids.put(pointerId, this.nextPointerSeq++);
        // Tool type 3 is the mouse, so its id is marked the same way as a hovering one.
        if(motionEvent.getToolType(index) == 3) {
            this.stylusPointers.put(pointerId, true);
        }
    }
}
