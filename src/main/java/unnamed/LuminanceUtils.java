/*
 * Static helpers for several separate jobs: posting work to the main thread and picking a value
 * from the luminance of the theme's default colour against a light or dark scheme. They also turn
 * timeline render items into positioned, scaled tiles for a playback time, wrap a selector in a
 * callback element, and list items that are active at a time but have no usable size.
 */
package unnamed;

import android.os.Looper;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public abstract class LuminanceUtils {
    /**
     * volatile, so a handler created on one thread is seen by the others.
     */
    public static volatile MainHandler mainHandler;

    public static void postToMain(Runnable runnable) {
        // the main-thread handler is created lazily on first use
        if (mainHandler == null) {
            mainHandler = new MainHandler(Looper.getMainLooper());
        }
        // The runnable is wrapped in a TypedRunnable before it is posted.
        mainHandler.post(new TypedRunnable(runnable));
    }

    /**
     * Returns fraction1 when the default style colour is bright on a light scheme (luminance above
     * 0.5) or dark on a dark scheme (below 0.5), and fraction2 otherwise. Example: a light scheme
     * with luminance 0.8 gives fraction1, and luminance exactly 0.5 gives fraction2 in both
     * schemes.
     */
    public static float pickByLuminance(float fraction1, float fraction2, UiComposer composer) {
        long color = ((ColorValue) composer.consume(ThemeDefaults4.defaultStyle)).value;
        if (((ColorPalette2) composer.consume(ColorDefaults.LocalColorScheme)).isLight() ? ColorFactory.luminance(color) > 0.5 : ColorFactory.luminance(color) < 0.5) {
            return fraction1;
        }
        return fraction2;
    }

    public static float pickContrastFactor(UiComposer composer) {
        // Gives 1.0 in the first case of pickByLuminance and 0.87 otherwise.
        return pickByLuminance(1.0f, 0.87f, composer);
    }

    /**
     * Sorts the items with ItemComparator mode 1, then keeps each item that is active at the given
     * time and has positive asset, video and play sizes, turning it into a VisibleRenderItem
     * measured in play-area pixels. Items that fail any check are dropped, so the result may be
     * shorter than the input.
     */
    public static ArrayList collectVisibleTiles(ArrayList composeRenderItems, long currentRenderTimestampMs, int originalVideoWidth, int originalVideoHeight, int electricityOrPlayWidth, int electricityOrPlayHeight) {
        Iterable sortedItems = (Iterable) CollectionsKt.sortedWith(composeRenderItems, new ItemComparator((byte) 1));
        ArrayList visibleRenderItems = new ArrayList<>();
        for (ComposeRenderItem composeRenderItem : (Iterable<ComposeRenderItem>) sortedItems) {
            long startMs = composeRenderItem.startMs;
            VisibleRenderItem visibleItem = null;
            // The active range is half-open: the start is included and start + duration is
            // excluded.
            if (currentRenderTimestampMs >= startMs && currentRenderTimestampMs < composeRenderItem.durationMs + startMs) {
                int assetWidth = composeRenderItem.assetWidth;
                if (assetWidth > 0) {
                    int assetHeight = composeRenderItem.assetHeight;
                    if (assetHeight > 0 && originalVideoWidth > 0 && originalVideoHeight > 0 && electricityOrPlayWidth > 0 && electricityOrPlayHeight > 0) {
                        float playWidth = electricityOrPlayWidth;
                        // Both sizes scale by play width over original video width. Example: a
                        // 1920-wide video shown 960 wide gives 0.5, so a 400-wide asset at scale 1
                        // becomes 200.
                        float scaleFactor = playWidth / originalVideoWidth;
                        ElementTransform transform = composeRenderItem.transform;
                        ElementScale scale = transform.scale;
                        float originalWidth = (float) (assetWidth * scale.x) * scaleFactor;
                        float originalHeight = (float) (assetHeight * scale.y) * scaleFactor;
                        long animationTime = currentRenderTimestampMs - startMs;
                        // The position is relative: x is multiplied by the play width and y by the
                        // play height.
                        RelativePoint position = transform.position;
                        Long animatedDurationMs = composeRenderItem.animatedDurationMs;
                        // Example: a loop duration of 1000 ms at 2500 ms into the item gives an
                        // animation time of 500; a null or zero loop duration gives 0.
                        long loopDuration = animatedDurationMs != null ? animatedDurationMs.longValue() : 0L;
                        // animated items loop over their own duration
                        visibleItem = new VisibleRenderItem(composeRenderItem.elementId, composeRenderItem.assetPath, (float) position.x * playWidth, (float) position.y * electricityOrPlayHeight, originalWidth, originalHeight, (float) transform.rotation.degrees,
                                composeRenderItem.order, loopDuration > 0L ? animationTime % loopDuration : 0L);
                    }
                }
            }
            if (visibleItem != null) {
                visibleRenderItems.add(visibleItem);
            }
        }
        return visibleRenderItems;
    }

    /**
     * Returns the element combined, through plus, with a new CallbackElement that wraps the
     * selector.
     */
    public static final ContextElement applyCallbackFilter(ContextElement contextElement, Function1 callbackSelector) {
        CallbackElement o = new CallbackElement(callbackSelector);
        return contextElement.plus(o);
    }

    /**
     * Returns, in input order, the items that are active at the time (the same half-open range as
     * collectVisibleTiles) and whose asset width or height is zero or less. collectVisibleTiles
     * drops these items because of their asset size.
     */
    public static ArrayList selectInvalidAt(ArrayList composeRenderItems, long currentRenderTimestampMs) {
        ArrayList invalidRenderItems = new ArrayList();
        Iterator iterator = ((Iterable) composeRenderItems).iterator();
        while (iterator.hasNext()) {
            Object obj = iterator.next();
            ComposeRenderItem composeRenderItem = (ComposeRenderItem) obj;
            boolean result = currentRenderTimestampMs >= composeRenderItem.startMs && currentRenderTimestampMs < composeRenderItem.startMs + composeRenderItem.durationMs;
            boolean justResult = composeRenderItem.assetWidth <= 0 || composeRenderItem.assetHeight <= 0;
            boolean res10 = result && justResult;
            if (res10) {
                invalidRenderItems.add(obj);
            }
        }
        return invalidRenderItems;
    }
}
