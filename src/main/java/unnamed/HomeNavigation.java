/*
 * Builds a bottom navigation bar by calling the composer's node API directly. It lays out a
 * full-width box at bottom centre holding a gradient strip and a bar box with rounded top corners,
 * a radial-gradient border and optional blur. Inside the bar is a row with one clickable tab per
 * navItems entry, each showing a selected background image, a label and a small underline.
 * getNavBarPadding gives the bar's bottom padding as the larger of the system inset and a measured
 * inset held in remembered state, and updateBottomInset writes such a measured value into a
 * MutableValue. Remembered slots are read in a fixed order, so adding or reordering
 * rememberedValue calls changes which stored value each call receives.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.PowerManager;
import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.rennovel.vlogger.R;

import java.util.List;
import java.util.WeakHashMap;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

/**
 * 底部导航栏 Composable
 * 包含渐变背景 + 5 个导航 Tab
 */
public abstract class HomeNavigation {
    /**
     * iconSize is also used as the bar's corner radius and as part of the gradient height.
     */
    public static final float iconSize = 24.0F;
    public static final float iconSpacing = 20.0F;
    public static final float navBarHeight = 52.0F;
    public static final long activeBackground = ColorFactory.fromLong(2751463423L);
    public static final long highlightColor = ColorFactory.fromArgb(437720855);
    /**
     * List position is the tab index that is compared with selectedTabIndex and passed back on
     * click. Index 1 also gets a test tag.
     */
    public static final List navItems = CollectionsKt.listOf(
            new NavItem(R.string.home_v3_nav_home),
            new NavItem(R.string.home_v3_nav_template),
            new NavItem(R.string.home_v3_nav_project),
            new NavItem(R.string.home_v3_nav_tutorial),
            new NavItem(R.string.home_v3_nav_mine)
    );

