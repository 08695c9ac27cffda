package org.libpag;


/**
 * Paint stack: fill, stroke, shadow and inner shadow layers plus an optional
 * background layer.
 */
public class PAGPaintStack {
    private static native String nativeDocumentJson(org.libpag.PAGPaintStack self);

    /**
     * Serialized document form of this paint stack.
     */
    public String documentJson() { return nativeDocumentJson(this); }
    static { org.extra.tools.a.b(""); }

    private static native PAGPaintStack nativeStackWithDocumentJson(String json);

    /**
     * Construct a paint stack from its document form. Returns {@code null}
     * when {@code json} is {@code null}.
     */
    public static PAGPaintStack stackWithDocumentJson(String json) {
        if (json == null) {
            return null;
        }
        return nativeStackWithDocumentJson(json);
    }

    /**
     * Whether two paint stacks are isomorphic. Returns false if either
     * operand is null.
     */
    public static boolean isIsomorphic(org.libpag.PAGPaintStack first, org.libpag.PAGPaintStack second) {
        if (first != null && second != null) {
            return nativeIsIsomorphic(first, second);
        }
        return false;
    }

    private static native boolean nativeIsIsomorphic(org.libpag.PAGPaintStack first, org.libpag.PAGPaintStack second);

    private static native org.libpag.PAGPaintStackLimits nativeDefaultLimits();

    /**
     * The default paint-stack limits.
     */
    public static org.libpag.PAGPaintStackLimits defaultLimits() { return nativeDefaultLimits(); }

    private static native org.libpag.PAGPaintStackLimits nativeKeywordLimits();

    /**
     * The paint-stack limits for keyword styles.
     */
    public static org.libpag.PAGPaintStackLimits keywordLimits() { return nativeKeywordLimits(); }

    private static native String nativeReasonForExceedingLimits(org.libpag.PAGPaintStack stack, org.libpag.PAGPaintStackLimits limits);

    /**
     * Returns a reason describing how this paint stack exceeds
     * {@code limits}.
     */
    public String reasonForExceedingLimits(org.libpag.PAGPaintStackLimits limits) { return nativeReasonForExceedingLimits(this,limits); }

    /** Bottom fill layer of the paint stack. */
    public PAGPaintLayer fill;
    /** Configured stroke layers. */
    public PAGStrokeLayer[] strokes;
    /** Configured outer shadow layers. */
    public PAGShadowLayer[] shadows;
    /** Configured inner shadow layers. */
    public PAGShadowLayer[] innerShadows;
    /** Whether {@link #background} is valid. */
    public boolean hasBackground;
    /** Background layer; only meaningful when {@link #hasBackground} is true. */
    public PAGBackgroundLayer background;

    public PAGPaintStack() {
        fill = new PAGPaintLayer();
        strokes = new PAGStrokeLayer[0];
        shadows = new PAGShadowLayer[0];
        innerShadows = new PAGShadowLayer[0];
        hasBackground = false;
        background = new PAGBackgroundLayer();
    }
}
