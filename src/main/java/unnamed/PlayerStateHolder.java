/*
 * Holds the state of a video player in state objects built in the constructor and routes player
 * commands through runWhenAttached. A command runs at once on the attached VideoPlayer, or is
 * queued in pendingActions while none is attached. updateEndState reads the play state and the
 * loaded flag to choose which commands to send.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class PlayerStateHolder {
    public final MutableState2 loaded;
    public final MutableState2 active;
    public final MutableState2 playState;
    public final lec positionMs;
    public final lec durationMs;
    public final AnimatedValue progress;
    public final MutableState2 errorMessage;
    public final MutableState2 muted;
    public final MutableState2 selectedItem;
    /**
     * Commands wait here in call order while no player is attached; nothing in this class removes
     * them.
     */
    public final ArrayList pendingActions = new ArrayList();
    public VideoPlayer attachedTarget;

    public PlayerStateHolder() {
        this.loaded = androidx.compose.runtime.e.e(Boolean.FALSE);
        this.active = androidx.compose.runtime.e.e(Boolean.FALSE);
        this.playState = androidx.compose.runtime.e.e(PlayState.IDLE);
        this.positionMs = androidx.compose.runtime.e.c(0L);
        this.durationMs = androidx.compose.runtime.e.c(0L);
        this.progress = androidx.compose.runtime.e.a(0.0f);
        this.errorMessage = androidx.compose.runtime.e.e(null);
        this.muted = androidx.compose.runtime.e.e(Boolean.FALSE);
        this.selectedItem = androidx.compose.runtime.e.e(null);
    }

    /**
     * With a player attached, the command runs immediately on the caller's thread; otherwise it is
     * appended, keeping call order.
     */
    public final void runWhenAttached(Function1 function1) {
        VideoPlayer videoPlayer = this.attachedTarget;
        if (videoPlayer != null) {
            function1.invoke(videoPlayer);
        } else {
            this.pendingActions.add(function1);
        }
    }

    public final boolean isMuted() {
        // The state object must be an oec, or the cast throws ClassCastException.
        return ((Boolean) ((oec) this.muted).getValue()).booleanValue();
    }

    public final boolean isLoaded() {
        return ((Boolean) ((oec) this.loaded).getValue()).booleanValue();
    }

    public final void setActive(boolean z2) {
        ((oec) this.active).setValue(Boolean.valueOf(z2));
    }

    /**
     * Ended: seek to 0, then the command tagged 16. Loaded but not ended: the command tagged 15.
     * Otherwise: tagged 16. With no player attached, both ended commands are queued, the seek
     * first.
     */
    public final void updateEndState() {
        if (((PlayState) ((oec) this.playState).getValue()) == PlayState.ENDED) {
            runWhenAttached(new SeekAction(0L, (byte) 13));
            runWhenAttached(new TaggedFunction12((byte) 16));
        } else if (isLoaded()) {
            runWhenAttached(new TaggedFunction12((byte) 15));
        } else {
            runWhenAttached(new TaggedFunction12((byte) 16));
        }
    }
}
