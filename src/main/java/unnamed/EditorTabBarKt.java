/*
 * Draws the editor's tab bar through direct composer calls. drawEditorTabBar lays out a background
 * column, a strip in tabBackgroundColor, a padded row with one tab per EditorTab entry and a
 * bottom ContentBox. For each entry it calls drawEditorTab with the entry's string label, whether
 * it matches the selected tab, and a cached lambda built from onTabSelected. drawEditorTab draws a
 * clickable box holding one line of semibold text, plus an indicator bar when the tab is selected.
 * Both functions pack per-argument change bits, skip the body when composer.S says so, and finally
 * store a lambda on the recompose scope that re-runs them with the same arguments.
 */
package unnamed;

import com.rennovel.vlogger.R;

import java.util.Locale;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

public abstract class EditorTabBarKt {

    //Field
    public static final int defaultFlags = 0x00000000;
    /**
     * All three colors have alpha 0xFF, so they are fully opaque.
     */
    public static final long tabBackgroundColor = ColorFactory.fromArgb(0xFF29292EL);
    public static final long tabTextColor = ColorFactory.fromArgb(0xFFA2A2A8L);
    public static final long tabIndicatorColor = ColorFactory.fromArgb(0xFF3852FAL);


    public static final void drawEditorTabBar(
            EditorTab param0,
            Function1 onTabSelected,
            ContextElement modifier,
            Composer composer,
            int paramCount1) {
        onTabSelected.getClass();
        composer.d0(0x691714A3);
        // Bits 0x6 record param0 (4 when composer.d reports a change, 2 otherwise); bits 0x30 do
        // the same for onTabSelected with 0x20 or 0x10.
        int changedFlags = paramCount1 | (composer.d(param0.ordinal()) ? 0x00000004 : 0x00000002);
        changedFlags |= composer.h(onTabSelected) ? 0x00000020 : 0x00000010;
        // Both bits of the third slot are set without consulting the composer.
        changedFlags |= 0x00000180;
        ContextElement recomposeModifier;
        // The second argument is false only when the masked bits equal 0x92. With nothing changed,
        // the flags are 0x192, and 0x192 & 0x93 is 0x92, so it is false. A changed param0 gives
        // 0x194, which masks to 0x90, so it is true.
        if (composer.S(1 & changedFlags, (changedFlags & 0x00000093) != 0x00000092)) {
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;

            ContextElement finalModifier = SizeModifiers.weightHorizontal(emptyModifier, 1.0F);

            long onPrimaryContainer = ColorValue.barBackground;
            Shape shape = StreamHelper.instance;

            ContextElement withBackground = ComposeUtils.withSolidBackground(finalModifier, onPrimaryContainer, shape);
            ContextElement withPadding = FontItemComposables.padEnd(withBackground);

            ContextElement finalModifier2 = UiComponents.withContentDescription(withPadding, "editor_tab_bar");
            ColumnMeasurePolicy columnPolicy = RememberHelpers.rememberPair(ArrangementDefaults.columnArrangement, CompatHost.columnAlignment, composer, 0x00000000);

            // Long.hashCode folds the 64-bit key hash to an int by XOR-ing its high and low
            // halves.
            long currentCompositeKeyHash = composer.T;
            int hashFromLong = Long.hashCode(currentCompositeKeyHash);
            ComposerState composerState = composer.l();

            ContextElement composedModifier = ComposedModifierKt.e(composer, finalModifier2);
            ComposeNodeFactory2 factory = ComposeNodeFactory2.defaultFactory;
            factory.getClass();
            CompositionLocalDefault constructor = ComposableSlots.nodeConstructor;
            composer.f0();
            // It branches on the field S between k(constructor) and o0(); the row and each tab box
            // repeat the same pairing.
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.o0();
            }

            // The five node setters run in a fixed order: measure policy, local map, key hash,
            // updater, modifier. The row below reuses the same setter objects.
            ComposeNodeSetter nodeSetter0 = ComposableSlots.measurePolicySetter;
            ColorUtilsKt.setIfChanged(composer, columnPolicy, nodeSetter0);
            ComposeNodeSetter nodeSetter1 = ComposableSlots.localMapSetter;
            ColorUtilsKt.setIfChanged(composer, composerState, nodeSetter1);
            ComposeNodeSetter nodeSetter2 = ComposableSlots.keyHashSetter;
            ColorUtilsKt.setIfEnabled(composer, Integer.valueOf(hashFromLong), nodeSetter2);
            ComposeNodeUpdater nodeSetter3 = ComposableSlots.nodeUpdater;
            ColorUtilsKt.postUpdate(composer, nodeSetter3);
            ComposeNodeSetter nodeSetter4 = ComposableSlots.modifierSetter;
            ColorUtilsKt.setIfChanged(composer, composedModifier, nodeSetter4);

            SelectionColors2.ProvideSelectionColors(
                    ComposeUtils.withSolidBackground(
                            SizeModifiers.paddingVertical(
                                    SizeModifiers.weightHorizontal(emptyModifier, 1.0F),
                                    1.0F),
                            tabBackgroundColor,
                            shape),
                    composer,
                    6);

            // The row uses horizontal padding of 16, 32 between items and the shared row
            // alignment, with 54 passed as flags.
            ContextElement paddedModifier = PaddingKt.h(16.0F, 0.0F, 2, SizeModifiers.weightHorizontal(emptyModifier, 1.0F));
            SpacedAligned spacedAligned = new SpacedAligned(32.0F, true, new ArgsInvoker((byte) 25));
            Icon3 rowMeasurePolicy = ThemeDefaults3.rememberSpec(spacedAligned, CompatHost.rowAlignment, composer, 54);

            long contentCompositeKeyHash = composer.T;
            int hashFromLong2 = Long.hashCode(contentCompositeKeyHash);
            ComposerState composerState2 = composer.l();
            ContextElement finalModifier3 = ComposedModifierKt.e(composer, paddedModifier);
            composer.f0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.o0();
            }
            ColorUtilsKt.setIfChanged(composer, rowMeasurePolicy, nodeSetter0);
            ColorUtilsKt.setIfChanged(composer, composerState2, nodeSetter1);
            ConversionUtils.applyAll(hashFromLong2, composer, nodeSetter2, composer, nodeSetter3);
            ColorUtilsKt.setIfChanged(composer, finalModifier3, nodeSetter4);

