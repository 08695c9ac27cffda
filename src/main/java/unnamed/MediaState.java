/*
 * Plain mutable record of one media item's decoding and playback settings: extractor, track,
 * format, surface, sizes, rotation, scale, timing, thumbnail and flags. It has no logic, so
 * callers decide which fields are filled, and reference fields start null.
 */
package unnamed;

import android.graphics.Bitmap;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.util.Size;
import android.view.Surface;

import java.util.List;
import java.util.Map;

import kotlin.Pair;

public final class MediaState {
    public MediaExtractor extractor;
    public Float frameRate;
    public TaskRunnable4 frameProcessor;
    public int frameCount;
    public ProgressListener frameCallbackSource;
    public Map metadata;
    public MediaFormat format;
    public int trackIndex;
    public Surface surface;
    public int rotation;
    public boolean hasAudio;
    public float scaleX;
    public long durationUs;
    public Size inputSize;
    public Bitmap thumbnail;
    public Size outputSize;
    public List timestamps;
    public List tracks;
    public boolean isLooping;
    public Pair range;
    public boolean isMuted;
    public float scaleY;
}
