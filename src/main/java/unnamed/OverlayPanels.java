/*
 * Builds bottom panels and small cards for a Compose-style UI. showAnimatedPanel is the core:
 * under one visible flag it animates a backdrop layer bound to a dismiss callback and a
 * bottom-centred content layer. The dual-action, filter, mode and toggle functions each wrap their
 * own body lambda and pass it there together with the callback they treat as dismiss. The
 * functions share one pattern: open a restart group, pack per-argument change flags into a dirty
 * mask, skip the body when the checked groups report no change, and register a lambda that
 * re-invokes them with the same arguments. The status card, badge button and titled card open
 * layout nodes directly instead.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

public abstract class OverlayPanels {
    /**
     * Background colour of the status card, created once when the class loads.
     */
    public static final long overlayColor = ColorFactory.create(4294309365L);

    /**
     * Draws a backdrop layer and a bottom-centred content layer, both animated by the same visible
     * flag, and hands onDismiss to the backdrop content. Callers pass 0xc06 plus their own bits
     * for visible and onDismiss in changed.
     */
    public static final void showAnimatedPanel(final boolean visible, final Function0 onDismiss, final ComposableLambda2 content, Composer composer, final int changed) {
        // Dereferencing onDismiss makes a null argument fail at once with NullPointerException.
        onDismiss.getClass();
        composer.startRestartGroup(-992343334);
        // Each argument owns a 3-bit group in dirty: visible is recorded as 32 when the composer
        // sees a new value and 16 when it is the same, and the caller's changed bits are merged
        // in.
        int dirty = (composer.changed(visible) ? 32 : 16) | changed;
        // When the caller already supplied onDismiss's group (mask 0x180), the instance check is
        // skipped; showDualActionPanel, for example, passes 128 or 256 there, so only callers that
        // leave those bits clear trigger the check here.
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onDismiss) ? 256 : 128;
        }
        // 0x493 selects bit 0 and the low bit of groups 0 to 3; the body is skipped only when the
        // result equals 1170, meaning bit 0 is clear and all four low bits are set, which, with
        // callers' 0xc06 supplying groups 0 and 3, means visible and onDismiss were both reported
        // unchanged.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            FillModifier scaleAnim = SizeModifiers.bothWeight;
            // The backdrop layer's enter and exit specs are both built from createSizedTransition
            // with 220, while the content layer below uses 280 with the default spring.
            EnterSpec enterSpec = AnimationSpecs.repeatable(MediaFileUtils.createSizedTransition(220, 0, null, 6), 2);
            ExitSpec exitSpec = AnimationSpecs.infinite(MediaFileUtils.createSizedTransition(220, 0, null, 6), 2);
            // The backdrop content is wrapped into a remembered composable under a fixed key and
            // captures onDismiss.
            ComposableLambda2 backgroundContent = ComposeHelpersKt2.rememberDelayedState(1180623106, new PanelContentLambda(onDismiss, (byte) 3), composer);
            // Moves visible's group from bits 4 to 6 down to bits 1 to 3, the first group of
            // PanelAnimator.animate; dirty holding 32 for a changed visible yields 4.
            int visibleFlags = dirty >> 3 & 0xe;
            PanelAnimator.animate(visible, scaleAnim, enterSpec, exitSpec, null, backgroundContent, composer, 0x30db0 | visibleFlags, 16);
            BiasAlignment bottomCenterBias = CompatHost.bottomCenterBias;
            ContextElement contextElementAttachWith = DefaultFlowModule.INSTANCE.attachWith(EmptyModifier.INSTANCE, bottomCenterBias);
            EasingCurve spring = MotionDefaults.DEFAULT_SPRING;
            TransitionSpec slideInSpec = MediaFileUtils.createSizedTransition(280, 0, spring, 2);
            // rememberedValue returns the bytePool sentinel while this slot holds nothing, so the
            // offset lambda is created on the first composition and reused afterwards.
            Object slideInOffset = composer.rememberedValue();
            EmptyMarker empty = BufferPools.bytePool;
            if (slideInOffset == empty) {
                slideInOffset = new SlideOffsetLambda((byte) 1);
                composer.updateRememberedValue(slideInOffset);
            }
            EnterSpec slideIn = AnimationSpecs.keyed(slideInSpec, (Function1) slideInOffset);
            TransitionSpec slideOutSpec = MediaFileUtils.createSizedTransition(280, 0, spring, 2);
            // A second slot, read in the same order on each pass, keeps a separate offset lambda
            // for the exit transition; reordering these remember calls would pair stored values
            // with the wrong reads.
            Object slideOutOffset = composer.rememberedValue();
            if (slideOutOffset == empty) {
                slideOutOffset = new SlideOffsetLambda((byte) 1);
                composer.updateRememberedValue(slideOutOffset);
            }
            // Both animate calls take the same visible value, so backdrop and content appear and
            // disappear together.
            PanelAnimator.animate(visible, contextElementAttachWith, slideIn, AnimationSpecs.delayed(slideOutSpec, (Function1) slideOutOffset), null, ComposeHelpersKt2.rememberDelayedState(1709276203, new AnimatedContentLambda(content, (byte) 2), composer), composer, visibleFlags | 0x30000, 16);
        } else {
            composer.skipToGroupEnd();
        }
        // When a scope is returned, the stored lambda re-invokes this function with the same
        // arguments and the original changed value, not dirty.
        final RecomposeScope scopeEndRestartGroup = composer.endRestartGroup();
        if (scopeEndRestartGroup != null) {
            scopeEndRestartGroup.updater = new ShowAnimatedPanelLambda(visible, onDismiss, content, changed);
        }
    }

    /**
     * Panel with two actions: primary and secondary are wrapped into a DialogContent body shown
     * through showAnimatedPanel, with onDismiss as the dismiss callback.
     */
    public static final void showDualActionPanel(final boolean visible, final Function0 primary, final Function0 secondary, final Function0 onDismiss, Composer composer, final int changed) {
        primary.getClass();
        secondary.getClass();
        onDismiss.getClass();
        composer.startRestartGroup(-1604271034);
        // Groups: visible 16/32, primary 128/256, secondary 1024/2048, onDismiss 8192/16384, the
        // lower value of each pair meaning unchanged.
        int dirty = (composer.changed(visible) ? 32 : 16) | changed | (composer.changedInstance(primary) ? 256 : 128) | (composer.changedInstance(secondary) ? 2048 : 1024) | (composer.changedInstance(onDismiss) ? 16384 : 8192);
        // 0x2493 and 9362 apply the same test as showAnimatedPanel across five groups, so a change
        // in any of the four arguments runs the body.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            // (dirty >> 6) & 0x380 moves onDismiss's group into bits 7 to 9, turning 16384 into
            // 256 and 8192 into 128, so showAnimatedPanel can skip its own instance check; dirty &
            // 0x70 passes visible's group in place.
            showAnimatedPanel(visible, onDismiss, ComposeHelpersKt2.rememberDelayedState(-1291044091, new DialogContent(primary, secondary, (byte) 2), composer), composer, 0xc06 | ((dirty >> 6) & 0x380) | (dirty & 0x70));
        } else {
            composer.skipToGroupEnd();
        }
        final RecomposeScope scopeEndRestartGroup = composer.endRestartGroup();
        if (scopeEndRestartGroup != null) {
            scopeEndRestartGroup.updater = new LoginBindConflictContent(visible, primary, secondary, onDismiss, changed, (byte) 3);
        }
    }

    /**
     * Filter panel: the filter data and callbacks are all captured into one
     * IndustrySelectionLambda body, which showAnimatedPanel displays with onDismiss as its dismiss
     * callback. The enum arguments category and scope are compared by ordinal.
     */
    public static final void showFilterPanel(final boolean visible, final List items, final Industry category, final QuotaInfo3 quota, final String title, final EntrySource scope, final Function1 onFilterSelected, final Function0 onSelectAll, final Function0 onClear, final Function0 onDismiss, Composer composer, final int changed) {
        items.getClass();
        category.getClass();
        scope.getClass();
        onFilterSelected.getClass();
        onSelectAll.getClass();
        onClear.getClass();
        onDismiss.getClass();
        composer.startRestartGroup(690901268);
        // Ten groups fill bits 1 to 30, running from visible at 16/32 up to onClear at
        // 268435456/536870912.
        int dirty = changed | (composer.changed(visible) ? 32 : 16) | (composer.changedInstance(items) ? 256 : 128) | (composer.changed(category.ordinal()) ? 2048 : 1024) | (composer.changed(quota) ? 16384 : 8192) | (composer.changed(title) ? 131072 : 65536) | (composer.changed(scope.ordinal()) ? 1048576 : 524288) | (composer.changedInstance(onFilterSelected) ? 8388608 : 4194304) | (composer.changedInstance(onSelectAll) ? 67108864 : 33554432) | (composer.changedInstance(onClear) ? 536870912 : 268435456);
        // The last parameter's change flags do not fit into the first word
        int dirty2;
        if (composer.changedInstance(onDismiss)) {
            // In the second word onDismiss is recorded as 4 when changed and 2 when unchanged.
            dirty2 = 4;
        } else {
            dirty2 = 2;
        }
        // The condition is true when bit 0 is set, when bit 1 or any of the nine argument groups'
        // unchanged bits is missing from dirty, or when dirty2's low two bits differ from 2, i.e.
        // onDismiss changed.
        if (composer.shouldExecute(dirty & 1, (0x12492493 & dirty) != 306783378 || (dirty2 & 3) != 2)) {
            // (dirty2 << 6) & 0x380 lifts onDismiss's 2 or 4 to 128 or 256, the group
            // showAnimatedPanel reads for its dismiss callback.
            showAnimatedPanel(visible, onDismiss, ComposeHelpersKt2.rememberDelayedState(6703093, new IndustrySelectionLambda(onDismiss, title, onSelectAll, scope, items, category, onFilterSelected, onClear, quota), composer), composer, (dirty & 0x70) | 0xc06 | ((dirty2 << 6) & 0x380));
        } else {
            composer.skipToGroupEnd();
        }
        final RecomposeScope scopeEndRestartGroup = composer.endRestartGroup();
        if (scopeEndRestartGroup != null) {
            scopeEndRestartGroup.updater = new FilterPanelLambda(visible, items, category, quota, title, scope, onFilterSelected, onSelectAll, onClear, onDismiss, changed);
        }
    }

    /**
     * Mode panel: onBack, not onClose, is handed to showAnimatedPanel as the dismiss callback,
     * while onClose, onTaskSelected and initialModel go into the ComposeActionLambda body.
     */
    public static final void showModePanel(final boolean visible, final ResultItem initialModel, final Function1 onTaskSelected, final Function0 onClose, final Function0 onBack, Composer composer, final int changed) {
        initialModel.getClass();
        onTaskSelected.getClass();
        onClose.getClass();
        onBack.getClass();
        composer.startRestartGroup(-736803279);
        int dirty = changed | (composer.changed(visible) ? 32 : 16) | (composer.changed(initialModel.ordinal()) ? 256 : 128) | (composer.changedInstance(onTaskSelected) ? 2048 : 1024) | (composer.changedInstance(onClose) ? 16384 : 8192) | (composer.changedInstance(onBack) ? 131072 : 65536);
        // 0x12493 and 74898 cover bit 0, group 0 and the five argument groups, ending with onBack
        // at 65536/131072.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12493) != 74898)) {
            // (dirty >> 9) & 0x380 shifts onBack's group down, 131072 to 256 and 65536 to 128,
            // into showAnimatedPanel's dismiss group.
            showAnimatedPanel(visible, onBack, ComposeHelpersKt2.rememberDelayedState(1309055536, new ComposeActionLambda(onBack, initialModel, onClose, onTaskSelected, (byte) 6), composer), composer, 0xc06 | ((dirty >> 9) & 0x380) | (dirty & 0x70));
        } else {
            composer.skipToGroupEnd();
        }
        final RecomposeScope scopeEndRestartGroup = composer.endRestartGroup();
        if (scopeEndRestartGroup != null) {
            scopeEndRestartGroup.updater = new ComposeLambda14(visible, initialModel, onTaskSelected, onClose, onBack, changed);
        }
    }

    /**
     * changed and composer come first in the parameter list, but the dirty groups still follow the
     * order visible, onToggleSelected, onCancel.
     */
    public static final void showToggleRow(final int changed, final Composer composer, final Function0 onCancel, final Function1 onToggleSelected, final boolean visible) {
        onToggleSelected.getClass();
        onCancel.getClass();
        composer.startRestartGroup(-1963195986);
        int dirty = (composer.changed(visible) ? 32 : 16) | changed | (composer.changedInstance(onToggleSelected) ? 256 : 128) | (composer.changedInstance(onCancel) ? 2048 : 1024);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            // onCancel becomes the dismiss callback, with (dirty >> 3) & 0x380 moving its
            // 1024/2048 to 128/256, and onToggleSelected is captured in the body lambda.
            showAnimatedPanel(visible, onCancel, ComposeHelpersKt2.rememberDelayedState(1205567631, new ComposeActionLambda3(onToggleSelected, (byte) 5), composer), composer, 0xc06 | ((dirty >> 3) & 0x380) | (dirty & 0x70));
        } else {
            composer.skipToGroupEnd();
        }
        final RecomposeScope scopeEndRestartGroup = composer.endRestartGroup();
        if (scopeEndRestartGroup != null) {
            scopeEndRestartGroup.updater = new ComposeLambdaWrapper3(visible, onToggleSelected, onCancel, changed, (byte) 4);
        }
    }

    /**
     * Draws a row holding a caption, a spacer and an inner row of a fixed label, an icon and a
     * status-dependent text; only status is compared here, so modifier's bits must come from the
     * caller.
     */
    public static final void showStatusCard(final ResultItem status, final ContextElement modifier, Composer composer, final int changed) {
        composer.startRestartGroup(1737746104);
        // status's group is bits 1 to 3, 4 when its ordinal changed and 2 when not; the test on
        // 0x13 and 18 therefore also needs bit 4 from the caller.
        int changed2 = changed | (composer.changed(status.ordinal()) ? 4 : 2);
        if (composer.shouldExecute(changed2 & 1, (changed2 & 0x13) != 18)) {
            // Wraps the caller's modifier with applyColorFilter(borderAll(8)), then a solid
            // overlayColor background, then 12 by 8 symmetric padding, in that order.
            ContextElement paddedModifier = PaddingKt.padSymmetric(ComposeUtils.withSolidBackground(ClippNavUtils.applyColorFilter(modifier, BorderDefaults.borderAll(8.0f)), overlayColor, StreamHelper.instance), 12.0f, 8.0f);
            VerticalBias verticalBias = CompatHost.centerVerticalBias;
            Icon3 spec = ThemeDefaults3.rememberSpec(ArrangementDefaults.spaced, verticalBias, composer, 48);
            // The key hash, current locals and composed modifier are gathered before the node
            // opens and written into it just after.
            int hashCode = Long.hashCode(composer.compositeKeyHash);
            PersistentHashMap currentScope = composer.currentCompositionLocalScope();
            ContextElement modifier2 = ModifierChain.composed(composer, paddedModifier);
            ComposeNodeFactory2.companion.getClass();
            CompositionLocalDefault nodefactory = ComposableSlots.nodefactory;
            composer.startNode();
            // inserting is true the first time this spot is composed, when a fresh node is built
            // from the factory; on later passes the existing node is reused.
            if (composer.inserting) {
                composer.createNode(nodefactory);
            } else {
                composer.useNode();
            }
            ColorUtilsKt.setIfChanged(composer, spec, ComposableSlots.setModifier);
            ColorUtilsKt.setIfChanged(composer, currentScope, ComposableSlots.setCurrentScope);
            ColorUtilsKt.setIfEnabled(composer, Integer.valueOf(hashCode), ComposableSlots.setHashCode);
            ColorUtilsKt.postUpdate(composer, ComposableSlots.setPostUpdate);
            ColorUtilsKt.setIfChanged(composer, modifier2, ComposableSlots.setMeasurePolicy);
            TextKt.Text("效果示例：", null, Colors.paletteColor2, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyleDefaults.subtitleStyle(), composer, 390, 0, 65530);
            // coerceAtMost(1.0f, Float.MAX_VALUE) leaves 1.0f, so the spacer's element carries
            // 1.0f and true.
            SpacerLayout.spacer(composer, new FloatFlagElement(RangesKt.coerceAtMost(1.0f, Float.MAX_VALUE), true));
            ArgsInvoker argsInvoker = new ArgsInvoker((byte) 25);
            // The inner row spaces its children 8 apart.
            SpacedAligned spacedAligned = new SpacedAligned(8.0f, true, argsInvoker);
            Icon3 spec2 = ThemeDefaults3.rememberSpec(spacedAligned, verticalBias, composer, 54);
            int hashCode2 = Long.hashCode(composer.compositeKeyHash);
            PersistentHashMap currentScope2 = composer.currentCompositionLocalScope();
            ContextElement modifier3 = ModifierChain.composed(composer, EmptyModifier.INSTANCE);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodefactory);
            } else {
                composer.useNode();
            }
            ColorUtilsKt.setIfChanged(composer, spec2, ComposableSlots.setModifier);
            ColorUtilsKt.setIfChanged(composer, currentScope2, ComposableSlots.setCurrentScope);
            // setCompositeHash covers both the hash write and the post-update step that the outer
            // node does in two separate calls.
            ConversionUtils.setCompositeHash(hashCode2, composer, ComposableSlots.setHashCode, composer, ComposableSlots.setPostUpdate);
            ColorUtilsKt.setIfChanged(composer, modifier3, ComposableSlots.setMeasurePolicy);
            long textColor = Colors.paletteColor1;
            TextKt.Text("行业最强", null, textColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyleDefaults.subtitleStyle(), composer, 390, 0, 65530);
            ComposeHelpers5.renderLabel(PainterResources.painterResource((TaggedSetItem) LazyRegistry.statusIcon.getValue(), composer, 0), null, SizeModifiers.paddingEqual(EmptyModifier.INSTANCE, 24.0f), null, null, 0.0f, null, composer, 440, 120);
            String str;
            // The four mapped statuses select fixed variants of the label: a different phrase, a
            // romanized form, a fully masked form and a partly masked one.
            switch (StatusWhenMappings.$EnumSwitchMapping$0[status.ordinal()]) {
                case 1:
                    str = "行业领先";
                    break;
                case 2:
                    str = "hangyezuiqiang";
                    break;
                case 3:
                    str = "****";
                    break;
                case 4:
                    str = "*业最强";
                    break;
                default:
                    Logger3.log();
                    return;
            }
            TextKt.Text(str, null, textColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyleDefaults.subtitleStyle(), composer, 384, 0, 65530);
            // Closes the inner row node and then the outer one, in reverse of the order they were
            // started.
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        final RecomposeScope scopeEndRestartGroup = composer.endRestartGroup();
        if (scopeEndRestartGroup != null) {
            scopeEndRestartGroup.updater = new StatusCardLambda(status, modifier, changed, (byte) 22);
        }
    }

    /**
     * Full-width button labelled with item.label, overlaid with a badge only for SMART_REWRITE,
     * all inside a box built with the centre alignment.
     */
    public static final void showRecommendedBadge(final ResultItem item, final boolean visible, final ContextElement modifier, final Function0 onClick, Composer composer, final int changed) {
        composer.startRestartGroup(-490880695);
        // Groups: item 2/4, visible 16/32, modifier 128/256, onClick 1024/2048.
        int changed2 = changed | (composer.changed(item.ordinal()) ? 4 : 2) | (composer.changed(visible) ? 32 : 16) | (composer.changed(modifier) ? 256 : 128) | (composer.changedInstance(onClick) ? 2048 : 1024);
        if (composer.shouldExecute(changed2 & 1, (changed2 & 0x493) != 1170)) {
            BiasAlignment centerBias = CompatHost.centerBias;
            MeasurePolicy alignment = SelectionColors2.colorMapFor(centerBias, false);
            int hashCode = Long.hashCode(composer.compositeKeyHash);
            PersistentHashMap currentScope = composer.currentCompositionLocalScope();
            ContextElement modifier2 = ModifierChain.composed(composer, modifier);
            ComposeNodeFactory2.companion.getClass();
            CompositionLocalDefault nodefactory = ComposableSlots.nodefactory;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodefactory);
            } else {
                composer.useNode();
            }
            ColorUtilsKt.setIfChanged(composer, alignment, ComposableSlots.setModifier);
            ColorUtilsKt.setIfChanged(composer, currentScope, ComposableSlots.setCurrentScope);
            ColorUtilsKt.setIfEnabled(composer, Integer.valueOf(hashCode), ComposableSlots.setHashCode);
            ColorUtilsKt.postUpdate(composer, ComposableSlots.setPostUpdate);
            ColorUtilsKt.setIfChanged(composer, modifier2, ComposableSlots.setMeasurePolicy);
            String label = item.label;
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            // The button's flags keep visible's group (0x70) and onClick's group (0x1c00) in place
            // and add 0x180 for the fill-width modifier made here.
            ButtonStyleKt.styledButton((changed2 & 0x1c00) | ((changed2 & 0x70) | 0x180), composer, SizeModifiers.fillWidth(emptyModifier, 1.0f), label, onClick, visible);
            // The two branches open replaceable groups with different keys, so switching item
            // between SMART_REWRITE and another value replaces the group's contents instead of
            // reusing them.
            if (item == ResultItem.SMART_REWRITE) {
                composer.startReplaceableGroup(-903959553);
                BiasAlignment endBias = CompatHost.endBias;
                ContextElement badgeModifier = PaddingKt.padSymmetric(ComposeUtils.withSolidBackground(ClippNavUtils.applyColorFilter(DefaultFlowModule.INSTANCE.attachWith(emptyModifier, endBias), BorderDefaults.borderEdges(0.0f, 8.0f, 0.0f, 8.0f, 5)), Colors.paletteColor5, StreamHelper.instance), 6.0f, 1.0f);
                MeasurePolicy alignment2 = SelectionColors2.colorMapFor(centerBias, false);
                int hashCode2 = Long.hashCode(composer.compositeKeyHash);
                PersistentHashMap currentScope2 = composer.currentCompositionLocalScope();
                ContextElement modifier4 = ModifierChain.composed(composer, badgeModifier);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(nodefactory);
                } else {
                    composer.useNode();
                }
                ColorUtilsKt.setIfChanged(composer, alignment2, ComposableSlots.setModifier);
                ColorUtilsKt.setIfChanged(composer, currentScope2, ComposableSlots.setCurrentScope);
                ConversionUtils.setCompositeHash(hashCode2, composer, ComposableSlots.setHashCode, composer, ComposableSlots.setPostUpdate);
                ColorUtilsKt.setIfChanged(composer, modifier4, ComposableSlots.setMeasurePolicy);
                FontFamilyRef fontFamily = FontDefaults.fontFamily();
                FontWeight2 fontWeight = FontWeight2.normal;
                long fontSize = TextSizes.packInt(10);
                long lineHeight = TextSizes.packInt(14);
                TextStyle style = TextStyle.merge(new TextStyle(0L, fontSize, fontWeight, null, fontFamily, 0L, null, null, 0, lineHeight, null, null, 16646105), 0L, 0L, null, null, 0L, TextSizes.packInt(16), null, null, 16646143);
                TextKt.Text("推荐", null, ColorValue.accent, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 390, 0, 65530);
                composer.endGroup(true);
            } else {
                composer.startReplaceableGroup(-913957921);
            }
            // endGroup(false) closes whichever replaceable group was opened, then endGroup(true)
            // closes the outer box node.
            composer.endGroup(false);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        final RecomposeScope scopeEndRestartGroup = composer.endRestartGroup();
        if (scopeEndRestartGroup != null) {
            scopeEndRestartGroup.updater = new RecommendedBadgeLambda(item, visible, modifier, onClick, changed, (byte) 15);
        }
    }

    /**
     * Clickable full-width card with an icon and text in a row; text itself is not compared, so
     * the skip test relies on bit 1 of the caller's changed for it.
     */
    public static final void showTitledCard(final String text, final TaggedSetItem icon, final Function0 onClick, Composer composer, final int changed) {
        composer.startRestartGroup(-486577396);
        int dirty = changed | (composer.changed(icon) ? 32 : 16) | (composer.changedInstance(onClick) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            ContextElement cardModifier = ComposeUtils.withSolidBackground(ClippNavUtils.applyColorFilter(SizeModifiers.paddingVertical(SizeModifiers.fillWidth(emptyModifier, 1.0f), 40.0f), ButtonStyleKt.defaultShape), Colors.paletteColor13, StreamHelper.instance);
            // True only when onClick's group holds 256, the changed value; the click wrapper is
            // then rebuilt so it holds the new onClick.
            boolean onClickChanged = (dirty & 0x380) == 256;
            Object objRememberedValue = composer.rememberedValue();
            // Otherwise the wrapper stored on the first composition, found through the bytePool
            // sentinel check, is reused.
            if (onClickChanged || objRememberedValue == BufferPools.bytePool) {
                objRememberedValue = new DenyAction(onClick, (byte) 29);
                composer.updateRememberedValue(objRememberedValue);
            }
            // The remembered wrapper is attached to the card modifier through
            // AnalyticsTracker.button, and the row node below uses the result.
            ContextElement selectionGroup = AnalyticsTracker.button(1, composer, cardModifier, (Function0) objRememberedValue, false);
            VerticalBias verticalBias = CompatHost.centerVerticalBias;
            Icon3 spec = ThemeDefaults3.rememberSpec(ArrangementDefaults.spacedBy, verticalBias, composer, 54);
            int hashCode = Long.hashCode(composer.compositeKeyHash);
            PersistentHashMap currentScope = composer.currentCompositionLocalScope();
            ContextElement modifier = ModifierChain.composed(composer, selectionGroup);
            ComposeNodeFactory2.companion.getClass();
            CompositionLocalDefault nodefactory = ComposableSlots.nodefactory;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodefactory);
            } else {
                composer.useNode();
            }
            ColorUtilsKt.setIfChanged(composer, spec, ComposableSlots.setModifier);
            ColorUtilsKt.setIfChanged(composer, currentScope, ComposableSlots.setCurrentScope);
            ColorUtilsKt.setIfEnabled(composer, Integer.valueOf(hashCode), ComposableSlots.setHashCode);
            ColorUtilsKt.postUpdate(composer, ComposableSlots.setPostUpdate);
            ColorUtilsKt.setIfChanged(composer, modifier, ComposableSlots.setMeasurePolicy);
            // (dirty >> 3) & 14 passes icon's group from bits 4 to 6 to painterResource's first
            // group, turning 32 into 4.
            ComposeHelpers5.renderLabel(PainterResources.painterResource(icon, composer, (dirty >> 3) & 14), text, SizeModifiers.paddingEqual(emptyModifier, 24.0f), null, null, 0.0f, null, composer, 440, 120);
            SpacerLayout.spacer(composer, SizeModifiers.paddingTopStart(emptyModifier, 8.0f));
            FontFamilyRef fontFamily = FontDefaults.fontFamily();
            FontWeight2 fontWeight = FontWeight2.normal;
            long fontSize = TextSizes.packInt(16);
            long lineHeight = TextSizes.packInt(24);
            TextStyle style = new TextStyle(0L, fontSize, fontWeight, null, fontFamily, 0L, null, null, 0, lineHeight, null, null, 16646105);
            TextKt.Text(text, null, Colors.paletteColor1, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 390, 0, 65530);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        final RecomposeScope scopeEndRestartGroup = composer.endRestartGroup();
        if (scopeEndRestartGroup != null) {
            scopeEndRestartGroup.updater = new TitledCardLambda(text, icon, onClick, changed, (byte) 9);
        }
    }
}
