/*
 * Renders an image-generation result screen as composable functions on the Compose runtime model.
 * AiCoverHost collects the view model's state flow and builds remembered callbacks that forward to
 * view-model methods, then passes state and callbacks to AiCoverScreen. AiCoverScreen lays out a
 * title bar, then either a spinner or the result pager with its badge and page indicator, then a
 * clickable quota banner and a three-button action area. After that column it stacks progress,
 * confirmation, sheet and dialog overlays in the same root box. Each composable folds its
 * arguments into change bitmasks, skips its body when nothing relevant changed, and registers a
 * restart lambda that replays its own call.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;

/**
 * Declared abstract, so it cannot be instantiated directly. Every member shown is a static
 * composable or a static constant that the composables share.
 */
public abstract class AiCoverContent {
    /**
     * Background fill behind the expired-image placeholder drawn by ExpiredNotice.
     */
    public static final long PrimaryColor = AppColors.paletteColor13;
    /**
     * The base palette color at 10% opacity, computed once when the class is initialized.
     */
    public static final long ScrimColor = ColorPalette2.withAlpha(ColorPalette2.baseColor, 0.1f);
    /**
     * Text color of the expired-image message in ExpiredNotice.
     */
    public static final long ExpiredColor = AppColors.paletteColor3;
    /**
     * Text color of the expiring-soon message in ExpiringWarning.
     */
    public static final long ExpiringColor = AppColors.paletteColor7;
    public static final float ButtonHeight = 220;

    /**
     * Lays out a padded full-width column with one filled primary button on top and a row of two
     * outlined buttons beneath it. The two outlined buttons split the row width equally. The flags
     * decide which buttons are enabled: the primary needs isEnabled and not isLocked, the second
     * needs isEnabled and not isSelected, and the third needs only isChecked. The ten arguments
     * occupy ten 3-bit slots of changed, from isLocked in bits 1–3 up to onTertiary in bits 28–30.
     */
    public static final void SettingsSheet(boolean isLocked, boolean isSelected, boolean isEnabled, boolean isChecked, String title, String subtitle, String caption, Function0 onPrimary, Function0 onSecondary, Function0 onTertiary, Composer composer, int changed) {
        // The integer key identifies this function's restart group at this call site. Changing it
        // leaves state that was stored under the old key unmatched.
        composer.startRestartGroup(-1589032474);
        int dirty = changed;
        // A slot the caller left at zero is filled here: 4 (shifted into the slot) when the
        // composer reports a new value, 2 when it reports the same one. When the caller already
        // set bits in a slot, the composer is not asked again for that argument.
        if ((changed & 6) == 0) dirty = changed | (composer.changed(isLocked) ? 4 : 2);
        if ((changed & 48) == 0) dirty |= composer.changed(isSelected) ? 32 : 16;
        if ((changed & 384) == 0) dirty |= composer.changed(isEnabled) ? 256 : 128;
        if ((changed & 3072) == 0) dirty |= composer.changed(isChecked) ? 2048 : 1024;
        if ((changed & 24576) == 0) dirty |= composer.changed(title) ? 16384 : 8192;
        if ((changed & 196608) == 0) dirty |= composer.changed(subtitle) ? 131072 : 65536;
        if ((changed & 1572864) == 0) dirty |= composer.changed(caption) ? 1048576 : 524288;
        if ((changed & 12582912) == 0) dirty |= composer.changedInstance(onPrimary) ? 8388608 : 4194304;
        if ((100663296 & changed) == 0) dirty |= composer.changedInstance(onSecondary) ? 67108864 : 33554432;
        if ((805306368 & changed) == 0) dirty |= composer.changedInstance(onTertiary) ? 536870912 : 268435456;
        // The body is skipped only when bit 0 is clear and every slot reads exactly 2. Mask
        // 306783379 keeps bit 0 plus the low bit of each of the ten slots. If all ten are
        // unchanged, the masked value is 306783378 and the check fails. A changed slot holds 4,
        // which clears its low bit and breaks the equality.
        if (composer.shouldExecute(dirty & 1, (306783379 & dirty) != 306783378)) {
            // The primary button accepts clicks only while enabled and unlocked. For example,
            // isEnabled=true with isLocked=true gives false.
            boolean isPublic = isEnabled && !isLocked;
            // Enables the second button. The same flag also decides below whether its border and
            // label use the accent color or the disabled color.
            boolean isSelectedEnabled = isEnabled && !isSelected;

            ModifierCompanion companionObject = ModifierCompanion.INSTANCE;
            // The outer column fills the width with 16dp padding on all sides, stacks its children
            // with 10dp gaps, and aligns them to the start.
            Modifier columnModifier = PaddingKt.padAll(SizeKt.fillMaxWidth(companionObject, 1.0f), 16.0f);
            ColumnMeasurePolicy scope = ColumnKt.rememberPair(new Arrangement2(10.0f, true, new ButtonColors((byte) 25)), Alignments.Start, composer, 6);
            int hash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap currentCompositeLocalMap = composer.currentCompositionLocalMap();
            Modifier materialize = ComposedModifierKt.materialize(composer, columnModifier);

            ComposeNodes.Constructor.getClass();
            ComposeNodeFactory comptagFactory = ComposeNodeSetters.Constructor;
            // On the first composition a new layout node is created from the factory. Later passes
            // reuse the node already at this position, so this start/create-or-use sequence must
            // run in the same order on every pass.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(comptagFactory);
            } else {
                composer.useNode();
            }

            // Hands the measure policy, composition locals, key hash and materialized modifier to
            // the node through the shared setters. The order is fixed so each pass addresses the
            // same stored values.
            ComposeSetter SetModifier = ComposeNodeSetters.SetModifier;
            ComposeUpdater.setIfChanged(composer, scope, SetModifier);
            ComposeSetter setDensity = ComposeNodeSetters.SetDensity;
            ComposeUpdater.setIfChanged(composer, currentCompositeLocalMap, setDensity);
            Integer hashValue = hash;
            ComposeSetter SetCompositionLocals = ComposeNodeSetters.SetCompositionLocals;
            ComposeUpdater.setIfEnabled(composer, hashValue, SetCompositionLocals);
            NodeInitializer init = ComposeNodeSetters.Init;
            ComposeUpdater.postUpdate(composer, init);
            ComposeSetter setMeasurePolicy = ComposeNodeSetters.SetMeasurePolicy;
            ComposeUpdater.setIfChanged(composer, materialize, setMeasurePolicy);
            // The primary button is 40dp high, full width and pill-shaped, since a 100dp corner
            // radius exceeds half its height.
            Modifier primaryModifier = SizeKt.height(SizeKt.fillMaxWidth(companionObject, 1.0f), 40.0f);
            RoundedShape defaultSize = CornerShapes.rounded(100.0f);
            PaddingValues paddingValues2 = ButtonSizes.contentPadding;
            long accentColor = AppColors.paletteColor5;
            long mutedColor = AppColors.paletteColor17;
            // Builds the button colors from the accent and muted palette entries. Both colors are
            // reused below for the outlined buttons.
            ButtonSizesResult withLayoutModifier = ButtonSizes.colors(accentColor, 0L, mutedColor, 0L, composer, 390, 10);
            // dirty >> 21 & 0xe moves the onPrimary slot (bits 22–24) into bits 1–3, Button's
            // first slot, so Button knows whether its click handler changed without asking the
            // composer again. The label is a remembered content lambda that holds title and
            // isLocked.
            ButtonsKt.Button(onPrimary, primaryModifier, isPublic, ButtonSizes.shapes(54, 28, composer), defaultSize, null, withLayoutModifier, null, ComposeHelpersKt2.rememberDelayedState(1209260108, new StyledTextContent((byte) 0, title, isLocked), composer), composer, dirty >> 21 & 0xe | 0x30000030, 328);
            Modifier rowModifier = SizeKt.fillMaxWidth(companionObject, 1.0f);
            // The nested row gives the two outlined buttons an 8dp gap and aligns them to the top.
            RowMeasurePolicy flowModuleScope = RowKt.rememberSpec(new Arrangement2(8.0f, true, new ButtonColors((byte) 25)), Alignments.Top, composer, 6);
            int flowModuleHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap composerState = composer.currentCompositionLocalMap();
            Modifier flowModifier = ComposedModifierKt.materialize(composer, rowModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(comptagFactory);
            } else {
                composer.useNode();
            }
            ComposeUpdater.setIfChanged(composer, flowModuleScope, SetModifier);
            ComposeUpdater.setIfChanged(composer, composerState, setDensity);
            SharedHelpers.setCompositeKeyHashAndInit(flowModuleHash, composer, SetCompositionLocals, composer, init);
            ComposeUpdater.setIfChanged(composer, flowModifier, setMeasurePolicy);
            // A disabled second button swaps its accent for paletteColor3. Its border stroke and
            // its label color both read this reassigned value.
            if (!isSelectedEnabled) {
                accentColor = AppColors.paletteColor3;
            }
            if (!(1.0F > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // Weight 1 on each outlined button makes the pair split the row evenly, each at a
            // fixed 40dp height. dirty >> 24 brings the onSecondary slot (bits 25–27) into
            // Button's first slot.
            ButtonsKt.OutlinedButton(onSecondary, SizeKt.height(new ZeroWeight(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true), 40.0f), isSelectedEnabled, null, CornerShapes.rounded(100.0f), BorderStrokes.stroke(accentColor, 1.0f), null, null, ComposeHelpersKt2.rememberDelayedState(1062209202, new StyledText((byte) 0, accentColor, subtitle), composer), composer, dirty >> 24 & 0xe | 0x30000000, 408);
            // Label color of the third button: paletteColor1 when isChecked and paletteColor3
            // otherwise. Its border stays mutedColor in both states.
            long c = isChecked ? AppColors.paletteColor1 : AppColors.paletteColor3;
            if (!(1.0F > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // dirty >> 27 moves onTertiary (bits 28–30) into the first slot. dirty >> 3 & 0x380
            // moves isChecked (bits 10–12) into bits 7–9, the slot of the enabled argument. For
            // example, a changed isChecked marked 2048 becomes 256.
            ButtonsKt.OutlinedButton(onTertiary, SizeKt.height(new ZeroWeight(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true), 40.0f), isChecked, null, CornerShapes.rounded(100.0f), BorderStrokes.stroke(mutedColor, 1.0f), null, null, ComposeHelpersKt2.rememberDelayedState(-111372887, new StyledText((byte) 1, c, caption), composer), composer, dirty >> 27 & 0xe | 0x30180000 | dirty >> 3 & 0x380, 408);
            // Closes the row node and then the column node. The count must match the two startNode
            // calls above, or later siblings attach to the wrong parent.
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        // When a scope comes back, it receives a lambda that replays this call with the same
        // arguments and the caller's original changed value rather than dirty. The next run
        // therefore recomputes every slot.
        RecomposeScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope = new SettingsSheetScope(isLocked, isSelected, isEnabled, isChecked, title, subtitle, caption, onPrimary, onSecondary, onTertiary, changed);
        }
    }

    /**
     * Draws a 20dp icon through a canvas whose drawing lambda is built once and then reused. With
     * no parameters besides changed, the body runs whenever changed is nonzero. TitleBar passes 0,
     * which allows the skip.
     */
    public static final void IconButton(int changed, Composer composer) {
        composer.startRestartGroup(418323906);
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            Modifier intrinsicSize = SizeKt.size(ModifierCompanion.INSTANCE, 20.0f);
            // The EMPTY sentinel means this remembered slot was never written, so the lambda is
            // created and stored once. Later passes get the same instance back, and Canvas sees an
            // unchanged argument.
            Object rememberedValue = composer.rememberedValue();
            if (rememberedValue == ComposerEmpty.EMPTY) {
                rememberedValue = new ActionDispatcher((byte) 27);
                composer.updateRememberedValue(rememberedValue);
            }
            CanvasKt.Canvas(54, composer, intrinsicSize, (Function1) rememberedValue);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope = new ButtonColors((byte) 14, changed);
        }
    }

    /**
     * Shows text as a small rounded tag. The tag has a 1dp paletteColor5 border, a solid fill with
     * 4dp corners, and 6dp horizontal by 2dp vertical padding. The text is 12sp regular with an
     * 18sp line height.
     */
    public static final void Badge(String text, Composer composer, int changed) {
        composer.startRestartGroup(-310043875);
        // With a single argument, its slot is always computed here whatever changed holds. (dirty
        // & 3) != 2 then looks only at bit 0 and the low bit of that one slot.
        int dirty = changed | (composer.changed(text) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            long color = AppColors.paletteColor5;
            RoundedShape borderShape = CornerShapes.rounded(4.0f);
            Modifier paddingModifier = PaddingKt.padSymmetric(BackgroundKt.withSolidBackground(BorderKt.border(ModifierCompanion.INSTANCE, 1.0f, color, borderShape), ColorKt.colorOf(862030589), CornerShapes.rounded(4.0f)), 6.0f, 2.0f);

            // The box has start/top alignment and does not propagate minimum constraints. Its only
            // child is the text.
            MeasurePolicy boxMeasurePolicy = BoxKt.boxMeasurePolicy(Alignments.TopStart, false);
            int hashCode = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap currentComposer = composer.currentCompositionLocalMap();
            Modifier materialize = ComposedModifierKt.materialize(composer, paddingModifier);

            ComposeNodes.Constructor.getClass();
            ComposeNodeFactory comptagFactory = ComposeNodeSetters.Constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(comptagFactory);
            } else {
                composer.useNode();
            }

            ComposeUpdater.setIfChanged(composer, boxMeasurePolicy, ComposeNodeSetters.SetModifier);
            ComposeUpdater.setIfChanged(composer, currentComposer, ComposeNodeSetters.SetDensity);
            ComposeUpdater.setIfEnabled(composer, hashCode, ComposeNodeSetters.SetCompositionLocals);
            ComposeUpdater.postUpdate(composer, ComposeNodeSetters.Init);
            ComposeUpdater.setIfChanged(composer, materialize, ComposeNodeSetters.SetMeasurePolicy);
            FontFamily aFamily = FontFamilyDefaults.bodyFamily();
            FontWeight2 weightG = FontWeight2.Regular;
            long res = TextSizes.packInt(12);
            long padding = TextSizes.packInt(18);
            TextStyle spanStyle = new TextStyle(0L, res, weightG, null, aFamily, 0L, null, null, 0, padding, null, null, 16646105);
            // (dirty & 14) forwards the text slot unchanged as Text's first slot. 384 sets both
            // bits of the third slot because the color argument is a fixed value.
            TextKt2.Text(text, null, color, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, spanStyle, composer, (dirty & 14) | 384, 0, 65530);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope = new BadgeScope(text, changed, (byte) 4);
        }
    }

    /**
     * When items is non-empty, shows the pager content inside ContentHost at full width. The
     * content lambda captures the list, the selected index and both callbacks. An empty list emits
     * no content at all.
     */
    public static final void ItemList(List items, int selectedIndex, Function1 onItemClick, Function0 onDismiss, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(826593207);
        int dirty = changed;
        // items is compared by instance, so a new list with equal contents still counts as changed
        // and forces a pass.
        if ((changed & 6) == 0) dirty = changed | (composer.changedInstance(items) ? 4 : 2);
        if ((changed & 48) == 0) dirty |= composer.changed(selectedIndex) ? 32 : 16;
        if ((changed & 384) == 0) dirty |= composer.changedInstance(onItemClick) ? 256 : 128;
        if ((changed & 3072) == 0) dirty |= composer.changedInstance(onDismiss) ? 2048 : 1024;
        if ((changed & 24576) == 0) dirty |= composer.changed(modifier) ? 16384 : 8192;
        if (composer.shouldExecute(dirty & 1, (dirty & 9363) != 9362)) {
            // For an empty list the restart group is closed and a restart lambda stored right
            // here, and the method returns early. It never reaches the common endRestartGroup
            // below, so the group is ended exactly once on either path.
            if (items.isEmpty()) {
                RecomposeScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateScope = new ItemListScope(items, selectedIndex, onItemClick, onDismiss, modifier, changed, (byte) 0);
                    return;
                }
                return;
            }
            // The content lambda is wrapped by a keyed remember helper, which keeps one wrapper
            // per call site. The modifier from the caller is widened to fill the full width before
            // being passed on.
            ContentHost.showContent(SizeKt.fillMaxWidth(modifier, 1.0f), null, ComposeHelpersKt2.rememberDelayedState(388048141, new SelectorPageContent(items, selectedIndex, onItemClick, onDismiss), composer), composer, 3072, 6);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope = new ItemListScope(items, selectedIndex, onItemClick, onDismiss, modifier, changed, (byte) 1);
        }
    }

