/*
 * Composes a video player for one media URL. It builds and prepares an ExoPlayer once per URL and
 * Context, links the player to a ProgressController through a remembered callback and a scoped
 * effect, binds it to a player view, and draws playback controls with the given modifier. Each
 * helper object is remembered and rebuilt only when the player or controller it captures changes.
 * The restart group lets the call be replayed with the same arguments.
 */
package unnamed;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class VideoPlayerComposable2 {
    public static final void VideoPlayer(final String mediaUrl, final ProgressController progressController, ContextElement contextElement, Composer composer, final int i) {
        composer.startRestartGroup(-1975221444);
        // The caller's flags are ORed with fresh checks: 4 or 2 for mediaUrl changed or unchanged,
        // and 32 or 16 for the controller.
        int i2 = i | (composer.changed(mediaUrl) ? 4 : 2) | (composer.changedInstance(progressController) ? 32 : 16);
        if (composer.shouldExecute(i2 & 1, (i2 & 147) != 146)) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
            // (i2 & 14) == 4 is true when the URL is reported changed, so a new URL or a new
            // Context builds a new player; otherwise the remembered one is reused.
            boolean changed = (i2 & 14) == 4 | composer.changed(context);
            Object rememberedValue = composer.rememberedValue();
            EmptyValue empty = ComposerDefaults.EMPTY;
            if (changed || rememberedValue == empty) {
                ExoPlayer build = new ExoPlayer.Builder(context).build();
                rememberedValue = build;
                // The player is prepared but does not start by itself. Repeat mode 0 is
                // Player.REPEAT_MODE_OFF, so playback does not loop.
                build.setPlayWhenReady(false);
                build.setRepeatMode(0);
                build.setMediaItem(MediaItem.fromUri(mediaUrl));
                build.prepare();
                composer.updateRememberedValue(rememberedValue);
            }
            final ExoPlayer exoPlayer = (ExoPlayer) rememberedValue;
            boolean changedInstance = composer.changedInstance(exoPlayer) | composer.changedInstance(progressController);
            Object rememberedValue2 = composer.rememberedValue();
            if (changedInstance || rememberedValue2 == empty) {
                rememberedValue2 = new DispatchingLambda2(exoPlayer, progressController, (byte) 3);
                composer.updateRememberedValue(rememberedValue2);
            }
            // This callback and the effect below both capture the player and the controller, and
            // each is rebuilt when either instance changes.
            ComposeStateHelpers.rememberLambdaPair(exoPlayer, progressController, (Function1) rememberedValue2, composer);
            boolean changedInstance2 = composer.changedInstance(exoPlayer) | composer.changedInstance(progressController);
            Object rememberedValue3 = composer.rememberedValue();
            if (changedInstance2 || rememberedValue3 == empty) {
                rememberedValue3 = new SuspendTaskLambda(exoPlayer, progressController, null, (byte) 2);
                composer.updateRememberedValue(rememberedValue3);
            }
            ComposeStateHelpers.rememberScopedEffect(composer, exoPlayer, (Function2) rememberedValue3);
            boolean changedInstance3 = composer.changedInstance(exoPlayer);
            Object rememberedValue4 = composer.rememberedValue();
            if (changedInstance3 || rememberedValue4 == empty) {
                rememberedValue4 = new PlayerBinder(exoPlayer, (byte) 3);
                composer.updateRememberedValue(rememberedValue4);
            }
            PlayerViewHelper.bindPlayer(exoPlayer, null, (Function1) rememberedValue4, composer, 0);
            boolean changedInstance4 = composer.changedInstance(exoPlayer);
            Object rememberedValue5 = composer.rememberedValue();
            if (changedInstance4 || rememberedValue5 == empty) {
                rememberedValue5 = new PlayerBinder(exoPlayer, (byte) 4);
                composer.updateRememberedValue(rememberedValue5);
            }
            Function1 function12 = (Function1) rememberedValue5;
            Object rememberedValue6 = composer.rememberedValue();
            if (rememberedValue6 == empty) {
                // It has no inputs, so it is created on first composition and kept afterwards.
                rememberedValue6 = new SwitchLambda2((byte) 1);
                composer.updateRememberedValue(rememberedValue6);
            }
            BoxKt2.playbackControls(function12, contextElement, (Function1) rememberedValue6, null, composer, 3120, 20);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block recomposes VideoPlayer with the same URL, controller, modifier and
            // flags when this scope is invalidated.
            endRestartGroup.block = new LambdaDispatcher5(mediaUrl, progressController, contextElement, i, (byte) 3);
        }
    }
}
