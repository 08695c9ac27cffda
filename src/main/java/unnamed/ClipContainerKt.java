/*
 * Composes a layout whose measuring is driven by a remembered ClipMeasureState and
 * ClipMeasurePolicy, in the restartable-group style of the Compose runtime. ClipContainer resolves
 * defaulted parameters from its i4 mask and forwards to ClipContainerContent. ClipContainerContent
 * computes per-parameter change bits and rebuilds each remembered object only when its inputs
 * changed or its slot is empty. It then emits a single layout node. Remembered values are read in
 * a fixed order (overflow state, measure state, content list, measure policy), and both functions
 * end by installing a restart block that calls them again.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class ClipContainerKt {

    /**
     * i3 carries the caller's change bits in one small group per parameter, and i4 marks defaulted
     * parameters: bit value 1 for contextElement and 4 for floatReducer.
     */
    public static final void ClipContainer(ContextElement contextElement, LayoutCallback2 layoutCallback2, FloatReducer floatReducer, VerticalBias verticalBias, int i, int i2, ComposableLambda2 composableLambda2, Composer composer, int i3, int i4) {
        composer.startRestartGroup(-1303174015);
        int i5 = i4 & 1;
        int changed;
        // A defaulted parameter gets group value 6; otherwise a caller-supplied group is kept, and
        // an empty one is filled from composer.changed with 4 when the value changed and 2 when it
        // did not.
        if (i5 != 0) {
            changed = i3 | 6;
        } else if ((i3 & 6) == 0) {
            changed = (composer.changed(contextElement) ? 4 : 2) | i3;
        } else {
            changed = i3;
        }
        int i6 = i4 & 4;
        if (i6 != 0) {
            changed |= 0x180;
        } else if ((i3 & 0x180) == 0) {
            changed |= composer.changed(floatReducer) ? 256 : 128;
        }
        // 0x36c00 sets the groups of verticalBias, i and i2 to 6 without asking the composer.
        int i7 = changed | 0x36c00;
        ContextElement modifier;
        FloatReducer reducer;
        // 599186 is 0x92492, so the second argument is false only when every bit selected by
        // 0x92493 except bit 0 is set (group 2 or 6, never 4) and bit 0 is clear.
        if (composer.shouldExecute(i7 & 1, (0x92493 & i7) != 599186)) {
            // Parameters flagged in the defaults mask fall back to their default values
            modifier = i5 != 0 ? EmptyModifier.INSTANCE : contextElement;
            reducer = i6 != 0 ? ArrangementDefaults.defaultReducer : floatReducer;
            // In this branch verticalBias, i and i2 are replaced by CompatHost.defaultScale and
            // Integer.MAX_VALUE, and these replaced values are what the restart block receives.
            verticalBias = CompatHost.defaultScale;
            // Every group except those of contextElement and floatReducer is preset in this flag
            // word, so ClipContainerContent skips its composer checks for them, since those checks
            // run only on a zero group.
            ClipContainerContent(modifier, layoutCallback2, reducer, ClipDefaults.INSTANCE, composableLambda2, composer, i7 & 0xe | 0x180030 | i7 & 0x380 | 0xc36c00);
            i = Integer.MAX_VALUE;
            i2 = Integer.MAX_VALUE;
        } else {
            // When skipping, the incoming arguments pass through unchanged to the restart block.
            composer.skipToGroupEnd();
            modifier = contextElement;
            reducer = floatReducer;
        }
        VerticalBias bias = verticalBias;
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        // endRestartGroup may return null, and then no restart block is installed.
        if (endRestartGroup != null) {
            endRestartGroup.block = new ClipContainerRestart(modifier, layoutCallback2, reducer, bias, i, i2, composableLambda2, i3, i4);
        }
    }

    /**
     * Groups in i: 0x6 contextElement, 0x30 layoutCallback2, 0x180 floatReducer, 0xc00 the fixed
     * scale, 0x6000 and 0x30000 the two Integer.MAX_VALUE ints, 0x180000 clipDefaults, 0xc00000
     * composableLambda2; a zero group is filled with 4 for changed or 2 for unchanged.
     */
    public static final void ClipContainerContent(ContextElement contextElement, LayoutCallback2 layoutCallback2, FloatReducer floatReducer, ClipDefaults clipDefaults, ComposableLambda2 composableLambda2, Composer composer, int i) {
        VerticalBias defaultScale = CompatHost.defaultScale;
        composer.startRestartGroup(-1956591841);
        int changed;
        if ((i & 6) == 0) {
            changed = (composer.changed(contextElement) ? 4 : 2) | i;
        } else {
            changed = i;
        }
        if ((i & 0x30) == 0) {
            changed |= composer.changed(layoutCallback2) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            changed |= composer.changed(floatReducer) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            changed |= composer.changed(defaultScale) ? 2048 : 1024;
        }
        if ((i & 0x6000) == 0) {
            changed |= composer.changedInt(Integer.MAX_VALUE) ? 16384 : 8192;
        }
        if ((0x30000 & i) == 0) {
            changed |= composer.changedInt(Integer.MAX_VALUE) ? 131072 : 65536;
        }
        if ((0x180000 & i) == 0) {
            changed |= composer.changed(clipDefaults) ? 1048576 : 524288;
        }
        int flags = (i & 0xc00000) == 0 ? changed | (composer.changedInstance(composableLambda2) ? 8388608 : 4194304) : changed;
        // 4793490 is 0x492492, the pattern of all selected bits for mask 0x492493, so the body is
        // skipped under the same rule as in ClipContainer: no group reports 4 and bit 0 is clear.
        if (composer.shouldExecute(flags & 1, (flags & 0x492493) != 4793490)) {
            int defaultsFlags = flags & 0x380000;
            // flags & 0x380000 equals 1048576 (4 in the clipDefaults group) only when clipDefaults
            // changed; that and an empty slot are the two cases that create a new
            // FlowLayoutOverflowState.
            int defaultsChanged = defaultsFlags == 1048576 ? 1 : 0;
            Object rememberedState = composer.rememberedValue();
            EmptyMarker empty = ComposerSlots.EMPTY;
            if (defaultsChanged != 0 || rememberedState == empty) {
                clipDefaults.getClass();
                ClipMode clipMode = ClipMode.Clip;
                rememberedState = new FlowLayoutOverflowState();
                composer.updateRememberedValue(rememberedState);
            }
            FlowLayoutOverflowState overflowState = (FlowLayoutOverflowState) rememberedState;
            // Change bits shifted to line up with the measure state's inputs
            int shifted = flags >> 3;
            // Per group, a zero value asks the composer again, 4 counts as changed, and 2 or 6
            // count as unchanged; after the shift the layoutCallback2 group sits at 0x6, for
            // example.
            boolean inputsChanged = ((shifted & 0xe ^ 6) > 4 && composer.changed(layoutCallback2) || (shifted & 6) == 4)
                    | ((shifted & 0x70 ^ 0x30) > 32 && composer.changed(floatReducer) || (shifted & 0x30) == 32)
                    | ((shifted & 0x380 ^ 0x180) > 256 && composer.changed(defaultScale) || (shifted & 0x180) == 256)
                    | ((shifted & 0x1c00 ^ 0xc00) > 2048 && composer.changedInt(Integer.MAX_VALUE) || (shifted & 0xc00) == 2048);
            // Plain | rather than || makes every composer.changed call run on each pass, including
            // the one on overflowState, so the composer sees the same sequence of checks every
            // time.
            boolean stateChanged = ((0xe000 & shifted ^ 0x6000) > 16384 && composer.changedInt(Integer.MAX_VALUE) || (shifted & 0x6000) == 16384) | inputsChanged
                    | composer.changed(overflowState);
            Object rememberedMeasure = composer.rememberedValue();
            if (stateChanged || rememberedMeasure == empty) {
                // A new ClipMeasureState captures the current layoutCallback2 and floatReducer
                // values, an alignment built from the fixed scale, and the remembered overflow
                // state.
                float scale = layoutCallback2.value();
                VerticalCrossAxisAlignmentElement alignment = new VerticalCrossAxisAlignmentElement(defaultScale);
                float spacing = floatReducer.value();
                ClipMeasureState measureState = new ClipMeasureState(layoutCallback2, floatReducer, scale, alignment, spacing, overflowState);
                composer.updateRememberedValue(measureState);
                rememberedMeasure = measureState;
            }
            ClipMeasureState clipMeasureState = (ClipMeasureState) rememberedMeasure;
            // The content list is rebuilt when clipDefaults changed, when composableLambda2
            // changed (8388608 is 4 in the 0x1c00000 group), when the second int changed (131072
            // is 4 in the 0x70000 group), or when its slot is empty.
            int contentChanged = (defaultsFlags == 1048576 ? 1 : 0) | ((flags & 0x1c00000) == 8388608 ? 1 : 0)
                    | ((flags & 0x70000) == 131072 ? 1 : 0);
            Object rememberedContents = composer.rememberedValue();
            if (contentChanged != 0 || rememberedContents == empty) {
                ArrayList contents = new ArrayList<>();
                rememberedContents = contents;
                ClipContentLambda contentLambda = new ClipContentLambda(composableLambda2, (byte) 8);
                // The list holds one composable that wraps composableLambda2.
                contents.add(new ComposableLambda2(-1192950673, contentLambda, true));
                clipDefaults.getClass();
                ClipMode clipMode = ClipMode.Clip;
                int modeIndex = ClipModeWhenMappings.$EnumSwitchMapping$0[1];
                composer.updateRememberedValue(rememberedContents);
            }
            List contents = (List) rememberedContents;
            // The list is wrapped in a fresh composable on every executing pass; only the list
            // itself is remembered.
            ListContent listContent = new ListContent((byte) 7, contents);
            ComposableLambda2 content = new ComposableLambda2(1271844412, listContent, true);
            boolean measureChanged = composer.changed(clipMeasureState);
            Object rememberedPolicy = composer.rememberedValue();
            // The policy is rebuilt when composer.changed reports clipMeasureState as changed, or
            // when the slot is empty.
            if (measureChanged || rememberedPolicy == empty) {
                rememberedPolicy = new ClipMeasurePolicy(clipMeasureState);
                composer.updateRememberedValue(rememberedPolicy);
            }
            MeasurePolicy measurePolicy = (MeasurePolicy) rememberedPolicy;
            // The key hash, locals and materialized modifier are read before the node is started,
            // then applied to it by the Updater calls below.
            int hashCode = Long.hashCode(composer.compositeKeyHash);
            PersistentCompositionLocalMap localMap = composer.currentCompositionLocalMap();
            ContextElement modifier = ModifierMaterializer.materialize(composer, contextElement);
            ComposeUiNode.Companion.getClass();
            NodeFactory constructor = ComposeUiNodeCompanion.constructor;
            // Emit the layout node, reusing the existing one when not inserting
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // These calls set the policy, locals and key hash, run onInit, then set the modifier,
            // all before the content is emitted into the node.
            Updater.set(composer, measurePolicy, ComposeUiNodeCompanion.setMeasurePolicy);
            Updater.set(composer, localMap, ComposeUiNodeCompanion.setResolvedCompositionLocals);
            Updater.setInt(composer, hashCode, ComposeUiNodeCompanion.setCompositeKeyHash);
            Updater.init(composer, ComposeUiNodeCompanion.onInit);
            Updater.set(composer, modifier, ComposeUiNodeCompanion.setModifier);
            LayoutContent.emit(0, content, composer, true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block receives the original i, not the computed flags.
            endRestartGroup.block = new ComposableInvoker4(contextElement, layoutCallback2, floatReducer, clipDefaults, composableLambda2, i, (byte) 6);
        }
    }
}
