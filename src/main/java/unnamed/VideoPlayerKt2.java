/*
 * Plays a video in a composable and formats playback times. VideoPlayer works out change flags and
 * defaults for its parameters, remembers one ExoPlayer, runs effects keyed on the options and the
 * url, registers an event listener, then emits a layout node holding PlayerSurface, the content
 * lambda and the optional overlay. PlayerSurface embeds the player's view and ties it to the local
 * lifecycle owner, and formatTime renders milliseconds as minutes and seconds.
 */
package unnamed;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.google.android.exoplayer2.ExoPlayer;
import com.rennovel.vlogger.android.media.ui.VideoPlayerOptions;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public abstract class VideoPlayerKt2 {
    /**
     * Each parameter owns a 3-bit group in changed and dirty, with two bits used: modifier 6, url
     * 48, options 384, onEvent 3072, content 24576, overlay 196608; defaults bits 4, 8, 16 and 32
     * mark options, onEvent, content and overlay as omitted.
     */
    public static final void VideoPlayer(ContextElement modifier, String url, VideoPlayerOptions options, Function1 onEvent, Function3 content, Function3 overlay, cv3 composer, int changed, int defaults) {
        url.getClass();
        composer.d0(-596720019);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.f(url) ? 32 : 16;
        }
        VideoPlayerOptions options2 = options;
        if ((changed & 384) == 0) {
            int optionsFlag;
            // options records 256 only when it was passed and composer.f returns true; an omitted
            // options records 128.
            if ((defaults & 4) == 0 && composer.f(options)) {
                optionsFlag = 256;
            } else {
                optionsFlag = 128;
            }
            dirty |= optionsFlag;
        }
        int onEventDefault = defaults & 8;
        Function1 onEvent2 = onEvent;
        if (onEventDefault != 0) {
            // An omitted onEvent fills its whole pair with 3072 so it is not compared; content and
            // overlay follow the same rule with 24576 and 196608.
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= composer.h(onEvent) ? 2048 : 1024;
        }
        int contentDefault = defaults & 16;
        Function3 content2 = content;
        if (contentDefault != 0) {
            dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            dirty |= composer.h(content) ? 16384 : 8192;
        }
        int overlayDefault = defaults & 32;
        Function3 overlay2 = overlay;
        if (overlayDefault != 0) {
            dirty |= 196608;
        } else if ((196608 & changed) == 0) {
            dirty |= composer.h(overlay) ? 131072 : 65536;
        }
        // 74899 selects bit 0 and the low bit of each pair; the body is skipped only when bit 0 is
        // clear and all those low bits are set, as in 74898 = 2 + 16 + 128 + 1024 + 8192 + 65536.
        if (composer.S(dirty & 1, (dirty & 74899) != 74898)) {
            composer.X();
            EmptySlot empty = SlotMarkers.empty;
            // When bit 0 of changed is set and composer.B() is false, defaults are not resolved
            // again; only the options bits are cleared for an omitted options.
            if ((changed & 1) != 0 && !composer.B()) {
                composer.V();
                if ((defaults & 4) != 0) {
                    dirty &= ~896;
                }
            } else {
                if ((defaults & 4) != 0) {
                    // Default options use the Kotlin default-argument constructor with mask 31;
                    // clearing the 896 bits leaves the options pair at 0, so the checks below
                    // compare options through composer.f.
                    options2 = new VideoPlayerOptions(0, false, false, 0.0f, 0, 31, null);
                    dirty &= ~896;
                }
                if (onEventDefault != 0) {
                    Object eventSlot = composer.P();
                    if (eventSlot == empty) {
                        // The default onEvent is remembered, so the same function object is reused
                        // on later passes.
                        eventSlot = new TaggedFunction12((byte) 14);
                        composer.l0(eventSlot);
                    }
                    onEvent2 = (Function1) eventSlot;
                }
                if (contentDefault != 0) {
                    content2 = ComposableSingletons$VideoPlayerKt.lambda1;
                }
                if (overlayDefault != 0) {
                    // A null overlay later selects the branch that draws no overlay.
                    overlay2 = null;
                }
            }
            composer.q();
            Context context = (Context) composer.j(AndroidCompositionLocals_androidKt.LocalContext);
            Object playerSlot = composer.P();
            if (playerSlot == empty) {
                // The player is built once per slot; repeat mode and play-when-ready are copied
                // from options only when it is created.
                ExoPlayer created = new ExoPlayer.Builder(context).build();
                playerSlot = created;
                created.setRepeatMode(options2.getRepeatMode());
                created.setPlayWhenReady(options2.getPlayWhenReady());
                composer.l0(playerSlot);
            }
            playerSlot.getClass();
            ExoPlayer videoPlayer = (ExoPlayer) playerSlot;
            boolean playerChanged = composer.h(videoPlayer);
            int optionsDirty = dirty & 896;
            int optionsBits = optionsDirty ^ 384;
            // optionsBits = (dirty & 896) ^ 384: a pair of 256 counts as changed without asking,
            // 128 or 384 gives false, and 0 yields 384 > 256, so composer.f decides.
            boolean optionsEffectChanged = (optionsBits > 256 && composer.f(options2) || (dirty & 384) == 256) | playerChanged;
            Object optionsEffect = composer.P();
            if (optionsEffectChanged || optionsEffect == empty) {
                optionsEffect = new VideoPlayerTaskLambda(videoPlayer, options2, null, (byte) 9);
                composer.l0(optionsEffect);
            }
            ComposeStateHelpers.rememberScopedEffect(composer, options2, (Function2) optionsEffect);
            // The url effect is rebuilt when url's pair is exactly 32, the player changes, or the
            // same options check passes.
            boolean urlChanged = (dirty & 112) == 32 | composer.h(videoPlayer);
            boolean urlEffectChanged = (optionsBits > 256 && composer.f(options2) || (dirty & 384) == 256) | urlChanged;
            Object urlEffect = composer.P();
            if (urlEffectChanged || urlEffect == empty) {
                VideoPlayerOptions options4 = options2;
                SuspendActionLambda2 urlTask = new SuspendActionLambda2(videoPlayer, url, options4, null, (byte) 19);
                options2 = options4;
                composer.l0(urlTask);
                urlEffect = urlTask;
            }
            ComposeStateHelpers.rememberScopedEffect(composer, url, (Function2) urlEffect);
            // Only an onEvent pair of exactly 2048 rebuilds the listener by itself, so an omitted
            // onEvent (3072) never does.
            boolean eventChanged = (dirty & 7168) == 2048;
            boolean listenerChanged = composer.h(videoPlayer) | eventChanged;
            Object listener = composer.P();
            if (listenerChanged || listener == empty) {
                listener = new DispatchingLambda7(videoPlayer, onEvent2, (byte) 28);
                composer.l0(listener);
            }
            ComposeStateHelpers.rememberLambda(videoPlayer, (Function1) listener, composer);
            LayoutPolicy policy = SelectionColors2.colorMapFor(CompatHost.defaultAlignment, false);
            int compositeKeyHash = Long.hashCode(composer.T);
            InfoBar composition = composer.l();
            ContextElement modifier3 = ModifierChain.materialize(composer, modifier);
            ComposeNodeFactory2.companion.getClass();
            nw3 nodeFactory = ComposableSlots.nodeConstructor;
            composer.f0();
            // When composer.S is true the node is created with nodeFactory, otherwise o0 is
            // called; the setters then apply policy, locals, key hash, the updater and the
            // modifier in that order.
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            ColorUtilsKt.setIfChanged(composer, policy, ComposableSlots.policySetter);
            ColorUtilsKt.setIfChanged(composer, composition, ComposableSlots.localsSetter);
            ColorUtilsKt.setKeyHash(composer, compositeKeyHash, ComposableSlots.keyHashSetter);
            ColorUtilsKt.applyUpdate(composer, ComposableSlots.updater);
            ColorUtilsKt.setIfChanged(composer, modifier3, ComposableSlots.modifierSetter);
            // Adding 6 fills PlayerSurface's modifier pair so it skips comparing fillMaxSize,
            // while optionsDirty passes the options pair at the same position, bits 7 to 9.
            PlayerSurface(FillModifiers.fillMaxSize, videoPlayer, options2, composer, optionsDirty | 6, 0);
            // (dirty >> 9) & 112 moves content's group from bits 13 to 15 down to bits 4 to 6
            // before passing it as the changed argument.
            content2.invoke(videoPlayer, composer, (dirty >> 9) & 112);
            if (overlay2 == null) {
                composer.b0(493073026);
            } else {
                composer.b0(1678473567);
                // For the overlay, 6 fills the first group and (dirty >> 12) & 112 moves the
                // overlay group from bits 16 to 18 down to bits 4 to 6.
                Integer overlayChanged = 6 | ((dirty >> 12) & 112);
                overlay2.invoke(OverlayScopes.instance, composer, overlayChanged);
            }
            composer.p(false);
            composer.p(true);
        } else {
            composer.V();
        }
        aza scope = composer.t();
        if (scope != null) {
            // The restart lambda keeps the resolved options, onEvent, content and overlay together
            // with the original changed and defaults.
            scope.d = new DispatchLambda7(modifier, url, options2, onEvent2, content2, overlay2, changed, defaults);
        }
    }

    /**
     * Uses the same flag scheme for three parameters; (dirty & 147) != 146 is false only when bit
     * 0 is clear and bits 1, 4 and 7 are set, 146 being 2 + 16 + 128.
     */
    public static final void PlayerSurface(ContextElement modifier, ExoPlayer player, VideoPlayerOptions options, cv3 composer, int changed, int defaults) {
        player.getClass();
        composer.d0(762350571);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.h(player) ? 32 : 16;
        }
        VideoPlayerOptions options2 = options;
        if ((changed & 384) == 0) {
            int optionsFlag;
            if ((defaults & 4) == 0 && composer.f(options)) {
                optionsFlag = 256;
            } else {
                optionsFlag = 128;
            }
            dirty |= optionsFlag;
        }
        if (composer.S(dirty & 1, (dirty & 147) != 146)) {
            composer.X();
            if ((changed & 1) != 0 && !composer.B()) {
                composer.V();
                if ((defaults & 4) != 0) {
                    dirty &= ~896;
                }
            } else if ((defaults & 4) != 0) {
                options2 = new VideoPlayerOptions(0, false, false, 0.0f, 0, 31, null);
                dirty &= ~896;
            }
            composer.q();
            Context context = (Context) composer.j(AndroidCompositionLocals_androidKt.LocalContext);
            rw7 lifecycleOwner = (rw7) composer.j(LifecycleOwnerLocator.LocalLifecycleOwnerFallback);
            boolean playerChanged = composer.h(player);
            int optionsBits = (dirty & 896) ^ 384;
            // The lifecycle lambda is rebuilt when the player, the options check or the local
            // lifecycle owner changes, and is registered with that owner as key.
            boolean z = playerChanged | (optionsBits > 256 && composer.f(options2) || (dirty & 384) == 256) | composer.h(lifecycleOwner);
            Object lifecycleEffect = composer.P();
            EmptySlot empty = SlotMarkers.empty;
            if (z || lifecycleEffect == empty) {
                lifecycleEffect = new ActionDispatcher(lifecycleOwner, player, options2, (byte) 14);
                composer.l0(lifecycleEffect);
            }
            ComposeStateHelpers.rememberLambda(lifecycleOwner, (Function1) lifecycleEffect, composer);
            LayoutPolicy policy = SelectionColors2.colorMapFor(CompatHost.defaultAlignment, false);
            int compositeKeyHash = Long.hashCode(composer.T);
            InfoBar composition = composer.l();
            // The outer node gets the empty modifier; the caller's modifier plus fillMaxSize goes
            // to the embedded view instead.
            ContextElement modifier3 = ModifierChain.materialize(composer, EmptyContextElement.instance);
            ComposeNodeFactory2.companion.getClass();
            nw3 nodeFactory = ComposableSlots.nodeConstructor;
            composer.f0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            ColorUtilsKt.setIfChanged(composer, policy, ComposableSlots.policySetter);
            ColorUtilsKt.setIfChanged(composer, composition, ComposableSlots.localsSetter);
            ColorUtilsKt.setKeyHash(composer, compositeKeyHash, ComposableSlots.keyHashSetter);
            ColorUtilsKt.applyUpdate(composer, ComposableSlots.updater);
            ColorUtilsKt.setIfChanged(composer, modifier3, ComposableSlots.modifierSetter);
            ContextElement modifier4 = modifier.plus(FillModifiers.fillMaxSize);
            boolean h = composer.h(context) | composer.h(player) | (optionsBits > 256 && composer.f(options2) || (dirty & 384) == 256);
            Object viewFactorySlot = composer.P();
            // The view factory is rebuilt when context, player or options change, while the update
            // callback below depends on options only.
            if (h || viewFactorySlot == empty) {
                viewFactorySlot = new ActionDispatcher(context, player, options2);
                composer.l0(viewFactorySlot);
            }
            Function1 function1 = (Function1) viewFactorySlot;
            boolean z2 = optionsBits > 256 && composer.f(options2) || (dirty & 384) == 256;
            Object updateSlot = composer.P();
            if (z2 || updateSlot == empty) {
                updateSlot = new ViewActionHandler((byte) 1, options2);
                composer.l0(updateSlot);
            }
            ViewHosts.embed(function1, modifier4, (Function1) updateSlot, composer, 0, 0);
            composer.p(true);
        } else {
            composer.V();
        }
        aza scope = composer.t();
        if (scope != null) {
            scope.d = new PlayerFrameLambda((byte) 8, changed, defaults, modifier, player, options2);
        }
    }

    /**
     * Zero short-circuits to 00:00; otherwise 125000 gives minutes 2 and seconds 125 - 120 = 5,
     * printed 02:05. Minutes never wrap into hours, so 3600000 gives 60:00.
     */
    public static final String formatTime(long millis) {
        if (millis == 0) {
            return "00:00";
        }
        long minutes = millis / 60000L;
        return String.format("%02d:%02d", Arrays.copyOf(new Object[]{minutes, (millis / 1000L) - TimeUnit.MINUTES.toSeconds(minutes)}, 2));
    }
}
