/*
 * Holds two sets of accepted MIME types and showImportOptions, a UI routine that lays out a column
 * of two cards. The first card is for video import and the second shows a folder icon, folder
 * strings and the audio description. The routine first folds per-argument change flags into i2 and
 * then either builds the layout or calls V. Each card's tap action is a remembered
 * BatchDeleteAction built from a remembered coroutine scope, the card index, the view state and
 * two launchers from tqg.c, each tied to a ModeCallback around one of the callbacks. At the end,
 * an ImportOptionsBlock built from the original arguments is placed on the scope returned by t(),
 * if that scope exists.
 */
package unnamed;

import com.rennovel.vlogger.R;

import java.util.Set;

import kotlin.collections.SetsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class ImportOptions {
    /**
     * Membership uses String equality, so a lookup must match these lowercase MIME strings
     * exactly.
     */
    public static final Set VIDEO_MIME_TYPES = SetsKt.setOf((Object[]) new String[]{"video/quicktime", "video/x-m4v", "video/mp4"});
    /**
     * audio/mp4 and audio/mp4a-latm are separate entries, so either spelling matches.
     */
    public static final Set AUDIO_MIME_TYPES = SetsKt.setOf((Object[]) new String[]{"audio/mpeg", "audio/mp4a-latm", "audio/aac-adts", "audio/x-wav", "audio/mp4", "audio/aac"});

    /**
     * changed packs one flag field per argument at masks 6, 48, 384 and 3072, for modifier,
     * viewState, onVideoSelected and onAudioSelected in that order. Bit 0 of defaultsStarted marks
     * the modifier as omitted.
     */
    public static final void showImportOptions(dq8 modifier, AudioSelectForUploadViewState viewState, Function1 onVideoSelected, Function1 onAudioSelected, cv3 composer, int changed, int defaultsStarted) {
        int i2;
        dq8 modifier2 = modifier;
        // Reading maxSupportedDuration first means a null viewState throws here, before any other
        // work.
        long maxSupportedDuration = viewState.maxSupportedDuration;
        // getClass() throws NullPointerException on a null callback, so a null callback fails
        // before anything touches the composer.
        onVideoSelected.getClass();
        onAudioSelected.getClass();
        composer.d0(-272136989);
        // With bit 0 of defaultsStarted set, the modifier slot is forced to 6 and composer.f is
        // not called. Otherwise, a slot the caller left at 0 becomes 4 or 2 depending on f. For
        // example, changed 0, defaultsStarted 0 and f true give i2 = 4.
        if ((defaultsStarted & 1) != 0) {
            i2 = changed | 6;
        } else if ((changed & 6) == 0) {
            i2 = (composer.f(modifier) ? 4 : 2) | changed;
        } else {
            i2 = changed;
        }
        // The other three slots follow the same rule with h. A true result sets the slot's higher
        // bit (32, 256 or 2048), false sets the lower bit (16, 128 or 1024), and a slot the caller
        // already filled is kept.
        if ((changed & 48) == 0) {
            i2 |= composer.h(viewState) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            i2 |= composer.h(onVideoSelected) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            i2 |= composer.h(onAudioSelected) ? 2048 : 1024;
        }
        // 1171 is bit 0 plus the lower bit of each slot (2, 16, 128, 1024). The second argument to
        // S is false only when bit 0 is clear and every slot has its lower bit set. For example,
        // i2 = 2|16|128|1024 = 1170 gives S(0, false), while a viewState slot of 32 makes it true.
        if (composer.S(i2 & 1, (i2 & 1171) != 1170)) {
            aq8 emptyModifier = aq8.a;
            // The aq8.a default replaces an omitted modifier only on this branch, so the skip path
            // hands the caller's modifier unchanged to ImportOptionsBlock.
            if ((defaultsStarted & 1) != 0) {
                modifier2 = emptyModifier;
            }
            Object objRememberedValue = composer.P();
            wo8 empty = vu3.a;
            // A new scope is built with jc5.i over EmptyCoroutineContext and passed to l0 only
            // when P returns the vu3.a marker. Otherwise the value from P is reused.
            if (objRememberedValue == empty) {
                objRememberedValue = jc5.i(EmptyCoroutineContext.INSTANCE, composer);
                composer.l0(objRememberedValue);
            }
            c44 coroutineScope = (c44) objRememberedValue;
            lk createDocument = new lk((byte) 11);
            // Bits 7 to 9 equal 256 only when the onVideoSelected slot holds just its higher bit.
            // In that case, or on the marker, a new ModeCallback with id 7 wraps the current
            // callback.
            boolean z = (i2 & 896) == 256;
            Object objRememberedValue2 = composer.P();
            if (z || objRememberedValue2 == empty) {
                objRememberedValue2 = new ModeCallback(onVideoSelected, (byte) 7);
                composer.l0(objRememberedValue2);
            }
            m98 deferredLauncherCallbackRememberLauncher = tqg.c(createDocument, (Function1) objRememberedValue2, composer, 0);
            lk createDocument2 = new lk((byte) 8);
            // Uses the same rule for onAudioSelected, with mask 7168 and value 2048. It produces
            // ModeCallback id 8, which goes to the second tqg.c launcher together with lk id 8.
            boolean z2 = (i2 & 7168) == 2048;
            Object objRememberedValue3 = composer.P();
            if (z2 || objRememberedValue3 == empty) {
                objRememberedValue3 = new ModeCallback(onAudioSelected, (byte) 8);
                composer.l0(objRememberedValue3);
            }
            m98 deferredLauncherCallbackRememberLauncher2 = tqg.c(createDocument2, (Function1) objRememberedValue3, composer, 0);
            // Only the second of the four floats, 16.0F, is non-zero, and the trailing 13 is
            // binary 1101 with its second bit clear. The result is then combined with jbc.c
            // through i.
            dq8 modifierPlus = egg.j(modifier2, 0.0F, 16.0F, 0.0F, 0.0F, 13).i(jbc.c);
            kh2 horizontalBias = lpb.o;
            nk1 arrangementStrategy = sk1.c;
            jp3 columnMeasurePolicyRememberPair = hp3.a(arrangementStrategy, horizontalBias, composer, 48);
            int i4 = Long.hashCode(composer.T);
            a3a persistentHashMapCurrentCompositionLocalMap = composer.l();
            dq8 contextElementMaterialize = xbg.e(composer, modifierPlus);
            tu3.r0.getClass();
            nw3 compositionLocalDefault = su3.b;
            composer.f0();
            // This is the S field of the composer, not the S guard method. When it is true, k gets
            // su3.b; otherwise o0 runs. The a5g calls that follow then pass the measure policy,
            // the local map, the hash of composer.T and the materialized modifier with their su3
            // setters.
            if (composer.S) {
                composer.k(compositionLocalDefault);
            } else {
                composer.o0();
            }
            a5g.j(composer, columnMeasurePolicyRememberPair, su3.g);
            a5g.j(composer, persistentHashMapCurrentCompositionLocalMap, su3.f);
            a5g.f(composer, i4, su3.j);
            a5g.i(composer, su3.k);
            a5g.j(composer, contextElementMaterialize, su3.d);
            composer.b0(258792283);
            // One card for the video import, one for the folder import
            for (int i5 = 0; i5 < 2; i5++) {
                // The second card gets 12.0F through applyLayoutSpacing before it, while the first
                // card calls b0 directly. Both paths then reach p(false).
                if (i5 > 0) {
                    ViewUtils.applyLayoutSpacing(12.0F, -717806795, composer, composer, emptyModifier);
                } else {
                    composer.b0(-721191995);
                }
                composer.p(false);
                dq8 contextElementApplyColorFilter = iag.b(jbc.t(jbc.d(egg.h(16.0F, 0.0F, 2, emptyModifier), 1.0F), 3), gdb.b(16.0F));
                // The tap action is rebuilt when any of its five inputs is reported changed, the
                // index i5 included, so each card keeps its own BatchDeleteAction. The
                // non-short-circuit | makes every h and d call run on every pass.
                boolean zChanged = composer.h(coroutineScope) | composer.d(i5) | composer.h(viewState) | composer.h(deferredLauncherCallbackRememberLauncher) | composer.h(deferredLauncherCallbackRememberLauncher2);
                Object objRememberedValue4 = composer.P();
                if (zChanged || objRememberedValue4 == empty) {
                    objRememberedValue4 = new BatchDeleteAction(coroutineScope, i5, viewState, deferredLauncherCallbackRememberLauncher, deferredLauncherCallbackRememberLauncher2);
                    composer.l0(objRememberedValue4);
                }
                // The remembered action goes to dh3.b with 15 as the trailing int, then through
                // alf.c with wag.d, and finally to egg.g with 16.0F and 12.0F.
                dq8 contextElementPadSymmetric = egg.g(alf.c(dh3.b(contextElementApplyColorFilter, false, null, (Function0) objRememberedValue4, 15), wag.d(4294309365L), plg.a), 16.0F, 12.0F);
                jp3 columnMeasurePolicyRememberPair2 = hp3.a(arrangementStrategy, lpb.n, composer, 48);
                int i7 = Long.hashCode(composer.T);
                a3a persistentHashMapCurrentCompositionLocalMap2 = composer.l();
                dq8 contextElementMaterialize2 = xbg.e(composer, contextElementPadSymmetric);
                tu3.r0.getClass();
                nw3 compositionLocalDefault2 = su3.b;
                composer.f0();
                if (composer.S) {
                    composer.k(compositionLocalDefault2);
                } else {
                    composer.o0();
                }
                ra1 composeNodeSetter = su3.g;
                a5g.j(composer, columnMeasurePolicyRememberPair2, composeNodeSetter);
                ra1 composeNodeSetter2 = su3.f;
                a5g.j(composer, persistentHashMapCurrentCompositionLocalMap2, composeNodeSetter2);
                ra1 composeNodeSetter3 = su3.j;
                a5g.f(composer, Integer.valueOf(i7), composeNodeSetter3);
                ru3 updateSetter = su3.k;
                a5g.i(composer, updateSetter);
                ra1 composeNodeSetter4 = su3.d;
                a5g.j(composer, contextElementMaterialize2, composeNodeSetter4);
                lh2 centerVertical = lpb.l;
                tdb iconRememberSpec = sdb.a(sk1.a, centerVertical, composer, 48);
                int i8 = Long.hashCode(composer.T);
                a3a persistentHashMapCurrentCompositionLocalMap3 = composer.l();
                dq8 contextElementMaterialize3 = xbg.e(composer, emptyModifier);
                composer.f0();
                if (composer.S) {
                    composer.k(compositionLocalDefault2);
                } else {
                    composer.o0();
                }
                a5g.j(composer, iconRememberSpec, composeNodeSetter);
                a5g.j(composer, persistentHashMapCurrentCompositionLocalMap3, composeNodeSetter2);
                Strings.applyAll(i8, composer, composeNodeSetter3, composer, updateSetter);
                a5g.j(composer, contextElementMaterialize3, composeNodeSetter4);
                dq8 contextElementPaddingEqual = jbc.n(emptyModifier, 20.0F);
                int iconRes;
                // Index 0 picks ic_video1 and index 1 picks ic_folder1. Any other index calls
                // hk5.s and returns from the whole routine, skipping the restart-scope step, but
                // the loop bound of 2 means only 0 and 1 occur.
                if (i5 != 0) {
                    if (i5 != 1) {
                        hk5.s("Invalid index for icon");
                        return;
                    }
                    iconRes = R.drawable.ic_folder1;
                } else {
                    iconRes = R.drawable.ic_video1;
                }
                // The icon colour argument comes from composer.j(gp3.a) cast to fp3 and its e().
                // The trailing 440 and 0 match the other icon calls here that pass a modifier.
                gz6.b(oeg.j(iconRes, 0, composer), null, contextElementPaddingEqual, ((fp3) composer.j(gp3.a)).e(), composer, 440, 0);
                j97.e(composer, jbc.r(emptyModifier, 8.0F));
                String obj;
                // Index 0 takes general_import_from_video and index 1 takes
                // general_import_from_the_folder through composeLabelText. The last else, which
                // the loop never reaches, calls b0 and p(false) and uses an empty string.
                if (i5 == 0) {
                    obj = CameraHelpers.composeLabelText(composer, -1496224402, R.string.general_import_from_video, composer, false);
                } else if (i5 == 1) {
                    obj = CameraHelpers.composeLabelText(composer, -1496221549, R.string.general_import_from_the_folder, composer, false);
                } else {
                    composer.b0(861866663);
                    composer.p(false);
                    obj = "";
                }
                long jE = to3.e;
                psd.b(obj, null, jE, og.c(14), p46.j, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
                ViewUtils.applyLayoutFlag(composer, true, emptyModifier, 8.0F, composer);
                // A non-null videoImportDescription or audioImportDescription from viewState is
                // used as is. Otherwise a fixed string is joined with
                // DialogComposable.formatDuration of the maxSupportedDuration read at the top.
                if (i5 == 0) {
                    obj = viewState.videoImportDescription;
                    if (obj == null) {
                        obj = "\u652f\u6301mov/m4v/mp4\u7b49\u683c\u5f0f\uff0c\u4e0d\u8d85\u8fc7".concat(DialogComposable.formatDuration(maxSupportedDuration));
                    }
                } else if (i5 == 1) {
                    obj = viewState.audioImportDescription;
                    if (obj == null) {
                        obj = "\u652f\u6301m4a/mp3/wav/aac\u7b49\u683c\u5f0f\uff0c\u4e0d\u8d85\u8fc7".concat(DialogComposable.formatDuration(maxSupportedDuration));
                    }
                } else {
                    obj = "";
                }
                long j2 = to3.f;
                // The description and the button label use to3.f with new p46(350), while the
                // title above uses to3.e with p46.j.
                psd.b(obj, null, j2, og.c(14), new p46(350), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
                // The button row's modifier is built inside out: applyModifierPadding, jbc.t, then
                // iag.b and alf.c with gdb.b(8.0F) and so3.e, then x3g.a with 1.0F and wag.b, and
                // finally egg.h with 12.0F. Its sdb.a gets sk1.d and 54, where the card's top row
                // uses sk1.a and 48.
                dq8 contextElementPadSymmetric2 = egg.h(0.0F, 12.0F, 1, x3g.a(alf.c(iag.b(jbc.t(ViewUtils.applyModifierPadding(emptyModifier, 8.0F, composer, emptyModifier, 1.0F), 3), gdb.b(8.0F)), so3.e, plg.a), 1.0F, wag.b(637534208), gdb.b(8.0F)));
                tdb iconRememberSpec2 = sdb.a(sk1.d, centerVertical, composer, 54);
                int i9 = Long.hashCode(composer.T);
                a3a persistentHashMapCurrentCompositionLocalMap4 = composer.l();
                dq8 contextElementMaterialize4 = xbg.e(composer, contextElementPadSymmetric2);
                composer.f0();
                if (composer.S) {
                    composer.k(compositionLocalDefault2);
                } else {
                    composer.o0();
                }
                a5g.j(composer, iconRememberSpec2, composeNodeSetter);
                a5g.j(composer, persistentHashMapCurrentCompositionLocalMap4, composeNodeSetter2);
                Strings.applyAll(i9, composer, composeNodeSetter3, composer, updateSetter);
                a5g.j(composer, contextElementMaterialize4, composeNodeSetter4);
                gz6.b(oeg.j(R.drawable.ic_add, 6, composer), null, jbc.n(emptyModifier, 20.0F), j2, composer, 440, 0);
                j97.e(composer, jbc.r(emptyModifier, 8.0F));
                // The button text is general_open_album on the video card and general_open_folder
                // on the folder card.
                if (i5 == 0) {
                    obj = CameraHelpers.composeLabelText(composer, 1487716542, R.string.general_open_album, composer, false);
                } else if (i5 == 1) {
                    obj = CameraHelpers.composeLabelText(composer, 1487719167, R.string.general_open_folder, composer, false);
                } else {
                    composer.b0(-1125262224);
                    composer.p(false);
                    obj = "";
                }
                psd.b(obj, null, j2, og.c(14), new p46(350), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
                composer.p(true);
                composer.p(true);
            }
            composer.p(false);
            composer.p(true);
        } else {
            // On the skip path, only V is called, so no layout, remembered value or launcher is
            // touched on this pass.
            composer.V();
        }
        // When t() returns null, nothing is recorded. Otherwise its d field gets an
        // ImportOptionsBlock holding modifier2, the other three arguments, and the caller's
        // original changed and defaultsStarted rather than the computed i2.
        aza recomposeScopeEndRestartGroup = composer.t();
        if (recomposeScopeEndRestartGroup != null) {
            recomposeScopeEndRestartGroup.d = new ImportOptionsBlock(modifier2, viewState, onVideoSelected, onAudioSelected, changed, defaultsStarted);
        }
    }
}
