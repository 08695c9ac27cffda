/*
 * Compose UI pieces for video: a labeled button, an intro player for a fixed stream, and a
 * play/pause overlay over an ExoPlayer. Each function starts a group with a fixed key and builds a
 * mask from the caller's change bits and default flags. It runs its body only when composer.S
 * allows, otherwise calling V, and at the end registers on the scope from composer.t() a lambda
 * that calls it again with the same arguments.
 */
package unnamed;

import androidx.appcompat.app.AppCompatActivity;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.google.android.exoplayer2.ExoPlayer;
import com.rennovel.vlogger.android.media.ui.VideoPlayerOptions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class VideoPlayerComposablesKt {
    /**
     * Bit 1 of defaultFlags marks modifier as omitted and bit 4 marks visible as omitted; i
     * carries the caller's change bits.
     */
    public static final void showLabeledButton(int i, int defaultFlags, cv3 composer, dq8 modifier, String label, Function0 function0, boolean visible) {
        composer.d0(-255765288);
        int modifierDefault = defaultFlags & 1;
        // Each parameter gets a slot in the mask. For modifier, 6 means defaulted, otherwise 4
        // means changed and 2 unchanged. label adds 32 or 16, visible adds 384 when defaulted or
        // else 256 or 128, and function0 adds 2048 or 1024.
        int changed = (modifierDefault != 0 ? i | 6 : (i & 6) == 0 ? (composer.f(modifier) ? 4 : 2) | i : i)
                | (composer.f(label) ? 32 : 16);
        int visibleDefault = defaultFlags & 4;
        if (visibleDefault != 0) {
            changed |= 384;
        } else if ((i & 384) == 0) {
            changed |= composer.g(visible) ? 256 : 128;
        }
        int dirty = changed | (composer.h(function0) ? 2048 : 1024);
        dq8 modifier2;
        // The body is skipped only when every slot holds its unchanged bit: 2|16|128|1024 = 1170
        // equals dirty & 1171. Defaulted slots also count as unchanged, because 6 & 1171 = 2 and
        // 384 & 1171 = 128.
        if (composer.S(dirty & 1, (dirty & 1171) != 1170)) {
            if (modifierDefault != 0) {
                modifier2 = aq8.a;
            } else {
                modifier2 = modifier;
            }
            if (visibleDefault != 0) {
                // An omitted visible flag falls back to false, which selects the fixed so3.e color
                // below.
                visible = false;
            }
            dq8 modifierWidthIn = jbc.r(modifier2, 200.0F);
            fdb circleShape = gdb.a();
            mw9 paddingValues = qp2.a;
            long containerColor;
            // highlighted buttons use the color scheme's color, others a fixed one
            if (visible) {
                composer.b0(-977293153);
                containerColor = ((fp3) composer.j(gp3.a)).e();
                composer.p(false);
            } else {
                composer.b0(-977292547);
                composer.p(false);
                containerColor = so3.e;
            }
            tg4 buttonColors = qp2.a(containerColor, 0L, 0L, 0L, composer, 0, 14);
            // The label is drawn by StyledTextContent, which also receives visible. dirty >> 9 &
            // 0xe moves the function0 bits (1024/2048) down to 2/4, the slot of n4g.a's first
            // parameter.
            n4g.a(function0, modifierWidthIn, false, qp2.b(54, 28, composer), circleShape, null, buttonColors, null,
                    sbg.g(-855637272, new StyledTextContent((byte) 1, label, visible), composer), composer,
                    dirty >> 9 & 0xe | 0x30000000, 332);
        } else {
            // Skipped branch: the passed-in modifier is kept so the restart lambda receives it.
            composer.V();
            modifier2 = modifier;
        }
        aza scope = composer.t();
        if (scope != null) {
            // The restart lambda receives the resolved modifier and visible along with the
            // original i and defaultFlags.
            scope.d = new LabeledButtonRestart(modifier2, label, visible, function0, i, defaultFlags);
        }
    }

    /**
     * Plays the intro stream full size inside a box with centered alignment. The current context
     * is cast to AppCompatActivity, so hosting this anywhere else throws ClassCastException.
     */
    public static final void IntroVideoPlayer(dq8 modifier, cv3 composer, int i) {
        composer.d0(395688272);
        if (composer.S(i & 1, (i & 3) != 2)) {
            Object localContext = composer.j(AndroidCompositionLocals_androidKt.b);
            AppCompatActivity appCompatActivity = (AppCompatActivity) localContext;
            gc8 center = lm2.c(lpb.b, false);
            int currentCompositeKeyHash = Long.hashCode(composer.T);
            a3a compositionLocalMap = composer.l();
            dq8 materialized = xbg.e(composer, modifier);
            nw3 factory = su3.b;
            composer.f0();
            // When composer.S is set, the node is created through factory; otherwise o0 is called.
            // The a5g calls then apply the alignment policy, locals, key hash and materialized
            // modifier.
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.o0();
            }
            a5g.j(composer, center, su3.g);
            a5g.j(composer, compositionLocalMap, su3.f);
            a5g.f(composer, currentCompositeKeyHash, su3.j);
            a5g.i(composer, su3.k);
            a5g.j(composer, materialized, su3.d);
            // The activity is captured by the ComposeRouter content passed to the player.
            VideoPlayerKt.VideoPlayer(jbc.c, "https://static-ch.example/academy/posts/prod/media/intro_video/v2/stream_v2.m3u8",
                    new VideoPlayerOptions(0, false, false, 0.0F, 0, 30, null), null,
                    sbg.g(-362652714, new ComposeRouter((byte) 18, appCompatActivity), composer), null, composer, 24630, 40);
            composer.p(true);
        } else {
            composer.V();
        }
        aza scope = composer.t();
        if (scope != null) {
            // The restart lambda re-invokes with the same modifier and i.
            scope.d = new DispatchingLambda(modifier, i, (byte) 26);
        }
    }

    /**
     * Holds the player's playing flag and playback state in remembered state, registers a listener
     * effect, and shows animated controls over a full-size clickable box.
     */
    public static final void ExoPlayerOverlay(ExoPlayer exoPlayer, Function0 onHideOverlay, cv3 composer, int i) {
        composer.d0(-329632735);
        int i2;
        if ((i & 6) == 0) {
            i2 = (composer.h(exoPlayer) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.h(onHideOverlay) ? 32 : 16;
        }
        if (composer.S(i2 & 1, (i2 & 19) != 18)) {
            Object isPlayingValue = composer.P();
            wo8 composerEmpty = vu3.a;
            // Remembered once, so the initial value is read from exoPlayer only on the first
            // composition.
            if (isPlayingValue == composerEmpty) {
                isPlayingValue = androidx.compose.runtime.e.e(exoPlayer.isPlaying());
                composer.l0(isPlayingValue);
            }
            qu8 playchangeChange = (qu8) isPlayingValue;
            Object playbackStateValue = composer.P();
            if (playbackStateValue == composerEmpty) {
                playbackStateValue = androidx.compose.runtime.e.b(exoPlayer.getPlaybackState());
                composer.l0(playbackStateValue);
            }
            jec playbackState = (jec) playbackStateValue;
            Unit unit = Unit.INSTANCE;
            boolean changed = composer.h(exoPlayer);
            Object listenerEffect = composer.P();
            // Rebuilt whenever exoPlayer changes, so a new player gets a new listener object; the
            // same rule applies to the toggle and click action below.
            if (changed || listenerEffect == composerEmpty) {
                listenerEffect = new PlayerStateListener(exoPlayer, playchangeChange, playbackState, (byte) 3);
                composer.l0(listenerEffect);
            }
            jc5.b(unit, (Function1) listenerEffect, composer);
            boolean changed2 = composer.h(exoPlayer);
            Object playbackStateChange = composer.P();
            if (changed2 || playbackStateChange == composerEmpty) {
                playbackStateChange = new PlayPauseToggle(exoPlayer, playbackState, playchangeChange, (byte) 1);
                composer.l0(playbackStateChange);
            }
            Function0 onMediaActionPerformed = (Function0) playbackStateChange;
            dx5 fillMaxSize = jbc.c;
            boolean changed3 = composer.h(exoPlayer);
            Object onClick = composer.P();
            if (changed3 || onClick == composerEmpty) {
                onClick = new PlayerClickAction((byte) 20, exoPlayer);
                composer.l0(onClick);
            }
            dq8 clickable = dh3.b(fillMaxSize, false, null, (Function0) onClick, 15);
            gc8 center = lm2.c(lpb.b, false);
            int currentCompositeKeyHash = Long.hashCode(composer.T);
            a3a compositionLocalMap = composer.l();
            dq8 materialized = xbg.e(composer, clickable);
            nw3 factory = su3.b;
            composer.f0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.o0();
            }
            a5g.j(composer, center, su3.g);
            a5g.j(composer, compositionLocalMap, su3.f);
            a5g.f(composer, currentCompositeKeyHash, su3.j);
            a5g.i(composer, su3.k);
            a5g.j(composer, materialized, su3.d);
            // controls are shown while paused or once playback has ended
            boolean overlayVisible = !(Boolean) playchangeChange.getValue() || playbackState.h() == 4;
            jm5 exitTransition = qg5.d(null, 3);
            // qg5.c and qg5.d supply the enter and exit transitions. The overlay content receives
            // the playback state, onHideOverlay, the play/pause toggle and the playing flag.
            emf.c(overlayVisible, null, qg5.c(null, 3), exitTransition, null,
                    sbg.g(785005439, new PlayerOverlayControls(playbackState, onHideOverlay, onMediaActionPerformed, playchangeChange, (byte) 0), composer),
                    composer, 200064, 18);
            composer.p(true);
        } else {
            composer.V();
        }
        aza scope = composer.t();
        if (scope != null) {
            // The restart lambda re-invokes with the same player, callback and i.
            scope.d = new PlayerOverlayRestart(exoPlayer, onHideOverlay, i, (byte) 19);
        }
    }
}
