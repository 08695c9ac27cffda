/*
 * Builds the caption style editor and a few related screen pieces as Compose UI.
 * captionStyleBasicContent lays out a scrolling column of three captionSection blocks (text,
 * stroke and background, by their description keys), each fed a StyleLambda that shares one
 * remembered service bundle, a current-style holder and a pending-style holder. Edits flow back
 * through applyTextStyleConfig, which derives the colour list and the other text settings, reports
 * the new style to the caller's onStyleChange and then writes it into both holders. Every
 * composable here opens a restart group, skips its body when its change bits say nothing moved,
 * and registers a scope block holding its own arguments so it can be re-run alone. actionDialog,
 * imageLabelItem and hostScreen follow the same pattern.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;
import kotlin.text.CharsKt;
import kotlin.text.StringsKt;

public abstract class CaptionStyleUi {
    public static final ComposableLambda2 strokeOptionLambda;
    public static final ComposableLambda2 textOptionLambda;
    public static final ComposableLambda2 backgroundOptionLambda;

    /**
     * Emits a full-width column whose content description is the given key, puts the title in the
     * heading style at its top and the caller's content below it; no argument is compared here, so
     * only the incoming changed bits decide whether the body is skipped.
     */
    public static final void captionSection(String title, String description, ComposableLambda2 content,
            Composer composer, int changed) {
        composer.startRestartGroup(-1745794574);
        // Bit 0 is a flag, and each argument then owns a three-bit slot where 2 means unchanged
        // and 4 means changed (see how captionStyleBasicContent builds them); 0x93 keeps bit 0
        // plus the unchanged bit of all three slots, and 146 is the single pattern where every
        // slot reports unchanged with bit 0 clear, the only case in which the body may be skipped.
        if (composer.shouldExecute(changed & 1, (changed & 0x93) != 146)) {
            ModifierRoot modifierRoot = ModifierRoot.INSTANCE;
            Modifier modifier = SemanticsModifiers.withContentDescription(
                    SizeModifiers.fillMaxWidth(modifierRoot, 1.0F), description);
            MeasurePolicy measurePolicy = ColumnLayout.columnMeasurePolicy(Arrangements.top, Alignments.start,
                    composer, 0);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            PersistentCompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, modifier);
            UiNode.Companion.getClass();
            NodeConstructor constructor = UiNodeCompanion.constructor;
            // Either creates a fresh layout node while inserting or reuses the existing one, then
            // applies measure policy, composition locals, key hash, init and modifier in that
            // order; the modifier is materialized against this composer before the node opens.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, measurePolicy, UiNodeCompanion.setMeasurePolicy);
            NodeUpdater.set(composer, localMap, UiNodeCompanion.setCompositionLocals);
            NodeUpdater.setCompositeKeyHash(composer, hashCode, UiNodeCompanion.setCompositeKeyHash);
            NodeUpdater.init(composer, UiNodeCompanion.initNode);
            NodeUpdater.set(composer, materialized, UiNodeCompanion.setModifier);
            TextStyle headingStyle = AppTypography.INSTANCE.headingStyle;
            long textColor = ColorValue.textColor;
            TextComposables.text(title, PaddingModifiers.paddingWithDefaults(modifierRoot, 16.0F, 16.0F, 0.0F, 0.0F, 12),
                    textColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, headingStyle, composer, 438,
                    0, 65528);
            // The content runs inside the column after the heading text, so the heading always
            // comes first in the section.
            ColumnScopeContent.emit(6, content, composer, true);
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup may return null; when it doesn't, the ComposeSlot keeps title,
        // description, content and changed so recomposition can call this section again with the
        // same inputs.
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.scopeBlock = new ComposeSlot(title, description, content, changed, (byte) 1);
        }
    }

    /**
     * Keeps an editable copy of style in composition state, restarts that copy and the pending
     * holder whenever style.id or resetKey changes, and hands both to the three sections; resetKey
     * falls back to 0 when bit 0x10 of defaults is set.
     */
    public static final void captionStyleBasicContent(TextStyle2 style, Function2 onStyleChange, Modifier modifier,
            boolean commitFlag, int resetKey, Composer composer, int changed, int defaults) {
        // getClass on style and on onStyleChange throws NullPointerException for a null argument
        // before any group is opened.
        style.getClass();
        String styleId = style.id;
        onStyleChange.getClass();
        composer.startRestartGroup(-1327862661);
        // Slot values: style gives 4 when its instance changed and 2 otherwise, onStyleChange 32
        // or 16, modifier 256 or 128 (compared only when the caller left bits 0x180 empty),
        // commitFlag 2048 or 1024, and resetKey 16384 or 8192.
        int dirty = (composer.changedInstance(style) ? 4 : 2) | changed
                | (composer.changedInstance(onStyleChange) ? 32 : 16);
        int dirty1 = ((changed & 0x180) == 0 ? dirty | (composer.changed(modifier) ? 256 : 128) : dirty)
                | (composer.changedBoolean(commitFlag) ? 2048 : 1024);
        // A defaulted resetKey gets 0x6000 in its slot instead of a comparison, so resetKeyBits
        // below can never equal 16384 and a defaulted resetKey never forces the holders to reset.
        int resetKeyDefault = defaults & 0x10;
        int dirty2;
        if (resetKeyDefault != 0) {
            dirty2 = dirty1 | 0x6000;
        } else {
            dirty2 = dirty1 | (composer.changedInt(resetKey) ? 16384 : 8192);
        }
        // Same skip rule as captionSection widened to five slots: 0x2493 is bit 0 plus the
        // unchanged bit of each slot, and 9362 is the pattern where all five report unchanged.
        if (composer.shouldExecute(dirty2 & 1, (dirty2 & 0x2493) != 9362)) {
            if (resetKeyDefault != 0) {
                resetKey = 0;
            }
            // Remembered slots are read back in call order, so the remember blocks in this method
            // must keep their sequence; the service bundle has no key and is created only once for
            // this call site.
            Object bundleValue = composer.rememberedValue();
            EmptyMarker empty = ComposerConstants.EMPTY;
            if (bundleValue == empty) {
                bundleValue = ServiceBundleFactory.create();
                composer.updateRememberedValue(bundleValue);
            }
            ServiceBundle2 serviceBundle = (ServiceBundle2) bundleValue;
            boolean idChanged = composer.changed(styleId);
            int resetKeyBits = 0xe000 & dirty2;
            // resetKeyBits equals 16384 only when changedInt(resetKey) reported a change, so
            // currentStyle is rebuilt from style when the id differs or resetKey moved; for
            // example resetKey going from 0 to 1 gives a fresh holder even with the same style id.
            boolean styleKeyChanged = idChanged | resetKeyBits == 16384;
            Object styleValue = composer.rememberedValue();
            if (styleKeyChanged || styleValue == empty) {
                styleValue = androidx.compose.runtime.e.e(style);
                composer.updateRememberedValue(styleValue);
            }
            MutableValue currentStyle = (MutableValue) styleValue;
            // This second changed(styleId) compares in its own slot, so pendingStyle is reset to
            // null on exactly the same triggers as currentStyle.
            boolean pendingKeyChanged = composer.changed(styleId) | resetKeyBits == 16384;
            Object pendingValue = composer.rememberedValue();
            if (pendingKeyChanged || pendingValue == empty) {
                pendingValue = androidx.compose.runtime.e.e(null);
                composer.updateRememberedValue(pendingValue);
            }
            MutableValue pendingStyle = (MutableValue) pendingValue;
            Integer resetKeyBoxed = resetKey;
            // (dirty2 & 0xe) == 4 means style's slot is already marked changed; the effect lambda
            // is rebuilt then, or when either holder is a new object, so it is never left pointing
            // at holders that were replaced.
            boolean effectChanged = ((dirty2 & 0xe) == 4 || composer.changedInstance(style))
                    | composer.changed(currentStyle) | composer.changed(pendingStyle);
            Object effectValue = composer.rememberedValue();
            if (effectChanged || effectValue == empty) {
                effectValue = new LaunchedStateCoroutine(style, currentStyle, pendingStyle, null, (byte) 16);
                composer.updateRememberedValue(effectValue);
            }
            Function2 effect = (Function2) effectValue;
            TextStyle2Companion styleCompanion = TextStyle2.Companion;
            ComposeStateHelpers.rememberScopedEffectPair(style, resetKeyBoxed, effect, composer);
            TextStyle2 pending = (TextStyle2) pendingStyle.getValue();
            boolean pendingChanged = composer.changed(pendingStyle);
            Object updateValue = composer.rememberedValue();
            if (pendingChanged || updateValue == empty) {
                updateValue = new StateUpdateLambda3(pendingStyle, null, (byte) 1);
                composer.updateRememberedValue(updateValue);
            }
            // The pending value read just above and an update lambda over pendingStyle, rebuilt
            // only when the pendingStyle holder itself changes, are handed to rememberScopedEffect
            // together.
            ComposeStateHelpers.rememberScopedEffect(composer, pending, (Function2) updateValue);
            // The caller's modifier is extended rather than replaced, so its own settings apply
            // before full width and scrolling are added.
            Modifier scrollModifier = CaptionSettingsOverlayScreen.applyScroll(
                    SizeModifiers.fillMaxWidth(modifier, 1.0F),
                    CaptionSettingsOverlayScreen.rememberPromotionScrollState(0, 1, composer), true);
            MeasurePolicy measurePolicy = ColumnLayout.columnMeasurePolicy(Arrangements.top, Alignments.start,
                    composer, 0);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            PersistentCompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, scrollModifier);
            UiNode.Companion.getClass();
            NodeConstructor constructor = UiNodeCompanion.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, measurePolicy, UiNodeCompanion.setMeasurePolicy);
            NodeUpdater.set(composer, localMap, UiNodeCompanion.setCompositionLocals);
            NodeUpdater.setCompositeKeyHash(composer, hashCode, UiNodeCompanion.setCompositeKeyHash);
            NodeUpdater.init(composer, UiNodeCompanion.initNode);
            NodeUpdater.set(composer, materialized, UiNodeCompanion.setModifier);
            // Sections are keyed on resetKey so they restart when it changes
            composer.startMovableGroup(1503590130, resetKey);
            // Each section gets its own StyleLambda over the same bundle and holders; the text
            // section passes onStyleChange before pendingStyle, while stroke and background pass
            // pendingStyle first and add a byte of 1 or 2.
            captionSection("文本", "caption_style_basic_content_text",
                    ComposeHelpersKt2.rememberDelayedState(1708839239,
                            new StyleLambda(serviceBundle, currentStyle, onStyleChange, pendingStyle, commitFlag),
                            composer),
                    composer, 438);
            captionSection("描边", "caption_style_basic_content_stroke",
                    ComposeHelpersKt2.rememberDelayedState(1391064702,
                            new StyleLambda(serviceBundle, currentStyle, pendingStyle, onStyleChange, commitFlag,
                                    (byte) 1),
                            composer),
                    composer, 438);
            captionSection("背景", "caption_style_basic_content_background",
                    ComposeHelpersKt2.rememberDelayedState(1277454207,
                            new StyleLambda(serviceBundle, currentStyle, pendingStyle, onStyleChange, commitFlag,
                                    (byte) 2),
                            composer),
                    composer, 438);
            // The first end closes the movable group keyed on resetKey, the second closes the
            // column node opened above.
            composer.endGroupOrNode(false);
            composer.endGroupOrNode(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The replay keeps resetKey as resolved here, together with the original defaults mask
            // and changed bits.
            scope.scopeBlock = new BasicContentRecompose(style, onStyleChange, modifier, commitFlag, resetKey, changed,
                    defaults);
        }
    }

    /**
     * Builds a new style from the current one plus styleTextConfig, calls onStyleChange with it
     * and commitFlag, and only then stores it in currentStyle and pendingStyle, so the callback
     * runs while both holders still hold the previous style.
     */
    public static final void applyTextStyleConfig(Function2 onStyleChange, MutableValue currentStyle,
            MutableValue pendingStyle, StyleTextConfig styleTextConfig, boolean commitFlag) {
        TextStyle2 textStyle2 = (TextStyle2) currentStyle.getValue();
        textStyle2.getClass();
        onStyleChange.getClass();
        List textColors = textStyle2.textColors;
        String colorHex = styleTextConfig.colorHex;
        int opacityPercent = styleTextConfig.opacityPercent;
        List colors;
        // A chosen colorHex replaces the whole colour list with one entry; without one, each
        // existing colour keeps its RGB part and only gets a new alpha.
        if (colorHex != null) {
            // #AARRGGBB: alpha from the opacity percent, followed by the chosen colour
            String trimmed = StringsKt.removePrefix(StringsKt.trim(colorHex).toString(), "#");
            Locale locale = Locale.ROOT;
            String rgb = trimmed.toUpperCase(locale);
            rgb.getClass();
            // Opacity is clamped to 0..100, scaled to 0..255, rounded and clamped again, then
            // written in base 16: 50 gives 127.5, rounded to 128, written as "80"; 0 gives "0" and
            // 100 gives "ff".
            String alpha = Integer.toString(RangesKt.coerceIn(MathKt.roundToInt(RangesKt.coerceIn(opacityPercent, 0, 100)
                    * 255.0 / 100.0), 0, 255), CharsKt.checkRadix(16));
            alpha.getClass();
            String alphaUpper = alpha.toUpperCase(locale);
            alphaUpper.getClass();
            // Example: colorHex " #ff0000 " is trimmed, loses its '#' and becomes "FF0000", and
            // with opacity 50 the single entry is "#" + StringsKt.K(2, "80") + "FF0000".
            colors = CollectionsKt.listOf("#" + StringsKt.K(2, alphaUpper) + rgb);
        } else if (textColors.isEmpty()) {
            colors = CollectionsKt.emptyList();
        } else {
            Iterable iterable = (Iterable) textColors;
            // The output list keeps the input order and length, one entry per input colour.
            ArrayList arrayList = new ArrayList<>(CollectionsKt.l(iterable));
            for (String color : (Iterable<String>) iterable) {
                String trimmed = StringsKt.removePrefix(StringsKt.trim(color).toString(), "#");
                Locale locale = Locale.ROOT;
                String rgb = trimmed.toUpperCase(locale);
                rgb.getClass();
                // Drop an existing alpha part; anything that is not RGB becomes white
                if (rgb.length() == 8) {
                    // For example "#80ff0000" becomes "80FF0000", and takeLast 6 leaves "FF0000".
                    rgb = StringsKt.takeLast(rgb, 6);
                } else if (rgb.length() != 6) {
                    // For example "#fff" has three characters after trimming and so ends up as
                    // "FFFFFF".
                    rgb = "FFFFFF";
                }
                String alpha = Integer.toString(RangesKt.coerceIn(MathKt.roundToInt(RangesKt.coerceIn(opacityPercent, 0,
                        100) * 255.0 / 100.0), 0, 255), CharsKt.checkRadix(16));
                alpha.getClass();
                String alphaUpper = alpha.toUpperCase(locale);
                alphaUpper.getClass();
                arrayList.add("#" + StringsKt.K(2, alphaUpper) + rgb);
            }
            colors = arrayList;
        }
        int fontSize = styleTextConfig.fontSize;
        int letterSpacingPercent = styleTextConfig.letterSpacingPercent;
        // fontSize, the new colour list, the bold, italic and underline flags and
        // letterSpacingPercent come from the config; every other argument is the same on each
        // call.
        TextStyle2 updated = TextStyle2.copy(textStyle2, null, 0L, 0L, null, fontSize, colors, null, null, null,
                styleTextConfig.isBold, styleTextConfig.isItalic, styleTextConfig.isUnderlined, letterSpacingPercent,
                null, null, null, 8373199);
        onStyleChange.invoke(updated, commitFlag);
        currentStyle.setValue(updated);
        pendingStyle.setValue(updated);
    }

    /**
     * Builds content from DialogContentLambda2 over the three callbacks and passes it, a
     * remembered TagSupplier and a RetryPolicy to androidx.compose.ui.window.a.a.
     */
    public static final void actionDialog(Function0 onPrimary, Function0 onSecondary, Function0 onClose,
            Composer composer, int changed) {
        onPrimary.getClass();
        onSecondary.getClass();
        onClose.getClass();
        composer.startRestartGroup(-1150146961);
        int dirty = (composer.changedInstance(onPrimary) ? 4 : 2) | changed
                | (composer.changedInstance(onSecondary) ? 32 : 16) | (composer.changedInstance(onClose) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // The TagSupplier is remembered without a key, so recompositions keep reusing the
            // first instance even when the callbacks change; only the content lambda receives new
            // callbacks.
            Object dismissValue = composer.rememberedValue();
            if (dismissValue == ComposerConstants.EMPTY) {
                dismissValue = new TagSupplier((byte) 18);
                composer.updateRememberedValue(dismissValue);
            }
            // The content lambda takes onClose first, then onPrimary and onSecondary, with byte 3,
            // while the scope block below uses the order onPrimary, onSecondary, onClose with byte
            // 4.
            androidx.compose.ui.window.a.a((Function0) dismissValue, new RetryPolicy(4, false, false),
                    ComposeHelpersKt2.rememberDelayedState(628791686,
                            new DialogContentLambda2(onClose, onPrimary, onSecondary, (byte) 3), composer),
                    composer, 438, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.scopeBlock = new DialogContentLambda2(onPrimary, onSecondary, onClose, changed, (byte) 4);
        }
    }

    /**
     * Draws a fixed-width clickable tile with an image above a one-line label, both centred in a
     * column.
     */
    public static final void imageLabelItem(String label, String imageSource, Function0 onClick, Composer composer,
            int changed) {
        composer.startRestartGroup(1560892954);
        // Only onClick is compared here; the label and imageSource slots carry whatever the caller
        // put in changed.
        int dirty = changed | (composer.changedInstance(onClick) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            ModifierRoot modifierRoot = ModifierRoot.INSTANCE;
            // Earlier modifiers wrap later ones: width 113 is the outer bound, the first padding
            // sits outside the clipped rounded background, the click area covers that background,
            // and the last 8 and 16 padding lies inside it around the image and label.
            Modifier modifier = PaddingModifiers.paddingSymmetric(ClickableModifiers.clickable(
                    BackgroundModifiers.background(ClipModifiers.clip(PaddingModifiers.paddingSymmetricWithDefaults(0.0F,
                            8.0F, 1, SizeModifiers.width(modifierRoot, 113.0F)), CornerShapes.rounded(8.0F)),
                            ColorConversions.fromArgb(4294309365L), Shapes.rectangle),
                    false, null, onClick, 15), 8.0F, 16.0F);
            HorizontalAlignment centerHorizontally = Alignments.centerHorizontally;
            MeasurePolicy measurePolicy = ColumnLayout.columnMeasurePolicy(Arrangements.top, centerHorizontally,
                    composer, 48);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            PersistentCompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, modifier);
            UiNode.Companion.getClass();
            NodeConstructor constructor = UiNodeCompanion.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, measurePolicy, UiNodeCompanion.setMeasurePolicy);
            NodeUpdater.set(composer, localMap, UiNodeCompanion.setCompositionLocals);
            NodeUpdater.setCompositeKeyHash(composer, hashCode, UiNodeCompanion.setCompositeKeyHash);
            NodeUpdater.init(composer, UiNodeCompanion.initNode);
            NodeUpdater.set(composer, materialized, UiNodeCompanion.setModifier);
            RemoteImage.image(imageSource, SizeModifiers.size(modifierRoot, 56.0F), ContentScales.standard, composer,
                    1573302, 1976);
            long fontSize = TextUnits.sp(14);
            long labelColor = Palette.labelColor;
            TextComposables.text(label, PaddingModifiers.paddingWithDefaults(modifierRoot, 0.0F, 8.0F, 0.0F, 0.0F, 13),
                    labelColor, fontSize, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 3126,
                    3456, 118768);
            composer.endGroupOrNode(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.scopeBlock = new ComposableLambda(label, imageSource, onClick, changed, (byte) 3);
        }
    }

    /**
     * Hosts a page: wraps title, subtitle, onClose and activity in a ToggleWrapper content lambda,
     * sets up a pageKey effect, and adds DialogContent while dialogVisible holds true.
     */
    public static final void hostScreen(String title, String subtitle, androidx.fragment.app.u activity,
            String pageKey, Function0 onClose, Composer composer, int changed) {
        activity.getClass();
        onClose.getClass();
        composer.startRestartGroup(-1760800255);
        // Five slots in the same scheme: title 4 or 2, subtitle 32 or 16, activity 256 or 128,
        // pageKey 2048 or 1024, onClose 16384 or 8192.
        int dirty = changed | (composer.changed(title) ? 4 : 2) | (composer.changed(subtitle) ? 32 : 16)
                | (composer.changedInstance(activity) ? 256 : 128) | (composer.changed(pageKey) ? 2048 : 1024);
        int dirty1 = (composer.changedInstance(onClose) ? 16384 : 8192) | dirty;
        if (composer.shouldExecute(dirty1 & 1, (dirty1 & 0x2493) != 9362)) {
            Object visibleValue = composer.rememberedValue();
            EmptyMarker empty = ComposerConstants.EMPTY;
            if (visibleValue == empty) {
                // The starting visibility is read from AppLaunchState.state only when this slot is
                // first filled; later changes to that field do not reset the remembered value.
                visibleValue = androidx.compose.runtime.e.e(AppLaunchState.state == 2);
                composer.updateRememberedValue(visibleValue);
            }
            MutableValue dialogVisible = (MutableValue) visibleValue;
            Unit unit = Unit.INSTANCE;
            // 0x1c00 isolates the pageKey slot, and 2048 there means pageKey was reported changed,
            // which rebuilds the TransactionInvoker; the effect itself is given Unit as its key.
            int pageKeyChanged = (dirty1 & 0x1c00) == 2048 ? 1 : 0;
            Object effectValue = composer.rememberedValue();
            if (pageKeyChanged != 0 || effectValue == empty) {
                effectValue = new TransactionInvoker(pageKey, null, (byte) 5);
                composer.updateRememberedValue(effectValue);
            }
            ComposeStateHelpers.rememberScopedEffect(composer, unit, (Function2) effectValue);
            AppHelpers.ToggleWrapper(false, ComposeHelpersKt2.rememberDelayedState(-1990833077,
                    new ComposeActionLambda(title, subtitle, onClose, activity, (byte) 20), composer), composer, 48, 1);
            // The two branches open replaceable groups with different keys, so switching between
            // shown and hidden swaps the slot contents instead of mismatching them; the one
            // endGroupOrNode(false) after the branches closes whichever group was opened.
            if ((Boolean) dialogVisible.getValue()) {
                composer.startReplaceableGroup(-1563304024);
                Object dismissValue = composer.rememberedValue();
                if (dismissValue == empty) {
                    dismissValue = new ContentCallback(dialogVisible, (byte) 2);
                    composer.updateRememberedValue(dismissValue);
                }
                // dirty1 >> 6 & 0xe moves activity's slot down into the first slot for
                // DialogContent, and 0x30 is ORed in for its second argument.
                CaptionUtilsKt2.DialogContent(activity, (Function0) dismissValue, composer, 0x30 | dirty1 >> 6 & 0xe);
            } else {
                composer.startReplaceableGroup(-1565898879);
            }
            composer.endGroupOrNode(false);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.scopeBlock = new FormContentLambda(title, subtitle, activity, pageKey, onClose, changed, (byte) 6);
        }
    }

    static {
        // The three shared lambdas are built once when the class loads, each with its own fixed
        // group key and false as the last flag.
        DialogContentLambda4 textOption = new DialogContentLambda4((byte) 24);
        textOptionLambda = new ComposableLambda2(349603727, textOption, false);
        ComposeSlotLambda2 strokeOption = new ComposeSlotLambda2((byte) 26);
        strokeOptionLambda = new ComposableLambda2(-1704065676, strokeOption, false);
        DialogContentLambda4 backgroundOption = new DialogContentLambda4((byte) 25);
        backgroundOptionLambda = new ComposableLambda2(-1797334733, backgroundOption, false);
    }
}
