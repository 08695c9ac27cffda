/*
 * Holds a composable button plus map-building and asset-check helpers. AutoGenerateButton emits a
 * rounded, clickable box holding a column with a title row (check indicator, spacer, fixed label)
 * and, when enabled with a non-blank status text, a second label beneath it. buildMapWithSuppliers
 * merges up to six key and supplier pairs into an ordered unmodifiable map, where a key of base
 * spreads its supplier's map into the result. isFaceBeautyLicensed checks two asset-readiness
 * flags and loads a license only when both hold.
 */
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

public abstract class AutoGenerateSection {
    /**
     * Parameters go in as a composer call with change tracking: dirty decides whether the body
     * must run again or the previous output can be skipped.
     */
    public static final void AutoGenerateButton(int $changed, UiComposer composer, ContextElement modifier, String statusText, Function0 onClick, boolean enabled) {
        composer.startRestartGroup(1242526632);
        // dirty merges the caller's $changed bits with this call's own flags: 4 or 2 for enabled,
        // a constant 3072, and 16384 or 8192 for onClick. For example, a changed enabled with an
        // unchanged onClick adds 4 | 3072 | 8192.
        int dirty = $changed | (composer.changedFlag(enabled) ? 4 : 2) | 3072 | (composer.changed(onClick) ? 16384 : 8192);
        ContextElement currentModifier;
        // The body runs unless composer.shouldExecute, given dirty & 1 and whether the bits under
        // mask 9363 differ from 9362, says it may be skipped. In the skip branch, skipToGroupEnd
        // reuses the earlier output.
        if (composer.shouldExecute(dirty & 1, (dirty & 9363) != 9362)) {
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            ContextElement background = ComposeUtils.withSolidBackground(ClippNavUtils.applyColorFilter(SizeModifiers.weightHorizontal(emptyModifier, 1.0F), BorderDefaults.roundedShape(16.0F)), GraphicsContextProvider5.paletteColor13, StreamHelper.instance);
            // Mask 57344 isolates the three-bit slot for onClick, and the value 16384 in that slot
            // marks it as changed.
            boolean onClickChanged = (57344 & dirty) == 16384;
            Object clickHandler = composer.rememberedValue();
            // A new IntCounter handler is built and remembered when onClick changed or the
            // remembered slot still holds BufferPools.bytePool. Otherwise the stored handler is
            // reused across recompositions.
            if (onClickChanged || clickHandler == BufferPools.bytePool) {
                clickHandler = new IntCounter(onClick, (byte) 13);
                composer.updateRememberedValue(clickHandler);
            }
            ContextElement clickable = PaddingModifiers.padSymmetric(EventFilters.createTextNode(background, false, null, (Function0) clickHandler, 15), 16.0F, 12.0F);

            // Clickable outer container
            LayoutPolicy boxPolicy = BoxLayouts.measurePolicy(CompatHost.centerAlignment, false);
            int boxKeyHash = Long.hashCode(composer.compositeKeyHash);
            LocalValues boxLocals = composer.getCompositionLocals();
            ContextElement boxModifier = ModifierChain.composed(composer, clickable);
            NodeFactory constructor = NodeOps.constructor;
            // Every node here follows the same order: startReplaceNode, create the node on
            // insertion or reuse it otherwise, then set measure policy, locals, key hash and
            // modifier. The endGroup(true) calls further down close the row, the column and this
            // box in reverse order.
            composer.startReplaceNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeOps.setMeasurePolicy;
            NodeUpdates.set(composer, boxPolicy, setMeasurePolicy);
            NodeSetter setCompositionLocals = NodeOps.setCompositionLocals;
            NodeUpdates.set(composer, boxLocals, setCompositionLocals);
            Integer boxHash = boxKeyHash;
            NodeSetter setCompositeKeyHash = NodeOps.setCompositeKeyHash;
            NodeUpdates.setKeyHash(composer, boxHash, setCompositeKeyHash);
            NodeCallback deactivationCheck = NodeOps.deactivationCheck;
            NodeUpdates.apply(composer, deactivationCheck);
            NodeSetter setModifier = NodeOps.setModifier;
            NodeUpdates.set(composer, boxModifier, setModifier);

            // Vertical stack with the title row and the optional status text
            ColumnPolicy columnPolicy = RememberHelpers.rememberPair(new SpacedAligned(0.0F, true, new ArgsInvoker((byte) 25)), CompatHost.startAlignment, composer, 6);
            int columnKeyHash = Long.hashCode(composer.compositeKeyHash);
            LocalValues columnLocals = composer.getCompositionLocals();
            ContextElement columnModifier = ModifierChain.composed(composer, emptyModifier);
            composer.startReplaceNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(composer, columnPolicy, setMeasurePolicy);
            NodeUpdates.set(composer, columnLocals, setCompositionLocals);
            LayoutHelpers.updateKeyHash(columnKeyHash, composer, setCompositeKeyHash, composer, deactivationCheck);
            NodeUpdates.set(composer, columnModifier, setModifier);

            // Title row: indicator and label
            RowPolicy rowPolicy = RowLayouts.measurePolicy(HorizontalArrangements.start, CompatHost.verticalCenterAlignment, composer, 48);
            int rowKeyHash = Long.hashCode(composer.compositeKeyHash);
            LocalValues rowLocals = composer.getCompositionLocals();
            ContextElement rowModifier = ModifierChain.composed(composer, emptyModifier);
            composer.startReplaceNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(composer, rowPolicy, setMeasurePolicy);
            NodeUpdates.set(composer, rowLocals, setCompositionLocals);
            LayoutHelpers.updateKeyHash(rowKeyHash, composer, setCompositeKeyHash, composer, deactivationCheck);
            NodeUpdates.set(composer, rowModifier, setModifier);
            // dirty & 14 passes only the low three-bit slot that carries the enabled flag on to
            // the indicator.
            CheckIndicators.indicator(dirty & 14, composer, null, enabled);
            AiAvatarVideoGenerateContentKt.ContentBox(composer, SizeModifiers.paddingTopStart(emptyModifier, 4.0F));
            TextAppearance titleStyle = TextStyleDefaults.titleStyle();
            TextLabels.label("\u81ea\u52a8\u751f\u6210", null, GraphicsContextProvider5.paletteColor1, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 390, 0, 65530);
            composer.endGroup(true);

            // The status label appears only when enabled is true and statusText is neither null
            // nor blank. Each branch opens a replaceable group with its own key, and the single
            // endGroup(false) closes whichever one was opened.
            if (enabled && statusText != null && !StringsKt.isBlank(statusText)) {
                composer.startReplaceableGroup(1851048004);
                AiAvatarVideoGenerateContentKt.ContentBox(composer, PaddingModifiers.padEachDefaults(emptyModifier, 0.0F, 4.0F, 0.0F, 0.0F, 13));
                TextAppearance subtitleStyle = TextStyleDefaults.subtitleStyle();
                TextLabels.label(statusText, null, GraphicsContextProvider5.paletteColor3, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle, composer, 390, 0, 65530);
            } else {
                composer.startReplaceableGroup(1849010870);
            }
            composer.endGroup(false);
            composer.endGroup(true);
            composer.endGroup(true);
            // After a full run, the restart block receives EmptyModifier; a skipped run passes on
            // the caller's modifier unchanged.
            currentModifier = emptyModifier;
        } else {
            composer.skipToGroupEnd();
            currentModifier = modifier;
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        // endRestartGroup may return null. When it does not, its block is set to a
        // SaleVideoModeLambda holding this call's arguments.
        if (endRestartGroup != null) {
            endRestartGroup.block = new SaleVideoModeLambda(enabled, statusText, currentModifier, onClick, $changed);
        }
    }

    public static Map buildMap(String key1, Supplier value1, String key2, Supplier value2) {
        // The null third key stops the loop after two entries.
        return buildMapWithSuppliers(key1, value1, key2, value2, null, null, null, null, null, null, null, null);
    }

    /**
     * Fills two nine-slot arrays, six slots from the parameters and three null, and walks them
     * until the first null key, so any pairs after a null key are dropped. Values are the Supplier
     * objects themselves, except for base, whose supplier must return a Map. For example, keys
     * (base, a) with a base map of {x=1} give {x=1, a=supplier}.
     */
    public static Map buildMapWithSuppliers(String key1, Supplier suppliers, String key2, Supplier suppliers2, String key3, Supplier suppliers3, String key4, Supplier suppliers4, String key5, Supplier suppliers5, String key6, LazySupplier suppliers6) {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        String[] arr = new String[9];
        arr[0] = key1;
        arr[1] = key2;
        arr[2] = key3;
        arr[3] = key4;
        arr[4] = key5;
        arr[5] = key6;
        arr[6] = null;
        arr[7] = null;
        arr[8] = null;
        Supplier[] arr2 = new Supplier[9];
        arr2[0] = suppliers;
        arr2[1] = suppliers2;
        arr2[2] = suppliers3;
        arr2[3] = suppliers4;
        arr2[4] = suppliers5;
        arr2[5] = suppliers6;
        arr2[6] = null;
        arr2[7] = null;
        arr2[8] = null;
        for (int i = 0; i < arr.length; i++) {
            if (arr[i] == null) {
                break;
            }
            // The "base" entry contributes its whole map instead of itself
            if ("base".equals(arr[i])) {
                // Entries from the base map land at this position. A later duplicate key replaces
                // the value but keeps its first insertion position in the LinkedHashMap.
                linkedHashMap.putAll((Map) arr2[i].get());
            } else {
                linkedHashMap.put(arr[i], arr2[i]);
            }
        }
        return Collections.unmodifiableMap(linkedHashMap);
    }

    public static Map buildBaseMap(Supplier suppliers, String key, Supplier suppliers2, String key2, Supplier suppliers3) {
        // Base goes first, so the two named pairs that follow can override keys from its map.
        return buildMapWithSuppliers("base", suppliers, key, suppliers2, key2, suppliers3, null, null, null, null, null, null);
    }

    public static final boolean isFaceBeautyLicensed() {
        AiAssetManager instance = AiAssetManager.instance;
        // Both readiness checks run before the condition, so each is called even when the other
        // fails.
        boolean teditReady = AiAssetManager.isTeditAssetsReady();
        boolean recordReady = AiAssetManager.isRecordAssetsReady();
        if (teditReady && recordReady) {
            // Returns true whenever both assets are ready. Whether JsonAssetStore has the
            // face_beauty_license key is only passed to loadFaceBeautyLicense and does not change
            // the result.
            AiAssetManager.loadFaceBeautyLicense(JsonAssetStore.instance.hasKey("face_beauty_license"));
            return true;
        }
        return false;
    }
}
