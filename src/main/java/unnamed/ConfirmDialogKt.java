/*
 * Draws a confirm title bar: an outer box with the bold title at the start, a row at the end
 * holding optional caller content and a clickable confirm icon, and a one-unit divider along the
 * bottom. It follows the composer's change-bit protocol, in which marker carries three bits per
 * parameter. It skips the whole body when every input is reported unchanged. It then registers a
 * ComposableRestarter so the composer can rerun it with the same arguments.
 */
package unnamed;

import com.rennovel.vlogger.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public abstract class ConfirmDialogKt {
    /**
     * ConfirmColor1 fills the confirm button and ConfirmColor2 fills the bottom divider; the other
     * constants are not read in this file.
     */
    public static final long ConfirmColor1 = ColorFactory.fromLong(4284582653L);
    public static final long ConfirmColor2 = ColorFactory.fromInt(536870911);
    public static final long ConfirmColor3 = ColorFactory.fromInt(872415231);
    public static final long ConfirmColor4 = ColorFactory.fromLong(4280887598L);
    public static final long ConfirmColor5 = ColorFactory.fromLong(4281743419L);
    public static final long ConfirmColor6 = ColorFactory.fromLong(4294533983L);

    /**
     * marker holds the caller's change bits per parameter slot: bits 1–3 for modifier, 4–6 for
     * title, 7–9 for the description, 10–12 for onConfirm and 13–15 for content. In
     * defaultsMarker, bit 4 means customContent was left at its default.
     */
    public static final void ConfirmDialog(ContextElement modifier, String title, String confirmContentDescription, Function0 onConfirm, Function3 customContent, Composer comp, int marker, int defaultsMarker) {
        // getClass throws NullPointerException when title or onConfirm is null, so both are
        // required; the description and content may be null.
        title.getClass();
        onConfirm.getClass();
        comp.startRestartGroup(-1714417020);
        // Or-ing in 6 marks the modifier slot as settled, so it is never compared. Example: with
        // marker 0 and a changed title, changed becomes 6 | 32 = 38; if the title is unchanged it
        // becomes 6 | 16 = 22.
        int changed = marker | 6;
        if ((marker & 0x30) == 0) {
            changed |= comp.changed(title) ? 32 : 16;
        }
        if ((marker & 0x180) == 0) {
            changed |= comp.changed(confirmContentDescription) ? 256 : 128;
        }
        if ((marker & 0xc00) == 0) {
            changed |= comp.changedInstance(onConfirm) ? 2048 : 1024;
        }
        // When this is set, the content slot is forced to 0x6000 and content is treated as null at
        // the start of execution.
        int contentDefault = defaultsMarker & 0x10;
        Function3 content;
        if (contentDefault != 0) {
            changed |= 0x6000;
            content = customContent;
        } else if ((marker & 0x6000) == 0) {
            content = customContent;
            changed |= comp.changedInstance(customContent) ? 16384 : 8192;
        } else {
            content = customContent;
        }
        ContextElement modifier0;
        // 9362 is 2 + 16 + 128 + 1024 + 8192, the value every slot has when it reports unchanged.
        // The body is skipped only when bit 0 is clear and the masked bits equal exactly that.
        if (comp.shouldExecute(changed & 1, (changed & 0x2493) != 9362)) {
            content = contentDefault != 0 ? null : content;
            EmptyModifier base = EmptyModifier.INSTANCE;
            ContextElement innerBox = SizeModifiers.paddingVertical(SizeModifiers.weightHorizontal(base, 1.0F), 44.0F);
            MeasurePolicy policy = SelectionColors2.colorMapFor(CompatHost.TOP_START, false);
            int hash = Long.hashCode(comp.compoundKeyHash);
            ComposerState comp1 = comp.currentCompositionLocalMap();
            ContextElement modifier1 = ModifierChain.materialize(comp, innerBox);
            ComposeNodeFactory2.Companion.getClass();
            CompositionLocalDefault elemCtor = ComposableSlots.NODE_CONSTRUCTOR;
            // Each layout node follows the same order: start a reusable node, create it when
            // inserting or reuse it otherwise, then set the measure policy, local map, key hash,
            // update and modifier. The matching end(true) closes the node.
            comp.startReusableNode();
            if (comp.inserting) {
                comp.createNode(elemCtor);
            } else {
                comp.useNode();
            }
            ComposeNodeSetter setter = ComposableSlots.SET_MEASURE_POLICY;
            ColorUtilsKt.setIfChanged(comp, policy, setter);
            ComposeNodeSetter closure2 = ComposableSlots.SET_LOCAL_MAP;
            ColorUtilsKt.setIfChanged(comp, comp1, closure2);
            Integer hash1 = hash;
            ComposeNodeSetter closure3 = ComposableSlots.SET_KEY_HASH;
            ColorUtilsKt.setIfEnabled(comp, hash1, closure3);
            Icon2 updater = ComposableSlots.NODE_UPDATE;
            ColorUtilsKt.postUpdate(comp, updater);
            ComposeNodeSetter receiver = ComposableSlots.SET_MODIFIER;
            ColorUtilsKt.setIfChanged(comp, modifier1, receiver);

            // Title on the start side of the bar
            BiasAlignment weight = CompatHost.CENTER_START;
            DefaultFlowModule boxScope = DefaultFlowModule.INSTANCE;
            ContextElement cls = PaddingKt.padEachDefaults(boxScope.align(base, weight), 16.0F, 0.0F, 0.0F, 0.0F, 14);
            long color = ColorValue.TextColor;
            // changed >> 3 & 0xe moves the title's change bits from slot 4–6 down to 1–3, which is
            // the text call's slot for its first argument.
            BasicTexts.text(title, cls, color, ViewTransition.packInt(16), FontWeight2.Bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, comp,
                    changed >> 3 & 0xe | 0x30d80, 0, 131024);

            // Row on the end side: optional custom content, then the confirm button
            ContextElement modifier2 = PaddingKt.padEachDefaults(boxScope.align(base, CompatHost.CENTER_END), 0.0F, 0.0F, 16.0F, 0.0F, 11);
            VerticalBias align = CompatHost.CENTER_VERTICALLY;
            Icon3 fillerIcon = ThemeDefaults3.rememberSpec(ArrangementDefaults.START, align, comp, 48);
            int hash2 = Long.hashCode(comp.compoundKeyHash);
            ComposerState content1 = comp.currentCompositionLocalMap();
            ContextElement modifier3 = ModifierChain.materialize(comp, modifier2);
            comp.startReusableNode();
            if (comp.inserting) {
                comp.createNode(elemCtor);
            } else {
                comp.useNode();
            }
            ColorUtilsKt.setIfChanged(comp, fillerIcon, setter);
            ColorUtilsKt.setIfChanged(comp, content1, closure2);
            Strings.applyAll(hash2, comp, closure3, comp, updater);
            ColorUtilsKt.setIfChanged(comp, modifier3, receiver);
            // Different group keys for the two branches let the composer replace the group when
            // content switches between null and non-null. end(false) closes whichever group was
            // started.
            if (content != null) {
                comp.startReplaceGroup(1793557932);
                // Shifting by 9 moves the content slot's bits 13–14 to bits 4–5, which is the
                // content lambda's own parameter slot; 6 marks its first slot as settled.
                Integer markerChange1 = changed >> 9 & 0x70 | 6;
                content.invoke(RowScopeImpl.INSTANCE, comp, markerChange1);
                AiAvatarVideoGenerateContentKt.ContentBox(comp, SizeModifiers.paddingTopStart(base, 8.0F));
            } else {
                comp.startReplaceGroup(1787691988);
            }
            comp.end(false);

            ContextElement clipped = ClippNavUtils.clip(UiComponents.withContentDescription(SizeModifiers.paddingEqual(base, 32.0F), confirmContentDescription), BorderDefaults.roundedCorner(8.0F));
            long shape = ConfirmColor1;
            ShapeSpec circle = StreamHelper.instance;
            ContextElement background = BackgroundKt.withSolidBackground(clipped, shape, circle);
            // A value of 2048 in the onConfirm slot means the composer found a new callback
            // instance, so the remembered wrapper must be replaced.
            boolean onConfirmChanged = (changed & 0x1c00) == 2048;
            Object it = comp.rememberedValue();
            // The click wrapper is created only on first composition or after onConfirm changes.
            // Otherwise the same object is reused across recompositions.
            if (onConfirmChanged || it == ComposerEmpty.EMPTY) {
                it = new CallbackWrapper(onConfirm, (byte) 24);
                comp.updateRememberedValue(it);
            }
            ContextElement clickable = AnimationUtil.animatedVisibility(384, 5, comp, background, (Function0) it, false);
            MeasurePolicy buttonPolicy = SelectionColors2.colorMapFor(CompatHost.CENTER, false);
            int hash3 = Long.hashCode(comp.compoundKeyHash);
            ComposerState buttonLocals = comp.currentCompositionLocalMap();
            ContextElement modifier4 = ModifierChain.materialize(comp, clickable);
            comp.startReusableNode();
            if (comp.inserting) {
                comp.createNode(elemCtor);
            } else {
                comp.useNode();
            }
            ColorUtilsKt.setIfChanged(comp, buttonPolicy, setter);
            ColorUtilsKt.setIfChanged(comp, buttonLocals, closure2);
            Strings.applyAll(hash3, comp, closure3, comp, updater);
            ColorUtilsKt.setIfChanged(comp, modifier4, receiver);
            IconComponents.drawIcon((VectorImage) IconAssets.confirmIcon.getValue(), NatureIconHelper.getStringResource(R.string.general_confirm, comp), SizeModifiers.paddingEqual(base, 20.0F), color, comp, 3456, 0);
            // The first end closes the button node, the next closes the end-side row, and the one
            // after the divider closes the outer box.
            comp.end(true);
            comp.end(true);

            // Divider line along the bottom edge
            long deselected = ConfirmColor2;
            SelectionColors2.ProvideSelectionColors(BackgroundKt.withSolidBackground(SizeModifiers.paddingVertical(SizeModifiers.weightHorizontal(boxScope.align(base, CompatHost.BOTTOM_CENTER), 1.0F), 1.0F), deselected, circle), comp, 0);
            comp.end(true);
            // Once the body has run, the restarter gets the base modifier rather than the passed
            // one.
            modifier0 = base;
        } else {
            // When inputs are unchanged, the whole group is skipped and the caller's modifier is
            // kept for the restart.
            comp.skipToGroupEnd();
            modifier0 = modifier;
        }

        // endRestartGroup returns null when the group needs no restart. Otherwise the restarter
        // captures all arguments and both markers so the composer can call this method again.
        RecomposeScope rg = comp.endRestartGroup();
        if (rg != null) {
            rg.updateBlock = new ComposableRestarter(modifier0, title, confirmContentDescription, onConfirm, content, marker, defaultsMarker, (byte) 3);
        }
    }
}