            composer.b0(-0x577D71A9);
            // Entries are visited in declaration order. The mapping table turns each ordinal into
            // case 1, 2 or 3, which selects the label resource.
            for (EditorTab item : (Iterable<EditorTab>) EditorTab.entries) {
                int textResId;
                switch (EditorTabBarWhenMappings.$EnumSwitchMapping$0[item.ordinal()]) {
                    case 1 -> textResId = R.string.editor_tab_quick_trim;
                    case 2 -> textResId = R.string.editor_tab_template;
                    case 3 -> textResId = R.string.editor_tab_edit;
                    // An unmapped entry calls noWhenBranchMatched and returns from the whole
                    // function. That skips the closing p calls and the recompose-scope
                    // registration below.
                    default -> {
                        Logger3.noWhenBranchMatched();
                        return;
                    }
                }
                String label = NatureIconHelper.getStringResource(textResId, composer);
                boolean isSelected = item == param0;

                // These are true only when the packed bits say changed, that is 4 for param0 and
                // 32 for onTabSelected.
                boolean selectionChanged = (changedFlags & 0x0000000E) == 4;
                boolean categoryChanged = (changedFlags & 0x00000070) == 32;
                boolean anyChanged = composer.d(item.ordinal()) | selectionChanged | categoryChanged;

                Object cachedLambda = composer.P();
                // The lambda is rebuilt when the item's ordinal, param0 or onTabSelected reports a
                // change, or when the slot still holds the BufferPools.bytePool marker; otherwise
                // the stored one is reused.
                if (anyChanged || cachedLambda == BufferPools.bytePool) {
                    cachedLambda = new SwitchingLambda2(item, param0, onTabSelected, (byte) 0);
                    composer.l0(cachedLambda);
                }
                Function0 tabSelectCallback = (Function0) cachedLambda;

                // coerceAtMost(1.0F, Float.MAX_VALUE) yields 1.0F.
                FloatFlagElement widthModifier = new FloatFlagElement(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true);
                // Locale.ROOT keeps the lowercase step independent of the device locale. For
                // example, an entry named EDIT gives the content description "editor_tab_edit".
                String keyName = item.name().toLowerCase(Locale.ROOT);
                keyName.getClass();
                ContextElement contentDescription = UiComponents.withContentDescription(widthModifier, "editor_tab_" + keyName);
                drawEditorTab(0, composer, contentDescription, label, tabSelectCallback, isSelected);
            }
            // The first call closes the b0 group opened before the loop, and the second closes the
            // row node.
            composer.p(false);
            composer.p(true);

