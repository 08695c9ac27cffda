/*
 * Jetpack Compose caption and video-status functions, plus argument-check helpers. Each composable
 * builds an int of per-argument flags from the caller's changed value and composer checks. It
 * passes that int to composer.S to choose between drawing and composer.V. When composer.t then
 * returns a scope, scope.d gets a lambda holding the same arguments and the original changed
 * value. CaptionButton and CaptionToast both draw through CaptionLayout. Cached objects share one
 * pattern: the composer.P value is reused unless an input check flags a change or it equals vu3.a,
 * and otherwise is rebuilt and stored with l0.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.rennovel.vlogger.android.viewmodel.VideoPlayerViewModel;

import java.util.Locale;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class CaptionComposables {
	/**
	 * Wraps text and description in a content lambda and hands it, with onClick, to CaptionLayout.
	 */
	public static final void CaptionButton(String text, String description, Function0 onClick, cv3 composer, int changed) {
		text.getClass();
		onClick.getClass();
		composer.d0(-1507784845);
		// Each argument fills a two-bit slot: text gives 4 or 2, description 0x20 or 16, onClick
		// 0x100 or 0x80. Description and onClick are checked only when the caller left their slot
		// bits clear; text is always checked.
		int i = (composer.f(text) ? 4 : 2) | changed;
		if((changed & 0x30) == 0) {
			i |= (composer.f(description) ? 0x20 : 16);
		}

		if((changed & 0x180) == 0) {
			i |= (composer.h(onClick) ? 0x100 : 0x80);
		}

		// 146 is 0x80|0x10|0x02, so the second argument is false only when all three slots took
		// their lower value. For example, changed 0 with every check false gives i = 0x92.
		if(!composer.S(i & 1, (i & 0x93) != 146)) {
			composer.V();
		}
		else {
			// The three slots are forwarded as they are, and 0xC00 fills CaptionLayout's fourth
			// slot, so that method skips its own check on the content lambda.
			CaptionComposables.CaptionLayout(text, description, onClick, sbg.g(-1826729973, new CaptionLabelLambda(text, description, ((byte)2)), composer), composer, i & 0x70 | i & 14 | 0xC00 | i & 0x380);
		}

		aza scope = composer.t();
		if(scope != null) {
			scope.d = new CaptionButtonRestartLambda(text, description, onClick, changed);
		}
	}

	/**
	 * Runs two keyed effects: one keyed on key and built from the wrapped onClickAction, and one
	 * keyed on view and stringKey. The second gets a function built from the view, stringKey, the
	 * composition context and the wrapped content.
	 */
	public static final void CaptionLayout(Object key, String stringKey, Function0 onClickAction, rs3 captionContent, cv3 composer, int changed) {
		composer.d0(1225263695);
		int i;
		// The key slot is filled from composer.h only when the caller left bits 6 clear; otherwise
		// changed is used unchanged.
		if((changed & 6) == 0) {
			i = (composer.h(key) ? 4 : 2) | changed;
		}
		else {
			i = changed;
		}

		if((changed & 0x30) == 0) {
			i |= (composer.f(stringKey) ? 0x20 : 16);
		}

		if((changed & 0x180) == 0) {
			i |= (composer.h(onClickAction) ? 0x100 : 0x80);
		}

		if((changed & 0xC00) == 0) {
			i |= (composer.h(captionContent) ? 0x800 : 0x400);
		}

		// 1170 is 0x400|0x80|0x10|0x02, which is the all-lower-value pattern across the four
		// slots.
		if(composer.S(i & 1, (i & 0x493) != 1170)) {
			// The effect captures the wrapper returned for onClickAction, not the function itself,
			// so it is rebuilt only when composer.f flags that wrapper or nothing is stored yet.
			qu8 onClickState = androidx.compose.runtime.e.f(onClickAction, composer);
			boolean z = composer.f(onClickState);
			Object effect = composer.P();
			wo8 empty = vu3.a;
			if(z || effect == empty) {
				effect = new StateUpdateLambda3(onClickState, null, ((byte)2));
				composer.l0(effect);
			}

			jc5.d(composer, key, ((Function2)effect));
			View view = (View)composer.j(AndroidCompositionLocals_androidKt.f);
			androidx.compose.runtime.a compositionContext = ubg.g(composer);
			qu8 contentState = androidx.compose.runtime.e.f(captionContent, composer);
			// (i & 0x70) == 0x20 means the stringKey slot took its higher value; that result, or a
			// flagged view, context or content wrapper, forces a new dispatcher.
			boolean z1 = composer.h(view) | ((i & 0x70) == 0x20) | composer.h(compositionContext) | composer.f(contentState);
			Object disposable = composer.P();
			if(z1 || disposable == empty) {
				LambdaDispatcher4 dispatcher = new LambdaDispatcher4(view, stringKey, compositionContext, contentState, ((byte)13));
				composer.l0(dispatcher);
				disposable = dispatcher;
			}

			jc5.a(view, stringKey, ((Function1)disposable), composer);
		}
		else {
			composer.V();
		}

		aza scope = composer.t();
		if(scope != null) {
			scope.d = new CaptionLayoutRestartLambda(key, stringKey, onClickAction, captionContent, changed, ((byte)8));
		}
	}

	/**
	 * Draws label in a box clipped to a 16-radius shape, with a fixed background color, paddings
	 * 24 and 16, and the constant string applied through eog.i.
	 */
	public static final void CaptionPositionAppliedToast(String label, cv3 composer, int changed) {
		composer.d0(-858061684);
		// The second slot checks the constant string rather than a parameter, so it does not
		// depend on the caller. 18 is 0x10|0x02, the pattern in which both slots took their lower
		// value.
		int i = changed | (composer.f(label) ? 4 : 2) | (composer.f("caption_position_applied_toast") ? 0x20 : 16);
		if(composer.S(i & 1, (i & 0x13) != 18)) {
			fdb shape = gdb.b(16.0f);
			dq8 clipped = iag.b(aq8.a, shape);
			c2f theme = b2f.a;
			b2f.a(composer).getClass();
			dq8 background = alf.c(clipped, wag.d(4283321943L), plg.a);
			dq8 modifier = eog.i(egg.g(background, 24.0f, 16.0f), "caption_position_applied_toast");
			iud textStyle = b2f.a.f;
			psd.b(label, modifier, so3.e, 0L, null, null, 0L, null, new ind(3), 0L, 0, false, 0, 0, null, textStyle, composer, i & 14 | 0x180, 0, 65016);
		}
		else {
			composer.V();
		}

		aza scope = composer.t();
		if(scope != null) {
			scope.d = new CaptionToastLambda(label, changed, ((byte)11));
		}
	}

	/**
	 * Draws a box 265 wide with the same rounded, colored background, padding 24 and label applied
	 * through eog.i. Inside it, an icon of size 24 with a fixed tint is followed by text.
	 */
	public static final void CaptionPositionLabel(String text, String label, cv3 composer, int changed) {
		composer.d0(431134891);
		int i = changed | (composer.f(text) ? 4 : 2) | (composer.f(label) ? 0x20 : 16);
		if(composer.S(i & 1, (i & 0x13) != 18)) {
			aq8 emptyModifier = aq8.a;
			dq8 clipped = iag.b(jbc.r(emptyModifier, 265.0f), gdb.b(16.0f));
			c2f theme = b2f.a;
			b2f.a(composer).getClass();
			dq8 background = alf.c(clipped, wag.d(4283321943L), plg.a);
			float f1 = 24.0f;
			dq8 modifier = eog.i(egg.f(background, f1), label);
			jp3 measurePolicy = hp3.a(new pk1(8.0f, true, new q20((byte)25)), lpb.o, composer, 54);
			// composer.T is reduced to an int hash and passed on below to a5g.f.
			int hashCode = Long.hashCode(composer.T);
			a3a localMap = composer.l();
			dq8 materialized = xbg.e(composer, modifier);
			tu3.r0.getClass();
			nw3 factory = su3.b;
			composer.f0();
			// The node is created with the factory through k when composer.S is set, and through
			// o0 otherwise. Five a5g calls then attach the measure policy, local map, hash and
			// modifier before p(true) closes the node.
			if(composer.S) {
				composer.k(factory);
			}
			else {
				composer.o0();
			}

			a5g.j(composer, measurePolicy, su3.g);
			a5g.j(composer, localMap, su3.f);
			a5g.f(composer, hashCode, su3.j);
			a5g.i(composer, su3.k);
			a5g.j(composer, materialized, su3.d);
			u27 icon = vl2.k();
			long tint = so3.i;
			gz6.a(icon, null, jbc.n(emptyModifier, f1), tint, composer, 0xDB0, 0);
			float f2 = 1.0f;
			psd.b(text, jbc.d(emptyModifier, f2), so3.e, 0L, null, null, 0L, null, new ind(3), 0L, 0, false, 0, 0, null, b2f.a.f, composer, i & 14 | 0x1B0, 0, 65016);
			composer.p(true);
		}
		else {
			composer.V();
		}

		aza scope = composer.t();
		if(scope != null) {
			scope.d = new CaptionLabelLambda(((byte)3), changed, text, label);
		}
	}

	/**
	 * Delegates to CaptionLayout with the fixed key "caption_position_applied_toast". The layout's
	 * second effect therefore stays keyed on that constant, and only key and the view can restart
	 * it.
	 */
	public static final void CaptionToast(String captionText, Function0 getCurrentTimeUs, Object key, cv3 composer, int changed) {
		captionText.getClass();
		getCurrentTimeUs.getClass();
		composer.d0(1453182220);
		// getCurrentTimeUs gets no slot check, so its bits come only from changed, while key takes
		// 2048 or 1024.
		int i = (composer.f(captionText) ? 4 : 2) | changed | (composer.h(key) ? 2048 : 1024);
		if(composer.S(i & 1, (i & 0x493) != 1170)) {
			composer.X();
			// Both branches end in composer.q; composer.V runs only when bit 1 of changed is set
			// and composer.B returns false.
			if((changed & 1) == 0 || composer.B()) {
				composer.q();
			}
			else {
				composer.V();
				composer.q();
			}

			// i >> 9 & 14 moves key's bits into CaptionLayout's first slot, for example 2048 >> 9
			// = 4 and 1024 >> 9 = 2. 0xDB0 fills the other three slots.
			CaptionComposables.CaptionLayout(key, "caption_position_applied_toast", getCurrentTimeUs, sbg.g(155817844, new CaptionToastLambda(captionText, ((byte)10)), composer), composer, i >> 9 & 14 | 0xDB0);
		}
		else {
			composer.V();
		}

		aza scope = composer.t();
		if(scope != null) {
			scope.d = new CaptionToastRestartLambda(captionText, getCurrentTimeUs, key, changed, ((byte)5));
		}
	}

	/**
	 * Reads the view model's ASR state and its replicated-preview flow, then chooses one of three
	 * branches: the trim player, nothing, or an ASR dialog.
	 */
	public static final void VideoPlayerStatus(dq8 modifier, VideoPlayerViewModel videoPlayerViewModel, Function0 onReplicatedPreviewAvailable, boolean isMuted, cv3 composer, int changed) {
		modifier.getClass();
		videoPlayerViewModel.getClass();
		onReplicatedPreviewAvailable.getClass();
		composer.d0(63070839);
		// modifier has no slot check, so its bits come only from changed.
		int i = changed | (composer.h(videoPlayerViewModel) ? 0x20 : 16) | (composer.h(onReplicatedPreviewAvailable) ? 0x100 : 0x80) | (composer.g(isMuted) ? 0x800 : 0x400);
		if(composer.S(i & 1, (i & 0x493) != 1170)) {
			ikc asrStateHolder = r3g.o(videoPlayerViewModel.projectState.asrState, composer);
			s18 previewFlow = (st8)videoPlayerViewModel.previewManager.replicatedPreviewAvailable;
			ikc previewHolder = r3g.q(previewFlow, previewFlow.d(), composer, 0);
			Context context = (Context)composer.j(AndroidCompositionLocals_androidKt.b);
			boolean z = composer.f(videoPlayerViewModel);
			Object callback = composer.P();
			wo8 empty = vu3.a;
			// Only the view model flags a rebuild; a different context alone keeps the stored
			// callback.
			if(z || callback == empty) {
				callback = new PlayerEventCallback(videoPlayerViewModel, context);
				composer.l0(callback);
			}

			qu8 callbackState = androidx.compose.runtime.e.f(callback, composer);
			Object object2 = composer.P();
			// PlayerEvent2 is built only when the slot holds vu3.a, and it reads the callback
			// through callbackState, so later callbacks reach it without a rebuild.
			if(object2 == empty) {
				object2 = new PlayerEvent2(new StateCallbackLambda(callbackState, ((byte)21)));
				composer.l0(object2);
			}

			PlayerEvent2 playerEvent = (PlayerEvent2)object2;
			// The trim player shows only when the state is AsrReadyState and isMuted is true. A
			// ready state with isMuted false, or a null state, falls to the empty branch.
			if(asrStateHolder.getValue() instanceof AsrReadyState && isMuted) {
				composer.b0(2043799982);
				ReplicatedPreview preview = (ReplicatedPreview)previewHolder.getValue();
				boolean z1 = composer.h(preview) | composer.h(playerEvent) | composer.h(videoPlayerViewModel);
				Object object3 = composer.P();
				if(z1 || object3 == empty) {
					object3 = new SuspendActionLambda2(preview, playerEvent, videoPlayerViewModel, null, ((byte)3));
					composer.l0(object3);
				}

				// Keyed on the current preview, so a new preview value restarts this effect.
				jc5.d(composer, preview, ((Function2)object3));
				boolean z2 = composer.h(videoPlayerViewModel) | composer.h(playerEvent);
				Object object4 = composer.P();
				if(z2 || object4 == empty) {
					object4 = new PlayerEventEffectLambda(videoPlayerViewModel, playerEvent, null, ((byte)27));
					composer.l0(object4);
				}

				jc5.d(composer, playerEvent, ((Function2)object4));
				QuickTrimComposables.QuickTrimPlayer(playerEvent, modifier.i(jbc.c), composer, 8);
				composer.p(false);
			}
			else if(asrStateHolder.getValue() == null || asrStateHolder.getValue() instanceof AsrReadyState) {
				composer.b0(2040139595);
				composer.p(false);
			}
			else {
				composer.b0(2044570301);
				// Reached only for a non-null state that is not AsrReadyState.
				AsrState asrState = (AsrState)asrStateHolder.getValue();
				asrState.getClass();
				boolean z3 = composer.h(videoPlayerViewModel);
				Object object5 = composer.P();
				if(z3 || object5 == empty) {
					object5 = new ViewModelActionLambda(videoPlayerViewModel, ((byte)6));
					composer.l0(object5);
				}

				Function0 onDismiss = (Function0)object5;
				// True when the onReplicatedPreviewAvailable slot holds 0x100.
				boolean z4 = (i & 0x380) == 256;
				Object object6 = composer.P();
				if(z4 || object6 == empty) {
					object6 = new CallbackLambda(onReplicatedPreviewAvailable, ((byte)14));
					composer.l0(object6);
				}

				AsrDialogs.AsrDialog(asrState, onDismiss, ((Function0)object6), composer, 0, 0);
				composer.p(false);
			}
		}
		else {
			composer.V();
		}

		aza scope = composer.t();
		if(scope != null) {
			scope.d = new VideoPlayerStatusRestartLambda(modifier, videoPlayerViewModel, onReplicatedPreviewAvailable, isMuted, changed);
		}
	}

	/**
	 * Returns normally when condition is true and otherwise hands errorMessage to
	 * CheckFailures.notBlankFailed.
	 */
	public static void checkNotBlank(String errorMessage, boolean condition) {
		if(!condition) {
			CheckFailures.notBlankFailed(errorMessage);
		}
	}

	public static void checkNotEmpty(String errorMessage, boolean condition) {
		if(!condition) {
			CheckFailures.notEmptyFailed(errorMessage);
		}
	}

	/**
	 * Only a null actual triggers the failure call, which receives parameterName.
	 */
	public static void checkNotNull(Object actual, String parameterName) {
		if(actual == null) {
			NullCheckFailures.nullValueFailed(parameterName);
		}
	}

	public static void checkNonNegative(int index) {
		if(index < 0) {
			TypedBundleCreator.fail();
		}
	}

	public static void checkState(boolean value) {
		if(!value) {
			TypedBundleCreator.fail();
		}
	}

	/**
	 * Both bounds are inclusive. For example, value 5 with range 0 to 4 throws "name is out of
	 * range of [0, 4] (too high)".
	 */
	public static void checkInRange(int value, int lower, int upper, String valueName) {
		if(value < lower) {
			String s = "] (too low)";
			Locale locale0 = Locale.US;
			throw new IllegalArgumentException(new StringBuilder(valueName).append(" is out of range of [").append(lower).append(", ").append(upper).append(s).toString());
		}

		if(value > upper) {
			String s1 = "] (too high)";
			Locale locale1 = Locale.US;
			throw new IllegalArgumentException(new StringBuilder(valueName).append(" is out of range of [").append(lower).append(", ").append(upper).append(s1).toString());
		}
	}
}
