/*
 * Gathers thirty unrelated two-argument lambdas behind one class, with the kind byte fixed at
 * construction choosing the branch in invoke. Most branches are composable bodies: they cast the
 * first argument to CompositionHost, read the second as a change mask, and then either emit layout
 * nodes with child composables or skip the group. The rest are plain functions: a blocking
 * coroutine call, a model-catalog lookup keyed by version and language, a mapping of project
 * dialogs to lines, an Activity extra read, and handlers that only check their arguments. Every
 * branch runs inside one try block whose catch passes the original throwable on.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewParent;
import android.view.Window;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.rennovel.vlogger.android.aiavatar.AiAvatarDurationInsufficientInfo;
import com.rennovel.vlogger.android.aiavatar.AiAvatarTimesInsufficientInfo;
import com.rennovel.vlogger.android.script.ScriptDialog;
import com.rennovel.vlogger.android.tedit.model.Project;

import java.util.ArrayList;
import java.util.List;

import kotlin.UInt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlin.text.UStringsKt;

import uniffi.kestrel_aligner_mobile.Kestrel_aligner_mobileKt;
import uniffi.kestrel_aligner_mobile.ModelCatalog;
import uniffi.kestrel_aligner_mobile.ModelCatalogEntry;
import uniffi.kestrel_aligner_mobile.ModelLanguage;
import uniffi.kestrel_aligner_mobile.ModelVersion;

public final class ComposeSwitchLambda implements Function2 {
    /**
     * Values 0 through 28 select named branches; any other byte value, including negatives,
     * reaches the default branch.
     */
    public final byte kind;

    public ComposeSwitchLambda(byte kind, int unusedFlag) {
        this.kind = kind;
    }

    public ComposeSwitchLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        try {
            byte kind = this.kind;
            // Shared by the branches: modifier is the root that child modifier chains start from,
            // and themeColor is passed to every withSolidBackground call.
            ModifierRoot modifier = ModifierRoot.INSTANCE;
            ThemeAnchorHolder themeColor = CardCaptureCircle.defaultPalette;
            // Stays null unless a branch assigns it, so it is what cases 9 and 10 return when they
            // produce no value.
            Object result = null;
            boolean fallback = false;
            switch (kind) {
                case 0:
                    {
                        CompositionHost composer = (CompositionHost) o;
                        int changed = (Integer) o1;
                        // Skipping is possible only when the two low bits of changed equal 2. For
                        // example, changed = 2 gives false and the group may be skipped, while 0
                        // or 3 gives true and forces the body.
                        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                            FillModifier bgSize = SizeModifiers.fillMaxSize;
                            long bg = ColorPalette2.background;
                            UiModifier bgMod = BackgroundModifiers.withSolidBackground(bgSize, bg, themeColor);
                            BoxPolicy bgInner = BoxLayouts.rememberBox(Alignments.center, false);
                            // The key hash and the current local map are captured before startNode
                            // and handed to the hash and local-map setters of the node opened
                            // next.
                            int bgHash = Long.hashCode(composer.compositionKey);
                            LocalValueMap bgLocalMap = composer.currentLocalMap();
                            UiModifier bgFinal = ModifierMaterializer.composed(composer, bgMod);
                            UiNode.Companion.getClass();
                            NodeConstructor bgFactory = ComposeNodeSetters.constructor;
                            // Opens one node: while inserting, the factory builds a new node, and
                            // otherwise the node already at this position is reused. The setters
                            // then run in a fixed order: measure policy, local map, hash, apply
                            // block, modifier.
                            composer.startNode();
                            if (composer.inserting) {
                                composer.createNode(bgFactory);
                            } else {
                                composer.useNode();
                            }
                            ComposeUpdater.setIfChanged(composer, bgInner, ComposeNodeSetters.setMeasurePolicy);
                            ComposeUpdater.setIfChanged(composer, bgLocalMap, ComposeNodeSetters.setLocalMap);
                            ComposeUpdater.setHashIfChanged(composer, bgHash, ComposeNodeSetters.setHash);
                            ComposeUpdater.postUpdate(composer, ComposeNodeSetters.applyBlock);
                            ComposeUpdater.setIfChanged(composer, bgFinal, ComposeNodeSetters.setModifier);
                            // The box's only child, drawn with the same bg colour that fills the
                            // box behind it.
                            ImageProcessorFromExtension.draw(ColumnModifier.withInsets(modifier), null,
                                    TextStyleTabs.styleKeyTemplate, null, null, null, 0, false, null, 0.0F, 0L, 0L, 0L,
                                    bg, 0L, TextStyleTabs.styleKeyBasic, composer, 384, 12779520, 98298);
                            // Closes the one node opened above. Each branch must call
                            // endGroup(true) once per startNode, or the composer's group structure
                            // goes out of step.
                            composer.endGroup(true);
                        } else {
                            // A skipped invocation emits no nodes and calls no children.
                            composer.skipCurrentGroup();
                        }
                        return Unit.INSTANCE;
                    }
                case 1:
                    {
                        CompositionHost composer = (CompositionHost) o;
                        int changed = (Integer) o1;
                        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                            // The outer node is a full-screen box filled with the scrim colour,
                            // with children aligned to centerStart.
                            UiModifier scrimMod = BackgroundModifiers.withSolidBackground(SizeModifiers.fillMaxSize,
                                    StyledTextKt.scrimColor, themeColor);
                            AlignmentValue centerStart = Alignments.centerStart;
                            BoxPolicy scrimBox = BoxLayouts.rememberBox(centerStart, false);
                            int scrimHash = Long.hashCode(composer.compositionKey);
                            LocalValueMap scrimLocalMap = composer.currentLocalMap();
                            UiModifier scrimFinal = ModifierMaterializer.composed(composer, scrimMod);
                            UiNode.Companion.getClass();
                            NodeConstructor scrimFactory = ComposeNodeSetters.constructor;
                            composer.startNode();
                            if (composer.inserting) {
                                composer.createNode(scrimFactory);
                            } else {
                                composer.useNode();
                            }
                            ComposeSetter2 setMeasurePolicy = ComposeNodeSetters.setMeasurePolicy;
                            ComposeUpdater.setIfChanged(composer, scrimBox, setMeasurePolicy);
                            ComposeSetter2 setLocalMap = ComposeNodeSetters.setLocalMap;
                            ComposeUpdater.setIfChanged(composer, scrimLocalMap, setLocalMap);
                            Integer scrimInt = scrimHash;
                            ComposeSetter2 scrimVarSetter = ComposeNodeSetters.setHash;
                            ComposeUpdater.setHashIfChanged(composer, scrimInt, scrimVarSetter);
                            NodeUpdateBlock applyBlock = ComposeNodeSetters.applyBlock;
                            ComposeUpdater.postUpdate(composer, applyBlock);
                            ComposeSetter2 setModifier = ComposeNodeSetters.setModifier;
                            ComposeUpdater.setIfChanged(composer, scrimFinal, setModifier);
                            // The inner panel's modifier is built in steps: 96 padding on every
                            // side, then applyColorFilter with spacingLarge, then the background
                            // colour.
                            UiModifier panelMod = BackgroundModifiers.withSolidBackground(
                                    ClippNavUtils.applyColorFilter(SizeModifiers.paddingEqual(modifier, 96.0F),
                                            StyledTextKt.spacingLarge),
                                    ColorPalette2.background, themeColor);
                            BoxPolicy panelBox = BoxLayouts.rememberBox(centerStart, false);
                            int panelHash = Long.hashCode(composer.compositionKey);
                            LocalValueMap panelLocalMap = composer.currentLocalMap();
                            UiModifier panelFinal = ModifierMaterializer.composed(composer, panelMod);
                            composer.startNode();
                            if (composer.inserting) {
                                // The inner panel reuses the outer node's factory and setters, so
                                // both nodes are the same kind of layout node with different
                                // policies and modifiers.
                                composer.createNode(scrimFactory);
                            } else {
                                composer.useNode();
                            }
                            ComposeUpdater.setIfChanged(composer, panelBox, setMeasurePolicy);
                            ComposeUpdater.setIfChanged(composer, panelLocalMap, setLocalMap);
                            // Performs the hash and apply-block steps for the inner node in one
                            // call, keeping the same setter order as the outer node.
                            ComposeNodeHelpers.updateHashAndApply(panelHash, composer, scrimVarSetter, composer,
                                    applyBlock);
                            ComposeUpdater.setIfChanged(composer, panelFinal, setModifier);
                            // A spinner-style slider with 40 padding is the panel's only child.
                            SliderDrawing.drawSliderWithLabel(SizeModifiers.paddingEqual(modifier, 40.0F),
                                    AppColors.paletteColor5, 3.0F, 0L, 0, composer, 438, 24);
                            // The first endGroup closes the panel and the second closes the scrim
                            // box, matching the two startNode calls in reverse order.
                            composer.endGroup(true);
                            composer.endGroup(true);
                        } else {
                            composer.skipCurrentGroup();
                        }
                        return Unit.INSTANCE;
                    }
                case 2:
                    {
                        CompositionHost composer = (CompositionHost) o;
                        int changed = (Integer) o1;
                        // fallback is still false at this point, so the condition reduces to
                        // (changed & 3) != 2, as in the other composable branches.
                        if (composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : fallback)) {
                            VideoPlayerComposablesKt.IntroVideoPlayer(SizeModifiers.fillMaxSize, composer, 6);
                        } else {
                            composer.skipCurrentGroup();
                        }
                        return Unit.INSTANCE;
                    }
                case 3:
                    {
                        CompositionHost composer = (CompositionHost) o;
                        int changed = (Integer) o1;
                        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                            // Reads the hosting View from LocalView and checks whether its parent
                            // supplies a Window. If it does and the window is not null, the
                            // window's dim is set to 0, so only the 0.65-alpha scrim drawn below
                            // darkens the screen. Otherwise the dim is left as it was.
                            ViewParent parent = ((View) composer.consume(AndroidCompositionLocals_androidKt.LocalView))
                                    .getParent();
                            WindowProvider windowProvider = parent instanceof WindowProvider ? (WindowProvider) parent
                                    : null;
                            if (windowProvider != null) {
                                Window window = windowProvider.getWindow();
                                if (window != null) {
                                    window.setDimAmount(0.0F);
                                }
                            }
                            // The full-screen scrim box carries the content description
                            // "realign_progress", which lets it be found by that label.
                            UiModifier sem = UiComponents.withContentDescription(
                                    BackgroundModifiers.withSolidBackground(SizeModifiers.fillMaxSize,
                                            ColorPalette2.withAlpha(ColorPalette2.scrimBase, 0.65F), themeColor),
                                    "realign_progress");
                            BoxPolicy contentAlignment = BoxLayouts.rememberBox(Alignments.centerStart, false);
                            int compositeKeyHash = Long.hashCode(composer.compositionKey);
                            LocalValueMap localMap = composer.currentLocalMap();
                            UiModifier effectiveModifier = ModifierMaterializer.composed(composer, sem);
                            UiNode.Companion.getClass();
                            NodeConstructor factory = ComposeNodeSetters.constructor;
                            composer.startNode();
                            if (composer.inserting) {
                                composer.createNode(factory);
                            } else {
                                composer.useNode();
                            }
                            ComposeSetter2 setMeasurePolicy = ComposeNodeSetters.setMeasurePolicy;
                            ComposeUpdater.setIfChanged(composer, contentAlignment, setMeasurePolicy);
                            ComposeSetter2 setLocalMap = ComposeNodeSetters.setLocalMap;
                            ComposeUpdater.setIfChanged(composer, localMap, setLocalMap);
                            Integer hashInt = compositeKeyHash;
                            ComposeSetter2 setHash = ComposeNodeSetters.setHash;
                            ComposeUpdater.setHashIfChanged(composer, hashInt, setHash);
                            NodeUpdateBlock applyBlock = ComposeNodeSetters.applyBlock;
                            ComposeUpdater.postUpdate(composer, applyBlock);
                            ComposeSetter2 setModifier = ComposeNodeSetters.setModifier;
                            ComposeUpdater.setIfChanged(composer, effectiveModifier, setModifier);
                            // The card gets a rounded background with 16 corners first, then
                            // padding of 32 and 24, so the padding sits inside the coloured area.
                            UiModifier cardModifier = PaddingModifiers.padSymmetric(
                                    BackgroundModifiers.withSolidBackground(modifier, ColorValues.color(4281743419L),
                                            CornerShapes.roundedCorner(16.0F)),
                                    32.0F, 24.0F);
                            HorizontalAlignment centerHorizontal = Alignments.centerHorizontal;
                            // The column spaces its children 12 apart and centres them
                            // horizontally. The spinner and the text below are its two children.
                            ColumnPolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(
                                    new SpacedArrangement(12.0F, true, new AlignmentLambda((byte) 25)),
                                    centerHorizontal, composer, 54);
                            int columnHash = Long.hashCode(composer.compositionKey);
                            LocalValueMap columnLocalMap = composer.currentLocalMap();
                            UiModifier columnModifier = ModifierMaterializer.composed(composer, cardModifier);
                            composer.startNode();
                            if (composer.inserting) {
                                composer.createNode(factory);
                            } else {
                                composer.useNode();
                            }
                            ComposeUpdater.setIfChanged(composer, columnPolicy, setMeasurePolicy);
                            ComposeUpdater.setIfChanged(composer, columnLocalMap, setLocalMap);
                            ComposeNodeHelpers.updateHashAndApply(columnHash, composer, setHash, composer, applyBlock);
                            ComposeUpdater.setIfChanged(composer, columnModifier, setModifier);
                            UiModifier sliderModifier = SizeModifiers.paddingEqual(modifier, 40.0F);
                            long progressColor;
                            // The spinner and the text are given the same colour value.
                            long textColor = progressColor = ColorPalette2.background;
                            SliderDrawing.drawSliderWithLabel(sliderModifier, progressColor, 3.0F, 0L, 0, composer, 438,
                                    24);
                            // The label comes from a string resource, resolved through the
                            // composer.
                            TextKt2.text(BitStrings.getStringResource(
                                    com.rennovel.vlogger.R.string.realign_captions_in_progress, composer), null,
                                    textColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                    AppTypography.INSTANCE.body, composer, 384, 0, 65530);
                            // Closes the column and then the scrim box, in the reverse of the
                            // order they were opened.
                            composer.endGroup(true);
                            composer.endGroup(true);
                        } else {
                            composer.skipCurrentGroup();
                        }
                        return Unit.INSTANCE;
                    }
                case 4:
                    {
                        CompositionHost composer = (CompositionHost) o;
                        int changed = (Integer) o1;
                        if (composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : fallback)) {
                            // The icon is built only when the static cache is null, then stored
                            // there. Later compositions reuse that one instance instead of
                            // rebuilding the path.
                            VectorIcon icon = ResolutionGateKt.skipIndicatorImageCache;
                            if (icon == null) {
                                // The icon's size and viewport are both 24 by 24, so path
                                // coordinates map one to one onto the icon's units.
                                VectorIconBuilder builder = new VectorIconBuilder("IconStyleColorDisabled", 24.0F,
                                        24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
                                SolidColor2 fill = new SolidColor2(ColorPalette2.background);
                                List defaultPath = PathDefaults.emptyPath;
                                // Outer disc, then the slashed inner ring cut out of it
                                VectorPath path = PathHelpers.startAt(12.0F, 0.0F);
                                // Four cubic curves with control offsets of 6.627 from each
                                // endpoint trace a circle of radius 12 centred at (12, 12). 6.627
                                // is about 0.552 times the radius, the usual cubic approximation
                                // of a quarter circle.
                                path.curveTo(18.627F, 0.0F, 24.0F, 5.373F, 24.0F, 12.0F);
                                path.curveTo(24.0F, 18.627F, 18.627F, 24.0F, 12.0F, 24.0F);
                                path.curveTo(5.373F, 24.0F, 0.0F, 18.627F, 0.0F, 12.0F);
                                path.curveTo(0.0F, 5.373F, 5.373F, 0.0F, 12.0F, 0.0F);
                                path.close();
                                // The second subpath follows a circle of radius 10 (from 2 to 22),
                                // broken by the diagonal segments between (4.258, 5.672) and
                                // (19.741, 18.327).
                                path.moveTo(4.258F, 5.672F);
                                path.curveTo(2.847F, 7.396F, 2.0F, 9.599F, 2.0F, 12.0F);
                                path.curveTo(2.0F, 17.523F, 6.477F, 22.0F, 12.0F, 22.0F);
                                path.curveTo(14.401F, 22.0F, 16.603F, 21.152F, 18.327F, 19.741F);
                                PathHelpers.addLines(path, 4.258F, 5.672F, 12.0F, 2.0F);
                                path.curveTo(9.599F, 2.0F, 7.396F, 2.847F, 5.672F, 4.258F);
                                path.lineTo(19.741F, 18.327F);
                                path.curveTo(21.152F, 16.603F, 22.0F, 14.401F, 22.0F, 12.0F);
                                path.curveTo(22.0F, 6.477F, 17.523F, 2.0F, 12.0F, 2.0F);
                                path.close();
                                // The finished path nodes are added with the solid fill built
                                // above.
                                VectorIconBuilder.addPathWithDefaults(builder, path.nodes, 1, fill, 1.0F, null, 1.0F,
                                        0.0F, 0, 0, 4.0F, 14336);
                                icon = builder.build();
                                ResolutionGateKt.skipIndicatorImageCache = icon;
                            }
                            // The cached icon fills its slot and is tinted with iconTint.
                            IconViews.Icon(icon, null, SizeModifiers.fillMaxSize, ColorPalette2.iconTint, composer,
                                    3504, 0);
                        } else {
                            composer.skipCurrentGroup();
                        }
                        return Unit.INSTANCE;
                    }
                case 5:
                    {
                        CompositionHost composer = (CompositionHost) o;
                        int changed = (Integer) o1;
                        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                            FillModifier fill = SizeModifiers.fillMaxSize;
                            // Seven gradient stops whose first and last values are equal, so the
                            // gradient ends on the colour it starts with.
                            ColorPalette2[] colors = new ColorPalette2[] {
                                    new ColorPalette2(ColorValues.color(4294901760L)),
                                    new ColorPalette2(ColorValues.color(4294902015L)),
                                    new ColorPalette2(ColorValues.color(4278190335L)),
                                    new ColorPalette2(ColorValues.color(4278255615L)),
                                    new ColorPalette2(ColorValues.color(4278255360L)),
                                    new ColorPalette2(ColorValues.color(4294967040L)),
                                    new ColorPalette2(ColorValues.color(4294901760L)) };
                            List colorList = CollectionsKt.listOf(colors);
                            // The gradient is applied as a border of the default width around a
                            // full-size empty Box, not as a fill.
                            BoxLayouts.Box(BackgroundModifiers.withBorder(fill,
                                    new LinearGradientBrush(9205357640488583168L, colorList, null),
                                    CornerShapes.defaultBorderWidth, 4), composer, 0);
                        } else {
                            composer.skipCurrentGroup();
                        }
                        return Unit.INSTANCE;
                    }
                case 6:
                    {
                        CompositionHost composer = (CompositionHost) o;
                        int changed = (Integer) o1;
                        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                            // Shows the search entry across the full size, inset by withInsets.
                            EmptyResult.SearchEntry(ColumnModifier.withInsets(SizeModifiers.fillMaxSize), null,
                                    composer, 0);
                        } else {
                            composer.skipCurrentGroup();
                        }
                        return Unit.INSTANCE;
                    }
                case 7:
                    {
                        CompositionHost composer = (CompositionHost) o;
                        int changed = (Integer) o1;
                        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                            // Same outer structure as case 1: a full-screen scrim box aligned to
                            // centerStart, holding one panel.
                            UiModifier amberMod = BackgroundModifiers.withSolidBackground(SizeModifiers.fillMaxSize,
                                    StyledTextKt.scrimColor, themeColor);
                            BoxPolicy amberBox = BoxLayouts.rememberBox(Alignments.centerStart, false);
                            int amberHash = Long.hashCode(composer.compositionKey);
                            LocalValueMap amberLocalMap = composer.currentLocalMap();
                            UiModifier amberFinal = ModifierMaterializer.composed(composer, amberMod);
                            UiNode.Companion.getClass();
                            NodeConstructor amberFactory = ComposeNodeSetters.constructor;
                            composer.startNode();
                            if (composer.inserting) {
                                composer.createNode(amberFactory);
                            } else {
                                composer.useNode();
                            }
                            ComposeSetter2 setMeasurePolicy = ComposeNodeSetters.setMeasurePolicy;
                            ComposeUpdater.setIfChanged(composer, amberBox, setMeasurePolicy);
                            ComposeSetter2 setLocalMap = ComposeNodeSetters.setLocalMap;
                            ComposeUpdater.setIfChanged(composer, amberLocalMap, setLocalMap);
                            Integer amberInt = amberHash;
                            ComposeSetter2 amberVarSetter = ComposeNodeSetters.setHash;
                            ComposeUpdater.setHashIfChanged(composer, amberInt, amberVarSetter);
                            NodeUpdateBlock applyBlock = ComposeNodeSetters.applyBlock;
                            ComposeUpdater.postUpdate(composer, applyBlock);
                            ComposeSetter2 setModifier = ComposeNodeSetters.setModifier;
                            ComposeUpdater.setIfChanged(composer, amberFinal, setModifier);
                            // The panel's insets come from paddingTopStart 176 and paddingVertical
                            // 124, applied before the colour filter and the background.
                            UiModifier panelMod = BackgroundModifiers.withSolidBackground(
                                    ClippNavUtils.applyColorFilter(SizeModifiers.paddingVertical(
                                            SizeModifiers.paddingTopStart(modifier, 176.0F), 124.0F),
                                            StyledTextKt.spacingLarge),
                                    ColorPalette2.background, themeColor);
                            HorizontalAlignment centerHorizontal = Alignments.centerHorizontal;
                            // Unlike case 3, this column uses the default vertical arrangement, so
                            // its children are not given a fixed 12 gap.
                            ColumnPolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(
                                    ArrangementDefaults.defaultVertical, centerHorizontal, composer, 48);
                            int columnHash = Long.hashCode(composer.compositionKey);
                            LocalValueMap columnLocalMap = composer.currentLocalMap();
                            UiModifier columnModifier = ModifierMaterializer.composed(composer, panelMod);
                            composer.startNode();
                            if (composer.inserting) {
                                composer.createNode(amberFactory);
                            } else {
                                composer.useNode();
                            }
                            ComposeUpdater.setIfChanged(composer, columnPolicy, setMeasurePolicy);
                            ComposeUpdater.setIfChanged(composer, columnLocalMap, setLocalMap);
                            ComposeNodeHelpers.updateHashAndApply(columnHash, composer, amberVarSetter, composer,
                                    applyBlock);
                            ComposeUpdater.setIfChanged(composer, columnModifier, setModifier);
                            // The spinner gets a 24 inset through padEachDefaults, then 40 padding
                            // on every side.
                            SliderDrawing.drawSliderWithLabel(SizeModifiers.paddingEqual(
                                    PaddingModifiers.padEachDefaults(modifier, 0.0F, 24.0F, 0.0F, 0.0F, 13), 40.0F),
                                    AppColors.paletteColor5, 3.0F, 0L, 0, composer, 438, 24);
                            FontFamilyValue defaultFontFamily = FontFamilyDefaults.defaultFontFamily();
                            FontWeightValue bold = FontWeightValue.Bold;
                            long fontSize = TextSizes.sp(16);
                            long lineHeight = TextSizes.sp(24);
                            // The text style sets bold weight, a 16 sp font size and a 24 sp line
                            // height, and leaves the other fields at their defaults.
                            TextStyleSpec textStyle = new TextStyleSpec(0L, fontSize, bold, null, defaultFontFamily, 0L,
                                    null, null, 0, lineHeight, null, null, 16646105);
                            long textColor = AppColors.paletteColor1;
                            // The label has weight 1, so it takes the horizontal space left in its
                            // row, inside padding of 16, 12, 16 and 0.
                            TextKt2.text("正在生成预览...",
                                    PaddingModifiers.padEachDefaults(SizeModifiers.weightHorizontal(modifier, 1.0F),
                                            16.0F, 12.0F, 16.0F, 0.0F, 8),
                                    textColor, 0L, null, null, 0L, null, new TextAlignValue(3), 0L, 0, false, 0, 0,
                                    null, textStyle, composer, 432, 0, 65016);
                            // The two endGroup calls close the column and then the scrim box.
                            composer.endGroup(true);
                            composer.endGroup(true);
                        } else {
                            composer.skipCurrentGroup();
                        }
                        return Unit.INSTANCE;
                    }
                case 8:
                    {
                        String sectionTitle = (String) o;
                        Function1 iconName = (Function1) o1;
                        // Both arguments are dereferenced so a null fails with
                        // NullPointerException before the task is built.
                        sectionTitle.getClass();
                        iconName.getClass();
                        SuspendTaskLambda3 task = new SuspendTaskLambda3(sectionTitle, iconName, null, (byte) 0);
                        // runBlocking holds the calling thread until the task finishes. The result
                        // is cast to String, so a task that yields another type throws
                        // ClassCastException.
                        return (String) BlockingRunner.runBlocking(EmptyCoroutineContext.INSTANCE, task);
                    }
                case 9:
                    {
                        ModelCatalog catalog = (ModelCatalog) o;
                        CatalogEntry_rev_1 row = (CatalogEntry_rev_1) o1;
                        // A null catalog or row fails here with NullPointerException, before any
                        // parsing.
                        catalog.getClass();
                        row.getClass();
                        String version = row.version;
                        String sha256 = row.sha256;
                        LabeledRow family = row.family;
                        // The version string must be "major.minor.patch"
                        Iterable versionParts = (Iterable) StringsKt.split(version, new char[] { '.' });
                        // Each part goes through toUInt, which throws NumberFormatException on a
                        // part that is not an unsigned number. For example, "1.4.2" gives [1, 4,
                        // 2], while "1.x.2" throws before the size check.
                        ArrayList numbers = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(versionParts));
                        for (String part : (Iterable<String>) versionParts) {
                            numbers.add(UInt.box_impl(UStringsKt.toUInt(part)));
                        }
                        if (numbers.size() == 3) {
                            String languageCode = family.languageCode;
                            // The code is matched by hashCode first and then confirmed with
                            // equals, so only "en", "zh" and "yue" reach selectModel. Any other
                            // code, including one that shares a hash, breaks out of the labelled
                            // block.
                            int hashCode = languageCode.hashCode();
                            unsupported: {
                                ModelLanguage modelLanguage;
                                if (hashCode != 3241) {
                                    if (hashCode != 3886) {
                                        if (hashCode != 120009 || !languageCode.equals("yue")) {
                                            break unsupported;
                                        }
                                        modelLanguage = ModelLanguage.CANTONESE;
                                    } else {
                                        if (!languageCode.equals("zh")) {
                                            break unsupported;
                                        }
                                        modelLanguage = ModelLanguage.MANDARIN;
                                    }
                                } else {
                                    if (!languageCode.equals("en")) {
                                        break unsupported;
                                    }
                                    modelLanguage = ModelLanguage.ENGLISH;
                                }
                                // The lookup uses the mapped language, the family's model kind and
                                // size, and the three parsed version parts in order.
                                ModelCatalogEntry entry = Kestrel_aligner_mobileKt.selectModel(catalog, modelLanguage,
                                        family.modelKind, family.modelSize,
                                        new ModelVersion(((UInt) numbers.get(0)).unbox_impl(),
                                                ((UInt) numbers.get(1)).unbox_impl(),
                                                ((UInt) numbers.get(2)).unbox_impl(), null));
                                // The entry is returned only if its encrypted SHA-256 equals the
                                // row's value. On a mismatch, a warning naming both values is
                                // logged and null is returned.
                                if (StringsKt.equals(entry.getEncryptedSha256(), sha256)) {
                                    return entry;
                                }
                                ChainConsole.warn(TextConcat.join("selectModel returned ", entry.getEncryptedSha256(),
                                        " for the row ", sha256));
                                return result;
                            }
                            // An unsupported language code ends here, with the family reported.
                            ChainHandler.report(family, "no Release 2 family for ");
                        } else {
                            Preconditions2.throwIllegalArgument("not a full version: ".concat(version));
                        }
                        // Reached after the report or after throwIllegalArgument; if either
                        // returns normally, the result is null.
                        return result;
                    }
                case 10:
                    {
                        ApiResult apiResult = (ApiResult) o;
                        List receivedPhotoIds = (List) o1;
                        int stable = StabilityHolder.stable;
                        // Any result other than Success leaves result null, and null is returned.
                        if (apiResult instanceof Success) {
                            Project project = (Project) ((Success) apiResult).value;
                            Iterable dialogs = (Iterable) project.scriptItem.dialogs;
                            // The list is sized from dialogs, and an empty dialogs collection
                            // yields an empty list rather than null.
                            ArrayList lines = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(dialogs));
                            result = lines;
                            for (ScriptDialog dialog : (Iterable<ScriptDialog>) dialogs) {
                                // Each dialog becomes one line carrying the project's speaker
                                // name. A null receivedPhotoIds is replaced by an empty list, so
                                // createDialogLine never receives null for it.
                                lines.add(AccountBannedHelper.createDialogLine(dialog, project.scriptItem.speakerName,
                                        receivedPhotoIds == null ? CollectionsKt.emptyList() : receivedPhotoIds));
                            }
                        }
                        return result;
                    }
                case 11:
                    {
                        ((Integer) o).getClass();
                        ((Integer) o1).getClass();
                        int stable = StabilityHolder.stable;
                        // Both Integers are only dereferenced, so null fails with
                        // NullPointerException; nothing else happens and Unit is returned.
                        return Unit.INSTANCE;
                    }
                case 12:
                    {
                        CompositionHost composer = (CompositionHost) o;
                        ((Integer) o1).getClass();
                        // Like the branches after it, this forwards a fixed mask through
                        // spreadBitPairs and uses the incoming Integer only for a null check.
                        AcademyHomeScreens.drawAcademyTitle(BitMaskUtils.spreadBitPairs(1), composer);
                        return Unit.INSTANCE;
                    }
                case 13:
                    {
                        CompositionHost composer = (CompositionHost) o;
                        ((Integer) o1).getClass();
                        AiAvatarBackgroundComponents.verticalSpacer(BitMaskUtils.spreadBitPairs(1), composer);
                        return Unit.INSTANCE;
                    }
                case 14:
                    {
                        ((Integer) o).getClass();
                        ((Integer) o1).getClass();
                        // Only null-checks both Integers and returns Unit.
                        return Unit.INSTANCE;
                    }
                case 15:
                    {
                        // The casts reject arguments of the wrong type with ClassCastException but
                        // let null through, since casting null succeeds. Nothing else is done.
                        AiAvatarDurationInsufficientInfo durationInfo = (AiAvatarDurationInsufficientInfo) o;
                        AiAvatarTimesInsufficientInfo timesInfo = (AiAvatarTimesInsufficientInfo) o1;
                        return Unit.INSTANCE;
                    }
                case 16:
                    {
                        ActivityAnnotationChecks checks = (ActivityAnnotationChecks) o;
                        Activity activity = (Activity) o1;
                        checks.getClass();
                        activity.getClass();
                        // Returns the Activity's boolean extra named "ai_avatar_list". checks is
                        // only null-checked and plays no other part.
                        return ActivityAnnotationChecks.readBooleanExtra(activity, "ai_avatar_list");
                    }
                case 17:
                    {
                        CompositionHost composer = (CompositionHost) o;
                        ((Integer) o1).getClass();
                        PanelHelpers.showStart(BitMaskUtils.spreadBitPairs(1), composer);
                        return Unit.INSTANCE;
                    }
                case 18:
                    {
                        CompositionHost composer = (CompositionHost) o;
                        ((Integer) o1).getClass();
                        PanelHelpers.showEnd(BitMaskUtils.spreadBitPairs(1), composer);
                        return Unit.INSTANCE;
                    }
                case 19:
                    {
                        CompositionHost composer = (CompositionHost) o;
                        ((Integer) o1).getClass();
                        StateSnapshotHelper.showStateBadge(BitMaskUtils.spreadBitPairs(1), composer);
                        return Unit.INSTANCE;
                    }
                case 20:
                    {
                        CompositionHost composer = (CompositionHost) o;
                        ((Integer) o1).getClass();
                        SheetHosts.ModalSheetHost(BitMaskUtils.spreadBitPairs(1), composer);
                        return Unit.INSTANCE;
                    }
                case 21:
                    {
                        CompositionHost composer = (CompositionHost) o;
                        ((Integer) o1).getClass();
                        SheetHosts.LanguageSelectSheet(BitMaskUtils.spreadBitPairs(1), composer);
                        return Unit.INSTANCE;
                    }
                case 22:
                    {
                        CompositionHost composer = (CompositionHost) o;
                        ((Integer) o1).getClass();
                        Debug2.ProgressScreen(BitMaskUtils.spreadBitPairs(1), composer);
                        return Unit.INSTANCE;
                    }
                case 23:
                    {
                        CompositionHost composer = (CompositionHost) o;
                        ((Integer) o1).getClass();
                        Debug2.TranslateStatusScreen(BitMaskUtils.spreadBitPairs(1), composer);
                        return Unit.INSTANCE;
                    }
                case 24:
                    {
                        CompositionHost composer = (CompositionHost) o;
                        ((Integer) o1).getClass();
                        // Cases 24 and 25 pass 7 through spreadBitPairs instead of the 1 used by
                        // the neighbouring branches.
                        AiAvatarListComposablesKt.showNewBadge(BitMaskUtils.spreadBitPairs(7), composer);
                        return Unit.INSTANCE;
                    }
                case 25:
                    {
                        CompositionHost composer = (CompositionHost) o;
                        ((Integer) o1).getClass();
                        AiAvatarListComposablesKt.showBadgeVariant(BitMaskUtils.spreadBitPairs(7), composer);
                        return Unit.INSTANCE;
                    }
                case 26:
                    {
                        CompositionHost composer = (CompositionHost) o;
                        ((Integer) o1).getClass();
                        TaskCardUi.ProjectListPreview(BitMaskUtils.spreadBitPairs(1), composer);
                        return Unit.INSTANCE;
                    }
                case 27:
                    {
                        CompositionHost composer = (CompositionHost) o;
                        ((Integer) o1).getClass();
                        TaskCardUi.ProjectListScreen(BitMaskUtils.spreadBitPairs(1), composer);
                        return Unit.INSTANCE;
                    }
                case 28:
                    {
                        CompositionHost composer = (CompositionHost) o;
                        ((Integer) o1).getClass();
                        AvatarSceneSelectKt.AvatarSelectPreview(BitMaskUtils.spreadBitPairs(1), composer);
                        return Unit.INSTANCE;
                    }
                // Handles kind 29 and every byte value not matched above.
                default:
                    {
                        CompositionHost composer = (CompositionHost) o;
                        ((Integer) o1).getClass();
                        AvatarSceneSelectKt.AvatarSelectScreen(BitMaskUtils.spreadBitPairs(1), composer);
                        return Unit.INSTANCE;
                    }
            }
        } catch (Throwable thrown) {
            // Any throwable from a branch, including exceptions from composables and the catalog
            // lookup, leaves through rethrow as the same object, not wrapped.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable unchanged without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so this cast performs no check at runtime and checked exceptions pass
        // through undeclared. The RuntimeException return type exists only so callers can write
        // throw rethrow(...).
        throw (T) thrown;
    }
}
