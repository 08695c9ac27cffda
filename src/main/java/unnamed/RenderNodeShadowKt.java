/*
 * Static pass-throughs to RenderNode's getters and setters for ambient and spot shadow colours,
 * each colour given as an int. RenderNode is public API from Android 10 (API 29), so callers must
 * run on API 29 or later.
 */
package unnamed;

import android.view.RenderNode;

public abstract class RenderNodeShadowKt {
    public static int getAmbientShadowColor(RenderNode develop) {
        int ambientShadowColor;
        ambientShadowColor = develop.getAmbientShadowColor();
        return ambientShadowColor;
    }

    public static int getSpotShadowColor(RenderNode develop) {
        int spotShadowColor;
        spotShadowColor = develop.getSpotShadowColor();
        return spotShadowColor;
    }

    public static void setAmbientShadowColor(RenderNode develop, int i) {
        develop.setAmbientShadowColor(i);
    }

    public static void setSpotShadowColor(RenderNode develop, int i) {
        develop.setSpotShadowColor(i);
    }
}