    /**
     * Rendering-only entry point: everything shown comes from uiState and every interaction leaves
     * through one of the 26 callbacks. The method itself remembers nothing. Twenty-seven arguments
     * need three change words: dirty2 holds uiState and the first nine callbacks, dirty3 the next
     * ten, and dirty4 the last seven.
     */
    public static final void AiCoverScreen(AiCoverUiState uiState, Function0 onBack, Function0 onBackConfirmationDismissed, Function0 onBackConfirmed, Function1 onSelectedIndexChanged, Function0 onPreviousResultClicked, Function0 onNextResultClicked, Function0 onSettingsToggleClicked, Function0 onSettingsSheetDismissed, Function0 onDownloadClicked, Function0 onSaveTemplateClicked, Function0 onSaveTemplateSheetDismissed, Function1 onSaveTemplateNameChanged, Function0 onSaveTemplateNameClearClicked, Function0 onSaveTemplateConfirmClicked, Function0 onAdjustClicked, Function0 onAdjustSheetDismissed, Function1 onAdjustInputChanged, Function0 onAdjustInputClearClicked, Function1 onQuickActionSelected, Function0 onRegenerateClicked, Function0 onCancelRegenerateClicked, Function0 onCancelRegenerateDismissed, Function0 onCancelRegenerateConfirmed, Function0 onToastDismissed, Function0 onQuotaInfoClicked, Function0 onQuotaDescriptionDismissed, Composer composer, int changed) {
        // getClass() on a null uiState throws NullPointerException, so a missing state fails
        // before any group is opened. The two fields read next come from the same object.
        uiState.getClass();
        String str = uiState.placeholder;
        List items = uiState.items;
        composer.startRestartGroup(-1550586862);
        // Unlike most composables here, every slot is recomputed from the composer without
        // checking the caller's bits. AiCoverHost passes 0 anyway, so nothing is lost.
        int dirty = changed | (composer.changedInstance(uiState) ? 4 : 2);
        dirty |= composer.changedInstance(onBack) ? 32 : 16;
        dirty |= composer.changedInstance(onBackConfirmationDismissed) ? 256 : 128;
        dirty |= composer.changedInstance(onBackConfirmed) ? 2048 : 1024;
        dirty |= composer.changedInstance(onSelectedIndexChanged) ? 16384 : 8192;
        dirty |= composer.changedInstance(onPreviousResultClicked) ? 131072 : 65536;
        dirty |= composer.changedInstance(onNextResultClicked) ? 1048576 : 524288;
        dirty |= composer.changedInstance(onSettingsToggleClicked) ? 8388608 : 4194304;
        dirty |= composer.changedInstance(onSettingsSheetDismissed) ? 67108864 : 33554432;
        // dirty2 ends with onDownloadClicked in bits 28–30, the tenth and last slot that fits in
        // one int.
        int dirty2 = dirty | (composer.changedInstance(onDownloadClicked) ? 536870912 : 268435456);
        // dirty3 starts from zero rather than from changed, because the caller's changed only
        // describes the first word.
        int dirty1 = 0;
        dirty1 |= composer.changedInstance(onSaveTemplateClicked) ? 4 : 2;
        dirty1 |= composer.changedInstance(onSaveTemplateSheetDismissed) ? 32 : 16;
        dirty1 |= composer.changedInstance(onSaveTemplateNameChanged) ? 256 : 128;
        dirty1 |= composer.changedInstance(onSaveTemplateNameClearClicked) ? 2048 : 1024;
        dirty1 |= composer.changedInstance(onSaveTemplateConfirmClicked) ? 16384 : 8192;
        dirty1 |= composer.changedInstance(onAdjustClicked) ? 131072 : 65536;
        dirty1 |= composer.changedInstance(onAdjustSheetDismissed) ? 1048576 : 524288;
        dirty1 |= composer.changedInstance(onAdjustInputChanged) ? 8388608 : 4194304;
        dirty1 |= composer.changedInstance(onAdjustInputClearClicked) ? 67108864 : 33554432;
        int dirty3 = dirty1 | (composer.changedInstance(onQuickActionSelected) ? 536870912 : 268435456);
        // Seven slots fill bits 1–21. Their masks follow the same 4-or-2 pattern as the other
        // words.
        int dirty4 = (composer.changedInstance(onRegenerateClicked) ? 4 : 2) | (composer.changedInstance(onCancelRegenerateClicked) ? 32 : 16) | (composer.changedInstance(onCancelRegenerateDismissed) ? 256 : 128) | (composer.changedInstance(onCancelRegenerateConfirmed) ? 2048 : 1024) | (composer.changedInstance(onToastDismissed) ? 16384 : 8192) | (composer.changedInstance(onQuotaInfoClicked) ? 131072 : 65536) | (composer.changedInstance(onQuotaDescriptionDismissed) ? 1048576 : 524288);
        // Skipping requires bit 0 clear and every slot in all three words reading unchanged.
        // 599187 covers bit 0 and the low bits of dirty4's seven slots, so a single changed
        // callback in any word forces the full pass.
        if (composer.shouldExecute(dirty2 & 1, (306783379 & dirty2) != 306783378 || (306783379 & dirty3) != 306783378 || (599187 & dirty4) != 599186)) {
            FillModifier fillMaxSize = SizeKt.fillMaxSize;
            // The root box fills the screen on the surface color. Both the content column and
            // every overlay below are its children.
            Modifier column = BackgroundKt.withSolidBackground(fillMaxSize, ColorPalette2.surfaceColor, ShapeDefaults.RectangleShape);
            BoxAlignment contentAlignment = Alignments.TopStart;

            MeasurePolicy boxMeasurePolicy = BoxKt.boxMeasurePolicy(contentAlignment, false);
            int hashCode = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap currentComposer = composer.currentCompositionLocalMap();
            Modifier materialize = ComposedModifierKt.materialize(composer, column);

            ComposeNodes.Constructor.getClass();
            ComposeNodeFactory comptagFactory = ComposeNodeSetters.Constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(comptagFactory);
            } else {
                composer.useNode();
            }

            ComposeSetter setModifier = ComposeNodeSetters.SetModifier;
            ComposeUpdater.setIfChanged(composer, boxMeasurePolicy, setModifier);
            ComposeSetter setDensity = ComposeNodeSetters.SetDensity;
            ComposeUpdater.setIfChanged(composer, currentComposer, setDensity);
            Integer hashValue = hashCode;
            ComposeSetter setCompositionLocals = ComposeNodeSetters.SetCompositionLocals;
            ComposeUpdater.setIfEnabled(composer, hashValue, setCompositionLocals);
            NodeInitializer init = ComposeNodeSetters.Init;
            ComposeUpdater.postUpdate(composer, init);
            ComposeSetter setMeasurePolicy = ComposeNodeSetters.SetMeasurePolicy;
            ComposeUpdater.setIfChanged(composer, materialize, setMeasurePolicy);
            // The main column is inset by both the status bar and the navigation bar, so its
            // content stays clear of system UI.
            Modifier columnModifier = WindowInsetsPadding.navigationBarsPadding(WindowInsetsPadding.statusBarsPadding(fillMaxSize));
            HorizontalAlignment startAlignment = Alignments.Start;
            VerticalArrangement topArrangement = ArrangementDefaults.Top;
            ColumnMeasurePolicy columnMod = ColumnKt.rememberPair(topArrangement, startAlignment, composer, 0);
            int hashCode2 = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap composerState3 = composer.currentCompositionLocalMap();
            Modifier compositeMod = ComposedModifierKt.materialize(composer, columnModifier);

            composer.startNode();
            if (composer.inserting) {
                composer.createNode(comptagFactory);
            } else {
                composer.useNode();
            }

            ComposeUpdater.setIfChanged(composer, columnMod, setModifier);
            ComposeUpdater.setIfChanged(composer, composerState3, setDensity);
            SharedHelpers.setCompositeKeyHashAndInit(hashCode2, composer, setCompositionLocals, composer, init);
            ComposeUpdater.setIfChanged(composer, compositeMod, setMeasurePolicy);
            // The title is resolved from a resource entry. dirty2 & 112 passes onBack's slot (bits
            // 4–6) directly as TitleBar's second slot, which is where TitleBar reads onBack.
            TitleBar(ResourceHelper.resolveText((ResourceEntry) ResourceRegistry.screenTitle.getValue(), composer), onBack, composer, dirty2 & 112);
            boolean isLoading = uiState.isLoading;
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            LayoutReceiver layoutReceiver = LayoutReceiver.INSTANCE;
            // The loading path and the content path open replace groups with different keys.
            // Toggling isLoading therefore drops one subtree's stored state instead of mismatching
            // it against the other's.
            if (isLoading) {
                composer.startReplaceGroup(1483760236);
                // The clamp helper gives this area the leftover height of the column, so the
                // spinner centers within the space between the title bar and the bottom section.
                Modifier weight = SizeKt.fillMaxWidth(LayoutReceiver.applyClampDefault(layoutReceiver, modifierCompanion), 1.0f);
                MeasurePolicy boxMeasurePolicy2 = BoxKt.boxMeasurePolicy(Alignments.Center, false);
                int hashCode3 = Long.hashCode(composer.compositeKeyHash);
                CompositionLocalMap currentComposer2 = composer.currentCompositionLocalMap();
                Modifier materialize3 = ComposedModifierKt.materialize(composer, weight);

                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(comptagFactory);
                } else {
                    composer.useNode();
                }

                ComposeUpdater.setIfChanged(composer, boxMeasurePolicy2, setModifier);
                ComposeUpdater.setIfChanged(composer, currentComposer2, setDensity);
                SharedHelpers.setCompositeKeyHashAndInit(hashCode3, composer, setCompositionLocals, composer, init);
                ComposeUpdater.setIfChanged(composer, materialize3, setMeasurePolicy);
                // Circular progress indicator in paletteColor5. The remaining arguments are left
                // at their defaults.
                ProgressIndicators.circular(null, AppColors.paletteColor5, 0.0f, 0L, 0, composer, 48, 29);
                composer.end(true);
                // Closes the spinner box node and then the loading replace group, matching the two
                // opens in this branch.
                composer.end(false);
            } else {
                composer.startReplaceGroup(1484134995);
                Modifier fillWidth = SizeKt.fillMaxWidth(LayoutReceiver.applyClampDefault(layoutReceiver, modifierCompanion), 1.0f);
                // The content column centers its children horizontally and fills the remaining
                // height the same way the loading box does.
                ColumnMeasurePolicy columnMod2 = ColumnKt.rememberPair(topArrangement, Alignments.CenterHorizontally, composer, 48);
                int hashCode4 = Long.hashCode(composer.compositeKeyHash);
                CompositionLocalMap currentComposer3 = composer.currentCompositionLocalMap();
                Modifier materialize4 = ComposedModifierKt.materialize(composer, fillWidth);

                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(comptagFactory);
                } else {
                    composer.useNode();
                }

