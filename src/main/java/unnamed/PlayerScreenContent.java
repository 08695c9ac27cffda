/*
 * Builds the player screen inside the given scope. It first shows the player-controls overlay with
 * the current playing flag. It then builds a gradient-backed area with enter and exit transitions
 * and passes it to the playback bar, together with position, duration, progress percent, two
 * player callbacks and a content slot for subtitles. All content is emitted between composer.f0()
 * and the closing composer.p(true). Objects that must survive repeated invocations are cached
 * through composer.P() and composer.l0().
 */
package unnamed;

import com.google.android.exoplayer2.ExoPlayer;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class PlayerScreenContent implements Function3 {
    public final boolean showControls;
    public final boolean showProgress;
    public final Function0 onDismiss;
    public final ExoPlayer player;
    public final qu8 isPlayingState;
    public final lec positionMs;
    public final lec durationMs;
    public final jec progressPercent;
    public final qu8 sizeState;
    public final boolean showSubtitles;
    public final Function0 onTap;
    public final boolean isLoading;

    public PlayerScreenContent(final boolean showControls, final boolean showProgress, final Function0 onDismiss, final ExoPlayer player, final qu8 isPlayingState, final lec positionMs, final lec durationMs, final jec progressPercent, final qu8 sizeState, final boolean showSubtitles, final Function0 onTap, final boolean isLoading) {
        this.showControls = showControls;
        this.showProgress = showProgress;
        this.onDismiss = onDismiss;
        this.player = player;
        this.isPlayingState = isPlayingState;
        this.positionMs = positionMs;
        this.durationMs = durationMs;
        this.progressPercent = progressPercent;
        this.sizeState = sizeState;
        this.showSubtitles = showSubtitles;
        this.onTap = onTap;
        this.isLoading = isLoading;
    }

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        final rc1 boxScope = (rc1)o;
        final cv3 composer = (cv3)o2;
        ((Integer)o3).getClass();
        boxScope.getClass();
        final gc8 measurePolicy = lm2.c(lpb.b, false);
        final int keyHash = Long.hashCode(composer.T);
        final a3a currentLocals = composer.l();
        final aq8 modifierCompanion = aq8.a;
        final dq8 materialized = xbg.e(composer, modifierCompanion);
        tu3.r0.getClass();
        final nw3 constructor = su3.b;
        composer.f0();
        if (composer.S) {
            composer.k(constructor);
        }
        else {
            composer.o0();
        }
        // These five a5g calls run on both branches above, in fixed order, each with a different
        // su3 field.
        a5g.j(composer, measurePolicy, su3.g);
        a5g.j(composer, currentLocals, su3.f);
        a5g.f(composer, keyHash, su3.j);
        a5g.i(composer, su3.k);
        a5g.j(composer, materialized, su3.d);
        // The playing flag is read from isPlayingState on every invocation and cast to Boolean, so
        // that state must hold a Boolean.
        PlayerOverlayUi.showPlayerControls(jbc.c, (Boolean)this.isPlayingState.getValue(), this.showControls, this.showProgress, this.onDismiss, composer, 6);
        final mh2 alignment = lpb.i;
        final dq8 gradientArea = jbc.f(jbc.d(pm2.a.b(modifierCompanion, alignment), 1.0f), 40.0f);
        final so3[] array = new so3[2];
        final long startColor = so3.h;
        array[0] = new so3(startColor);
        final long endColor = so3.b(so3.b, 0.5f);
        array[1] = new so3(endColor);
        final dq8 withBackground = alf.b(gradientArea, ci3.z(CollectionsKt.listOf(array), 0.0f, 0.0f, 14), null, 6);
        // The value from composer.P() is compared with the sentinel vu3.a. Only on that empty pass
        // is a ContextTag(1) created and stored with l0, so later invocations reuse the same
        // instance. The enter and exit transitions each take their own slot and so get separate
        // instances.
        Object rememberedValue = composer.P();
        final wo8 empty = vu3.a;
        if (rememberedValue == empty) {
            rememberedValue = new ContextTag((byte)1);
            composer.l0(rememberedValue);
        }
        final vg5 enterTransition = qg5.g((Function1)rememberedValue);
        Object rememberedValue2 = composer.P();
        if (rememberedValue2 == empty) {
            rememberedValue2 = new ContextTag((byte)1);
            composer.l0(rememberedValue2);
        }
        final dq8 layoutChild = boxScope.b(withBackground, enterTransition, qg5.i((Function1)rememberedValue2));
        // Position, duration and percent are read once here and passed as plain values, so the bar
        // sees new values only on a later invocation.
        final long longValue = this.positionMs.h();
        final long longValue2 = this.durationMs.h();
        final int intValue2 = this.progressPercent.h();
        final ExoPlayer player = this.player;
        // For each of the two callbacks, a new ExoPlayerAction is built when composer.h(player)
        // returns true or the slot is empty: kind 2 for the first callback and kind 3 for the
        // second. sizeState is not checked, so a changed sizeState alone does not rebuild either
        // action.
        final boolean invalid = composer.h(player);
        Object rememberedValue3 = composer.P();
        final qu8 sizeState = this.sizeState;
        if (invalid || rememberedValue3 == empty) {
            rememberedValue3 = new ExoPlayerAction(player, sizeState, (byte)2);
            composer.l0(rememberedValue3);
        }
        final Function1 function2 = (Function1)rememberedValue3;
        final boolean invalid2 = composer.h(player);
        Object rememberedValue4 = composer.P();
        if (invalid2 || rememberedValue4 == empty) {
            rememberedValue4 = new ExoPlayerAction(player, sizeState, (byte)3);
            composer.l0(rememberedValue4);
        }
        // The extra slot wraps a ContentLambda holding showSubtitles, onTap and isLoading, passed
        // through sbg.g with the composer.
        PlayerOverlayUi.showPlaybackBar(layoutChild, longValue, longValue2, intValue2, function2, (Function1)rememberedValue4, new Function3[] { sbg.g(-139112462, new ContentLambda(this.showSubtitles, this.onTap, this.isLoading), composer) }, composer, 0);
        // Ends the sequence begun by composer.f0() above; any content must be emitted before this
        // call.
        composer.p(true);
        return Unit.INSTANCE;
    }
}
