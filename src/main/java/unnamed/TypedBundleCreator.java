/*
 * One class serving several callback interfaces. The type byte chosen at construction decides
 * which ExoPlayer class fromBundle restores and whether dispatch reports a change or a removal.
 * The window-insets and map-writing callbacks ignore type. The static helpers give one-call ways
 * to throw common exceptions with concatenated messages.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.StarRating;
import com.google.android.exoplayer2.ThumbRating;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionOverride;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.rennovel.vlogger.android.activity.SpeechToTextActivity;

import kotlin.jvm.internal.Intrinsics;

public final class TypedBundleCreator implements TriConsumer, WindowInsetsListener, Bundleable.Creator, TransitionNotifier, BeautyEventListener {
    public final byte type;

    public TypedBundleCreator(byte b) {
        this.type = b;
    }

    /**
     * These helpers never return normally, but because they are declared void, the compiler does
     * not treat a call to one as ending a branch.
     */
    public static void throwIllegalArgument() {
        throw new IllegalArgumentException();
    }

    /**
     * The message is str followed by i, e.g. (3, "bad index ") gives "bad index 3".
     */
    public static void throwIllegalState(int i, String str) {
        throw new IllegalStateException(new StringBuilder(str).append(i).toString().toString());
    }

    /**
     * Appends the three objects directly after str with no separators and keeps th as the cause.
     */
    public static void throwError(String str, Object obj, Object obj2, Object obj3, Throwable th) {
        throw new Error(new StringBuilder(str).append(obj).append(obj2).append(obj3).toString(), th);
    }

    public static void throwRuntime(String str, Object obj, Throwable th) {
        throw new RuntimeException(new StringBuilder(str).append(obj).toString(), th);
    }

    /**
     * Pads v with the left, top and right of the first inset set. The bottom is the larger of both
     * sets' bottoms, e.g. 48 and 300 give 300. The same insets object is returned, so it passes on
     * unchanged.
     */
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        int i = SpeechToTextActivity.REQUEST_CODE;
        Intrinsics.checkNotNullParameter(v, "<this>");
        Intrinsics.checkNotNullParameter(insets, "insets");
        Insets2 f = insets.impl.getInsets(519);
        Intrinsics.checkNotNullExpressionValue(f, "getInsets(...)");
        Insets2 f2 = insets.impl.getInsets(8);
        Intrinsics.checkNotNullExpressionValue(f2, "getInsets(...)");
        v.setPadding(f.left, f.top, f.right, Math.max(f.bottom, f2.bottom));
        return insets;
    }

    /**
     * Type 9 maps to StarRating and 18 to 26 to the classes below; every other value, including
     * 27, falls to Tracks.Group.
     */
    @Override // com.google.android.exoplayer2.Bundleable.Creator
    public Bundleable fromBundle(Bundle bundle) {
        switch (type) {
            case 9:
                return StarRating.fromBundle(bundle);
            case 18:
                return ThumbRating.fromBundle(bundle);
            case 19:
                return Timeline.fromBundle(bundle);
            case 20:
                return Timeline.Period.fromBundle(bundle);
            case 21:
                return Timeline.Window.fromBundle(bundle);
            case 22:
                return TrackGroup.fromBundle(bundle);
            case 23:
                return TrackGroupArray.fromBundle(bundle);
            case 24:
                return TrackSelectionOverride.fromBundle(bundle);
            case 25:
                return TrackSelectionParameters.fromBundle(bundle);
            case 26:
                return Tracks.fromBundle(bundle);
            default:
                return Tracks.Group.fromBundle(bundle);
        }
    }

    /**
     * Stores obj2 under the String key in the map passed third; a non-String first argument fails
     * on the cast.
     */
    @Override
    public void accept(Object obj, Object obj2, Object obj3) {
        String key = (String) obj;
        FreezableMap map = (FreezableMap) obj3;
        int i = LayoutInfoCache.version;
        Intrinsics.checkNotNullParameter(map, "mutableVisitedLayoutInfos");
        map.putValue(key, obj2);
    }

    /**
     * Type 28 reports the transition as a change; any other type reports it as removed.
     */
    @Override
    public void dispatch(TransitionListener listener, Transition2 transition) {
        switch (type) {
            case 28:
                Intrinsics.checkNotNullParameter(listener, "listener");
                listener.onChange(transition);
                return;
            default:
                Intrinsics.checkNotNullParameter(listener, "listener");
                listener.onRemove(transition);
                return;
        }
    }
}
