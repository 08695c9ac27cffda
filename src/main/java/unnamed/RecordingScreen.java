/*
 * Static helpers for a Compose recording screen: two vector icons built lazily and cached in
 * static fields, the RecordingContent composable, and a lookup of UI toolkit strings.
 * RecordingContent remembers a nullable countdown state, a record-audio permission state for the
 * hosting Activity and its launcher. It then lays out a column holding a title, tips in rows of
 * two, a weighted spacer and a rounded panel whose label and button depend on recordingMode. The
 * button's click lambda shares the permission state, mode, config and countdown state, and a
 * non-null countdown is drawn inside the button. It must run inside composition, with every
 * composer group start matched by an end.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;

import androidx.compose.ui.R$string;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.rennovel.vlogger.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;

public abstract class RecordingScreen {
    /**
     * Cache for getEllipseIcon: null until the first call builds the vector, after which each call
     * returns the stored instance.
     */
    public static ImageVector ellipseIcon;

    public static final ImageVector getEllipseIcon() {
        ImageVector cached = ellipseIcon;
        if (cached != null) {
            return cached;
        }
        // Size and viewport are both 72 by 72, so the path coordinates below map one to one onto
        // the icon's units.
        ImageVectorBuilder builder = new ImageVectorBuilder("Ellipse3540", 72.0f, 72.0f, 72.0f, 72.0f, 0L, 0, false, 224);
        // Two gradient stops at offsets 0 and 1, each pairing a colour with its offset.
        Pair[] stops = new Pair[2];
        Float startOffset = 0.0f;
        stops[0] = ErrorLogger.makeColorPair(ColorKt.Color(4286357247L), startOffset);
        Float endOffset = 1.0f;
        stops[1] = ErrorLogger.makeColorPair(ColorKt.Color(4284582653L), endOffset);
        // Start and end points are packed as raw float bits: x in the high half, y in the low half
        Brush brush = GradientKt.linearGradient(stops, (long) Float.floatToRawIntBits(36.0f) << 32 | Float.floatToRawIntBits(4.0f) & 0xffffffffL,
                (long) Float.floatToRawIntBits(36.0f) << 32 | 0xffffffffL & Float.floatToRawIntBits(68.0f));
        SolidColor2 solidColor2 = new SolidColor2(ColorPalette2.primary);
        List emptyList = PathDataList.emptyResult;
        ArrayList arrayList = new ArrayList<>(32);
        // Traces a full circle of radius 34 about (36,36): move to the centre, step left to
        // (2,36), arc 68 right to (70,36), then arc 68 back to (2,36).
        arrayList.add(new MoveTo(36.0f, 36.0f));
        arrayList.add(new RelativeLineTo(-34.0f, 0.0f));
        arrayList.add(new RelativeArcTo(34.0f, 34.0f, 0.0f, true, true, 68.0f, 0.0f));
        arrayList.add(new RelativeArcTo(34.0f, 34.0f, 0.0f, true, true, -68.0f, 0.0f));
        // The gradient running from (36,4) down to (36,68) goes in the fill position, and
        // solidColor2 goes in the stroke position with width 4.
        ImageVectorBuilder.addPath(builder, arrayList, 0, brush, 1.0f, solidColor2, 1.0f, 4.0f, 0, 0, 4.0f, 14336);
        ImageVector build = builder.build();
        ellipseIcon = build;
        return build;
    }

    /**
     * Lazily filled cache for getNeckWrinklesIcon, following the same pattern as ellipseIcon.
     */
    public static ImageVector neckWrinklesIcon;

    public static final ImageVector getNeckWrinklesIcon() {
        ImageVector cached = neckWrinklesIcon;
        if (cached != null) {
            return cached;
        }
        // Uses a 24 by 24 viewport, and every path number below is in these units.
        ImageVectorBuilder builder = new ImageVectorBuilder("IconNeckWrinkles", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidColor2 solidColor2 = new SolidColor2(ColorPalette2.primary);
        List emptyList = PathDataList.emptyResult;
        // One PathBuilder2 collects three subpaths, each closed with close(). Only d.nodes is
        // handed to addPath at the end.
        PathBuilder2 d = ErrorUtils.startPath(12.0f, 2.25f);
        d.relativeCurveTo(16.81f, 2.25f, 20.75f, 5.693f, 20.75f, 11.1f);
        d.relativeCurveTo(20.75f, 13.777f, 19.677f, 16.416f, 18.083f, 18.386f);
        d.relativeCurveTo(16.499f, 20.344f, 14.305f, 21.75f, 12.0f, 21.75f);
        d.relativeCurveTo(9.695f, 21.75f, 7.501f, 20.344f, 5.917f, 18.386f);
        d.relativeCurveTo(4.323f, 16.416f, 3.25f, 13.777f, 3.25f, 11.1f);
        d.relativeCurveTo(3.25f, 5.693f, 7.19f, 2.25f, 12.0f, 2.25f);
        d.close();
        d.moveTo(12.0f, 3.75f);
        d.relativeCurveTo(7.974f, 3.75f, 4.75f, 6.565f, 4.75f, 11.1f);
        d.relativeCurveTo(4.75f, 12.858f, 5.297f, 14.628f, 6.186f, 16.142f);
        d.relativeCurveTo(6.259f, 15.984f, 6.335f, 15.828f, 6.414f, 15.677f);
        d.relativeLineTo(6.857f, 15.907f);
        d.relativeLineTo(7.302f, 16.138f);
        d.relativeCurveTo(7.171f, 16.389f, 7.047f, 16.651f, 6.931f, 16.923f);
        d.relativeLineTo(6.587f, 16.776f);
        d.relativeCurveTo(6.745f, 17.006f, 6.91f, 17.229f, 7.083f, 17.442f);
        d.relativeCurveTo(8.499f, 19.192f, 10.305f, 20.25f, 12.0f, 20.25f);
        d.relativeCurveTo(13.695f, 20.25f, 15.501f, 19.192f, 16.917f, 17.442f);
        d.relativeCurveTo(17.09f, 17.229f, 17.255f, 17.006f, 17.412f, 16.776f);
        d.relativeLineTo(17.069f, 16.923f);
        d.relativeCurveTo(16.953f, 16.651f, 16.829f, 16.389f, 16.698f, 16.138f);
        d.relativeLineTo(17.143f, 15.907f);
        d.relativeLineTo(17.586f, 15.677f);
        d.relativeCurveTo(17.664f, 15.828f, 17.74f, 15.984f, 17.813f, 16.142f);
        d.relativeCurveTo(18.702f, 14.628f, 19.25f, 12.858f, 19.25f, 11.1f);
        d.relativeCurveTo(19.25f, 6.565f, 16.026f, 3.75f, 12.0f, 3.75f);
        d.close();
        d.moveTo(8.22f, 14.684f);
        d.relativeCurveTo(8.05f, 14.903f, 7.887f, 15.139f, 7.73f, 15.388f);
        d.relativeLineTo(7.307f, 15.121f);
        d.relativeLineTo(6.884f, 14.854f);
        d.relativeCurveTo(7.056f, 14.58f, 7.239f, 14.319f, 7.429f, 14.072f);
        ErrorUtils.drawLineSegment(d, 8.22f, 14.684f, 16.571f, 14.072f);
        d.relativeCurveTo(16.761f, 14.319f, 16.944f, 14.58f, 17.116f, 14.854f);
        d.relativeLineTo(16.693f, 15.121f);
        d.relativeLineTo(16.27f, 15.388f);
        d.relativeCurveTo(16.113f, 15.139f, 15.95f, 14.904f, 15.78f, 14.684f);
        ErrorUtils.drawLineSegment(d, 16.571f, 14.072f, 9.396f, 13.477f);
        d.relativeCurveTo(9.183f, 13.645f, 8.975f, 13.833f, 8.774f, 14.041f);
        d.relativeLineTo(8.415f, 13.693f);
        d.relativeLineTo(8.057f, 13.345f);
        d.relativeCurveTo(8.287f, 13.107f, 8.527f, 12.889f, 8.776f, 12.692f);
        ErrorUtils.drawLineSegment(d, 9.396f, 13.477f, 15.224f, 12.692f);
        d.relativeCurveTo(15.473f, 12.889f, 15.713f, 13.107f, 15.943f, 13.345f);
        d.relativeLineTo(15.585f, 13.693f);
        d.relativeLineTo(15.226f, 14.041f);
        d.relativeCurveTo(15.024f, 13.833f, 14.817f, 13.645f, 14.604f, 13.477f);
        d.relativeLineTo(15.224f, 12.692f);
        d.close();
        // Solid fill with a null stroke brush and zero stroke width.
        ImageVectorBuilder.addPath(builder, d.nodes, 0, solidColor2, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f, 14336);
        ImageVector build = builder.build();
        neckWrinklesIcon = build;
        return build;
    }

    /**
     * Emits the screen for one composition pass. changed holds stability bits the caller already
     * knows for the four parameters. elapsed is shown only when the mode's ordinal is 0.
     */
    public static final void RecordingContent(Modifier modifier, RecordingConfig recordingConfig, RecordingMode recordingMode, long elapsed, ComposerImpl composer, int changed) {
        VerticalAlignment rowAlignment = Alignments.Top;
        HorizontalAlignment columnAlignment = Alignments.CenterHorizontally;
        // Throws NullPointerException on a null mode before any group is started.
        recordingMode.getClass();
        composer.startRestartGroup(157998506);
        int dirty;
        // Each parameter owns a bit pair: modifier 0x6, recordingConfig 0x30, recordingMode 0x180,
        // elapsed 0xc00. When the caller left a pair at zero, the composer compares the value
        // itself and sets the pair's high bit if it changed or its low bit if it is the same.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(recordingConfig) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(recordingMode.ordinal()) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(elapsed) ? 2048 : 1024;
        }
        // 0x493 selects the "same" bit of every pair plus bit 0. It equals 1170 (2+16+128+1024)
        // only when all four compared equal and bit 0 is clear, and then shouldExecute may skip
        // the body. Example: a new elapsed sets 2048 instead of 1024, so the test fails and the
        // body runs.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            // Remembered slots are read in a fixed order on every pass, and EMPTY marks a slot
            // being filled for the first time. Moving, or conditionally skipping, any remember
            // block would hand cached objects to the wrong reader.
            Object rememberedValue = composer.rememberedValue();
            EmptyValue empty = Composers.EMPTY;
            if (rememberedValue == empty) {
                // Holds the countdown number. It starts null, and while it is null no number is
                // drawn in the button.
                rememberedValue = androidx.compose.runtime.e.e(null);
                composer.updateRememberedValue(rememberedValue);
            }
            MutableState mutableState = (MutableState) rememberedValue;
            CompositionLocal localContext = AndroidCompositionLocals_androidKt.b;
            Context context = (Context) composer.consume(localContext);
            // Uses | rather than || so both changedInstance checks always run and record their
            // values, which keeps the slot sequence identical on every pass.
            boolean callbackChanged = composer.changedInstance(recordingConfig) | composer.changedInstance(context);
            Object rememberedValue2 = composer.rememberedValue();
            if (callbackChanged || rememberedValue2 == empty) {
                // Rebuilt whenever the config or the Context instance differs, so the callback
                // never keeps an old one.
                rememberedValue2 = new PermissionResultCallback(recordingConfig, context, (byte) 27);
                composer.updateRememberedValue(rememberedValue2);
            }
            Function1 function12 = (Function1) rememberedValue2;
            // These nested replace groups and the one around the launcher callback are closed by
            // the four end(false) calls further down, innermost first.
            composer.startReplaceGroup(923020361);
            composer.startReplaceGroup(1424240517);
            Context permissionContext = (Context) composer.consume(localContext);
            composer.startReplaceGroup(-1903070007);
            Object permissionValue = composer.rememberedValue();
            // Built once for this slot. An Activity is itself a ContextWrapper, so the loop first
            // stops at the end of the chain and only then tests for an Activity, unwrapping with
            // getBaseContext otherwise. Example: a wrapper around an Activity stops on the second
            // iteration.
            if (permissionValue == empty) {
                permissionContext.getClass();
                Context current = permissionContext;
                // Walk the wrapper chain up to the hosting Activity
                while (true) {
                    if (!(current instanceof ContextWrapper)) {
                        // A chain that ends without an Activity reports an illegal state and
                        // returns before any layout is emitted.
                        ErrorReporter2.illegalState("Permissions should be called in the context of an Activity");
                        return;
                    }
                    if (current instanceof Activity) {
                        Activity activity = (Activity) current;
                        permissionValue = new RecordAudioPermissionState(permissionContext, activity);
                        composer.updateRememberedValue(permissionValue);
                        break;
                    }
                    current = ((ContextWrapper) current).getBaseContext();
                    current.getClass();
                }
            }
            RecordAudioPermissionState recordAudioPermissionState = (RecordAudioPermissionState) permissionValue;
            composer.end(false);
            PermissionEffects.observeLifecycle(recordAudioPermissionState, null, composer, 0);
            LambdaWrapper12 contract = new LambdaWrapper12((byte) 5);
            composer.startReplaceGroup(-1903069605);
            // Keyed on both the permission state and the config callback, so a change in either
            // rebuilds the result handler given to the launcher.
            boolean launcherChanged = composer.changed(recordAudioPermissionState) | composer.changedInstance(function12);
            Object launcherCallback = composer.rememberedValue();
            if (launcherChanged || launcherCallback == empty) {
                launcherCallback = new AvatarActionLambda(recordAudioPermissionState, function12, (byte) 14);
                composer.updateRememberedValue(launcherCallback);
            }
            Function1 onLauncherResult = (Function1) launcherCallback;
            composer.end(false);
            // The launcher is built from the contract and the remembered result handler.
            // PermissionRequestLauncher then receives the state, the launcher and a lambda holding
            // both.
            AvatarNavigator rememberPermissionLauncherForPermissionState = PermissionResultHandler.rememberPermissionLauncherForPermissionState(contract, onLauncherResult, composer, 8);
            EffectHelper.PermissionRequestLauncher(recordAudioPermissionState, rememberPermissionLauncherForPermissionState, new AvatarActionLambda(recordAudioPermissionState, rememberPermissionLauncherForPermissionState, (byte) 13), composer);
            composer.end(false);
            composer.end(false);
            // The current countdown value is passed to LaunchedEffect together with the
            // CountdownEffect block, which shares the same MutableState and config.
            Integer countdown = (Integer) mutableState.getValue();
            boolean configChanged = composer.changedInstance(recordingConfig);
            Object effectValue = composer.rememberedValue();
            if (configChanged || effectValue == empty) {
                effectValue = new CountdownEffect(mutableState, recordingConfig, null);
                composer.updateRememberedValue(effectValue);
            }
            EffectHelper.LaunchedEffect(composer, countdown, (Function2) effectValue);
            // The outer column extends the caller's modifier to full size and centres its children
            // horizontally.
            Modifier columnModifier = modifier.then(SizeModifiers.fillMaxSize);
            VerticalArrangement vertical = Arrangements.vertical;
            ColumnMeasurePolicy rememberPair = ColumnKt.rememberPair(vertical, columnAlignment, composer, 48);
            int hashCode2 = Long.hashCode(composer.compoundKeyHash);
            ComposerState currentComposerState = composer.currentComposerState();
            Modifier materialize = ComposedModifierKt.materialize(composer, columnModifier);
            ComposeNodes.instance.getClass();
            ComposeNodeFactory composeNodeFactory = ComposeNodeSetters.factory;
            // Emits the column's layout node: a new node when inserting, otherwise the existing
            // one is reused. The setters that follow push the measure policy, composition locals,
            // key hash, update hook and materialized modifier, and every node below repeats this
            // order.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(composeNodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(composer, rememberPair, ComposeNodeSetters.measurePolicy);
            ComposeUpdater.set(composer, currentComposerState, ComposeNodeSetters.localMap);
            ComposeUpdater.setInt(composer, hashCode2, ComposeNodeSetters.keyHash);
            ComposeUpdater.setBlock(composer, ComposeNodeSetters.hook);
            ComposeUpdater.set(composer, materialize, ComposeNodeSetters.modifier);
            BaseModifier modifier2 = BaseModifier.INSTANCE;
            String stringResource = ErrorUtils.stringResource(24.0f, R.string.general_recording_requirements, composer, composer, modifier2);
            long sp = TextSizes.sp(18);
            FontWeight fontWeight3 = FontWeight.Bold;
            long titleColor = ColorScheme.textColor;
            State countdownState = mutableState;
            TextKt.text(stringResource, modifier2, titleColor, sp, fontWeight3, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199728, 0, 131024);
            Spacers.spacer(composer, SizeModifiers.height(modifier2, 12.0f));
            // tips and maxDuration are each read from the config once. maxDuration feeds both the
            // default tip text and the timer label.
            List list = recordingConfig.tips;
            long maxDuration = recordingConfig.maxDuration;
            // A null tips list is replaced by four default tips. The first joins fixed text
            // fragments with minDuration and maxDuration formatted by formatSeconds, and the other
            // three come from string resources. A non-null list, even an empty one, is used as
            // given.
            if (list == null) {
                // The two branches open groups with different keys and share the end below, so the
                // composer can tell which branch filled the slots when the choice flips.
                composer.startReplaceableGroup(1406472353);
                AudioRecordTip[] defaultTips = new AudioRecordTip[4];
                String durationText = ErrorLogger.concat("\u5355\u6b21\u6700\u77ed", DialogComposable.formatSeconds(recordingConfig.minDuration), ",\u6700\u957f", DialogComposable.formatSeconds(maxDuration));
                defaultTips[0] = new AudioRecordTip(R.drawable.ic_time2, durationText);
                String quietText = StringResources.stringResource(R.string.talking_photo_recording_limit_desc2, composer);
                defaultTips[1] = new AudioRecordTip(R.drawable.ic_quiet1, quietText);
                String messageText = StringResources.stringResource(R.string.talking_photo_recording_limit_desc3, composer);
                defaultTips[2] = new AudioRecordTip(R.drawable.ic_message1, messageText);
                String personText = StringResources.stringResource(R.string.talking_photo_recording_limit_desc4, composer);
                defaultTips[3] = new AudioRecordTip(R.drawable.ic_person1, personText);
                list = CollectionsKt.listOf(defaultTips);
            } else {
                composer.startReplaceableGroup(1406471919);
            }
            composer.end(false);
            composer.startReplaceableGroup(1406498319);
            // Pairs the tips into rows of two: five tips give [1,2], [3,4], [5], and an empty list
            // gives no rows.
            Iterator it = ((Iterable) CollectionsKt.chunked((Iterable) list, 2)).iterator();
            HorizontalArrangement horizontal;
            while (true) {
                boolean hasNext = it.hasNext();
                // Assigned before the exit test so it is set even when there are no rows, because
                // the timer row in the panel reuses it.
                horizontal = Arrangements.horizontal;
                if (!hasNext) {
                    break;
                }
                List row = (List) it.next();
                // Each row spans the full width with horizontal padding 16 and takes
                // IntrinsicSize.Min height, so both cells are measured to a shared height.
                Modifier rowModifier = IntrinsicModifiers.height(SizeModifiers.fillMaxWidth(PaddingKt.paddingDefault(16.0f, 0.0f, 2, modifier2), 1.0f), IntrinsicSize.Min);
                RowMeasurePolicy rememberSpec = ThemeDefaults3.rememberSpec(horizontal, rowAlignment, composer, 48);
                int hashCode3 = Long.hashCode(composer.compoundKeyHash);
                ComposerState currentComposerState2 = composer.currentComposerState();
                Modifier materialize2 = ComposedModifierKt.materialize(composer, rowModifier);
                ComposeNodes.instance.getClass();
                ComposeNodeFactory rowFactory = ComposeNodeSetters.factory;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(rowFactory);
                } else {
                    composer.useNode();
                }
                ComposeUpdater.set(composer, rememberSpec, ComposeNodeSetters.measurePolicy);
                ComposeUpdater.set(composer, currentComposerState2, ComposeNodeSetters.localMap);
                ComposeUpdater.setInt(composer, hashCode3, ComposeNodeSetters.keyHash);
                ComposeUpdater.setBlock(composer, ComposeNodeSetters.hook);
                ComposeUpdater.set(composer, materialize2, ComposeNodeSetters.modifier);
                composer.startReplaceableGroup(117084707);
                int index = 0;
                // A 9-wide spacer goes before every cell except the first, so a row [a, b] becomes
                // a, spacer, b.
                for (Object item : row) {
                    int nextIndex = index + 1;
                    // Guards the running index against int overflow, as Kotlin's indexed iteration
                    // does.
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                    }
                    AudioRecordTip audioRecordTip = (AudioRecordTip) item;
                    if (index > 0) {
                        composer.startReplaceableGroup(-2107306187);
                        Spacers.spacer(composer, SizeModifiers.width(modifier2, 9.0f));
                    } else {
                        composer.startReplaceableGroup(-2113087284);
                    }
                    composer.end(false);
                    int iconRes = audioRecordTip.iconRes;
                    String content = audioRecordTip.content;
                    if (!(1.0f > 0.0)) {
                        PreconditionsKt.require("invalid weight; must be greater than zero");
                    }
                    // coerceAtMost only caps at Float.MAX_VALUE, so the weight is always 1 and
                    // each cell in a row gets an equal share.
                    float weight = RangesKt.coerceAtMost(1.0f, Float.MAX_VALUE);
                    IconLabelKt.IconLabel(iconRes, 6, composer, new TextStyle4(weight, true), content);
                    index = nextIndex;
                }
                composer.end(false);
                // A lone tip in the last row gets a filler so it keeps half the width
                if (row.size() == 1) {
                    composer.startReplaceableGroup(-664825537);
                    // A one-item row gets the usual 9 gap plus an empty weight-1 cell, matching a
                    // two-item row's layout.
                    Spacers.spacer(composer, SizeModifiers.width(modifier2, 9.0f));
                    if (!(1.0f > 0.0)) {
                        PreconditionsKt.require("invalid weight; must be greater than zero");
                    }
                    float weight = RangesKt.coerceAtMost(1.0f, Float.MAX_VALUE);
                    Spacers.spacer(composer, new TextStyle4(weight, true));
                } else {
                    composer.startReplaceableGroup(-671066519);
                }
                composer.end(false);
                ViewUtils.applyLayoutFlag(composer, true, modifier2, 11.0f, composer);
            }
            composer.end(false);
            // Weight-1 spacer between the tip rows and the panel, taking the height left over in
            // the column.
            float fillWeight = RangesKt.coerceAtMost(1.0f, Float.MAX_VALUE);
            Spacers.spacer(composer, new TextStyle4(fillWeight, true));
            Modifier panelWidth = SizeModifiers.fillMaxWidth(modifier2, 1.0f);
            RoundedCornerShape panelShape = Dp.roundedCorner(24.0f);
            CornerRadius zeroCorner = new CornerRadius(0.0f);
            // The 24-radius shape is copied with two corners set to zero radius before clipping.
            // The background is then drawn with a rectangle inside that clip, so the clip alone
            // gives the rounded edges.
            Modifier panelClip = ClipModifiers.clip(panelWidth, ShapeFactory.createShape(panelShape, null, new CornerRadius(0.0f), zeroCorner, 3));
            long panelColor = ColorKt.Color(4294309365L);
            Shape rectangle = Shapes.rectangle;
            Modifier withSolidBackground = BackgroundKt.withSolidBackground(panelClip, panelColor, rectangle);
            ColumnMeasurePolicy rememberPair2 = ColumnKt.rememberPair(vertical, columnAlignment, composer, 48);
            int hashCode4 = Long.hashCode(composer.compoundKeyHash);
            ComposerState currentComposerState3 = composer.currentComposerState();
            Modifier materialize3 = ComposedModifierKt.materialize(composer, withSolidBackground);
            ComposeNodes.instance.getClass();
            ComposeNodeFactory nodeFactory = ComposeNodeSetters.factory;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeSetter composeSetter = ComposeNodeSetters.measurePolicy;
            ComposeUpdater.set(composer, rememberPair2, composeSetter);
            ComposeSetter composeSetter2 = ComposeNodeSetters.localMap;
            ComposeUpdater.set(composer, currentComposerState3, composeSetter2);
            Integer panelKeyHash = hashCode4;
            ComposeSetter composeSetter3 = ComposeNodeSetters.keyHash;
            ComposeUpdater.setInt(composer, panelKeyHash, composeSetter3);
            ComposeSetter2 composeSetter22 = ComposeNodeSetters.hook;
            ComposeUpdater.setBlock(composer, composeSetter22);
            ComposeSetter composeSetter4 = ComposeNodeSetters.modifier;
            ComposeUpdater.set(composer, materialize3, composeSetter4);
            Spacers.spacer(composer, SizeModifiers.height(modifier2, 32.0f));
            // Ordinal 0 shows a bordered pill with a 6-unit dot and "elapsed / max"; ordinal 1
            // shows a bordered click-to-record label; any other ordinal throws the error from
            // groupError. Both branches set pillShape to Dp.full for the button below.
            int modeOrdinal = recordingMode.ordinal();
            RoundedCornerShape pillShape;
            if (modeOrdinal != 0) {
                if (modeOrdinal != 1) {
                    throw ErrorUtils.groupError(2101362153, composer, false);
                }
                composer.startReplaceableGroup(719710946);
                pillShape = Dp.full;
                Modifier labelModifier = PaddingKt.padding(Borders.border(ClipModifiers.clip(modifier2, pillShape), 1.0f, ThemeHelper.current(composer).primary(), pillShape), 16.0f, 5.0f);
                String stringResource3 = StringResources.stringResource(R.string.general_click_to_record, composer);
                long sp3 = TextSizes.sp(14);
                FontWeight fontWeight5 = new FontWeight(350);
                TextKt.text(stringResource3, labelModifier, ThemeHelper.current(composer).primary(), sp3, fontWeight5, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680,
                        0, 131024);
                composer.end(false);
                Unit unit = Unit.INSTANCE;
            } else {
                composer.startReplaceableGroup(717766843);
                pillShape = Dp.full;
                Modifier timerModifier = PaddingKt.padding(Borders.border(ClipModifiers.clip(modifier2, pillShape), 1.0f, ThemeHelper.current(composer).primary(), pillShape), 16.0f, 5.0f);
                RowMeasurePolicy rememberSpec2 = ThemeDefaults3.rememberSpec(horizontal, rowAlignment, composer, 48);
                int hashCode5 = Long.hashCode(composer.compoundKeyHash);
                ComposerState currentComposerState4 = composer.currentComposerState();
                Modifier materialize4 = ComposedModifierKt.materialize(composer, timerModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeUpdater.set(composer, rememberSpec2, composeSetter);
                ComposeUpdater.set(composer, currentComposerState4, composeSetter2);
                // Does the same key-hash and hook update as the explicit setInt and setBlock pair
                // used for the other nodes.
                NodeHelpers.updateKeyHash(hashCode5, composer, composeSetter3, composer, composeSetter22);
                ComposeUpdater.set(composer, materialize4, composeSetter4);
                BoxKt.box(BackgroundKt.withSolidBackground(ClipModifiers.clip(SizeModifiers.size(modifier2, 6.0f), pillShape), ColorKt.Color(4293933369L), rectangle), composer, 0);
                Spacers.spacer(composer, SizeModifiers.width(modifier2, 12.0f));
                String formatTime = DialogComposable.formatTime(elapsed);
                long sp4 = TextSizes.sp(14);
                FontWeight fontWeight6 = FontWeight.Bold;
                TextKt.text(formatTime, modifier2, ThemeHelper.current(composer).primary(), sp4, fontWeight6, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199728,
                        0, 131024);
                String concat = " / ".concat(DialogComposable.formatTime(maxDuration));
                long sp5 = TextSizes.sp(14);
                FontWeight fontWeight7 = new FontWeight(350);
                TextKt.text(concat, modifier2, ThemeHelper.current(composer).primary(), sp5, fontWeight7, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199728, 0,
                        131024);
                // end(true) closes the timer row's node, then end(false) closes the branch group.
                composer.end(true);
                composer.end(false);
                Unit unit = Unit.INSTANCE;
            }
            Spacers.spacer(composer, SizeModifiers.height(modifier2, 16.0f));
            // The button is at least 72 wide and 72 high and is clipped to the pill shape before
            // the click handler and border are applied.
            Modifier buttonBase = ClipModifiers.clip(SizeModifiers.heightIn(72.0f, 0.0f, 2, SizeModifiers.widthIn(72.0f, 0.0f, 2, modifier2)), pillShape);
            // (dirty & 0x380) == 256 holds when recordingMode was found changed on this pass. A
            // new mode therefore rebuilds the click lambda, as does a different permission state
            // or config.
            boolean clickChanged = composer.changed(recordAudioPermissionState) | (dirty & 0x380) == 256 | composer.changedInstance(recordingConfig);
            Object rememberedValue3 = composer.rememberedValue();
            if (clickChanged || rememberedValue3 == empty) {
                // The click handler holds the permission state, mode, config and the countdown
                // MutableState, which is the same state drawn inside the button.
                RecordClickLambda onClick = new RecordClickLambda(recordAudioPermissionState, recordingMode, recordingConfig, countdownState, (byte) 12);
                composer.updateRememberedValue(onClick);
                rememberedValue3 = onClick;
            }
            Modifier border = Borders.border(ClickableKt.clickable(buttonBase, false, null, (Function0) rememberedValue3, 15), 3.0f, ColorKt.Color(637534208), pillShape);
            int ordinal = recordingMode.ordinal();
            Modifier buttonShape;
            // Mode 0 pads the inner fill by 20 and rounds it to radius 8. Mode 1 pads by 8 and
            // keeps the pill. Any other ordinal reports and returns.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    ErrorReporter2.reportUnexpected();
                    return;
                }
                buttonShape = ClipModifiers.clip(PaddingKt.padding(border, 8.0f), pillShape);
            } else {
                buttonShape = ClipModifiers.clip(PaddingKt.padding(border, 20.0f), Dp.roundedCorner(8.0f));
            }
            Modifier withSolidBackground2 = BackgroundKt.withSolidBackground(buttonShape, ThemeHelper.current(composer).primary(), rectangle);
            BoxMeasurePolicy rememberBoxMeasurePolicy = BoxKt.boxMeasurePolicy(Alignments.TopStart, false);
            int hashCode6 = Long.hashCode(composer.compoundKeyHash);
            ComposerState currentComposerState5 = composer.currentComposerState();
            Modifier materialize5 = ComposedModifierKt.materialize(composer, withSolidBackground2);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(composer, rememberBoxMeasurePolicy, composeSetter);
            ComposeUpdater.set(composer, currentComposerState5, composeSetter2);
            NodeHelpers.updateKeyHash(hashCode6, composer, composeSetter3, composer, composeSetter22);
            ComposeUpdater.set(composer, materialize5, composeSetter4);
            // The countdown state is read on each pass, so a new value redraws the number and null
            // leaves the button without one.
            if ((Integer) countdownState.getValue() != null) {
                composer.startReplaceableGroup(963898583);
                TextKt.text(String.valueOf((Integer) countdownState.getValue()), null, ColorPalette2.primary, TextSizes.sp(22), FontWeight.SemiBoldAlias, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, null, composer, 200064, 0, 131026);
            } else {
                composer.startReplaceableGroup(951262022);
            }
            composer.end(false);
            ViewUtils.applyLayoutFlag(composer, true, modifier2, 56.0f, composer);
            composer.end(true);
            composer.end(true);
        } else {
            // On a skipped pass the composer keeps this group's previous output.
            composer.skipToGroupEnd();
        }
        // Non-null when this group can be recomposed on its own. The stored block re-invokes
        // RecordingContent with the same arguments and the caller's original changed bits.
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new RecordingContentRestart(modifier, recordingConfig, recordingMode, elapsed, changed);
        }
    }

    /**
     * Maps indexes 0 to 7 to UI toolkit strings read through the current Context's Resources. Any
     * other index returns an empty string.
     */
    public static final String getStringByIndex(int i, ComposerImpl composer) {
        composer.consume(AndroidCompositionLocals_androidKt.a);
        Resources resources = ((Context) composer.consume(AndroidCompositionLocals_androidKt.b)).getResources();
        switch (i) {
            case 0:
                return resources.getString(R$string.navigation_menu);
            case 1:
                return resources.getString(R$string.close_drawer);
            case 2:
                return resources.getString(R$string.close_sheet);
            case 3:
                return resources.getString(R$string.default_error_message);
            case 4:
                return resources.getString(R$string.dropdown_menu);
            case 5:
                return resources.getString(R$string.range_start);
            case 6:
                return resources.getString(R$string.range_end);
            case 7:
                return resources.getString(androidx.compose.material.R$string.mc2_snackbar_pane_title);
            default:
                return "";
        }
    }
}
