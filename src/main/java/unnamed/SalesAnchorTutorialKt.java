/*
 * Holds Compose UI for a tutorial section with two video cards, plus a bundle decoding helper and
 * a logger filtered by level. SalesAnchorTutorialSection lays out a row with two VideoPlayerItem
 * cards, each with a remembered click handler wrapping the same function1. VideoPlayerItem draws a
 * title label above a clickable preview. The preview plays HLS URLs inline and shows a still frame
 * for other URLs. Both functions follow the Compose runtime's calling convention: a group key, a
 * dirty mask built from the changed bits, a skip check, node creation or reuse, and a restart
 * lambda stored in the scope.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.rennovel.vlogger.R;
import com.rennovel.vlogger.android.media.ui.VideoPlayerOptions;

import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

public abstract class SalesAnchorTutorialKt {
    /**
     * A message passes only when ErrorUtils.C of its level is at least ErrorUtils.C of this value,
     * which starts as Log.WARN.
     */
    public static int minLogLevel = Log.WARN;

    public static final void SalesAnchorTutorialSection(int changed, cv3 composer, dq8 modifier, Function1 function1) {
        function1.getClass();
        composer.d0(798256228);
        // function1 uses the 16/32 slot: 32 when the composer reports it changed, 16 otherwise.
        // This is ORed with the bits the caller passed in.
        int dirty = (composer.h(function1) ? 32 : 16) | changed;
        // The second argument is false only when dirty & 0x13 equals 18, that is, bits 16 and 2
        // set and bit 1 clear. In that case the body is skipped through V.
        if (composer.S(dirty & 1, (dirty & 0x13) != 18)) {
            dq8 rowModifier = egg.f(AlignmentKt.c(Logger5.a(modifier, 1.0F, Alignments.A, gdb.b(16.0F)), wag.d(4294309365L), gdb.b(16.0F)), 16.0F);
            BoxLayout rowPolicy = AspectRatio5.a(new ButtonDefaults3(16.0F, true, new ArgsInvoker((byte) 25)), Alignment5.k, composer, 6);
            int hashCode = Long.hashCode(composer.T);
            ComposerState composerState = composer.l();
            dq8 materialized = xbg.e(composer, rowModifier);
            ComposeNodeHolder.r0.getClass();
            ComposeNodeFactory factory = ComposeNodeSetters.b;
            composer.f0();
            // While inserting, k creates the node from the factory; otherwise o0 moves onto the
            // existing node.
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.o0();
            }
            // The layout policy, composition state, key hash and materialized modifier are applied
            // to the current node through the ComposeNodeSetters entries.
            ComposeUpdater.j(composer, rowPolicy, ComposeNodeSetters.g);
            ComposeUpdater.j(composer, composerState, ComposeNodeSetters.f);
            ComposeUpdater.f(composer, hashCode, ComposeNodeSetters.j);
            ComposeUpdater.i(composer, ComposeNodeSetters.k);
            ComposeUpdater.j(composer, materialized, ComposeNodeSetters.d);
            // A weight of 1.0 always passes this check.
            if (!(1.0F > 0.0)) {
                ArgumentChecks.a("invalid weight; must be greater than zero");
            }
            dq8 guideModifier = SizeModifiers.f(new TextStyle4(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true), 160.0F);
            String guideTitle = AspectRatio4.c(R.string.general_usage_guide, composer);
            // Bits 4..6 of the dirty mask tell whether the callback changed.
            int callbackBits = dirty & 0x70;
            boolean guideChanged = callbackBits == 32;
            // P reads the remembered slot. A new SelectHandler is created and stored with l0 only
            // when function1 changed or the slot is empty, so a recomposition with the same
            // callback reuses the handler.
            Object guideClick = composer.P();
            EmptySlotMarker empty = vu3.a;
            if (guideChanged || guideClick == empty) {
                // Byte 7 here and byte 8 below give the two cards separate SelectHandler instances
                // over the same function1.
                guideClick = new SelectHandler(function1, (byte) 7);
                composer.l0(guideClick);
            }
            // defaults 8 makes VideoPlayerItem use its default shape in place of the null shape
            // argument.
            VideoPlayerItem(guideModifier, guideTitle, "https://static.cdn.example/assets/prod/sale_anchor_tutorial/sales_anchor_video_tutorial.mp4", null, (Function0) guideClick, composer, 384, 8);
            if (!(1.0F > 0.0)) {
                ArgumentChecks.a("invalid weight; must be greater than zero");
            }
            dq8 casesModifier = SizeModifiers.f(new TextStyle4(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true), 160.0F);
            String casesTitle = AspectRatio4.c(R.string.general_cases, composer);
            boolean casesChanged = callbackBits == 32;
            Object casesClick = composer.P();
            if (casesChanged || casesClick == empty) {
                casesClick = new SelectHandler(function1, (byte) 8);
                composer.l0(casesClick);
            }
            VideoPlayerItem(casesModifier, casesTitle, "https://static.cdn.example/assets/prod/sale_anchor_tutorial/sales_anchor_example_v1.m3u8", null, (Function0) casesClick, composer, 384, 8);
            // Closes the row node opened above.
            composer.p(true);
        } else {
            composer.V();
        }
        // t returns the restart scope or null. Storing the restart invoker lets the runtime run
        // this function again with the same modifier, function1 and changed bits.
        aza scope = composer.t();
        if (scope != null) {
            scope.d = new ScopedBlockInvoker(modifier, function1, changed, (byte) 7);
        }
    }

    public static final void VideoPlayerItem(dq8 modifier, String title, String url, ComposeShape shape, Function0 onClick, cv3 composer, int changed, int defaults) {
        title.getClass();
        onClick.getClass();
        composer.d0(-242382565);
        // modifier adds 2 or 4 only when the caller left bits 6 clear; title always adds 16 or 32.
        int dirty = ((changed & 6) == 0 ? (composer.f(modifier) ? 4 : 2) | changed : changed) | (composer.f(title) ? 32 : 16);
        // Bit 8 of the defaults mask selects the default shape.
        int shapeDefault = defaults & 8;
        ComposeShape resolvedShape;
        // With the default requested, bits 0xc00 are forced on. Otherwise, if the caller sent no
        // shape bits, f(shape) adds 2048 or 1024.
        if (shapeDefault != 0) {
            dirty |= 0xc00;
            resolvedShape = shape;
        } else if ((changed & 0xc00) == 0) {
            resolvedShape = shape;
            dirty |= composer.f(shape) ? 2048 : 1024;
        } else {
            resolvedShape = shape;
        }
        int dirtyAll = dirty | (composer.h(onClick) ? 16384 : 8192);
        // The body is skipped only when bits 2, 16, 128, 1024 and 8192 are all set and bit 1 is
        // clear, that is, dirtyAll & 0x2493 equals 9362.
        if (composer.S(dirtyAll & 1, (dirtyAll & 0x2493) != 9362)) {
            if (shapeDefault != 0) {
                // The default shape replaces the argument only when the body runs, and the restart
                // lambda below then receives NineKt.a.
                resolvedShape = NineKt.a;
            }
            ColumnLayoutPolicy columnPolicy = ColumnLayouts.a(Arrangement3.c, Alignment5.n, composer, 0);
            int hashCode = Long.hashCode(composer.T);
            ComposerState composerState = composer.l();
            dq8 materialized = xbg.e(composer, modifier);
            ComposeNodeHolder.r0.getClass();
            ComposeNodeFactory factory = ComposeNodeSetters.b;
            composer.f0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.o0();
            }
            ComposeNodeSetter setPolicy = ComposeNodeSetters.g;
            ComposeUpdater.j(composer, columnPolicy, setPolicy);
            ComposeNodeSetter setState = ComposeNodeSetters.f;
            ComposeUpdater.j(composer, composerState, setState);
            Integer hash = hashCode;
            ComposeNodeSetter setHash = ComposeNodeSetters.j;
            ComposeUpdater.f(composer, hash, setHash);
            ComposeNodeSetter2 setDefaults = ComposeNodeSetters.k;
            ComposeUpdater.i(composer, setDefaults);
            ComposeNodeSetter setModifier = ComposeNodeSetters.d;
            ComposeUpdater.j(composer, materialized, setModifier);
            c2f scheme = b2f.a;
            TextStyleSpec textStyle = b2f.a.t;
            long textColor = Alignments.a(b2f.a(composer));
            long labelBackground = ColorPalette2.b(Alignments.a(b2f.a(composer)), 0.2F);
            fdb labelShape = gdb.d(8.0F, 8.0F, 0.0F, 0.0F, 12);
            aq8 companion = aq8.a;
            // dirtyAll >> 3 & 0xe moves title's bits into the first parameter slot. For example,
            // title changed gives 32 >> 3 = 4.
            psd.b(title, egg.g(AlignmentKt.c(companion, labelBackground, labelShape), 10.0F, 4.0F), textColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, dirtyAll >> 3 & 0xe, 0, 65528);
            fdb previewShape = gdb.c(0.0F, 16.0F, 16.0F, 16.0F);
            // dirtyAll & 0xe000 passes onClick's change bits along with onClick itself.
            dq8 previewModifier = AnimationUtil.a(dirtyAll & 0xe000, 7, composer, AlignmentKt.c(iag.b(SizeModifiers.d(new TextStyle4(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true), 1.0F), previewShape), ColorPalette2.b, ColorValue.a), onClick, false);
            Alignment2 boxPolicy = BoxPolicies.c(Alignment5.b, false);
            int boxHashCode = Long.hashCode(composer.T);
            ComposerState boxState = composer.l();
            dq8 boxMaterialized = xbg.e(composer, previewModifier);
            // The inner box node reuses the same factory and setters as the column.
            composer.f0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.o0();
            }
            ComposeUpdater.j(composer, boxPolicy, setPolicy);
            ComposeUpdater.j(composer, boxState, setState);
            Strings.s(boxHashCode, composer, setHash, composer, setDefaults);
            ComposeUpdater.j(composer, boxMaterialized, setModifier);
            // HLS streams are played inline; other URLs show a video frame preview.
            if (StringsKt.u(url, ".m3u8")) {
                // Each branch opens a group with its own key, so a change of URL type replaces the
                // group contents rather than reusing them.
                composer.b0(1833191131);
                VideoPlayerKt2.a(SizeModifiers.c, url, new VideoPlayerOptions(0, false, false, 0.0F, 4, 13, null), null, null, null, composer, 54, 56);
                composer.p(false);
            } else {
                composer.b0(1833625906);
                ImageRequestBuilder request = new ImageRequestBuilder((Context) composer.j(AndroidCompositionLocals_androidKt.b));
                request.c = url;
                request.b();
                // The request targets url and is adjusted by VideoFrameOptions.c with 1000L before
                // a() builds it.
                VideoFrameOptions.c(request, 1000L);
                // dirtyAll << 9 & 0x380000 moves the shape bits into Builders2.a's slot. For
                // example, 2048 << 9 = 0x100000.
                Builders2.a(request.a(), null, SizeModifiers.c, null, resolvedShape, composer, dirtyAll << 9 & 0x380000 | 0x1b0, 952);
                composer.p(false);
            }
            IconPainter playIcon = Alignments2.j(R.drawable.ic_play_circle, 6, composer);
            AlignmentValue center = Alignment5.f;
            Icon2.b(playIcon, null, SizeModifiers.n(BoxScopeHolder.a.b(companion, center), 84.0F), null, null, 0.0F, null, composer, 56, 120);
            // The two p(true) calls close the box and then the column.
            composer.p(true);
            composer.p(true);
        } else {
            composer.V();
        }
        aza scope = composer.t();
        if (scope != null) {
            // The restart receives the original changed and defaults values, so defaults & 8 is
            // checked again on the next run.
            scope.d = new VideoPlayerItemRestart(modifier, title, url, resolvedShape, onClick, changed, defaults);
        }
    }

    /**
     * Wraps bundle and typeMap in a SerializerAccessor and runs the serializer's decode method a
     * on it.
     */
    public static final Object decodeFromBundle(th7 serializer, Bundle bundle, LinkedHashMap typeMap) {
        serializer.getClass();
        SerializerAccessor decoder = new SerializerAccessor(bundle, typeMap);
        return serializer.a(decoder);
    }

    public static final void logWithLevel(String tag, int level, String message, Throwable throwable) {
        if (ErrorUtils.C(level) >= ErrorUtils.C(minLogLevel)) {
            // Only level 1 goes to Log.v; every other level that passes the threshold is logged
            // with Log.e.
            boolean verbose = level == 1;
            if (verbose) {
                Log.v(tag, message, throwable);
            } else {
                Log.e(tag, message, throwable);
            }
        }
    }

    // Bits of mask mark which arguments fall back to their defaults.
    public static void logWithLevelDefault$default(String tag, int level, int mask, String message, Throwable throwable) {
        // For example, mask 6 logs with tag "FlowLog" and an empty message, and keeps the given
        // throwable.
        logWithLevel((mask & 2) != 0 ? "FlowLog" : tag, level, (mask & 4) != 0 ? "" : message, (mask & 8) != 0 ? null : throwable);
    }
}
