/*
 * Jetpack Compose UI for a generation task's thumbnail tile, plus a few standalone helpers.
 * showVideoPreview draws the tile: a thumbnail or failure icon, a soft overlay while the task is
 * unfinished, a status row, and an unread badge. The status row and badge are drawn by
 * showGenerationFailed, showOverlayLabel and showUnreadBadge. Each composable folds per-argument
 * bits into its changed mask, draws only on the branch picked by composer.S, and then stores a
 * block built from its original arguments in the RecomposeHandle. rangeForStage, unwrapAppContext,
 * sourceName and defaultTextStyle are independent of that flow.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

import com.rennovel.vlogger.R;

import java.util.Objects;

import kotlin.jvm.functions.Function0;
import kotlin.ranges.IntRange;

public abstract class GenerationStatusUi {

    /**
     * Maps a stage through TaskStateSwitchMap.ORDINAL_MAP to percent bands 0–5, 5–10, 10–80, 80–98
     * and 98–100. IntRange is inclusive, so adjacent bands share their endpoint; 5, for example,
     * lies in both the first and second bands.
     */
    public static IntRange rangeForStage(TaskCreationState stage) {
        switch (TaskStateSwitchMap.ORDINAL_MAP[stage.ordinal()]) {
            case 1:
                return new IntRange(0, 5);
            case 2:
                return new IntRange(5, 10);
            case 3:
                return new IntRange(10, 80);
            case 4:
                return new IntRange(80, 98);
            case 5:
                return new IntRange(98, 100);
            default:
                // An unmapped stage lands here, and null is returned only if the reporter call
                // returns normally.
                ErrorReporter2.noWhenBranchMatched();
                return null;
        }
    }

    /**
     * Draws one project tile: a thumbnail or fallback icon, then an overlay, status row and badge,
     * all chosen from item.thumbnail, item.taskStatus and item.isNew. onClick is attached to the
     * inner rounded box.
     */
    public static final void showVideoPreview(final ProjectItem3 item, final Function0 onClick, Modifier2 modifier2, Composer composer, int changed) {
        // Both getClass calls act as null checks on item and onClick.
        item.getClass();
        onClick.getClass();
        composer.d0(1239963607);
        // changed is ORed with 4 or 2 for item, 32 or 16 for onClick, and always 384 for the
        // modifier slot. For example, changed 0 with both checks true gives 4 | 32 | 384 = 420.
        int i5 = changed | (composer.h(item) ? 4 : 2) | (composer.h(onClick) ? 32 : 16) | 384;
        Modifier2 modifier7;
        // The second argument is false only when i5 & 147 equals exactly 146, that is, bits 2, 16
        // and 128 set and bit 1 clear. With i5 = 420, 420 & 147 = 128, so it is true.
        if (composer.S(i5 & 1, (i5 & 147) != 146)) {
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier2 modifier4 = SizeKt.n(companion, 66.0f);
            Alignment4 alignment4 = Alignments.CENTER;
            Alignment2 selectionColors = BoxKt.c(alignment4, false);
            int hashCode = Long.hashCode(composer.T);
            ComposerState compositionLocalMap = composer.l();
            Modifier2 modifierE = ComposedModifierKt.e(composer, modifier4);
            ComposeNodes.INSTANCE.getClass();
            ComposeNodeFactory constructor = ComposeNodeSetters.FACTORY;
            composer.f0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.o0();
            }
            ComposeSetter setMeasurePolicy = ComposeNodeSetters.SET_MEASURE_POLICY;
            ComposeUpdater.setIfChanged(composer, selectionColors, setMeasurePolicy);
            ComposeSetter setDensity = ComposeNodeSetters.SET_DENSITY;
            ComposeUpdater.setIfChanged(composer, compositionLocalMap, setDensity);
            ComposeSetter setId = ComposeNodeSetters.SET_ID;
            ComposeUpdater.setIfEnabled(composer, Integer.valueOf(hashCode), setId);
            ComposeSetter2 update = ComposeNodeSetters.UPDATE;
            ComposeUpdater.postUpdate(composer, update);
            ComposeSetter setModifier = ComposeNodeSetters.SET_MODIFIER;
            ComposeUpdater.setIfChanged(composer, modifierE, setModifier);
            Modifier2 modifierApplyColorFilter = SizeKt.c;
            // The inner tile takes the 16.0f rounded shape, then the background_container color,
            // then the onClick handler through ClickableKt.b, chained in that order.
            Modifier2 modifierW = PaddingKt2.applyColorFilter(modifierApplyColorFilter, CornerShapes.rounded(16.0f));
            long backgroundColor = ComposeUtils10.resolveColor(R.color.background_container, composer);
            Modifier2 modifierA = BackgroundKt.c(modifierW, backgroundColor, ColorPalette.instance);
            Modifier2 modifierE2 = ClickableKt.b(modifierA, false, null, onClick, 15);
            Alignment2 selectionColors2 = BoxKt.c(alignment4, false);
            int hashCode2 = Long.hashCode(composer.T);
            ComposerState compositionLocalMap2 = composer.l();
            Modifier2 modifierE3 = ComposedModifierKt.e(composer, modifierE2);
            composer.f0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.o0();
            }
            ComposeUpdater.setIfChanged(composer, selectionColors2, setMeasurePolicy);
            ComposeUpdater.setIfChanged(composer, compositionLocalMap2, setDensity);
            // setIdAndUpdate stands in for the separate setIfEnabled and postUpdate calls used for
            // the outer box, with the same setters.
            ComposeNodeHelper.setIdAndUpdate(hashCode2, composer, setId, composer, update);
            ComposeUpdater.setIfChanged(composer, modifierE3, setModifier);
            Uri uri = item.thumbnail;
            // The status can be null. A null status is treated like SUCCESS for both the overlay
            // and the badge checks below.
            TaskStatus2 p6 = item.taskStatus;
            // Only the presence of a thumbnail decides visibility. It picks image versus fallback
            // icon and also feeds the overlay condition.
            boolean isPreviewVisible = (uri != null ? 1 : 0) != 0;
            BoxAlignScope boxScope = BoxAlignScope.DEFAULT;
            if (isPreviewVisible) {
                composer.b0(63333886);
                Uri p0 = item.thumbnail;
                long j = ComposeUtils10.resolveColor(R.color.background_container, composer);
                ColorFill colorFill = new ColorFill(j);
                long j2 = ComposeUtils10.resolveColor(R.color.background_container, composer);
                ColorFill colorFill2 = new ColorFill(j2);
                // Both ColorFill arguments use the same background_container color as the tile
                // behind the image.
                TextComposable.image(p0, modifierApplyColorFilter, colorFill, colorFill2, null, null, TextStyle3.DEFAULT, composer, 37296, 15328);
                composer.p(false);
            } else {
                // With no thumbnail, only a FAILED status draws something: the damage drawable at
                // BOTTOM_END. Every other status leaves the tile empty here.
                if (p6 == TaskStatus2.FAILED) {
                    composer.b0(63820059);
                    Painter painterLoadDrawablePainter = ProjectListComposables.loadDrawablePainter(R.drawable.home_v3_img_damage, 6, composer);
                    Modifier2 modifierPaddingEqual = SizeKt.n(companion, 48.0f);
                    Modifier2 modifier6 = boxScope.attachWith(modifierPaddingEqual, Alignments.BOTTOM_END);
                    IconKt2.renderLabel(painterLoadDrawablePainter, null, modifier6, null, null, 0.0f, null, composer, 56, 120);
                } else {
                    composer.b0(60195415);
                }
                composer.p(false);
            }
            TaskStatus2 p = TaskStatus2.SUCCESS;
            // The overlay shows for any non-null, non-SUCCESS status, except FAILED without a
            // thumbnail, which already shows the damage icon. For example, FAILED with a thumbnail
            // gets the overlay.
            if (p6 != p && p6 != null && (isPreviewVisible || p6 != TaskStatus2.FAILED)) {
                composer.b0(64572584);
                Modifier2 modifierWithSolidBackground = BackgroundKt.c(modifierApplyColorFilter, ComposeUtils10.resolveColor(R.color.overlay_soft, composer), ColorPalette.instance);
                BoxKt.a(modifierWithSolidBackground, composer, 0);
            } else {
                composer.b0(60195415);
            }
            composer.p(false);
            // A null status maps to -1; otherwise StepStateMapping.ORDINAL_MAP gives 1 for the
            // failed banner, 2 for queueing, 3 for generating, or 4 for nothing. Any other value
            // throws through ErrorUtils.invalidGroup.
            int statusIndex = p6 == null ? -1 : StepStateMapping.ORDINAL_MAP[p6.ordinal()];
            if (statusIndex != -1) {
                if (statusIndex == 1) {
                    composer.b0(-552097272);
                    showGenerationFailed(boxScope.attachWith(companion, Alignments.BOTTOM_START), composer, 0);
                    composer.p(false);
                } else if (statusIndex == 2) {
                    composer.b0(-552093564);
                    String labelText = StringResources.getStringResource(R.string.home_v3_video_queueing, composer);
                    // The value 48 passed as changed sets bits 16 and 32 for the lambda argument
                    // in showOverlayLabel's mask.
                    showOverlayLabel(labelText, VideoStatusLambdas.QUEUEING, composer, 48);
                    composer.p(false);
                } else if (statusIndex == 3) {
                    composer.b0(-552077921);
                    String p13 = StringResources.getStringResource(R.string.home_v3_video_generating, composer);
                    showOverlayLabel(p13, VideoStatusLambdas.GENERATING, composer, 48);
                    composer.p(false);
                } else {
                    if (statusIndex != 4) {
                        throw ErrorUtils.invalidGroup(-552098282, composer, false);
                    }
                    composer.b0(-552061809);
                    composer.p(false);
                }
            } else {
                composer.b0(-552061809);
                composer.p(false);
            }
            composer.p(true);
            // The unread badge appears only for new items whose status is SUCCESS or null. It sits
            // at CENTER_END, shifted by 1.0f and -1.0f.
            if (item.isNew && (p6 == p || p6 == null)) {
                composer.b0(290564668);
                showUnreadBadge(AppPermissionUtil.offsetModifier(boxScope.attachWith(companion, Alignments.CENTER_END), 1.0f, -1.0f), composer, 0);
            } else {
                composer.b0(284619953);
            }
            composer.p(false);
            composer.p(true);
            // modifier7 is the companion when the tile was drawn and the caller's modifier2
            // otherwise. That value is the one captured for the next call.
            modifier7 = companion;
        } else {
            composer.V();
            modifier7 = modifier2;
        }
        RecomposeHandle scopeT = composer.t();
        if (scopeT != null) {
            // The stored block keeps the caller's original changed value, not the widened i5.
            scopeT.updateBlock = new ComposeBlock2(item, onClick, modifier7, changed, (byte) 17);
        }
    }

    /**
     * Draws a row on a background_status_error_soft fill, padded 2, 2, 4, 4: a 12.0f close icon
     * tinted text_status_error, followed by the general_generation_failed text in the same color.
     */
    public static final void showGenerationFailed(Modifier2 modifier, Composer composer, int changed) {
        composer.d0(2135808451);
        int i = changed | (composer.f(modifier) ? 4 : 2);
        // This is false only when i & 3 equals 2. For example, changed 0 with composer.f returning
        // false gives 2, which takes the else branch.
        if (composer.S(i & 1, (i & 3) != 2)) {
            Modifier2 modifierPadEach = PaddingKt.i(BackgroundKt.c(SizeKt.d(modifier, 1.0f), ComposeUtils10.resolveColor(R.color.background_status_error_soft, composer), ColorPalette.instance), 2.0f, 2.0f, 4.0f, 4.0f);
            RowPolicy arrangementSpec = BoxBuilder.rememberSpec(new Arrangement2(2.0f, true, new AlignmentSelector((byte) 26)), Alignments.CENTER_HORIZONTAL, composer, 54);
            int hashCode = Long.hashCode(composer.T);
            ComposerState compositionLocalMap = composer.l();
            Modifier2 modifierE = ComposedModifierKt.e(composer, modifierPadEach);
            ComposeNodes.INSTANCE.getClass();
            ComposeNodeFactory constructor = ComposeNodeSetters.FACTORY;
            composer.f0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.o0();
            }
            ComposeUpdater.setIfChanged(composer, arrangementSpec, ComposeNodeSetters.SET_MEASURE_POLICY);
            ComposeUpdater.setIfChanged(composer, compositionLocalMap, ComposeNodeSetters.SET_DENSITY);
            ComposeUpdater.setIfEnabled(composer, Integer.valueOf(hashCode), ComposeNodeSetters.SET_ID);
            ComposeUpdater.postUpdate(composer, ComposeNodeSetters.UPDATE);
            ComposeUpdater.setIfChanged(composer, modifierE, ComposeNodeSetters.SET_MODIFIER);
            Painter painterLoadDrawablePainter = ProjectListComposables.loadDrawablePainter(R.drawable.home_v3_ic_close_solid, 6, composer);
            long colorValue = ComposeUtils10.resolveColor(R.color.text_status_error, composer);
            int i2 = 5;
            ComposeTransform tint = new ComposeTransform(colorValue, i2);
            Modifier2 modifier3 = SizeKt.n(ModifierCompanion.INSTANCE, 12.0f);
            IconKt2.renderLabel(painterLoadDrawablePainter, null, modifier3, null, null, 0.0f, tint, composer, 440, 56);
            String text = StringResources.getStringResource(R.string.general_generation_failed, composer);
            TextStyle textStyle = defaultTextStyle();
            long colorValue2 = ComposeUtils10.resolveColor(R.color.text_status_error, composer);
            TextKt2.text(text, null, colorValue2, 0L, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, textStyle, composer, 0, 3072, 57338);
            composer.p(true);
        } else {
            composer.V();
        }
        RecomposeHandle scopeT = composer.t();
        if (scopeT != null) {
            scopeT.updateBlock = new DispatchingLambda(modifier, changed, (byte) 23);
        }
    }

    /**
     * Draws a row offset by 6.0f and 26.0f from ModifierCompanion rather than from a caller
     * modifier. The row holds whatever composableLambda emits, followed by text in
     * text_on_overlay_primary.
     */
    public static final void showOverlayLabel(final String text, final ComposableBlock composableLambda, Composer composer, int changed) {
        composer.d0(812032447);
        int i = changed | (composer.f(text) ? 4 : 2);
        // The mask 19 covers bits 1, 2 and 16. With changed 48, a true check gives 52 & 19 = 16,
        // so this is true; a false check gives 50 & 19 = 18, so this is false.
        if (composer.S(i & 1, (i & 19) != 18)) {
            Modifier2 modifierOffset = AppPermissionUtil.offsetModifier(ModifierCompanion.INSTANCE, 6.0f, 26.0f);
            RowPolicy arrangementSpec = BoxBuilder.rememberSpec(new Arrangement2(2.0f, true, new AlignmentSelector((byte) 25)), Alignments.CENTER_HORIZONTAL, composer, 54);
            int i4 = Long.hashCode(composer.T);
            ComposerState compositionLocalMap = composer.l();
            Modifier2 modifierE = ComposedModifierKt.e(composer, modifierOffset);
            ComposeNodes.INSTANCE.getClass();
            ComposeNodeFactory constructor = ComposeNodeSetters.FACTORY;
            composer.f0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.o0();
            }
            ComposeSetter setMeasurePolicy = ComposeNodeSetters.SET_MEASURE_POLICY;
            ComposeUpdater.setIfChanged(composer, arrangementSpec, setMeasurePolicy);
            ComposeSetter setDensity = ComposeNodeSetters.SET_DENSITY;
            ComposeUpdater.setIfChanged(composer, compositionLocalMap, setDensity);
            ComposeSetter setId = ComposeNodeSetters.SET_ID;
            Integer changeN2 = i4;
            ComposeUpdater.setIfEnabled(composer, changeN2, setId);
            ComposeSetter2 update = ComposeNodeSetters.UPDATE;
            ComposeUpdater.postUpdate(composer, update);
            ComposeSetter setModifier = ComposeNodeSetters.SET_MODIFIER;
            ComposeUpdater.setIfChanged(composer, modifierE, setModifier);
            composableLambda.invoke(composer, 6);
            TextStyle textStyle = defaultTextStyle();
            long colorValue = ComposeUtils10.resolveColor(R.color.text_on_overlay_primary, composer);
            // i & 14 forwards only the text argument's change bits to the text call.
            TextKt2.text(text, null, colorValue, 0L, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, textStyle, composer, i & 14, 3072, 57338);
            composer.p(true);
        } else {
            composer.V();
        }
        RecomposeHandle k = composer.t();
        if (k != null) {
            k.updateBlock = new RemovalContent(text, composableLambda, changed, (byte) 28);
        }
    }

    /**
     * Draws a 12.0f circle filled with border_badge that contains an 8.0f circle filled with
     * badge_unread. The outer fill shows as a ring around the inner dot.
     */
    public static final void showUnreadBadge(Modifier2 modifier, Composer composer, int changed) {
        composer.d0(468482702);
        int i = changed | (composer.f(modifier) ? 4 : 2);
        if (composer.S(i & 1, (i & 3) != 2)) {
            Modifier2 modifierPaddingEqual = SizeKt.n(modifier, 12.0f);
            RoundedShape cornerSize = CornerShapes.CIRCLE;
            Modifier2 modifierA = PaddingKt2.applyColorFilter(modifierPaddingEqual, cornerSize);
            Modifier2 modifierWithSolidBackground = BackgroundKt.c(modifierA, ComposeUtils10.resolveColor(R.color.border_badge, composer), ColorPalette.instance);
            Alignment4 alignment4 = Alignments.BOTTOM_END;
            Alignment2 selectionColors = BoxKt.c(alignment4, false);
            int hashCode = Long.hashCode(composer.T);
            ComposerState compositionLocalMap = composer.l();
            Modifier2 modifierE = ComposedModifierKt.e(composer, modifierWithSolidBackground);
            ComposeNodes.INSTANCE.getClass();
            ComposeNodeFactory constructor = ComposeNodeSetters.FACTORY;
            composer.f0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.o0();
            }
            ComposeUpdater.setIfChanged(composer, selectionColors, ComposeNodeSetters.SET_MEASURE_POLICY);
            ComposeUpdater.setIfChanged(composer, compositionLocalMap, ComposeNodeSetters.SET_DENSITY);
            ComposeUpdater.setIfEnabled(composer, Integer.valueOf(hashCode), ComposeNodeSetters.SET_ID);
            ComposeUpdater.postUpdate(composer, ComposeNodeSetters.UPDATE);
            ComposeUpdater.setIfChanged(composer, modifierE, ComposeNodeSetters.SET_MODIFIER);
            Modifier2 modifierFilled = PaddingKt2.applyColorFilter(SizeKt.n(ModifierCompanion.INSTANCE, 8.0f), cornerSize);
            long colorValue = ComposeUtils10.resolveColor(R.color.badge_unread, composer);
            BoxKt.a(BackgroundKt.c(modifierFilled, colorValue, ColorPalette.instance), composer, 0);
            composer.p(true);
        } else {
            composer.V();
        }
        RecomposeHandle k = composer.t();
        if (k != null) {
            k.updateBlock = new DispatchingLambda(modifier, changed, (byte) 24);
        }
    }

    /**
     * Starts from the application context and adjusts it to match the given context. On API 34 and
     * later it matches the device id, and on API 30 and later the locale key. The locale
     * comparison uses the context after the device adjustment, so both adjustments can apply.
     */
    public static Context unwrapAppContext(Context context) {
        Context applicationContext = context.getApplicationContext();
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 34) {
            int i = ApiCompat2.getDeviceIdCompat(context);
            if (i != ApiCompat2.getDeviceIdCompat(applicationContext)) {
                applicationContext = ApiCompat2.deviceContextFor(applicationContext, i);
            }
        }
        if (sdkInt >= 30) {
            String str = LocaleContextHelper.getLocaleKey(context);
            if (!Objects.equals(str, LocaleContextHelper.getLocaleKey(applicationContext))) {
                return LocaleContextHelper.withLocaleKey(applicationContext, str);
            }
        }
        return applicationContext;
    }

    /**
     * Maps codes 1 to 5 to source names. Any other code executes throw null, which raises
     * NullPointerException.
     */
    public static String sourceName(int i) {
        if (i == 1) {
            return "native";
        }
        if (i == 2) {
            return "rn";
        }
        if (i == 3) {
            return "h5";
        }
        if (i == 4) {
            return "mp";
        }
        if (i == 5) {
            return "flutter";
        }
        throw null;
    }

    /**
     * Copies AppTypography.DEFAULT.baseStyle with font weight 600 and size TextSizes.packInt(14).
     * showGenerationFailed and showOverlayLabel both use it.
     */
    public static final TextStyle defaultTextStyle() {
        return TextStyle.b(AppTypography.DEFAULT.baseStyle, 0L, 0L, new FontWeight2(600), null, 0L, TextSizes.packInt(14), null, null, 16646139);
    }
}
