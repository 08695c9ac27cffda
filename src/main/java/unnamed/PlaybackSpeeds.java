/*
 * Lists the five playback speed multipliers, from 0.5x to 2x, in ascending order.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class PlaybackSpeeds {

    public static final List SPEEDS = CollectionsKt.listOf(Float.valueOf(0.5f), Float.valueOf(1.0f), Float.valueOf(1.25f), Float.valueOf(1.5f), Float.valueOf(2.0f));
}
