/*
 * Holds one decoded image in one of three forms: a still bitmap, a Movie, or a list of frame
 * bitmaps with cumulative end times. getFrame returns the bitmap to show at a given time in
 * milliseconds, and the constructor fixes durationMs from whichever form is present. The Movie
 * form draws into one cached bitmap and canvas, so each call overwrites the bitmap returned by the
 * previous call.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Movie;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class AnimationFrames {
    public static final LogCategory LOG_LEVEL = LogCategory.Debug;
    public Bitmap cachedFrame;
    public Canvas frameCanvas;
    public final Bitmap staticImage;
    public final Movie movie;
    public final List frames;
    /**
     * Cumulative end time in ms for each entry of frames, in the same order; the last entry
     * doubles as the total duration.
     */
    public final List frameEndTimes;
    public final long durationMs;

    public AnimationFrames(Bitmap bitmap, Movie movie, ArrayList arrayList, List list) {
        this.staticImage = bitmap;
        this.movie = movie;
        this.frames = arrayList;
        this.frameEndTimes = list;
        long duration;
        if (movie != null) {
            duration = movie.duration();
        } else {
            duration = 0L;
            // With a frame list the duration is its last end time, and an empty list leaves it at
            // 0; with neither a movie nor frames it is also 0.
            if (arrayList != null) {
                Long lastEndTime = (Long) CollectionsKt.lastOrNull(list);
                if (lastEndTime != null) {
                    duration = lastEndTime;
                }
            }
        }
        this.durationMs = duration;
    }

    public final Bitmap getFrame(long timeMs) {
        int index;
        List list = this.frames;
        if (list != null) {
            List list2 = this.frameEndTimes;
            // Picks the first frame whose end time is greater than timeMs. For end times [100,
            // 250, 300], timeMs 120 selects index 1, and timeMs 300 or more matches nothing, so
            // the index becomes -1 and is clamped to the last frame, 2.
            if (list2.size() > 1) {
                Iterator it = list2.iterator();
                index = 0;
                while (true) {
                    if (!it.hasNext()) {
                        index = -1;
                        break;
                    } else if (timeMs < ((Number) it.next()).longValue()) {
                        break;
                    } else {
                        index++;
                    }
                }
                if (index < 0) {
                    index = list2.size() - 1;
                }
            } else {
                index = 0;
            }
            return (Bitmap) list.get(index);
        }
        Movie movie = this.movie;
        if (movie == null) {
            return this.staticImage;
        }
        Bitmap bitmap = this.cachedFrame;
        // The ARGB_8888 bitmap and its canvas are created at the movie's size on the first call
        // only, and later calls redraw into them.
        if (bitmap == null) {
            bitmap = Bitmap.createBitmap(movie.width(), movie.height(), Bitmap.Config.ARGB_8888);
            this.cachedFrame = bitmap;
            this.frameCanvas = new Canvas(bitmap);
        }
        Canvas canvas = this.frameCanvas;
        if (canvas == null) {
            return null;
        }
        // Clears to transparent first so pixels of the previous frame don't show through the new
        // one.
        bitmap.eraseColor(0);
        // The cast truncates to int; frameAt already wraps the time into 0 up to the duration
        // before calling here.
        movie.setTime((int) timeMs);
        movie.draw(canvas, 0.0f, 0.0f);
        return bitmap;
    }
}