    /**
     * A null effectsContainer turns blur off whatever the device supports.
     */
    public static final void HomeBottomNav(int selectedTabIndex,
                                           Function1 onTabSelected,
                                           View effectsContainer,
                                           UiComposer composer,
                                           int changed) {
        AlignmentSpec center = CompatHost.center;
        composer.startRestartGroup(790630611);
        // Each parameter gets a two-bit group, set to the higher bit (4, 32, 256) when it changed
        // and the lower bit (2, 16, 128) when it did not.
        int dirty = changed
                | (composer.changed(selectedTabIndex) ? 4 : 2)
                | (composer.changedInstance(onTabSelected) ? 32 : 16)
                | (composer.changedInstance(effectsContainer) ? 256 : 128);
        // The 0x93 mask keeps bit 0 and the three "unchanged" bits. With changed = 0 and nothing
        // changed, dirty = 2|16|128 = 146, the test is false and the body may be skipped. If
        // onTabSelected changed, its 32 replaces 16, the masked value is 130 and the body runs.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            long selectedColor = ComposeUtils10.resolveColor(R.color.text_selected, composer);
            long unselectedColor = ComposeUtils10.resolveColor(R.color.text_secondary, composer);
            float cornerRadius = iconSize;
            // The radius goes on the first two corner values and 0 on the last two.
            CornerShape topShape = BorderDefaults.cornerShape(cornerRadius, cornerRadius, 0.0F, 0.0F, 12);
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
            boolean contextChanged = composer.changed(context);
            Object blurSupported = composer.rememberedValue();
            AiCopyTracker empty = BufferPools.empty;
            // Blur support is worked out again only when the context changes or on the first
            // composition, when the slot still holds the empty marker.
            if (contextChanged || blurSupported == empty) {
                boolean supported;
                // Blur is only used on Android 12+ when power saving is off
                if (Build.VERSION.SDK_INT >= 31) {
                    PowerManager powerManager = context.getSystemService(PowerManager.class);
                    // When the PowerManager is null, blur is still treated as supported.
                    if (powerManager == null || !powerManager.isPowerSaveMode()) {
                        supported = true;
                    } else {
                        supported = false;
                    }
                } else {
                    supported = false;
                }
                blurSupported = supported;
                composer.updateRememberedValue(blurSupported);
            }
            boolean useBlur = ((Boolean) blurSupported).booleanValue() && effectsContainer != null;
            // getNavBarPadding reads its own remembered slots here, so this call must stay in the
            // same position in the composition order.
            float bottomPadding = getNavBarPadding(composer);
            PadSized modifier = PadSized.INSTANCE;
            ContextElement rootModifier = SizeModifiers.fillWidth(modifier, 1.0F);
            AlignmentSpec bottomCenter = CompatHost.bottomCenter;
            LayoutPolicy rootPolicy = SelectionColors2.boxPolicy(bottomCenter, false);
            int rootHash = Long.hashCode(composer.compoundKeyHash);
            ImageBounds rootLocals = composer.currentLocalMap();
            ContextElement rootMaterialized = ModifierChain.materialize(composer, rootModifier);
            CompositionLocalDefault nodeFactory = ComposableSlots.nodeFactory;
            // startNode is followed by createNode on first insertion and by useNode on
            // recomposition. After that, the measure policy, locals, key hash and modifier are
            // applied to the node.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            GenericIntElement setMeasurePolicy = ComposableSlots.setMeasurePolicy;
            ColorUtilsKt.set(composer, rootPolicy, setMeasurePolicy);
            GenericIntElement setLocalMap = ComposableSlots.setLocalMap;
            ColorUtilsKt.set(composer, rootLocals, setLocalMap);
            Integer rootHashValue = rootHash;
            GenericIntElement setCompositeKeyHash = ComposableSlots.setCompositeKeyHash;
            ColorUtilsKt.update(composer, rootHashValue, setCompositeKeyHash);
            Icon2 applyOnDeactivated = ComposableSlots.applyOnDeactivated;
            ColorUtilsKt.init(composer, applyOnDeactivated);
            GenericIntElement setModifier = ComposableSlots.setModifier;
            ColorUtilsKt.set(composer, rootMaterialized, setModifier);
            DefaultFlowModule boxScope = DefaultFlowModule.INSTANCE;
            ContextElement gradientModifier = SizeModifiers.fillWidth(boxScope.align(modifier, center), 1.0F);
            Pair[] gradientStops = new Pair[3];
            float spacing = iconSpacing;
            // 20 + 24 gives a 44-unit strip, and the middle stop is 20 / 44 ≈ 0.45.
            float gradientHeight = spacing + iconSize;
            ContextElement gradientBox = SizeModifiers.height(gradientModifier, gradientHeight);
            Float startStop = 0.0F;
            long stopColor = ColorValue.transparent;
            // The gradient runs transparent at 0, highlightColor at about 0.45, then transparent
            // again at 1.
            gradientStops[0] = CameraHelpers.colorStop(stopColor, startStop);
            Float middleStop = spacing / gradientHeight;
            gradientStops[1] = CameraHelpers.colorStop(highlightColor, middleStop);
            gradientStops[2] = CameraHelpers.colorStop(stopColor, 1.0F);
            SpacerBox.spacer(composer, ComposeUtils.gradientBackground(gradientBox, ResHubPrefs.gradientOf(gradientStops), null, 6));
            // The bar is padded by spacing (20), the same distance at which the gradient reaches
            // its highlight stop.
            ContextElement barModifier = ClippNavUtils.applyColorFilter(
                    PaddingModifiers.padEachDefaults(SizeModifiers.fillWidth(modifier, 1.0F), 0.0F, spacing, 0.0F, 0.0F, 13), topShape);
            ColorValue[] borderColors = new ColorValue[2];
            long baseColor = ColorValue.white;
            borderColors[0] = new ColorValue(baseColor);
            // The border fades from opaque white to the same white with zero alpha.
            long fadedColor = ColorValue.withAlpha(baseColor, 0.0F);
            borderColors[1] = new ColorValue(fadedColor);
            ContextElement borderedBar = Logger5.border(barModifier, 1.0F,
                    ResHubPrefs.radialGradient(CollectionsKt.listOf(borderColors), 0.0F, 0.0F, 14), topShape);
            LayoutPolicy barPolicy = SelectionColors2.boxPolicy(bottomCenter, false);
            int barHash = Long.hashCode(composer.compoundKeyHash);
            ImageBounds barLocals = composer.currentLocalMap();
            ContextElement barMaterialized = ModifierChain.materialize(composer, borderedBar);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ColorUtilsKt.set(composer, barPolicy, setMeasurePolicy);
            ColorUtilsKt.set(composer, barLocals, setLocalMap);
            Strings.updateHash(barHash, composer, setCompositeKeyHash, composer, applyOnDeactivated);
            ColorUtilsKt.set(composer, barMaterialized, setModifier);
            // The two branches use different group keys, so their remembered slots never mix when
            // useBlur flips.
            if (useBlur) {
                composer.startReplaceGroup(597388121);
                ContextElement blurModifier = boxScope.matchParentSize(modifier);
                Object blurConfig = composer.rememberedValue();
                // The blur configuration lambda is created once and reused on later compositions.
                if (blurConfig == empty) {
                    blurConfig = new SwitchingFunction1((byte) 15);
                    composer.updateRememberedValue(blurConfig);
                }
                Function1 blurConfigFunction = (Function1) blurConfig;
                boolean containerChanged = composer.changedInstance(effectsContainer);
                Object blurTarget = composer.rememberedValue();
                // The blur target is rebuilt whenever a different effectsContainer instance is
                // passed.
                if (containerChanged || blurTarget == empty) {
                    blurTarget = new ViewSwitchingLambda(effectsContainer, (byte) 2);
                    composer.updateRememberedValue(blurTarget);
                }
                BoxKt2.BlurEffect(blurConfigFunction, blurModifier, (Function1) blurTarget, composer, 6, 0);
            } else {
                composer.startReplaceGroup(589155451);
            }
            // This closes whichever replace group the branch above opened.
            composer.endGroup(false);
            ContextElement rowBase = SizeModifiers.fillWidth(modifier, 1.0F);
            Object semanticsConfig = composer.rememberedValue();
            if (semanticsConfig == empty) {
                semanticsConfig = new SwitchingFunction1((byte) 16);
                composer.updateRememberedValue(semanticsConfig);
            }
            ContextElement semanticsModifier = FlowOperators.applyFlowWithFlag(rowBase, false, (Function1) semanticsConfig);
            // A blurred bar uses the activeBackground colour, otherwise plain white.
            long background = useBlur ? activeBackground : baseColor;
            ShapeSpec rectangle = StreamHelper.rectangle;
            ContextElement paddedRow = PaddingModifiers.padEachDefaults(
                    ComposeUtils.background(semanticsModifier, background, rectangle), 0.0F, 0.0F, 0.0F, bottomPadding, 7);
            float barHeight = navBarHeight;
            ContextElement rowModifier = PaddingModifiers.padSymmetricDefaults(16.0F, 0.0F, 2, SizeModifiers.height(paddedRow, barHeight));
            VerticalAlignmentSpec centerVertically = CompatHost.centerVertically;
            RowPolicy rowPolicy = ThemeDefaults3.rememberSpec(ArrangementDefaults.rowSpacing, centerVertically, composer, 54);
            int rowHash = Long.hashCode(composer.compoundKeyHash);
            ImageBounds rowLocals = composer.currentLocalMap();
            ContextElement rowMaterialized = ModifierChain.materialize(composer, rowModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ColorUtilsKt.set(composer, rowPolicy, setMeasurePolicy);
            ColorUtilsKt.set(composer, rowLocals, setLocalMap);
            Strings.updateHash(rowHash, composer, setCompositeKeyHash, composer, applyOnDeactivated);
            ColorUtilsKt.set(composer, rowMaterialized, setModifier);
            composer.startReplaceGroup(-1168412269);
            int index = 0;
            // One tab is emitted per navItems entry, and index counts their positions from 0.
            for (Object element : navItems) {
                int nextIndex = index + 1;
                // This guard raises the collection index-overflow error if the counter wraps
                // negative.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                NavItem item = (NavItem) element;
                boolean selected;
                if (selectedTabIndex == index) {
                    selected = true;
                } else {
                    selected = false;
                }
                ContextElement tabModifier = SizeModifiers.height(
                        new FloatFlagElement(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true), barHeight);
                Object source = composer.rememberedValue();
                if (source == empty) {
                    source = Strings.readIntoNew(composer);
                }
                PressSource interactionSource = (PressSource) source;
                // (dirty & 0x70) == 32 means onTabSelected changed. Either that or a new index
                // forces the click lambda to be rebuilt.
                boolean clickChanged = (dirty & 0x70) == 32 | composer.changed(index);
                Object onClick = composer.rememberedValue();
                if (clickChanged || onClick == empty) {
                    // The lambda captures onTabSelected and this tab's index.
                    onClick = new IndexSwitchingLambda(onTabSelected, index, (byte) 2);
                    composer.updateRememberedValue(onClick);
                }
                ContextElement clickable = ClickModifiers.createInputNode(tabModifier, interactionSource, null, false, null, (Function0) onClick, 28)
                        .then(index == 1 ? UiComponents.testTag(modifier, "editor_dashboard_template_tab") : modifier);
                LayoutPolicy tabPolicy = SelectionColors2.boxPolicy(center, false);
                int tabHash = Long.hashCode(composer.compoundKeyHash);
                ImageBounds tabLocals = composer.currentLocalMap();
                ContextElement tabMaterialized = ModifierChain.materialize(composer, clickable);
                CompositionLocalDefault tabNodeFactory = ComposableSlots.nodeFactory;
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(tabNodeFactory);
                } else {
                    composer.useNode();
                }
                GenericIntElement tabSetMeasurePolicy = ComposableSlots.setMeasurePolicy;
                ColorUtilsKt.set(composer, tabPolicy, tabSetMeasurePolicy);
                GenericIntElement tabSetLocalMap = ComposableSlots.setLocalMap;
                ColorUtilsKt.set(composer, tabLocals, tabSetLocalMap);
                Integer tabHashValue = tabHash;
                GenericIntElement tabSetCompositeKeyHash = ComposableSlots.setCompositeKeyHash;
                ColorUtilsKt.update(composer, tabHashValue, tabSetCompositeKeyHash);
                Icon2 tabApplyOnDeactivated = ComposableSlots.applyOnDeactivated;
                ColorUtilsKt.init(composer, tabApplyOnDeactivated);
                GenericIntElement tabSetModifier = ComposableSlots.setModifier;
                ColorUtilsKt.set(composer, tabMaterialized, tabSetModifier);
                // Only the selected tab draws the 78 by 30 background image, centred in the tab.
                // Each branch has its own group key.
                if (selected) {
                    composer.startReplaceGroup(201435986);
                    ComposeHelpers5.image(ProjectListComposables.painter(R.drawable.bg_home_nav_selected, 6, composer), null,
                            boxScope.align(SizeModifiers.height(SizeModifiers.width(modifier, 78.0F), 30.0F), center),
                            null, null, 0.0F, null, composer, 56, 120);
                } else {
                    composer.startReplaceGroup(191342975);
                }
                composer.endGroup(false);
                HorizontalAlignmentSpec centerHorizontally = CompatHost.centerHorizontally;
                // The label column is padded by 12 in its second edge value and centred
                // horizontally.
                ContextElement columnModifier = PaddingModifiers.padEachDefaults(modifier, 0.0F, 12.0F, 0.0F, 0.0F, 13);
                ColumnPolicy columnPolicy = RememberHelpers.rememberPair(ArrangementDefaults.columnSpacing, centerHorizontally, composer, 48);
                int columnHash = Long.hashCode(composer.compoundKeyHash);
                ImageBounds columnLocals = composer.currentLocalMap();
                ContextElement columnMaterialized = ModifierChain.materialize(composer, columnModifier);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(tabNodeFactory);
                } else {
                    composer.useNode();
                }
                ColorUtilsKt.set(composer, columnPolicy, tabSetMeasurePolicy);
                ColorUtilsKt.set(composer, columnLocals, tabSetLocalMap);
                Strings.updateHash(columnHash, composer, tabSetCompositeKeyHash, composer, tabApplyOnDeactivated);
                ColorUtilsKt.set(composer, columnMaterialized, tabSetModifier);
                // The label text is 16 sp and switches between the selected and secondary text
                // colours.
                TextComposables.text(NatureIconHelper.string(item.labelRes, composer), null, selected ? selectedColor : unselectedColor,
                        ViewTransition.sp(16), FontWeight2.MediumAlias, null, 0L, null, new IntValueWrapper(3), 0L, 0,
                        false, 0, 0, null, null, composer, 199680, 0, 130514);
                // The 12 by 2 underline is always laid out and only its colour changes. Unselected
                // tabs get transparent, so selecting a tab does not shift the layout.
                SelectionColors2.box(ComposeUtils.background(ClippNavUtils.applyColorFilter(
                                SizeModifiers.size(PaddingModifiers.padEachDefaults(modifier, 0.0F, 2.0F, 0.0F, 0.0F, 13), 12.0F, 2.0F),
                                BorderDefaults.uniformCornerShape(1.0F)),
                        selected ? selectedColor : ColorValue.transparent, rectangle), composer, 0);
                // These two calls close the label column and then the tab box.
                composer.endGroup(true);
                composer.endGroup(true);
                index = nextIndex;
            }
            // This closes the loop's replace group, then the row, the bar and the root box, in
            // reverse order of opening.
            composer.endGroup(false);
            composer.endGroup(true);
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            // When no input changed, the composer skips the whole body.
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // On restart the function is called again with the same arguments and the original
            // changed flags.
            scope.block = new ComposableLambdaWrapper2(selectedTabIndex, onTabSelected, effectsContainer, changed, (byte) 8);
        }
    }

    /**
     * 导航栏底部内边距：取系统插值与实测导航栏高度中的较大者
     */
    public static final float getNavBarPadding(UiComposer composer) {
        WeakHashMap holders = ViewAttachTracker.cache;
        // The system-provided inset is read through the window recomposer's insets.
        float systemInset = EmptyInsets.resolve(ComposeViewUtils.rememberWindowRecomposer(composer).systemInsets, composer).value();
        View view = (View) composer.consume(AndroidCompositionLocals_androidKt.f);
        DensityScale density = (DensityScale) composer.consume(LocalDensityKey.density);
        Object stored = composer.rememberedValue();
        AiCopyTracker empty = BufferPools.empty;
        if (stored == empty) {
            // The measured inset starts at 0 dp until something writes to this state.
            stored = androidx.compose.runtime.e.e(new DpValue(0.0F));
            composer.updateRememberedValue(stored);
        }
        StateValue measuredInset = (MutableValue) stored;
        // The effect lambda is rebuilt when the view instance or the density changes.
        boolean inputsChanged = composer.changedInstance(view) | composer.changed(density);
        Object effect = composer.rememberedValue();
        if (inputsChanged || effect == empty) {
            effect = new SwitchLambda4(view, density, measuredInset, (byte) 16);
            composer.updateRememberedValue(effect);
        }
        ComposeStateHelpers.rememberLambdaPair(view, density, (Function1) effect, composer);
        DpValue systemValue = new DpValue(systemInset);
        DpValue measuredValue = (DpValue) measuredInset.getValue();
        // Example: a system inset of 0 dp and a measured 24 dp return 24.
        return ComparisonsKt.maxOf(systemValue, measuredValue).value;
    }

    public static final void updateBottomInset(View view, DensityScale density, MutableValue state) {
        WeakHashMap listeners = ViewCompat2.listeners;
        InsetsSnapshot insets = WindowInsetsUtils.getWindowInsetsCompat(view);
        InsetsValues navigationBars;
        int bottom;
        // Missing insets, or no insets for type mask 2, give a bottom of 0.
        if (insets != null && (navigationBars = insets.impl.getInsets(2)) != null) {
            bottom = navigationBars.bottom;
        } else {
            bottom = 0;
        }
        // The bottom inset is in pixels and is converted to dp using the given density.
        float dp = density.pxIntToDp(bottom);
        // The state is written only when the dp value differs from the stored one.
        if (!DpValue.equalsValue(dp, ((DpValue) state.getValue()).value)) {
            state.setValue(new DpValue(dp));
        }
    }
}
