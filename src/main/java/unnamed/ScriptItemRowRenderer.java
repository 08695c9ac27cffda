/*
 * Renders one row of a script list for a given index. The row shows the speaker name, or a default
 * title when the name is empty, followed by a label and a divider. An entry whose scriptId equals
 * selectedId gets a plain selected label; any other entry gets a switch button that runs
 * onSwitchClick through a remembered action built from the callback and the entry.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.ranges.RangesKt;

public final class ScriptItemRowRenderer implements Function4 {
    public final List items;
    public final long selectedId;
    public final Function1 onSwitchClick;

    public ScriptItemRowRenderer(List list, long j, Function1 function1) {
        this.items = list;
        this.selectedId = j;
        this.onSwitchClick = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        ColumnScope columnScope = (ColumnScope) obj;
        int iIntValue = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int iIntValue2 = ((Number) obj4).intValue();
        // When neither the 2 bit nor the 4 bit is set, the scope's change status is recorded: 4 if
        // it changed, 2 if not.
        if ((iIntValue2 & 6) == 0) {
            iIntValue2 |= composer.changed(columnScope) ? 4 : 2;
        }
        // The index is recorded the same way: 32 if it changed, 16 if not.
        if ((iIntValue2 & 48) == 0) {
            iIntValue2 |= composer.changedInt(iIntValue) ? 32 : 16;
        }
        // Content is drawn unless the flags masked with 147 equal 146. For example, a caller flag
        // of 128 with an unchanged scope and index gives 128 + 2 + 16 = 146, so skipToGroupEnd
        // runs instead.
        if (composer.skipping(iIntValue2 & 1, (iIntValue2 & 147) != 146)) {
            // The index must be within the items list, or get throws.
            ScriptEntry scriptEntry = (ScriptEntry) this.items.get(iIntValue);
            composer.startReplaceableGroup(374381858);
            Modifier companion = Modifier.INSTANCE;
            Modifier2 modifierWeightHorizontal = SizeModifiers.weightHorizontal(companion, 1.0F);
            Modifier2 modifierPadSymmetric = PaddingKt.padSymmetric(modifierWeightHorizontal, 16.0F, 12.0F);
            VerticalAlignment alignments2 = Alignments.centerVertically;
            // Row node: full width with 16 horizontal and 12 vertical padding, children vertically
            // centered and arranged from the start edge.
            Icon3 iconColumnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.start, alignments2, composer, 48);
            int iHashCode = Long.hashCode(composer.compositeKeyHash);
            PersistentHashMap compositionLocalMap = composer.getComposerState();
            Modifier2 modifierMaterialize = ComposedModifierKt.materialize(composer, modifierPadSymmetric);
            ComposeNodeFactory2.companion.getClass();
            // The node is created while the composer is inserting and reused otherwise; its
            // measure policy, locals, key hash and modifier are applied next.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposeNodeSetters.nodeFactory);
            } else {
                composer.useNode();
            }
            ColorUtilsKt.setIfChanged(composer, iconColumnMeasurePolicy, ComposeNodeSetters.setMeasurePolicy);
            ColorUtilsKt.setIfChanged(composer, compositionLocalMap, ComposeNodeSetters.setLocalMap);
            ColorUtilsKt.setIfEnabled(composer, iHashCode, ComposeNodeSetters.setKeyHash);
            ColorUtilsKt.postUpdate(composer, ComposeNodeSetters.updateNode);
            ColorUtilsKt.setIfChanged(composer, modifierMaterialize, ComposeNodeSetters.setModifier);
            composer.startReplaceableGroup(-221220774);
            String str = scriptEntry.speaker;
            // An empty speaker falls back to the default title resource, which is read inside its
            // own group.
            if (str.length() == 0) {
                str = NatureIconHelper.getStringResource(com.rennovel.vlogger.R.string.main_activity_script_text_item_default_title, composer);
            }
            composer.endGroup(false);
            TextKt.text(str, PaddingKt.padEach(new FloatFlagElement(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true), 0.0F, 0.0F, 32.0F, 0.0F, 11), 0L, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 0, 3120, 120828);
            // Each branch opens a group with its own key, so switching an entry between selected
            // and unselected replaces its label content.
            if (scriptEntry.scriptId == this.selectedId) {
                composer.startReplaceableGroup(1732546455);
                String stringResource = NatureIconHelper.getStringResource(com.rennovel.vlogger.R.string.teleprompter_project_switch_selected, composer);
                long j = AppColors.selectedText;
                long jC = TextSizes.sp(14);
                TextKt.text(stringResource, PaddingKt.padSymmetricDefaults(0.0F, 4.0F, 1, ComposeUtils.withSolidBackground(ClippNavUtils.applyColorFilter(SizeModifiers.paddingTopStart(companion, 64.0F), BorderDefaults.rounded(24.0F)), AppColors.selectedBackground, BorderDefaults.rounded(24.0F))), j, jC, null, null, 0L, null, new TextStyleProvider(3), 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 130544);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(1733186481);
                String stringResource2 = NatureIconHelper.getStringResource(com.rennovel.vlogger.R.string.general_switch, composer);
                long j2 = ColorValue.base;
                long jC2 = TextSizes.sp(14);
                // The switch button's background is the primary color of the palette read from
                // LocalContentColor.
                Modifier2 modifierWithSolidBackground = ComposeUtils.withSolidBackground(ClippNavUtils.applyColorFilter(SizeModifiers.paddingTopStart(companion, 64.0F), BorderDefaults.rounded(24.0F)), ((ColorPalette2) composer.consume(LocalContentColor.key)).primary(), BorderDefaults.rounded(24.0F));
                Function1 function1 = this.onSwitchClick;
                // The click action is rebuilt when the callback or the entry instance changes, so
                // it never holds an outdated pair.
                boolean zChanged = composer.changed(function1) | composer.changedInstance(scriptEntry);
                Object objRememberedValue = composer.rememberedValue();
                if (zChanged || objRememberedValue == ComposerEmpty.EMPTY) {
                    objRememberedValue = new ActionInvoker10(function1, scriptEntry, (byte) 5);
                    composer.updateRememberedValue(objRememberedValue);
                }
                TextKt.text(stringResource2, PaddingKt.padSymmetricDefaults(0.0F, 4.0F, 1, ClickableKt.clickableModifier(modifierWithSolidBackground, false, null, (Function0) objRememberedValue, 15)), j2, jC2, null, null, 0L, null, new TextStyleProvider(3), 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 130544);
                composer.endGroup(false);
            }
            // Closes the row node before the divider, so the divider is drawn below the row.
            composer.endGroup(true);
            Dividers.horizontal(0.0F, 6, 12, AppColors.divider, composer, PaddingKt.padSymmetricDefaults(16.0F, 0.0F, 2, companion));
            // Closes the item's replaceable group opened before the row.
            composer.endGroup(false);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
