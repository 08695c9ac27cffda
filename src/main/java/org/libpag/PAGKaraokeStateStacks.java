/*
 * Holds one paint stack and one scale for each karaoke state (upcoming, active and sung). The
 * whole object is handed to native code, which aligns the three stacks, converts them to and from
 * a JSON document, and reports whether the states can share one stack or one background. A new
 * instance has fresh stacks, and every scale is 1.
 */
package org.libpag;


public class PAGKaraokeStateStacks {
    public PAGPaintStack active;
    public float activeScale;
    public PAGPaintStack sung;
    public float sungScale;
    public PAGPaintStack upcoming;
    public float upcomingScale;

    static {
        org.extra.tools.a.b("");
    }

    public PAGKaraokeStateStacks() {
        this.upcoming = new PAGPaintStack();
        this.active = new PAGPaintStack();
        this.sung = new PAGPaintStack();
        this.upcomingScale = 1.0f;
        this.activeScale = 1.0f;
        this.sungScale = 1.0f;
    }

    private static native PAGKaraokeStateStacks nativeAlignStructures(PAGKaraokeStateStacks stacks);

    private static native String nativeDocumentJson(PAGKaraokeStateStacks stacks);

    private static native String nativeReasonForNotSharingOneBackground(PAGKaraokeStateStacks stacks);

    private static native PAGKaraokeStateStacks nativeStacksWithDocumentJson(String json);

    private static native boolean nativeStatesShareOneStack(PAGKaraokeStateStacks stacks);

    /**
     * Null JSON returns null without reaching native code. Otherwise the native result is returned
     * as is, which may itself be null.
     */
    public static PAGKaraokeStateStacks stacksWithDocumentJson(String json) {
        if (json == null) {
            return null;
        }
        return nativeStacksWithDocumentJson(json);
    }

    /**
     * Copies all six fields from the aligned copy that native code returns, so stacks and scales
     * are replaced together. A null result leaves this object unchanged.
     */
    public void alignStructures() {
        PAGKaraokeStateStacks aligned = nativeAlignStructures(this);
        if (aligned == null) {
            return;
        }
        this.upcoming = aligned.upcoming;
        this.active = aligned.active;
        this.sung = aligned.sung;
        this.upcomingScale = aligned.upcomingScale;
        this.activeScale = aligned.activeScale;
        this.sungScale = aligned.sungScale;
    }

    public String documentJson() {
        return nativeDocumentJson(this);
    }

    public String reasonForNotSharingOneBackground() {
        return nativeReasonForNotSharingOneBackground(this);
    }

    public boolean statesShareOneStack() {
        return nativeStatesShareOneStack(this);
    }
}
