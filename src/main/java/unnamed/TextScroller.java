package unnamed;

import android.text.StaticLayout;
import android.text.TextPaint;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;

public final class TextScroller {

    public final RecoveryCallback owner;
    public final byte frameDelay;

    public boolean laidOut;
    public float speed;
    public float position;
    public float offset;
    /**
     * Index of the last character of each line, one less than the layout's line end; it is filled
     * together with lineHeights, so both lists have the same length.
     */
    public List<Integer> lineEnds;
    /**
     * getLineHeight treats these entries as running totals and subtracts the previous entry to get
     * one line's height.
     */
    public List<Integer> lineHeights;
    public Timer timer;
    public ActionTimerTask task;

    public TextScroller(RecoveryCallback owner) {
        this.owner = owner;
        frameDelay = 16;
        StaticLayout.Builder.obtain("", 0, 0, new TextPaint(), 0).build();
        // 16 times 0.004 gives 0.064 until setSpeed replaces it.
        speed = (long) frameDelay * 0.004F;
        lineEnds = CollectionsKt.emptyList();
        lineHeights = CollectionsKt.emptyList();
    }

    public final int getLineEnd(int index) {
        // Clamping to -1 returns -1 for the point before the first line and keeps an empty list
        // from throwing.
        index = RangesKt.coerceIn(index, -1, lineEnds.size() - 1);
        return index == -1 ? -1 : lineEnds.get(index);
    }

    public final int getLineHeight(int line) {
        line = RangesKt.coerceAtMost(RangesKt.coerceAtLeast(line, 0), lineEnds.size() - 1);
        List<Integer> heights = lineHeights;
        if (heights.isEmpty()) {
            return 0;
        }

        int height = heights.get(line);
        int previousHeight = line > 0 ? heights.get(line - 1) : 0;
        return height - previousHeight;
    }

    public final int getLineSpan(int index) {
        List<Integer> ends = lineEnds;
        if (ends.isEmpty()) {
            return 1;
        }

        index = RangesKt.coerceIn(index, 0, ends.size() - 1);
        int previousEnd = index > 0 ? ends.get(index - 1) : 0;
        // Counts the characters in the line, never fewer than 1 so callers can divide by it; ends
        // [4, 9] give 5 for index 1, and an empty list gives 1.
        return RangesKt.coerceAtLeast(ends.get(index) - previousEnd, 1);
    }

    public final void stop() {
        ActionTimerTask timerTask = this.task;
        if (timerTask != null) {
            timerTask.cancel();
        }

        Timer timer = this.timer;
        if (timer != null) {
            timer.cancel();
        }

        this.timer = null;
    }

    public final void start() {
        // Replaces timer and task without cancelling earlier ones, so stop or reset must come
        // first; the task first fires after frameDelay and then repeats every frameDelay
        // milliseconds.
        Timer localTimer = new Timer();
        this.timer = localTimer;
        ActionTimerTask timerTask = new ActionTimerTask((byte) 2, this);
        this.task = timerTask;
        TimerTask scheduledTask = timerTask;
        Timer scheduledTimer = this.timer;
        if (scheduledTimer == null) {
            return;
        }

        scheduledTimer.schedule(scheduledTask, frameDelay, (long) frameDelay);
    }

    public final void reset() {
        ActionTimerTask timerTask = this.task;
        if (timerTask != null) {
            timerTask.cancel();
        }

        Timer localTimer = this.timer;
        if (localTimer != null) {
            localTimer.cancel();
        }

        this.timer = null;
        this.offset = 0.0F;
        this.position = 0.0F;
    }

    // Converts a pixel offset into a fractional line position.
    public final void seekTo(float y) {
        if (!laidOut) {
            return;
        }

        offset = y;

        float remaining;
        float line;
        float height;
        if ((remaining = y - getLineHeight(0) * 1.5F) <= 0.0F) {
            line = y / (float) getLineHeight(0);
        } else {
            line = 1.5F;
            int lineCount = this.lineEnds.size();
            for (int index = 0; index < lineCount; ++index) {
                height = (float) this.getLineHeight(index);
                if (remaining <= height) {
                    line += remaining / height;
                    break;
                }
                remaining -= height;
                ++line;
            }
        }

        position = line;
    }

    public final void setSpeed(int speedMultiplier) {
        // A multiplier of 60 gives 60 / 60 / 1000 * 16 = 0.016.
        speed = (float) speedMultiplier / 60.0F / 1000.0F * (long) this.frameDelay;
    }

    public final void updateLayout(BackgroundEntry entry) {
        ParagraphLayout paragraphLayout = entry.layout;
        // Turns the line position into a character offset before the line lists are replaced; -1
        // marks a position still inside the first 1.5 lines, which is left unchanged.
        float pendingOffset = position - 1.5F;

        float targetOffset;
        if (pendingOffset > 0.0F) {
            int center = (int) (float) Math.floor(pendingOffset);
            float previousLineEnd = getLineEnd(center - 1);
            targetOffset = (position - 1.5F - center) * getLineSpan(center) + previousLineEnd;
        } else {
            targetOffset = -1.0F;
        }

        ArrayList<Integer> heights = new ArrayList<>();
        ArrayList<Integer> ends = new ArrayList<>();
        int lineCount = paragraphLayout.lineCount;

        for (int index = 0; index < lineCount; ++index) {
            heights.add((int) paragraphLayout.lineHeight(index));
            ends.add(paragraphLayout.lineEnd(index, false) - 1);
        }

        lineEnds = ends;
        lineHeights = heights;
        if (targetOffset >= 0.0F && ends.size() > 0) {
            int endCount = lineEnds.size();

            for (int index = 0; index < endCount; ++index) {
                if (targetOffset <= this.getLineEnd(index)) {
                    position = (targetOffset - getLineEnd(index - 1) + 1.0F) / (float) this.getLineSpan(index) + ((float) index + 1.5F);
                    break;
                }
            }
        }

        // With no lines, center is -1 and the offset becomes 0, because getLineHeight returns 0
        // when the heights are empty.
        int center = RangesKt.coerceIn((int) (float) Math.floor(position - 1.5F), -1, lineEnds.size() - 1);
        float desiredOffset;
        if (center > 0) {
            float previousHeight = lineHeights.get(center - 1).floatValue();
            float currentHeight = getLineHeight(center);
            float interpolated = ExceptionFactory.interpolate(position - 1.5F, center, currentHeight, previousHeight);
            desiredOffset = getLineHeight(0) * 1.5F + interpolated;
        } else {
            float lineHeight = getLineHeight(0);
            desiredOffset = position * lineHeight;
        }

        offset = desiredOffset;
        // From here on seekTo stops ignoring calls.
        laidOut = true;
    }
}
