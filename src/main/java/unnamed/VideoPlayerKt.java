/*
 * A composable video player. It merges the caller's changed flags with its own checks, fills in
 * defaults for parameters flagged in the default mask, and then remembers a platform view and an
 * ExoPlayer keyed on the inputs. A launched effect loads media for the URL, binder lambdas tie the
 * player and view together, and BoxKt2.VideoBox hosts the view. Finally, a restart block is
 * registered so that recomposition calls the function again with the resolved arguments.
 */
package unnamed;

import android.content.Context;
import android.view.TextureView;
import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.ui.StyledPlayerView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class VideoPlayerKt {
    /**
     * In i, each parameter has a slot of changed flags. In i2, bits 4, 8, 16, 32 and 64 mean
     * video_scale, z5, function0, function2 and z6 should take their defaults.
     */
    public static final void VideoPlayer(final String str, final Modifier2 modifier2, VideoScale video_scale, boolean z5, final Function0 function0, final Function2 function2, boolean z6, Composer composer, final int i, final int i2) {
        VideoScale video_scale2;
        // Fails at once with NullPointerException if the URL is null.
        str.getClass();
        composer.startRestartGroup(1482500720);
        // The URL slot gets 4 when it has changed and 2 when it has not. Each later parameter uses
        // the same pattern shifted three bits up, for example 32/16 for the modifier and 256/128
        // for the scale.
        int i3 = i | (composer.changed(str) ? 4 : 2);
        if ((i & 48) == 0) {
            i3 |= composer.changed(modifier2) ? 32 : 16;
        }
        if ((i2 & 4) != 0) {
            // A defaulted parameter has both bits of its slot set, for example 384 = 256|128, so
            // it is treated as static.
            i3 |= 384;
        } else if ((i & 384) == 0) {
            i3 |= composer.changedInt(video_scale == null ? -1 : video_scale.ordinal()) ? 256 : 128;
        }
        if ((i2 & 8) != 0) {
            i3 |= 3072;
        } else {
            i3 |= composer.changedBoolean(z5) ? 2048 : 1024;
        }
        Function0 action = function0;
        if ((i2 & 16) != 0) {
            i3 |= 24576;
        } else {
            i3 |= composer.changedInstance(function0) ? 16384 : 8192;
        }
        Function2 callback = function2;
        if ((i2 & 32) != 0) {
            i3 |= 196608;
        } else {
            i3 |= composer.changedInstance(function2) ? 131072 : 65536;
        }
        if ((i2 & 64) != 0) {
            i3 |= 1572864;
        } else if ((i & 1572864) == 0) {
            i3 |= composer.changedBoolean(z6) ? 1048576 : 524288;
        }
        // The body can only be skipped when the masked flags equal the all-unchanged pattern and
        // shouldExecute allows it.
        if (composer.shouldExecute(i3 & 1, (i3 & 599187) != 599186)) {
            // Defaults: scale Default, z5 true, z6 false. The two lambdas are created once and
            // then remembered.
            video_scale2 = (i2 & 4) != 0 ? VideoScale.Default : video_scale;
            if ((i2 & 8) != 0) {
                z5 = true;
            }
            EmptyMarker empty = ComposerEmpty.EMPTY;
            if ((i2 & 16) != 0) {
                Object objP = composer.rememberedValue();
                if (objP == empty) {
                    objP = new TaggedFactory((byte) 21);
                    composer.updateRememberedValue(objP);
                }
                action = (Function0) objP;
            }
            if ((i2 & 32) != 0) {
                Object objP2 = composer.rememberedValue();
                if (objP2 == empty) {
                    objP2 = new ComposeSwitchLambda((byte) 14);
                    composer.updateRememberedValue(objP2);
                }
                callback = (Function2) objP2;
            }
            if ((i2 & 64) != 0) {
                z6 = false;
            }
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
            MutableState2 stateF = androidx.compose.runtime.e.f(action, composer);
            MutableState2 stateF2 = androidx.compose.runtime.e.f(callback, composer);
            // The view is rebuilt when the context changes or when the scale slot reports a change
            // (bits 896 equal to 256).
            boolean z14 = composer.changed(context) | ((i3 & 896) == 256);
            Object objP3 = composer.rememberedValue();
            if (z14 || objP3 == empty) {
                View view;
                // AspectFill uses a StyledPlayerView with no controller that keeps its content
                // when the player resets; every other scale uses a plain TextureView.
                if (video_scale2 == VideoScale.AspectFill) {
                    StyledPlayerView styledPlayerView = new StyledPlayerView(context);
                    styledPlayerView.setUseController(false);
                    styledPlayerView.setResizeMode(4);
                    styledPlayerView.setKeepContentOnPlayerReset(true);
                    view = styledPlayerView;
                } else {
                    view = new TextureView(context);
                }
                composer.updateRememberedValue(view);
                objP3 = view;
            }
            View view_ = (View) objP3;
            // Including the view as a key means that a new view always brings a new player.
            boolean z15 = ((i3 & 896) == 256) | composer.changed(context) | composer.changed(view_);
            Object objP4 = composer.rememberedValue();
            if (z15 || objP4 == empty) {
                ExoPlayer exoPlayerBuild = new ExoPlayer.Builder(context).build();
                exoPlayerBuild.setPlayWhenReady(true);
                // Repeat mode 2 loops playback. Audio is only on for AspectFill (volume 1); every
                // other scale is muted (volume 0).
                exoPlayerBuild.setRepeatMode(2);
                exoPlayerBuild.setVolume(video_scale2 == VideoScale.AspectFill ? 1.0f : 0.0f);
                exoPlayerBuild.setVideoScalingMode(video_scale2 == VideoScale.AspectFill ? 2 : 1);
                // The listener gets the states made from action and callback, not the lambdas
                // themselves, so changing the lambdas does not require a new player.
                exoPlayerBuild.addListener(new PlayerVideoListener(stateF, stateF2));
                composer.updateRememberedValue(exoPlayerBuild);
                objP4 = exoPlayerBuild;
            }
            ExoPlayer exoPlayer_ = (ExoPlayer) objP4;
            Object objP5 = composer.rememberedValue();
            if (objP5 == empty) {
                // A state that starts as null and is created only on the first pass; it is shared
                // with the media action.
                objP5 = androidx.compose.runtime.e.e(null);
                composer.updateRememberedValue(objP5);
            }
            MutableState2 mutableState2 = (MutableState2) objP5;
            // The media action is rebuilt when the URL, player, context, z5 or z6 changes.
            boolean z16 = ((i3 & 3670016) == 1048576) | (((i3 & 14) == 4) | composer.changedInstance(exoPlayer_)) | composer.changedInstance(context) | ((i3 & 7168) == 2048);
            Object objP6 = composer.rememberedValue();
            if (z16 || objP6 == empty) {
                objP6 = new PlayerMediaAction(str, exoPlayer_, z6, context, z5, mutableState2);
                composer.updateRememberedValue(objP6);
            }
            // The effect is keyed on the URL and z5, so it runs again when either of them changes.
            SideEffects.launch(str, Boolean.valueOf(z5), null, (Function1) objP6, composer, (i3 >> 6) & 112 | (i3 & 14));
            boolean z17 = composer.changedInstance(exoPlayer_);
            Object objP7 = composer.rememberedValue();
            if (z17 || objP7 == empty) {
                objP7 = new PlayerBinder(exoPlayer_, (byte) 0);
                composer.updateRememberedValue(objP7);
            }
            // Binder 0 is registered against the player through rememberLambda; binder 1 below is
            // handed to VideoBox.
            EffectHelper.rememberLambda(exoPlayer_, (Function1) objP7, composer);
            boolean z18 = composer.changedInstance(view_);
            Object objP8 = composer.rememberedValue();
            if (z18 || objP8 == empty) {
                objP8 = new ViewBinder(view_, (byte) 0);
                composer.updateRememberedValue(objP8);
            }
            Function1 function1_ = (Function1) objP8;
            Object objP9 = composer.rememberedValue();
            if (objP9 == empty) {
                // Created once with no keys, so the same instance is passed to VideoBox on every
                // pass.
                objP9 = new ByteSerializerConfig((byte) 20);
                composer.updateRememberedValue(objP9);
            }
            Function1 function1_2 = (Function1) objP9;
            boolean z19 = composer.changedInstance(exoPlayer_);
            Object objP10 = composer.rememberedValue();
            if (z19 || objP10 == empty) {
                objP10 = new PlayerBinder(exoPlayer_, (byte) 1);
                composer.updateRememberedValue(objP10);
            }
            // The 3072 in the flags is combined with the caller's modifier slot (i3 & 112).
            BoxKt2.VideoBox(function1_, modifier2, function1_2, (Function1) objP10, composer, i3 & 112 | 3072, 4);
        } else {
            composer.skipToGroupEnd();
            // On the skip path nothing is defaulted, so the restart block receives the scale as it
            // was passed.
            video_scale2 = video_scale;
        }
        // A null scope means there is nothing to restart. Otherwise the captured block replays
        // this call with the resolved values and the original i and i2.
        RecomposeScope recomposeScopeT = composer.endRestartGroup();
        if (recomposeScopeT != null) {
            recomposeScopeT.restartBlock = new ArgsComposable(
                    str,
                    modifier2,
                    video_scale2,
                    z5,
                    action,
                    callback,
                    z6,
                    i,
                    i2
            );
        }
    }
}