            ContextElement bottomSpacer = SizeModifiers.paddingVertical(emptyModifier, 12.0F);
            AiAvatarVideoGenerateContentKt.ContentBox(composer, bottomSpacer);
            composer.p(true);
            // When the body ran, the recompose lambda receives emptyModifier instead of the
            // incoming modifier.
            recomposeModifier = emptyModifier;
        } else {
            composer.V();
            recomposeModifier = modifier;
        }
        // The ComposeSlot captures all four arguments with tag 6 and is stored only when t()
        // returns a scope.
        RecomposeScope recomposeScope = composer.t();
        if (recomposeScope != null) {
            recomposeScope.d = new ComposeSlot(param0, onTabSelected, recomposeModifier, paramCount1, (byte) 6);
        }
    }

    public static final void drawEditorTab(
            int paramCount,
            Composer composer,
            ContextElement modifier,
            String text,
            Function0 onClick,
            boolean isSelected) {
        composer.d0(0x0403D231);
        // The packed bit pairs are 0x6 for text, 0x30 for isSelected, 0x180 for onClick and 0xC00
        // for modifier, with the higher bit of each pair meaning changed.
        int changedFlags = paramCount | (composer.f(text) ? 0x00000004 : 0x00000002);
        changedFlags |= composer.g(isSelected) ? 0x00000020 : 0x00000010;
        changedFlags |= composer.h(onClick) ? 0x00000100 : 0x00000080;
        changedFlags |= composer.f(modifier) ? 0x00000800 : 0x00000400;
        // With every argument unchanged the flags are 0x492, so the second argument is false; any
        // changed argument flips one bit under the 0x493 mask and makes it true.
        if (composer.S(1 & changedFlags, (changedFlags & 0x00000493) != 0x00000492)) {
            ContextElement baseModifier = SizeModifiers.paddingVertical(modifier, 48.0F);

            // The event emitter is created once by readIntoNew when the slot holds the marker. It
            // is never rebuilt afterwards, because no change check guards it.
            Object cachedClickable = composer.P();
            if (cachedClickable == BufferPools.bytePool) {
                cachedClickable = ConversionUtils.readIntoNew(composer);
            }

            EventEmitter eventEmitter = (EventEmitter) cachedClickable;
            // The clickable input node wraps the 48-padded modifier and fires onClick; 28 is
            // passed as the flag argument.
            ContextElement clickableModifier = EventFilters.createInputNode(baseModifier, eventEmitter, null, false, null, onClick, 28);
            MeasurePolicy boxMeasurePolicy = SelectionColors2.colorMapFor(CompatHost.boxAlignment, false);

            long currentCompositeKeyHash = composer.T;
            int hashFromLong = Long.hashCode(currentCompositeKeyHash);
            ComposerState composerState = composer.l();

            ContextElement composedModifier = ComposedModifierKt.e(composer, clickableModifier);
            ComposeNodeFactory2 factory = ComposeNodeFactory2.defaultFactory;
            factory.getClass();
            CompositionLocalDefault constructor = ComposableSlots.nodeConstructor;
            composer.f0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.o0();
            }

            ComposeNodeSetter nodeSetter0 = ComposableSlots.measurePolicySetter;
            ColorUtilsKt.setIfChanged(composer, boxMeasurePolicy, nodeSetter0);
            ComposeNodeSetter nodeSetter1 = ComposableSlots.localMapSetter;
            ColorUtilsKt.setIfChanged(composer, composerState, nodeSetter1);
            ComposeNodeSetter nodeSetter2 = ComposableSlots.keyHashSetter;
            ColorUtilsKt.setIfEnabled(composer, Integer.valueOf(hashFromLong), nodeSetter2);
            ComposeNodeUpdater nodeSetter3 = ComposableSlots.nodeUpdater;
            ColorUtilsKt.postUpdate(composer, nodeSetter3);
            ComposeNodeSetter nodeSetter4 = ComposableSlots.modifierSetter;
            ColorUtilsKt.setIfChanged(composer, composedModifier, nodeSetter4);

            MaterialTheme theme = MaterialTheme.a;
            Typography typography = theme.d;
            FontWeight2 semiBold = new FontWeight2(600);
            // A selected tab uses ColorValue.highlight; every other tab uses the grey
            // tabTextColor.
            long textColor = isSelected ? ColorValue.highlight : tabTextColor;
            TextStyle labelStyle = TextStyle.b(typography, 0L, 0L, semiBold, null, 0L, 0L, null, null, 16777211);

            long emptySpanStyle = 0x0000000000000000L;
            long noLineHeight = 0x0000000000000000L;
            // The text is limited to one line with soft wrap off.
            int maxLines = 0x00000001;
            int defaultMaxLines = 0x00000000;
            boolean enableSoftWrap = false;
            int defaultOverflow = 0x00000000;

            // Only text's own change bits (changedFlags & 0xE) are forwarded to the text call.
            TextKt.b(text, null, textColor, emptySpanStyle, null, null, noLineHeight, null, null, noLineHeight, defaultOverflow, enableSoftWrap, maxLines, defaultMaxLines, null, labelStyle, composer, changedFlags & 0x0000000E, 3072, 0x0000DFFA);

            // Each branch opens b0 with a different key, and the p(false) below closes whichever
            // one was opened.
            if (isSelected) {
                composer.b0(-0x01D870B1);
                ContextElement fillModifier = EmptyModifier.INSTANCE;
                BiasAlignment alignment = CompatHost.indicatorAlignment;
                ContextElement minWidthModifier = DefaultFlowModule.INSTANCE.align(fillModifier, alignment);
                // The indicator is the aligned empty modifier padded by 16 and 2 and filled with
                // tabIndicatorColor.
                ContextElement paddedIndicator = SizeModifiers.paddingSymmetric(minWidthModifier, 16.0F, 2.0F);
                ContextElement backgroundModifier = ComposeUtils.withSolidBackground(paddedIndicator, tabIndicatorColor, StreamHelper.instance);
                SelectionColors2.ProvideSelectionColors(backgroundModifier, composer, 0);
            } else {
                composer.b0(-0x02114849);
            }
            composer.p(false);
            composer.p(true);
        } else {
            composer.V();
        }
        RecomposeScope recomposeScope = composer.t();
        if (recomposeScope != null) {
            // The stored lambda re-runs the tab with the same text, selection, click handler,
            // modifier and paramCount, using tag 2.
            recomposeScope.d = new SaleVideoModeLambda(text, isSelected, onClick, modifier, paramCount, (byte) 2);
        }
    }
}