                ComposeUpdater.setIfChanged(composer, columnMod2, setModifier);
                ComposeUpdater.setIfChanged(composer, currentComposer3, setDensity);
                SharedHelpers.setCompositeKeyHashAndInit(hashCode4, composer, setCompositionLocals, composer, init);
                ComposeUpdater.setIfChanged(composer, materialize4, setMeasurePolicy);
                // 8dp spacer above the badge.
                DividerKt.ContentBox(composer, SizeKt.height(modifierCompanion, 8.0f));

                // The badge keeps its space but is invisible without text
                Modifier alphaMod = AlphaKt.alpha(modifierCompanion, str != null ? 1.0f : 0.0f);
                // The badge sits in its own box so the alpha modifier hides the whole tag, border
                // and fill included, rather than just the text.
                MeasurePolicy alignment_BoxKt = BoxKt.boxMeasurePolicy(contentAlignment, false);
                int int_Function0 = Long.hashCode(composer.compositeKeyHash);
                CompositionLocalMap composerState5 = composer.currentCompositionLocalMap();
                Modifier composerState4_2 = ComposedModifierKt.materialize(composer, alphaMod);

                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(comptagFactory);
                } else {
                    composer.useNode();
                }

                ComposeUpdater.setIfChanged(composer, alignment_BoxKt, setModifier);
                ComposeUpdater.setIfChanged(composer, composerState5, setDensity);
                SharedHelpers.setCompositeKeyHashAndInit(int_Function0, composer, setCompositionLocals, composer, init);
                ComposeUpdater.setIfChanged(composer, composerState4_2, setMeasurePolicy);
                // A null placeholder still renders a fixed literal label, so the invisible badge
                // measures like a visible one.
                Badge(str == null ? "占位" : str, composer, 0);
                ViewUtils.applyLayoutFlag(composer, true, modifierCompanion, 8.0f, composer);
                // The pager's modifier takes the leftover height. (dirty2 >> 6) & 896 moves
                // onSelectedIndexChanged (bits 13–15) into ItemList's onItemClick slot (bits 7–9).
                // (dirty4 << 6) & 7168 moves onCancelRegenerateClicked (bits 4–6) into its
                // onDismiss slot (bits 10–12).
                ItemList(uiState.items, uiState.selectedIndex, onSelectedIndexChanged, onCancelRegenerateClicked, LayoutReceiver.applyClampDefault(layoutReceiver, modifierCompanion), composer, ((dirty2 >> 6) & 896) | ((dirty4 << 6) & 7168));
                // The page indicator appears only with two or more results. With one or none, the
                // empty replace group below keeps the group pairing for the shared end(false) that
                // follows.
                if (items.size() > 1) {
                    ViewUtils.applyLayoutSpacing(16.0f, 1019850296, composer, composer, modifierCompanion);
                    // The label is the 1-based position placed between two literal characters. For
                    // example, selectedIndex 2 puts 3 between them.
                    String text2 = items.size() == 0 ? "" : SharedHelpers.concatAround(uiState.selectedIndex + 1, "第", "张");
                    int int_Function02 = items.size();
                    int index = uiState.selectedIndex;
                    // With 3 items and index 0, hasPrevious is false and hasNext is true. At index
                    // 2 the flags reverse. (dirty2 >> 3) & 507904 shifts the previous/next
                    // callback slots into bits 14–18 of PageIndicator's flags.
                    PageIndicator(text2, int_Function02, index > 0, index < items.size() - 1, onPreviousResultClicked, onNextResultClicked, composer, (dirty2 >> 3) & 507904);
                } else {
                    composer.startReplaceGroup(1009429274);
                }
                // Closes the inner replace group, then the content column node, then the content
                // replace group.
                composer.end(false);
                composer.end(true);
                composer.end(false);
            }
            // 16dp gap between the upper area and the quota banner. The gap is shared by both the
            // loading and content paths.
            DividerKt.ContentBox(composer, SizeKt.height(modifierCompanion, 16.0f));
            // The banner shows uiState.title. (dirty2 >> 18) & 112 moves onSettingsToggleClicked
            // (bits 22–24) into the banner's onClick slot (bits 4–6).
            QuotaBanner(uiState.title, onSettingsToggleClicked, composer, (dirty2 >> 18) & 112);
            boolean isLocked = uiState.isLocked;
            boolean isSaved = uiState.isSaved;
            AiCoverResultItem currentItem = uiState.current();
            // True only when a current result exists and is neither expired nor still generating.
            // It becomes SettingsSheet's isEnabled, which gates the first two buttons.
            boolean isInGracePeriod = currentItem != null && !currentItem.isExpired && !currentItem.isGenerating;
            AiCoverResultItem currentInItem = uiState.current();
            // The same test with one more requirement: no adjustment may be in progress. It
            // becomes isChecked, which enables only the third button and picks its label color.
            boolean isExpiredFinal = currentInItem != null && !currentInItem.isExpired && !currentInItem.isGenerating && !uiState.isAdjusting;
            String downloadText = ResourceHelper.resolveText((ResourceEntry) ResourceRegistry.downloadLabel.getValue(), composer);
            String text;
            // A saved state uses a fixed literal for the second label inside an empty group. The
            // unsaved state resolves a resource inside its own group. The distinct keys keep the
            // resource lookup's stored state from colliding across the switch.
            if (uiState.isSaved) {
                composer.startReplaceGroup(1806721126);
                composer.end(false);
                text = "已保存为我的模板";
            } else {
                composer.startReplaceGroup(740686054);
                text = ResourceHelper.resolveText((ResourceEntry) ResourceRegistry.saveTemplateLabel.getValue(), composer);
                composer.end(false);
            }
            String adjustText = ResourceHelper.resolveText((ResourceEntry) ResourceRegistry.adjustLabel.getValue(), composer);
            // Shifting dirty3 left by 12 serves two calls below. In SettingsSheet it moves
            // onAdjustClicked (bits 16–18) into bits 28–30, the onTertiary slot.
            int shiftedDirty3 = dirty3 << 12;
            // (dirty2 >> 6) & 0x1c00000 moves onDownloadClicked (bits 28–30) into the onPrimary
            // slot (bits 22–24). (dirty3 << 24) & 0xe000000 moves onSaveTemplateClicked (bits 1–3)
            // into the onSecondary slot (bits 25–27).
            SettingsSheet(isLocked, isSaved, isInGracePeriod, isExpiredFinal, downloadText, text, adjustText,
                    onDownloadClicked, onSaveTemplateClicked, onAdjustClicked, composer, ((dirty2 >> 6) & 0x1c00000) | ((dirty3 << 24) & 0xe000000) | (0x70000000 & shiftedDirty3));
            // Closes the main column. Everything drawn after this is a sibling in the root box,
            // layered over the column.
            composer.end(true);
            // (dirty4 >> 9) & 112 moves onToastDismissed (bits 13–15) into the second slot of the
            // progress call.
            ProgressComposable.showProgress(uiState.progress, onToastDismissed, 0L, 0.0f, composer, (dirty4 >> 9) & 112, 12);
            // (dirty2 >> 3) & 1008 shifts onBackConfirmationDismissed and onBackConfirmed from
            // bits 7–12 into bits 4–9, the callee's second and third slots.
            DividerKt.ToggleButton(uiState.showToggle, onBackConfirmationDismissed, onBackConfirmed, composer, (dirty2 >> 3) & 1008);
            // (dirty2 >> 12) & 57344 moves onSettingsSheetDismissed (bits 25–27) into bits 13–15.
            // The | 6 marks the first slot with both bits.
            ComposeSections.show(uiState.content, uiState.title, uiState.contentExtra, onSettingsSheetDismissed, composer, ((dirty2 >> 12) & 57344) | 6);
            // The four sheet callbacks' change bits from dirty3 are carried into bits 16–27 of the
            // sheet's flags through the shared shifted word.
            SaveTemplateSheetKt.SaveTemplateSheet(uiState.dialogTitle, uiState.dialogText, uiState.dialogKind,
                    onSaveTemplateSheetDismissed,
                    onSaveTemplateNameChanged,
                    onSaveTemplateNameClearClicked,
                    onSaveTemplateConfirmClicked,
                    composer, 0xc06 | (shiftedDirty3 & 0x70000) | (0x380000 & shiftedDirty3) | (shiftedDirty3 & 0x1c00000) | (shiftedDirty3 & 0xe000000));
            boolean isInputEnabled = uiState.isSettingsOpen;
            AiCoverResultItem currentItem2 = uiState.current();
            String displayImageModel = currentItem2 != null ? currentItem2.displayImageModel : null;
            AiCoverResultItem currentItem3 = uiState.current();
            CoverRatio coverRatio;
            // With no current result, or a result without a ratio, the field falls back to
            // RATIO_3_4. The assignment inside the condition keeps a non-null ratio in coverRatio
            // for the else case.
            if (currentItem3 == null || (coverRatio = currentItem3.coverRatio) == null) {
                coverRatio = CoverRatio.RATIO_3_4;
            }
            // Receives the open/closed flag, the current image model, the resolved ratio, the
            // texts and the adjust and regenerate callbacks. The two trailing ints carry callback
            // change bits regrouped from dirty3 and dirty4.
            FormComponentsKt.renderField(
                    isInputEnabled, displayImageModel, coverRatio, uiState.sectionTitle, uiState.sectionSubtitle, uiState.hint,
                    uiState.tagLabel, uiState.isAdjusting, onAdjustSheetDismissed,
                    onAdjustInputChanged,
                    onAdjustInputClearClicked,
                    onQuickActionSelected,
                    onRegenerateClicked,
                    onQuotaInfoClicked,
                    uiState.footer,
                    composer, 196614,
                    ((dirty4 << 12) & 0xe000) | ((dirty3 >> 18) & 0x1ffe) | (dirty4 & 0x70000));
            boolean quotaDescriptionVisible = uiState.quotaDescriptionVisible;
            Integer freeQuota = uiState.freeQuota;
            // Null quota fields fall back to fixed numbers: 3 for the free quota, 2 for the cost
            // per generation and 10 for the daily limit. For example, a state with only
            // costPerGeneration = 5 shows 3, 5 and 10.
            int freeQuotaValue = freeQuota != null ? freeQuota.intValue() : 3;
            Integer costPerGeneration = uiState.costPerGeneration;
            int costValue = costPerGeneration != null ? costPerGeneration.intValue() : 2;
            Integer dailyLimit = uiState.dailyLimit;
            AiCoverQuotaUi.showCreditExplanation(quotaDescriptionVisible, onQuotaDescriptionDismissed, onQuotaDescriptionDismissed, freeQuotaValue, costValue, dailyLimit != null ? dailyLimit.intValue() : 10, 0, composer, ((dirty4 >> 15) & 112) | ((dirty4 >> 12) & 896), 64);
            // The confirmation dialog is visible exactly while uiState.currentPage is non-null.
            HistoryUi.ConfirmDialog(uiState.currentPage != null, onCancelRegenerateDismissed, onCancelRegenerateConfirmed, composer, (dirty4 >> 3) & 1008);
            // Closes the root box, which holds the main column and all the overlays.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope = new AiCoverScreenScope(uiState, onBack, onBackConfirmationDismissed, onBackConfirmed, onSelectedIndexChanged, onPreviousResultClicked, onNextResultClicked, onSettingsToggleClicked, onSettingsSheetDismissed, onDownloadClicked, onSaveTemplateClicked, onSaveTemplateSheetDismissed, onSaveTemplateNameChanged, onSaveTemplateNameClearClicked, onSaveTemplateConfirmClicked, onAdjustClicked, onAdjustSheetDismissed, onAdjustInputChanged, onAdjustInputClearClicked, onQuickActionSelected, onRegenerateClicked, onCancelRegenerateClicked, onCancelRegenerateDismissed, onCancelRegenerateConfirmed, onToastDismissed, onQuotaInfoClicked, onQuotaDescriptionDismissed, changed);
        }
    }

    /**
     * Draws a 24dp icon with a canvas lambda created once and remembered. QuotaBanner passes
     * changed 6, whose low two bits read 2, so the body can be skipped on recomposition.
     */
    public static final void BackIcon(int changed, Composer composer) {
        composer.startRestartGroup(-1227753495);
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            Modifier iconSize = SizeKt.size(ModifierCompanion.INSTANCE, 24.0f);
            Object rememberedValue = composer.rememberedValue();
            if (rememberedValue == ComposerEmpty.EMPTY) {
                rememberedValue = new ActionDispatcher((byte) 28);
                composer.updateRememberedValue(rememberedValue);
            }
            CanvasKt.Canvas(6, composer, iconSize, (Function1) rememberedValue);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope = new ButtonColors((byte) 15, changed);
        }
    }

    /**
     * Fills its area with PrimaryColor and centers, from top to bottom, a 40dp drawn icon, an 8dp
     * gap and a fixed 14sp message in ExpiredColor. ResultItem uses it for expired results.
     */
    public static final void ExpiredNotice(Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-510190235);
        // The modifier is always taken as its default
        int dirty = changed | 6;
        Modifier currentModifier;
        // With changed 0, as ResultItem passes, dirty is 6 and 6 & 3 equals 2. The body therefore
        // runs only when the composer decides it must.
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            Modifier fillWidth = BackgroundKt.withSolidBackground(SizeKt.fillMaxSize, PrimaryColor, ShapeDefaults.RectangleShape);

            HorizontalAlignment horizontalAlignment = Alignments.CenterHorizontally;
            // The centered arrangement and centered alignment place the icon and message in the
            // middle of the filled area in both axes.
            ColumnMeasurePolicy columnMod = ColumnKt.rememberPair(ArrangementDefaults.Center, horizontalAlignment, composer, 54);
            int hashCode = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap composerState5 = composer.currentCompositionLocalMap();
            Modifier materialize = ComposedModifierKt.materialize(composer, fillWidth);

            ComposeNodes.Constructor.getClass();
            ComposeNodeFactory comptagFactory = ComposeNodeSetters.Constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(comptagFactory);
            } else {
                composer.useNode();
            }

            ComposeUpdater.setIfChanged(composer, columnMod, ComposeNodeSetters.SetModifier);
            ComposeUpdater.setIfChanged(composer, composerState5, ComposeNodeSetters.SetDensity);
            ComposeUpdater.setIfEnabled(composer, hashCode, ComposeNodeSetters.SetCompositionLocals);
            ComposeUpdater.postUpdate(composer, ComposeNodeSetters.Init);
            ComposeUpdater.setIfChanged(composer, materialize, ComposeNodeSetters.SetMeasurePolicy);
            ModifierCompanion companion2 = ModifierCompanion.INSTANCE;
            ContentBox(SizeKt.size(companion2, 40.0f), composer, 6);
            DividerKt.ContentBox(composer, SizeKt.height(companion2, 8.0f));
            FontFamily aFamily = FontFamilyDefaults.bodyFamily();
            FontWeight2 weightG = FontWeight2.Regular;
            long titleTextSize = TextSizes.packInt(14);
            long addLong = TextSizes.packInt(22);
            TextStyle spanStyle = new TextStyle(0L, titleTextSize, weightG, null, aFamily, 0L, null, null, 0, addLong, null, null, 16646105);
            TextKt2.Text("图片已过期", null, ExpiredColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, spanStyle, composer, 390, 0, 65530);
            composer.end(true);
            // After a full run the restart lambda receives the companion, because the body never
            // reads modifier. After a skip it receives whatever the caller passed.
            currentModifier = companion2;
        } else {
            composer.skipToGroupEnd();
            currentModifier = modifier;
        }
        RecomposeScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope = new DispatchingLambda(currentModifier, changed, (byte) 5);
        }
    }

    /**
     * Draws into a canvas sized by the caller's modifier using a remembered drawing lambda.
     * ExpiredNotice calls it at 40dp.
     */
    public static final void ContentBox(Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-1484782985);
        // The caller controls change detection entirely, because no slot is computed here from
        // modifier.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            Object rememberedValue = composer.rememberedValue();
            if (rememberedValue == ComposerEmpty.EMPTY) {
                rememberedValue = new ActionDispatcher((byte) 29);
                composer.updateRememberedValue(rememberedValue);
            }
            CanvasKt.Canvas(54, composer, modifier, (Function1) rememberedValue);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope = new DispatchingLambda(modifier, changed, (byte) 6);
        }
    }

    /**
     * Shows a 22dp-high full-width strip with a two-color gradient background and 8dp horizontal
     * padding. The strip centers a 14dp drawn icon, a 4dp gap and a fixed warning message in
     * ExpiringColor at 14sp.
     */
    public static final void ExpiringWarning(Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-172082922);
        int dirty = changed | (composer.changed(modifier) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            Modifier tallFill = SizeKt.height(SizeKt.fillMaxWidth(modifier, 1.0f), 22.0f);

            // The gradient goes from the palette's base color to its second color. The list is
            // built fresh on every pass through this body.
            ColorPalette2[] palette2Array = new ColorPalette2[2];
            long startColor = ColorPalette2.baseColor;
            palette2Array[0] = new ColorPalette2(startColor);
            long endColor = ColorPalette2.Color2;
            palette2Array[1] = new ColorPalette2(endColor);

            // The gradient is applied before the padding, so it covers the full strip including
            // the 8dp side margins.
            Modifier bgRight = PaddingKt.padSymmetricDefaults(8.0f, 0.0f, 2, BackgroundKt.withBorder(tallFill, GradientKt.radialGradient(CollectionsKt.listOf(palette2Array), 0.0f, 0.0f, 14), null, 6));
            VerticalAlignment bgBottom = Alignments.CenterVertically;

            // Centered arrangement with vertical centering keeps the icon and text together in the
            // middle of the strip.
            RowMeasurePolicy bgLeft = RowKt.rememberSpec(ArrangementDefaults.Center, bgBottom, composer, 54);
            int hashCode = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap composerState6 = composer.currentCompositionLocalMap();
            Modifier materialize = ComposedModifierKt.materialize(composer, bgRight);

            ComposeNodes.Constructor.getClass();
            ComposeNodeFactory comptagFactory = ComposeNodeSetters.Constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(comptagFactory);
            } else {
                composer.useNode();
            }

            ComposeUpdater.setIfChanged(composer, bgLeft, ComposeNodeSetters.SetModifier);
            ComposeUpdater.setIfChanged(composer, composerState6, ComposeNodeSetters.SetDensity);
            ComposeUpdater.setIfEnabled(composer, hashCode, ComposeNodeSetters.SetCompositionLocals);
            ComposeUpdater.postUpdate(composer, ComposeNodeSetters.Init);
            ComposeUpdater.setIfChanged(composer, materialize, ComposeNodeSetters.SetMeasurePolicy);
            ModifierCompanion companion2 = ModifierCompanion.INSTANCE;
            ButtonIcon(SizeKt.size(companion2, 14.0f), composer, 6);
            DividerKt.ContentBox(composer, SizeKt.width(companion2, 4.0f));
            long fontSizeSp = TextSizes.packInt(14);
            TextKt2.Text("即将过期！请尽快导出保存", null, ExpiringColor, fontSizeSp, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 3462, 3072, 122866);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope = new DispatchingLambda(modifier, changed, (byte) 4);
        }
    }

    /**
     * Shows the placeholder for a result still being generated by hosting remembered content. That
     * content captures the label, the ratio, the selection flag and the click handler, and fills
     * all available space.
     */
    public static final void RatioChip(String label, CoverRatio ratio, boolean selected, Function0 onClick, Composer composer, int changed) {
        composer.startRestartGroup(1127393304);
        int dirty = changed;
        if ((changed & 6) == 0) dirty = changed | (composer.changed(label) ? 4 : 2);
        // The ratio is compared by its enum ordinal, so change detection uses a plain int instead
        // of an object comparison.
        if ((changed & 48) == 0) dirty |= composer.changed(ratio.ordinal()) ? 32 : 16;
        if ((changed & 384) == 0) dirty |= composer.changed(selected) ? 256 : 128;
        if ((changed & 3072) == 0) dirty |= composer.changedInstance(onClick) ? 2048 : 1024;
        // 1171 keeps bit 0 and the low bits of four slots. For example, all four unchanged gives
        // 1170 and the body can be skipped.
        if (composer.shouldExecute(dirty & 1, (dirty & 1171) != 1170)) {
            ContentHost.showContent(SizeKt.fillMaxSize, null, ComposeHelpersKt2.rememberDelayedState(-1475218558, new ContentBoxWrapper(label, ratio, selected, onClick), composer), composer, 3078, 6);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope = new ZipEntryScope(label, ratio, selected, onClick, changed, (byte) 2);
        }
    }

    /**
     * Draws one result inside a box clipped to 16dp rounded corners. Which content appears depends
     * on the result's state, and an expiring-soon banner may be laid over it.
     */
    public static final void ResultItem(AiCoverResultItem result, boolean selected, Function0 onClick, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-750623057);
        // All four slots are computed here unconditionally, ignoring any bits the caller put in
        // changed for them.
        int dirty = changed | (composer.changed(result) ? 4 : 2) | (composer.changed(selected) ? 32 : 16) | (composer.changedInstance(onClick) ? 256 : 128) | (composer.changed(modifier) ? 2048 : 1024);
        if (composer.shouldExecute(dirty & 1, (dirty & 1171) != 1170)) {
            Modifier outerModifier = ClipKt.clip(modifier, CornerShapes.rounded(16.0f));
            MeasurePolicy alignment = BoxKt.boxMeasurePolicy(Alignments.TopStart, false);
            int hashCode = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap composerState7 = composer.currentCompositionLocalMap();
            Modifier materialize = ComposedModifierKt.materialize(composer, outerModifier);

            ComposeNodes.Constructor.getClass();
            ComposeNodeFactory comptagFactory = ComposeNodeSetters.Constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(comptagFactory);
            } else {
                composer.useNode();
            }

            ComposeUpdater.setIfChanged(composer, alignment, ComposeNodeSetters.SetModifier);
            ComposeUpdater.setIfChanged(composer, composerState7, ComposeNodeSetters.SetDensity);
            ComposeUpdater.setIfEnabled(composer, hashCode, ComposeNodeSetters.SetCompositionLocals);
            ComposeUpdater.postUpdate(composer, ComposeNodeSetters.Init);
            ComposeUpdater.setIfChanged(composer, materialize, ComposeNodeSetters.SetMeasurePolicy);
            // Generating takes precedence: a result marked both generating and expired shows the
            // ratio chip. Each of the three branches uses its own replace-group key, so switching
            // state discards the previous branch's stored state.
            if (result.isGenerating) {
                composer.startReplaceGroup(1943821656);
                // The task id becomes the chip's label. (dirty << 3) & 8064 moves the selected and
                // onClick slots (bits 4–9) into the chip's third and fourth slots (bits 7–12).
                RatioChip(result.imageTaskId, result.coverRatio, selected, onClick, composer, (dirty << 3) & 8064);
                composer.end(false);
            } else if (result.isExpired) {
                composer.startReplaceGroup(1944178373);
                ExpiredNotice(null, composer, 0);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1944311735);
                composer.startReplaceGroup(1863835248);
                // A loaded result shows its image model cropped to fill the box. Without a model,
                // the composition-local flag read next chooses between the ratio label and a plain
                // fill.
                if (result.displayImageModel != null) {
                    composer.startReplaceGroup(1944342208);
                    IconKt3.displayContent(result.displayImageModel, SizeKt.fillMaxSize, ContentScales.Crop, composer, 1573296, 1976);
                    composer.end(false);
                } else if ((Boolean) composer.consume(DefaultStyleHolder.DEFAULT)) {
                    composer.startReplaceGroup(1944642226);
                    RatioLabel(result.coverRatio, composer, 0);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(1944741643);
                    BoxKt.Box(BackgroundKt.withSolidBackground(SizeKt.fillMaxSize, AppColors.paletteColor13, ShapeDefaults.RectangleShape), composer, 6);
                    composer.end(false);
                }
                composer.end(false);
                // The warning is emitted after the image content, so it is drawn above it, aligned
                // to the box's top center.
                if (result.isExpiringSoon) {
                    composer.startReplaceGroup(1945009111);
                    ModifierCompanion companion3 = ModifierCompanion.INSTANCE;
                    BoxAlignment startAlignment = Alignments.TopCenter;
                    ExpiringWarning(BoxScope.INSTANCE.align(companion3, startAlignment), composer, 0);
                } else {
                    composer.startReplaceGroup(1921874989);
                }
                // Closes the expiring replace group and then the outer group of the ready branch.
                // The inner content group was already closed above.
                composer.end(false);
                composer.end(false);
            }
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope = new ResultItemScope(result, selected, onClick, modifier, changed, (byte) 4);
        }
    }

    /**
     * Draws a centered bold 16sp label (24sp line height) in paletteColor5 showing the ratio's
     * label text. The label sits over a full-size radial gradient between two fixed colors.
     */
    public static final void RatioLabel(CoverRatio ratio, Composer composer, int changed) {
        composer.startRestartGroup(1556078758);
        // Like RatioChip, change detection uses the enum's ordinal.
        int dirty = changed | (composer.changed(ratio.ordinal()) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            FillModifier intrinsicSizeMod = SizeKt.fillMaxSize;
            ColorPalette2[] sample = new ColorPalette2[2];
            long startColor = ColorKt.colorOfLong(4293455359L);
            sample[0] = new ColorPalette2(startColor);
            long endColor = ColorKt.colorOfLong(4291352575L);
            sample[1] = new ColorPalette2(endColor);
            Modifier gradientAttach = BackgroundKt.withBorder(intrinsicSizeMod, GradientKt.radialGradient(CollectionsKt.listOf(sample), 0.0f, 0.0f, 14), null, 6);
            MeasurePolicy alignment = BoxKt.boxMeasurePolicy(Alignments.Center, false);
            int backgroundAttachKey = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap composerState8 = composer.currentCompositionLocalMap();
            Modifier materialize = ComposedModifierKt.materialize(composer, gradientAttach);

            ComposeNodes.Constructor.getClass();
            ComposeNodeFactory comptagFactory = ComposeNodeSetters.Constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(comptagFactory);
            } else {
                composer.useNode();
            }

            ComposeUpdater.setIfChanged(composer, alignment, ComposeNodeSetters.SetModifier);
            ComposeUpdater.setIfChanged(composer, composerState8, ComposeNodeSetters.SetDensity);
            ComposeUpdater.setIfEnabled(composer, backgroundAttachKey, ComposeNodeSetters.SetCompositionLocals);
            ComposeUpdater.postUpdate(composer, ComposeNodeSetters.Init);
            ComposeUpdater.setIfChanged(composer, materialize, ComposeNodeSetters.SetMeasurePolicy);
            String label = ratio.label;
            FontFamily mediumFamily = FontFamilyDefaults.titleFamily();
            FontWeight2 titleWeight = FontWeight2.Bold;
            long fontSizeSp = TextSizes.packInt(16);
            long lineHeightSp = TextSizes.packInt(24);
            TextStyle spanStyle = new TextStyle(0L, fontSizeSp, titleWeight, null, mediumFamily, 0L, null, null, 0, lineHeightSp, null, null, 16646105);
            TextKt2.Text(label, null, AppColors.paletteColor5, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, spanStyle, composer, 384, 0, 65530);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope = new RatioLabelScope(ratio, changed, (byte) 0);
        }
    }

    /**
     * Shows a centered row with a previous button, a two-color line of text and a next button,
     * separated by 10dp gaps. The text is the caller's label followed by the formatted item count.
     */
    public static final void PageIndicator(String text, int count, boolean hasPrevious, boolean hasNext, Function0 onPrevious, Function0 onNext, Composer composer, int changed) {
        composer.startRestartGroup(1547205473);
        int dirty = changed;
        if ((changed & 6) == 0) dirty = changed | (composer.changed(text) ? 4 : 2);
        if ((changed & 48) == 0) dirty |= composer.changed(count) ? 32 : 16;
        if ((changed & 384) == 0) dirty |= composer.changed(hasPrevious) ? 256 : 128;
        if ((changed & 3072) == 0) dirty |= composer.changed(hasNext) ? 2048 : 1024;
        if ((changed & 24576) == 0) dirty |= composer.changedInstance(onPrevious) ? 16384 : 8192;
        if ((changed & 196608) == 0) dirty |= composer.changedInstance(onNext) ? 131072 : 65536;
        // 74899 covers bit 0 plus the low bits of all six slots. Six unchanged arguments give
        // exactly 74898, which allows the skip.
        if (composer.shouldExecute(dirty & 1, (dirty & 74899) != 74898)) {
            ModifierCompanion companionSpacer = ModifierCompanion.INSTANCE;
            Modifier paddingModifier = SizeKt.fillMaxWidth(companionSpacer, 1.0f);
            VerticalAlignment measurePolicy = Alignments.CenterVertically;
            RowMeasurePolicy rememberPair = RowKt.rememberSpec(ArrangementDefaults.Center, measurePolicy, composer, 54);
            int composeLocalHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap composerMod = composer.currentCompositionLocalMap();
            Modifier paddingMod = ComposedModifierKt.materialize(composer, paddingModifier);

            ComposeNodes.Constructor.getClass();
            ComposeNodeFactory comptag = ComposeNodeSetters.Constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(comptag);
            } else {
                composer.useNode();
            }

            ComposeUpdater.setIfChanged(composer, rememberPair, ComposeNodeSetters.SetModifier);
            ComposeUpdater.setIfChanged(composer, composerMod, ComposeNodeSetters.SetDensity);
            ComposeUpdater.setIfEnabled(composer, composeLocalHash, ComposeNodeSetters.SetCompositionLocals);
            ComposeUpdater.postUpdate(composer, ComposeNodeSetters.Init);
            ComposeUpdater.setIfChanged(composer, paddingMod, ComposeNodeSetters.SetMeasurePolicy);
            // dirty >> 6 moves hasPrevious (bits 7–9) into bits 1–3 and onPrevious (bits 13–15)
            // into bits 7–9. The | 0x30 marks the literal true in the second slot.
            int prevPaddingOffset = dirty >> 6;
            ToggleRow(hasPrevious, true, onPrevious, composer, prevPaddingOffset & 0x380 | (prevPaddingOffset & 0xe | 0x30));
            DividerKt.ContentBox(composer, SizeKt.width(companionSpacer, 10.0f));

            composer.startReplaceGroup(30903817);
            // The text is built in two spans inside replace groups. The label plus a trailing
            // space uses paletteColor1, and the count string uses paletteColor2.
            AnnotatedStringBuilder textBuilder = new AnnotatedStringBuilder();
            int styleStart = textBuilder.pushStyle(new SpanStyle(AppColors.paletteColor1, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534));
            // The pop in finally keeps the builder's style stack balanced even if the append
            // throws.
            try {
                textBuilder.append(text.concat(" "));
                Unit lintUnused = Unit.INSTANCE;
            } finally {
                textBuilder.pop(styleStart);
            }
            composer.startReplaceGroup(30909259);
            int p2Start = textBuilder.pushStyle(new SpanStyle(AppColors.paletteColor2, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534));
            try {
                // The count is formatted into a resource string as its single argument. This
                // happens inside its own replace group because the resource lookup stores state.
                textBuilder.append(ResourceHelper.formatText((ResourceEntry) ResourceRegistry.pageCountFormat.getValue(), new Object[]{count}, composer));
            } finally {
                textBuilder.pop(p2Start);
            }
            composer.end(false);
            // Converting the builder to an annotated string fixes both spans before the closing
            // end for the outer group.
            AnnotatedString pageText = textBuilder.toAnnotatedString();
            composer.end(false);
            FontFamily bodyFamily = FontFamilyDefaults.bodyFamily();
            FontWeight2 bodyWeight = FontWeight2.Regular;
            long bodySize = TextSizes.packInt(14);
            long bodyLineHeight = TextSizes.packInt(22);
            TextKt2.TextAnnotated(pageText, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, new TextStyle(0L, bodySize, bodyWeight, null, bodyFamily, 0L, null, null, 0, bodyLineHeight, null, null, 16646105), composer, 0, 0, 131070);
            DividerKt.ContentBox(composer, SizeKt.width(companionSpacer, 10.0f));
            // dirty >> 9 moves hasNext (bits 10–12) into bits 1–3 and onNext (bits 16–18) into
            // bits 7–9. The second argument false marks this as the next-side button.
            int nextPaddingOffset = dirty >> 9;
            ToggleRow(hasNext, false, onNext, composer, nextPaddingOffset & 0x380 | (nextPaddingOffset & 0xe | 0x30));
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope = new PageIndicatorScope(text, count, hasPrevious, hasNext, onPrevious, onNext, changed);
        }
    }

    /**
     * Draws into a canvas sized by the caller's modifier, using a drawing lambda remembered once.
     * ExpiringWarning calls it at 14dp.
     */
    public static final void ButtonIcon(Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(383439442);
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            Object rememberedValue = composer.rememberedValue();
            if (rememberedValue == ComposerEmpty.EMPTY) {
                rememberedValue = new ActionDispatcher((byte) 26);
                composer.updateRememberedValue(rememberedValue);
            }
            CanvasKt.Canvas(54, composer, modifier, (Function1) rememberedValue);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope = new DispatchingLambda(modifier, changed, (byte) 3);
        }
    }

    /**
     * Draws a 32dp circular button with a 1dp border that calls onClick when pressed, if enabled.
     * Inside it is a 20dp canvas whose drawing depends on both flags.
     */
    public static final void ToggleRow(boolean enabled, boolean selected, Function0 onClick, Composer composer, int changed) {
        composer.startRestartGroup(-533984617);
        int dirty = changed;
        if ((changed & 6) == 0) dirty = changed | (composer.changed(enabled) ? 4 : 2);
        if ((changed & 48) == 0) dirty |= composer.changed(selected) ? 32 : 16;
        if ((changed & 384) == 0) dirty |= composer.changedInstance(onClick) ? 256 : 128;
        if (composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier totalModifier = SizeKt.size(companion, 32.0f);
            RoundedShape circle = CornerShapes.Circle;
            // Clipping to the circle before adding the border and the clickable surface keeps both
            // the stroke and the touch ripple inside the round shape.
            Modifier surfaceModifier = ButtonKt.clickableSurface(0, composer, BorderKt.border(ClipKt.clip(totalModifier, circle), 1.0f, ColorKt.colorOf(637534208), circle), onClick, enabled);
            MeasurePolicy alignment3 = BoxKt.boxMeasurePolicy(Alignments.Center, false);
            int iconHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap iconState = composer.currentCompositionLocalMap();
            Modifier iconModifierBase = ComposedModifierKt.materialize(composer, surfaceModifier);

            ComposeNodes.Constructor.getClass();
            ComposeNodeFactory comptagFactory = ComposeNodeSetters.Constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(comptagFactory);
            } else {
                composer.useNode();
            }

            ComposeUpdater.setIfChanged(composer, alignment3, ComposeNodeSetters.SetModifier);
            ComposeUpdater.setIfChanged(composer, iconState, ComposeNodeSetters.SetDensity);
            ComposeUpdater.setIfEnabled(composer, iconHash, ComposeNodeSetters.SetCompositionLocals);
            ComposeUpdater.postUpdate(composer, ComposeNodeSetters.Init);
            ComposeUpdater.setIfChanged(composer, iconModifierBase, ComposeNodeSetters.SetMeasurePolicy);
            Modifier zoomModifier = SizeKt.size(companion, 20.0f);
            // The draw lambda is rebuilt when either flag's slot reads exactly 4, meaning changed.
            // For example, enabled flipping gives (dirty & 14) == 4, so the next canvas gets a
            // lambda built from the new values.
            int invalidated = ((dirty & 14) == 4 ? 1 : 0) | ((dirty & 112) == 32 ? 1 : 0);
            Object actionDataSnapshot = composer.rememberedValue();
            // A stale cached lambda would keep drawing the old enabled or selected look, so the
            // rebuild also covers the first composition when the slot is EMPTY.
            if (invalidated != 0 || actionDataSnapshot == ComposerEmpty.EMPTY) {
                actionDataSnapshot = new ToggleAction(enabled, selected);
                composer.updateRememberedValue(actionDataSnapshot);
            }
            CanvasKt.Canvas(6, composer, zoomModifier, (Function1) actionDataSnapshot);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope = new ToggleRowScope(enabled, selected, onClick, changed, (byte) 0);
        }
    }

    /**
     * Connects the view model to AiCoverScreen. It collects the state flow, registers an effect
     * for the six quick actions, and calls a scaffold helper with a remembered callback. It then
     * hands the current state and 26 stable callbacks to the screen.
     */
    public static final void AiCoverHost(AiCoverViewModel viewModel, Composer composer, int changed) {
        // A null view model fails here with NullPointerException before any group is started.
        viewModel.getClass();
        composer.startRestartGroup(-336861330);
        int dirty = changed | (composer.changedInstance(viewModel) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            // Reading the collected state's value later, inside this restart group, is what
            // schedules this function to run again when the flow emits.
            ObservedState uiState = FlowStateKt.collectAsState(viewModel.uiState, composer);
            // The default template name is resolved once per pass and captured by the
            // save-template callback below.
            String planTitle = ResourceHelper.resolveText((ResourceEntry) ResourceRegistry.defaultTemplateName.getValue(), composer);

            // Each quick action pairs a resolved label, a resolved prompt and a fixed identifier
            // string. Six of them are built in a fixed order.
            AiCoverQuickAction act0 = new AiCoverQuickAction(ResourceHelper.resolveText((ResourceEntry) ClassUtils.mainTitleLabel.getValue(), composer), ResourceHelper.resolveText((ResourceEntry) ClassUtils.mainTitlePrompt.getValue(), composer), "main_title");
            AiCoverQuickAction act1 = new AiCoverQuickAction(ResourceHelper.resolveText((ResourceEntry) ClassUtils.subtitleLabel.getValue(), composer), ResourceHelper.resolveText((ResourceEntry) ClassUtils.subtitlePrompt.getValue(), composer), "subtitle");
            AiCoverQuickAction act2 = new AiCoverQuickAction(ResourceHelper.resolveText((ResourceEntry) ClassUtils.bodyCopyLabel.getValue(), composer), ResourceHelper.resolveText((ResourceEntry) ClassUtils.bodyCopyPrompt.getValue(), composer), "body_copy");
            AiCoverQuickAction act3 = new AiCoverQuickAction(ResourceHelper.resolveText((ResourceEntry) ClassUtils.elementLabel.getValue(), composer), ResourceHelper.resolveText((ResourceEntry) ClassUtils.elementPrompt.getValue(), composer), "element");
            AiCoverQuickAction act4 = new AiCoverQuickAction(ResourceHelper.resolveText((ResourceEntry) ClassUtils.brandAccountLabel.getValue(), composer), ResourceHelper.resolveText((ResourceEntry) ClassUtils.brandAccountPrompt.getValue(), composer), "brand_account");
            AiCoverQuickAction act5 = new AiCoverQuickAction(ResourceHelper.resolveText((ResourceEntry) ClassUtils.beautifyLabel.getValue(), composer), ResourceHelper.resolveText((ResourceEntry) ClassUtils.beautifyPrompt.getValue(), composer), "beautify");
            AiCoverQuickAction[] actionsArray = new AiCoverQuickAction[]{act0, act1, act2, act3, act4, act5};

            List actions = CollectionsKt.listOf(actionsArray);
            // The effect object is rebuilt when the view model instance or the actions list
            // instance differs from the previous pass. The effect is keyed by the list.
            boolean actionsListChanged = composer.changedInstance(viewModel) | composer.changedInstance(actions);
            Object lastActionsSnapshot = composer.rememberedValue();
            EmptyMarker empty = ComposerEmpty.EMPTY;
            if (actionsListChanged || lastActionsSnapshot == empty) {
                lastActionsSnapshot = new AlipayPayTask(viewModel, actions, null, (byte) 12);
                composer.updateRememberedValue(lastActionsSnapshot);
            }
            DisposableEffect.rememberScopedEffectArray(composer, actions, (Function2) lastActionsSnapshot);
            boolean paramsChanged = composer.changedInstance(viewModel);
            Object paramsChangedSnapshot = composer.rememberedValue();
            if (paramsChanged || paramsChangedSnapshot == empty) {
                // This callback depends only on the view model, so it keeps the same identity for
                // as long as the view model does.
                paramsChangedSnapshot = new ProgressCallback3((byte) 17, viewModel);
                composer.updateRememberedValue(paramsChangedSnapshot);
            }
            ScaffoldKt.scaffold(viewModel, null, (Function1) paramsChangedSnapshot, composer, dirty & 14);
            // The value is read after the effect and scaffold calls, so this function reruns
            // whenever a new state is emitted.
            AiCoverUiState stateValue = (AiCoverUiState) uiState.getValue();

            // Each callback is remembered and recreated only when the view model instance changes.
            // Stable identities let AiCoverScreen's instance checks report unchanged and skip.
            // Every remember takes the next stored position in order, so these blocks must stay
            // unconditional and in this sequence.
            boolean backChanged = composer.changedInstance(viewModel);
            Object backSnapshot = composer.rememberedValue();
            if (backChanged || backSnapshot == empty) {
                CoverViewModelAction action = new CoverViewModelAction(0, viewModel, AiCoverViewModel.class, "onBackClicked", "onBackClicked()V", 0, (byte) 14);
                composer.updateRememberedValue(action);
                backSnapshot = action;
            }
            Function0 onBackClicked = (Function0) backSnapshot;
            boolean backDismissChanged = composer.changedInstance(viewModel);
            Object backDismissSnapshot = composer.rememberedValue();
            if (backDismissChanged || backDismissSnapshot == empty) {
                CoverViewModelAction action = new CoverViewModelAction(0, viewModel, AiCoverViewModel.class, "onBackConfirmationDismissed", "onBackConfirmationDismissed()V", 0, (byte) 15);
                composer.updateRememberedValue(action);
                backDismissSnapshot = action;
            }
            Function0 onBackConfirmationDismissed = (Function0) backDismissSnapshot;
            boolean backConfirmChanged = composer.changedInstance(viewModel);
            Object backConfirmSnapshot = composer.rememberedValue();
            if (backConfirmChanged || backConfirmSnapshot == empty) {
                CoverViewModelAction action = new CoverViewModelAction(0, viewModel, AiCoverViewModel.class, "onBackConfirmed", "onBackConfirmed()V", 0, (byte) 16);
                composer.updateRememberedValue(action);
                backConfirmSnapshot = action;
            }
            Function0 onBackConfirmed = (Function0) backConfirmSnapshot;
            boolean indexChanged = composer.changedInstance(viewModel);
            Object indexSnapshot = composer.rememberedValue();
            if (indexChanged || indexSnapshot == empty) {
                // One-argument callbacks use the other dispatcher type. The descriptor string
                // records the int parameter the forwarded method takes.
                AiAvatarPanelDispatcher action = new AiAvatarPanelDispatcher(1, viewModel, AiCoverViewModel.class, "onSelectedIndexChanged", "onSelectedIndexChanged(I)V", 0, (byte) 24);
                composer.updateRememberedValue(action);
                indexSnapshot = action;
            }
            Function1 onSelectedIndexChanged = (Function1) indexSnapshot;
            boolean previousChanged = composer.changedInstance(viewModel);
            Object previousSnapshot = composer.rememberedValue();
            if (previousChanged || previousSnapshot == empty) {
                CoverViewModelAction action = new CoverViewModelAction(0, viewModel, AiCoverViewModel.class, "onPreviousResultClicked", "onPreviousResultClicked()V", 0, (byte) 17);
                composer.updateRememberedValue(action);
                previousSnapshot = action;
            }
            Function0 onPreviousResultClicked = (Function0) previousSnapshot;
            boolean nextChanged = composer.changedInstance(viewModel);
            Object nextSnapshot = composer.rememberedValue();
            if (nextChanged || nextSnapshot == empty) {
                CoverViewModelAction action = new CoverViewModelAction(0, viewModel, AiCoverViewModel.class, "onNextResultClicked", "onNextResultClicked()V", 0, (byte) 18);
                composer.updateRememberedValue(action);
                nextSnapshot = action;
            }
            Function0 onNextResultClicked = (Function0) nextSnapshot;
            boolean settingsToggleChanged = composer.changedInstance(viewModel);
            Object settingsToggleSnapshot = composer.rememberedValue();
            if (settingsToggleChanged || settingsToggleSnapshot == empty) {
                CoverViewModelAction action = new CoverViewModelAction(0, viewModel, AiCoverViewModel.class, "onSettingsToggleClicked", "onSettingsToggleClicked()V", 0, (byte) 19);
                composer.updateRememberedValue(action);
                settingsToggleSnapshot = action;
            }
            Function0 onSettingsToggleClicked = (Function0) settingsToggleSnapshot;
            boolean settingsDismissChanged = composer.changedInstance(viewModel);
            Object settingsDismissSnapshot = composer.rememberedValue();
            if (settingsDismissChanged || settingsDismissSnapshot == empty) {
                DrawerAction action = new DrawerAction(0, viewModel, AiCoverViewModel.class, "onSettingsSheetDismissed", "onSettingsSheetDismissed()V", 0, (byte) 29);
                composer.updateRememberedValue(action);
                settingsDismissSnapshot = action;
            }
            Function0 onSettingsSheetDismissed = (Function0) settingsDismissSnapshot;
            boolean downloadChanged = composer.changedInstance(viewModel);
            Object downloadSnapshot = composer.rememberedValue();
            if (downloadChanged || downloadSnapshot == empty) {
                CoverViewModelAction action = new CoverViewModelAction(0, viewModel, AiCoverViewModel.class, "onDownloadClicked", "onDownloadClicked()V", 0, (byte) 0);
                composer.updateRememberedValue(action);
                downloadSnapshot = action;
            }
            Function0 onDownloadClicked = (Function0) downloadSnapshot;
            // Unlike the others, this callback also depends on the resolved template name, so
            // switching language or resources rebuilds it with the new default name.
            boolean saveTemplateChanged = composer.changedInstance(viewModel) | composer.changed(planTitle);
            Object saveTemplateSnapshot = composer.rememberedValue();
            if (saveTemplateChanged || saveTemplateSnapshot == empty) {
                saveTemplateSnapshot = new LambdaDispatcher6(viewModel, planTitle, (byte) 3);
                composer.updateRememberedValue(saveTemplateSnapshot);
            }
            Function0 onSaveTemplateClicked = (Function0) saveTemplateSnapshot;
            boolean saveDismissChanged = composer.changedInstance(viewModel);
            Object saveDismissSnapshot = composer.rememberedValue();
            if (saveDismissChanged || saveDismissSnapshot == empty) {
                CoverViewModelAction action = new CoverViewModelAction(0, viewModel, AiCoverViewModel.class, "onSaveTemplateSheetDismissed", "onSaveTemplateSheetDismissed()V", 0, (byte) 1);
                composer.updateRememberedValue(action);
                saveDismissSnapshot = action;
            }
            Function0 onSaveTemplateSheetDismissed = (Function0) saveDismissSnapshot;
            boolean nameChanged = composer.changedInstance(viewModel);
            Object nameSnapshot = composer.rememberedValue();
            if (nameChanged || nameSnapshot == empty) {
                AiAvatarPanelDispatcher action = new AiAvatarPanelDispatcher(1, viewModel, AiCoverViewModel.class, "onSaveTemplateNameChanged", "onSaveTemplateNameChanged(Ljava/lang/String;)V", 0, (byte) 21);
                composer.updateRememberedValue(action);
                nameSnapshot = action;
            }
            Function1 onSaveTemplateNameChanged = (Function1) nameSnapshot;
            boolean nameClearChanged = composer.changedInstance(viewModel);
            Object nameClearSnapshot = composer.rememberedValue();
            if (nameClearChanged || nameClearSnapshot == empty) {
                CoverViewModelAction action = new CoverViewModelAction(0, viewModel, AiCoverViewModel.class, "onSaveTemplateNameClearClicked", "onSaveTemplateNameClearClicked()V", 0, (byte) 2);
                composer.updateRememberedValue(action);
                nameClearSnapshot = action;
            }
            Function0 onSaveTemplateNameClearClicked = (Function0) nameClearSnapshot;
            boolean saveConfirmChanged = composer.changedInstance(viewModel);
            Object saveConfirmSnapshot = composer.rememberedValue();
            if (saveConfirmChanged || saveConfirmSnapshot == empty) {
                CoverViewModelAction action = new CoverViewModelAction(0, viewModel, AiCoverViewModel.class, "onSaveTemplateConfirmClicked", "onSaveTemplateConfirmClicked()V", 0, (byte) 3);
                composer.updateRememberedValue(action);
                saveConfirmSnapshot = action;
            }
            Function0 onSaveTemplateConfirmClicked = (Function0) saveConfirmSnapshot;
            boolean adjustChanged = composer.changedInstance(viewModel);
            Object adjustSnapshot = composer.rememberedValue();
            if (adjustChanged || adjustSnapshot == empty) {
                CoverViewModelAction action = new CoverViewModelAction(0, viewModel, AiCoverViewModel.class, "onAdjustClicked", "onAdjustClicked()V", 0, (byte) 4);
                composer.updateRememberedValue(action);
                adjustSnapshot = action;
            }
            Function0 onAdjustClicked = (Function0) adjustSnapshot;
            boolean adjustDismissChanged = composer.changedInstance(viewModel);
            Object adjustDismissSnapshot = composer.rememberedValue();
            if (adjustDismissChanged || adjustDismissSnapshot == empty) {
                CoverViewModelAction action = new CoverViewModelAction(0, viewModel, AiCoverViewModel.class, "onAdjustSheetDismissed", "onAdjustSheetDismissed()V", 0, (byte) 5);
                composer.updateRememberedValue(action);
                adjustDismissSnapshot = action;
            }
            Function0 onAdjustSheetDismissed = (Function0) adjustDismissSnapshot;
            boolean adjustInputChanged = composer.changedInstance(viewModel);
            Object adjustInputSnapshot = composer.rememberedValue();
            if (adjustInputChanged || adjustInputSnapshot == empty) {
                AiAvatarPanelDispatcher action = new AiAvatarPanelDispatcher(1, viewModel, AiCoverViewModel.class, "onAdjustInputChanged", "onAdjustInputChanged(Ljava/lang/String;)V", 0, (byte) 22);
                composer.updateRememberedValue(action);
                adjustInputSnapshot = action;
            }
            Function1 onAdjustInputChanged = (Function1) adjustInputSnapshot;
            boolean adjustClearChanged = composer.changedInstance(viewModel);
            Object adjustClearSnapshot = composer.rememberedValue();
            if (adjustClearChanged || adjustClearSnapshot == empty) {
                CoverViewModelAction action = new CoverViewModelAction(0, viewModel, AiCoverViewModel.class, "onAdjustInputClearClicked", "onAdjustInputClearClicked()V", 0, (byte) 6);
                composer.updateRememberedValue(action);
                adjustClearSnapshot = action;
            }
            Function0 onAdjustInputClearClicked = (Function0) adjustClearSnapshot;
            boolean quickActionChanged = composer.changedInstance(viewModel);
            Object quickActionSnapshot = composer.rememberedValue();
            if (quickActionChanged || quickActionSnapshot == empty) {
                // The descriptor records that the forwarded method takes one quick action object,
                // the same type built at the top of this function.
                AiAvatarPanelDispatcher action = new AiAvatarPanelDispatcher(1, viewModel, AiCoverViewModel.class, "onQuickActionSelected", "onQuickActionSelected(Lcom/rennovel/vlogger/teditcam/aiCover/AiCoverQuickAction;)V", 0, (byte) 23);
                composer.updateRememberedValue(action);
                quickActionSnapshot = action;
            }
            Function1 onQuickActionSelected = (Function1) quickActionSnapshot;
            boolean regenerateChanged = composer.changedInstance(viewModel);
            Object regenerateSnapshot = composer.rememberedValue();
            if (regenerateChanged || regenerateSnapshot == empty) {
                CoverViewModelAction action = new CoverViewModelAction(0, viewModel, AiCoverViewModel.class, "onRegenerateClicked", "onRegenerateClicked()V", 0, (byte) 7);
                composer.updateRememberedValue(action);
                regenerateSnapshot = action;
            }
            Function0 onRegenerateClicked = (Function0) regenerateSnapshot;
            boolean cancelChanged = composer.changedInstance(viewModel);
            Object cancelSnapshot = composer.rememberedValue();
            if (cancelChanged || cancelSnapshot == empty) {
                CoverViewModelAction action = new CoverViewModelAction(0, viewModel, AiCoverViewModel.class, "onCancelRegenerateClicked", "onCancelRegenerateClicked()V", 0, (byte) 8);
                composer.updateRememberedValue(action);
                cancelSnapshot = action;
            }
            Function0 onCancelRegenerateClicked = (Function0) cancelSnapshot;
            boolean cancelDismissChanged = composer.changedInstance(viewModel);
            Object cancelDismissSnapshot = composer.rememberedValue();
            if (cancelDismissChanged || cancelDismissSnapshot == empty) {
                CoverViewModelAction action = new CoverViewModelAction(0, viewModel, AiCoverViewModel.class, "onCancelRegenerateDismissed", "onCancelRegenerateDismissed()V", 0, (byte) 9);
                composer.updateRememberedValue(action);
                cancelDismissSnapshot = action;
            }
            Function0 onCancelRegenerateDismissed = (Function0) cancelDismissSnapshot;
            boolean cancelConfirmChanged = composer.changedInstance(viewModel);
            Object cancelConfirmSnapshot = composer.rememberedValue();
            if (cancelConfirmChanged || cancelConfirmSnapshot == empty) {
                CoverViewModelAction action = new CoverViewModelAction(0, viewModel, AiCoverViewModel.class, "onCancelRegenerateConfirmed", "onCancelRegenerateConfirmed()V", 0, (byte) 10);
                composer.updateRememberedValue(action);
                cancelConfirmSnapshot = action;
            }
            Function0 onCancelRegenerateConfirmed = (Function0) cancelConfirmSnapshot;
            boolean toastChanged = composer.changedInstance(viewModel);
            Object toastSnapshot = composer.rememberedValue();
            if (toastChanged || toastSnapshot == empty) {
                CoverViewModelAction action = new CoverViewModelAction(0, viewModel, AiCoverViewModel.class, "onToastDismissed", "onToastDismissed()V", 0, (byte) 11);
                composer.updateRememberedValue(action);
                toastSnapshot = action;
            }
            Function0 onToastDismissed = (Function0) toastSnapshot;
            boolean quotaInfoChanged = composer.changedInstance(viewModel);
            Object quotaInfoSnapshot = composer.rememberedValue();
            if (quotaInfoChanged || quotaInfoSnapshot == empty) {
                CoverViewModelAction action = new CoverViewModelAction(0, viewModel, AiCoverViewModel.class, "onQuotaInfoClicked", "onQuotaInfoClicked()V", 0, (byte) 12);
                composer.updateRememberedValue(action);
                quotaInfoSnapshot = action;
            }
            Function0 onQuotaInfoClicked = (Function0) quotaInfoSnapshot;
            boolean quotaDismissChanged = composer.changedInstance(viewModel);
            Object quotaDismissSnapshot = composer.rememberedValue();
            if (quotaDismissChanged || quotaDismissSnapshot == empty) {
                CoverViewModelAction action = new CoverViewModelAction(0, viewModel, AiCoverViewModel.class, "onQuotaDescriptionDialogDismissed", "onQuotaDescriptionDialogDismissed()V", 0, (byte) 13);
                composer.updateRememberedValue(action);
                quotaDismissSnapshot = action;
            }
            // Passes changed 0, so AiCoverScreen computes every slot itself from the composer.
            AiCoverScreen(stateValue, onBackClicked, onBackConfirmationDismissed, onBackConfirmed, onSelectedIndexChanged, onPreviousResultClicked, onNextResultClicked, onSettingsToggleClicked,
                    onSettingsSheetDismissed, onDownloadClicked, onSaveTemplateClicked, onSaveTemplateSheetDismissed, onSaveTemplateNameChanged, onSaveTemplateNameClearClicked, onSaveTemplateConfirmClicked,
                    onAdjustClicked, onAdjustSheetDismissed, onAdjustInputChanged, onAdjustInputClearClicked, onQuickActionSelected, onRegenerateClicked, onCancelRegenerateClicked, onCancelRegenerateDismissed,
                    onCancelRegenerateConfirmed, onToastDismissed, onQuotaInfoClicked, (Function0) quotaDismissSnapshot, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope = new AiCoverHostScope(viewModel, changed, (byte) 9);
        }
    }

    /**
     * Draws a rounded, clickable banner with a 16dp horizontal margin. A weighted inner row holds
     * a resource title and the caller's text 4dp apart, followed by a trailing 24dp icon.
     */
    public static final void QuotaBanner(String text, Function0 onClick, Composer composer, int changed) {
        composer.startRestartGroup(-1452638022);
        int dirty = changed;
        if ((changed & 6) == 0) dirty = changed | (composer.changed(text) ? 4 : 2);
        if ((changed & 48) == 0) dirty |= composer.changedInstance(onClick) ? 32 : 16;
        if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            // Padding comes before the clip and background, so the 16dp margin lies outside the
            // rounded paletteColor13 fill.
            Modifier bannerBackground = BackgroundKt.withSolidBackground(ClipKt.clip(PaddingKt.padSymmetricDefaults(16.0f, 0.0f, 2, SizeKt.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f)), CornerShapes.rounded(12.0f)), AppColors.paletteColor13, ShapeDefaults.RectangleShape);
            // The clickable surface wraps the clipped background and then gets 14dp horizontal and
            // 12dp vertical inner padding, so the whole filled area responds to onClick.
            Modifier surfaceModifier = PaddingKt.padSymmetric(ButtonKt.clickableSurface(1, composer, bannerBackground, onClick, false), 14.0f, 12.0f);
            VerticalAlignment clickSurfaceDismissed = Alignments.CenterVertically;
            RowMeasurePolicy alignment3 = RowKt.rememberSpec(ArrangementDefaults.Start, clickSurfaceDismissed, composer, 48);

            int hashCode = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap composerState4 = composer.currentCompositionLocalMap();
            Modifier compositeSurfaceModifier = ComposedModifierKt.materialize(composer, surfaceModifier);

            ComposeNodes.Constructor.getClass();
            ComposeNodeFactory comptagFactory = ComposeNodeSetters.Constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(comptagFactory);
            } else {
                composer.useNode();
            }

            ComposeSetter SetModifier = ComposeNodeSetters.SetModifier;
            ComposeUpdater.setIfChanged(composer, alignment3, SetModifier);
            ComposeSetter setDensity = ComposeNodeSetters.SetDensity;
            ComposeUpdater.setIfChanged(composer, composerState4, setDensity);
            Integer hashValue = hashCode;
            ComposeSetter SetCompositionLocals = ComposeNodeSetters.SetCompositionLocals;
            ComposeUpdater.setIfEnabled(composer, hashValue, SetCompositionLocals);
            NodeInitializer init = ComposeNodeSetters.Init;
            ComposeUpdater.postUpdate(composer, init);
            ComposeSetter setMeasurePolicy = ComposeNodeSetters.SetMeasurePolicy;
            ComposeUpdater.setIfChanged(composer, compositeSurfaceModifier, setMeasurePolicy);
            // Weight 1 lets the text row take all width not used by the trailing icon, pushing the
            // icon to the end.
            ZeroWeight weightModifier = new ZeroWeight(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true);
            RowMeasurePolicy measurePolicySmall = RowKt.rememberSpec(new Arrangement2(4.0f, true, new ButtonColors((byte) 25)), clickSurfaceDismissed, composer, 54);
            int measurePolicyMedium = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap measurePolicyLarge = composer.currentCompositionLocalMap();
            Modifier measurePolicyMeasure = ComposedModifierKt.materialize(composer, weightModifier);

            composer.startNode();
            if (composer.inserting) {
                composer.createNode(comptagFactory);
            } else {
                composer.useNode();
            }

            ComposeUpdater.setIfChanged(composer, measurePolicySmall, SetModifier);
            ComposeUpdater.setIfChanged(composer, measurePolicyLarge, setDensity);
            SharedHelpers.setCompositeKeyHashAndInit(measurePolicyMedium, composer, SetCompositionLocals, composer, init);
            ComposeUpdater.setIfChanged(composer, measurePolicyMeasure, setMeasurePolicy);
            String titleText = ResourceHelper.resolveText((ResourceEntry) ResourceRegistry.quotaTitle.getValue(), composer);
            TextStyle titleStyle = TextStyleDefaults.bodyStyle();
            // The title is resolved from a resource entry and drawn in the body style with
            // paletteColor2.
            TextKt2.Text(titleText, null, AppColors.paletteColor2, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 384, 0, 65530);
            TextStyle subtitleStyle = TextStyleDefaults.subtitleStyle();
            // (dirty & 14) forwards the text slot to Text unchanged. The text is drawn in the
            // subtitle style with paletteColor1.
            TextKt2.Text(text, null, AppColors.paletteColor1, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle, composer, (dirty & 14) | 384, 0, 65530);
            // Closes the inner text row before the trailing icon, so the icon becomes the outer
            // row's second child.
            composer.end(true);
            BackIcon(6, composer);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope = new TextActionScope(text, onClick, changed, (byte) 1);
        }
    }

    /**
     * Draws a 48dp-high full-width bar below the status bar. It has a 48dp clickable back area at
     * its start and a bold 18sp title (26sp line height) centered across the bar.
     */
    public static final void TitleBar(String title, Function0 onBack, Composer composer, int changed) {
        composer.startRestartGroup(-1365750975);
        int dirty = changed;
        if ((changed & 6) == 0) dirty = changed | (composer.changed(title) ? 4 : 2);
        if ((changed & 48) == 0) dirty |= composer.changedInstance(onBack) ? 32 : 16;
        if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            ModifierCompanion modifierCompanion5 = ModifierCompanion.INSTANCE;
            // The status bar padding is applied before the fixed height, so the 48dp is measured
            // below the inset.
            Modifier fillWidthHeight = SizeKt.height(WindowInsetsPadding.statusBarsPadding(SizeKt.fillMaxWidth(modifierCompanion5, 1.0f)), 48.0f);
            MeasurePolicy boxMeasurePolicy = BoxKt.boxMeasurePolicy(Alignments.TopStart, false);
            int int_minimumHeight = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap currentCompositionLocalMap = composer.currentCompositionLocalMap();
            Modifier materialize = ComposedModifierKt.materialize(composer, fillWidthHeight);

            ComposeNodes.Constructor.getClass();
            ComposeNodeFactory factory = ComposeNodeSetters.Constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }

            ComposeSetter setModifier = ComposeNodeSetters.SetModifier;
            ComposeUpdater.setIfChanged(composer, boxMeasurePolicy, setModifier);
            ComposeSetter setDensity = ComposeNodeSetters.SetDensity;
            ComposeUpdater.setIfChanged(composer, currentCompositionLocalMap, setDensity);
            Integer hashValue = int_minimumHeight;
            ComposeSetter setCompositionLocals = ComposeNodeSetters.SetCompositionLocals;
            ComposeUpdater.setIfEnabled(composer, hashValue, setCompositionLocals);
            NodeInitializer init = ComposeNodeSetters.Init;
            ComposeUpdater.postUpdate(composer, init);
            ComposeSetter setMeasurePolicy = ComposeNodeSetters.SetMeasurePolicy;
            ComposeUpdater.setIfChanged(composer, materialize, setMeasurePolicy);
            BoxAlignment alignment4 = Alignments.CenterStart;
            BoxScope boxScope = BoxScope.INSTANCE;
            // The back area is aligned to the start with 8dp of leading padding, then sized to
            // 48dp, and calls onBack when pressed.
            Modifier clickableSurface = ButtonKt.clickableSurface(1, composer, SizeKt.size(PaddingKt.padStart(boxScope.align(modifierCompanion5, alignment4), 8.0f, 0.0f, 0.0f, 0.0f, 14), 48.0f), onBack, false);
            BoxAlignment alignment5 = Alignments.Center;
            MeasurePolicy measurePolicyCollection = BoxKt.boxMeasurePolicy(alignment5, false);
            int intParvatonHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap compositionLocalMapParvatonState = composer.currentCompositionLocalMap();
            Modifier clickableSurfaceCompilerNode = ComposedModifierKt.materialize(composer, clickableSurface);

            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }

            ComposeUpdater.setIfChanged(composer, measurePolicyCollection, setModifier);
            ComposeUpdater.setIfChanged(composer, compositionLocalMapParvatonState, setDensity);
            SharedHelpers.setCompositeKeyHashAndInit(intParvatonHash, composer, setCompositionLocals, composer, init);
            ComposeUpdater.setIfChanged(composer, clickableSurfaceCompilerNode, setMeasurePolicy);
            // IconButton is drawn inside the centered back box. Passing 0 lets IconButton skip on
            // later passes.
            IconButton(0, composer);
            composer.end(true);
            FontFamily titleFamily = FontFamilyDefaults.titleFamily();
            FontWeight2 titleWeight = FontWeight2.Bold;
            long fontSize = TextSizes.packInt(18);
            long lineHeight = TextSizes.packInt(26);
            TextStyle titleStyle = new TextStyle(0L, fontSize, titleWeight, null, titleFamily, 0L, null, null, 0, lineHeight, null, null, 16646105);
            long titleColor = AppColors.paletteColor1;
            // Aligned to the center of the whole bar, the title stays centered regardless of the
            // back button's width.
            TextKt2.Text(title, boxScope.align(modifierCompanion5, alignment5), titleColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, (dirty & 14) | 384, 0, 65528);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope = new TextActionScope(title, onBack, changed, (byte) 0);
        }
    }
}
