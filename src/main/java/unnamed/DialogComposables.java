/*
 * Compose functions that emit UI through a low-level composer: a dialog column with a title and
 * one clickable row per CreationStep, and a subcomposition layout backed by a remembered
 * SubcomposeLayoutHolder. Each function opens a restart group, folds its arguments into 3-bit
 * per-parameter "changed" slots, skips its body when every slot reports unchanged, and at the end
 * hands the restart scope a block that re-invokes it with the same arguments. showDialogItems
 * calls renderChoiceItem for each row, and subcomposeLayout remembers the holder and delegates to
 * subcomposeLayoutWithState, shifting its flags to fit the callee's parameter positions.
 * updateChangedFlags rewrites a flag word so it can be forwarded to a nested call.
 */
package unnamed;

import com.rennovel.vlogger.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class DialogComposables {

    public static final TaskIdFactory DEFAULT = new TaskIdFactory((byte) 0);

    public static final Object ChoiceItem = new Object();


    public static final void showDialogItems(int changedFlags, UiComposer composer, Modifier2 modifier, final Function1 onSelect) {
        composer.startRestartGroup(1231065371);
        Modifier2 modifier2;
        // Each parameter owns a 3-bit slot after the force bit: ORing 6 marks the first slot (the
        // modifier) as static, and the second slot gets 32 when onSelect is a new instance or 16
        // when it is the same.
        int flags = changedFlags | 6 | (composer.changedInstance(onSelect) ? 32 : 16);
        // Mask 19 covers the force bit and the low bit of both slots; with onSelect unchanged (16)
        // and no force bit, flags & 19 equals 18 and the whole body is skipped.
        if (composer.shouldExecute(flags & 1, (flags & 19) != 18)) {
            ModifierCompanion companion = ModifierCompanion.companion;
            // The column fills the full width before padding is applied, so the padding narrows
            // the content inside the dialog rather than the dialog itself.
            Modifier2 padded = PaddingModifiers.padEachDefaults(PaddingModifiers.padSymmetricDefaults(32.0F, 0.0f, 2, SizeModifiers.fillMaxWidth(companion, 1.0F)), 0.0f, 28.0f, 0.0f, 44.0f, 5);
            Alignment3 horizontal = Alignments.centerHorizontally;
            // Children are stacked from the top and centered horizontally.
            ColumnLayoutPolicy measurePolicy = ColumnLayouts.columnMeasurePolicy(ArrangementDefaults.top, horizontal, composer, 48);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            ComposerState composerState = composer.currentLocalMap();
            Modifier2 contentModifier = ModifierMaterializer.materialize(composer, padded);
            ComposeNodes.nodeCompanion.getClass();

            ComposeNodeFactory factory = ComposeNodeSetters.constructor;
            // A new node is created only while the composer is inserting (first composition of
            // this group); on later passes the existing node is reused and only updated by the
            // setters below.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }

            // Update properties
            ComposeUpdater.set(composer, measurePolicy, ComposeNodeSetters.setMeasurePolicy);
            ComposeUpdater.set(composer, composerState, ComposeNodeSetters.setLocalMap);
            ComposeUpdater.setHash(composer, hashCode, ComposeNodeSetters.setKeyHash);
            ComposeUpdater.init(composer, ComposeNodeSetters.nodeAssertion);
            ComposeUpdater.set(composer, contentModifier, ComposeNodeSetters.setModifier);

            // The title text is resolved from resources on every execution of the body, so it
            // follows the current configuration.
            String title = StringResources.stringResource(R.string.main_activity_dialog_title_text_extract, composer);
            long fontSize = TextSizes.sp(16);
            long textColor = ColorScheme3.textPrimary;
            FontWeight2 weight = FontWeight2.titleWeight;
            modifier2 = companion;
            TextKt2.text(title, null, textColor, fontSize,
                    weight, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, null, composer, 199680, 0, 131026);

            // A fixed 12dp gap separates the title from the first choice row.
            SpacerComposables.spacer(composer, SizeModifiers.height(modifier2, 12.0F));

            // The replace group wraps the row loop so the rows form one group between the title
            // and the end of the column.
            composer.startReplaceGroup(-1429415088);
            // One row is emitted per CreationStep constant, in declaration order.
            for (CreationStep item : CreationStep.values()) {
                Modifier2 itemModifier = PaddingModifiers.padEachDefaults(SizeModifiers.fillMaxWidth(modifier2, 1.0F), 0.0F, 12.0F, 0f, 0f, 13);
                // Only a reported change of onSelect (slot value 32) forces a new ModeCallback;
                // otherwise each row reuses the callback remembered in its own slot from the
                // earlier pass.
                boolean changed = (flags & 112) == 32;
                Object newValue = composer.rememberedValue();
                if (changed || newValue == ComposerEmpty.EMPTY) {
                    ModeCallback callback = new ModeCallback(onSelect, (byte) 13);
                    composer.updateRememberedValue(callback);
                    newValue = callback;
                }
                // Passing 6 tells renderChoiceItem that its modifier slot is static.
                renderChoiceItem(
                        itemModifier,
                        item, (Function1) newValue,
                        composer, 6
                );
            }
            // endGroup(false) closes the row loop group and endGroup(true) closes the column node
            // opened at startReusableNode.
            composer.endGroup(false);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
            // When skipped, the caller's modifier is what the restart block captures.
            modifier2 = modifier;
        }

        // When a restart scope is returned, its block re-runs this function with the same
        // modifier, callback and original flags.
        RestartScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.block = new ScopedBlockInvoker(modifier2, onSelect, changedFlags, (byte) 5);
        }
    }

    /**
     * Draws one clickable row for a CreationStep; the click calls onSelect with the option through
     * a remembered supplier.
     */
    public static final void renderChoiceItem(Modifier2 modifier, CreationStep option, Function1 onSelect, UiComposer composer, int changedFlags) {
        composer.startRestartGroup(1485660269);
        // The option is compared by its ordinal as an int, putting it in slot 1 (32 changed / 16
        // same), and onSelect in slot 2 (256 / 128).
        int flags = changedFlags | (composer.changedInt(option.ordinal()) ? 32 : 16) | (composer.changedInstance(onSelect) ? 256 : 128);
        // Mask 147 covers the force bit and the low bits of slots 0 to 2; 146 means every slot is
        // unchanged and nothing forces a run, so the row is skipped.
        if (composer.shouldExecute(flags & 1, (flags & 147) != 146)) {
            // The click supplier is rebuilt when either onSelect (256) or the option (32) is
            // reported changed; the | evaluates both tests.
            boolean changed = (flags & 896) == 256 | (flags & 112) == 32;
            Object newValue = composer.rememberedValue();
            if (changed || newValue == ComposerEmpty.EMPTY) {
                ElementIndexSupplier callback = new ElementIndexSupplier(onSelect, option, (byte) 0);
                composer.updateRememberedValue(callback);
                newValue = callback;
            }

            // The surface uses a rectangular shape and the surface color, and its content lambda
            // is keyed with a fixed id and built around the option.
            SurfaceComposables.surface(
                    ClickModifiers.clickable(modifier, false, null, (Function0) newValue, 15),
                    CornerShapes.rectangle(), ColorScheme3.surfaceColor,
                    null, 0.0F,
                    ComposableLambdas.composableLambda(-298819798, new ItemContentLambda((byte) 26, option), composer),
                    composer, 1769472, 24
            );
        } else {
            composer.skipToGroupEnd();
        }

        RestartScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.block = new ComposeBlock2(modifier, option, onSelect, changedFlags, (byte) 10);
        }
    }

    /**
     * Bit 1 of changedFlags1 means the caller omitted the modifier; its slot is then marked static
     * and the default modifier is substituted inside the body.
     */
    public static final void subcomposeLayout(Modifier2 modifier, Function2 content, UiComposer composer, int changedFlags, int changedFlags1) {
        int flags = changedFlags;
        composer.startRestartGroup(-1298353104);
        boolean useDefault = (changedFlags1 & 1) != 0;
        if (useDefault) {
            flags = changedFlags | 6;
        } else if ((changedFlags & 6) == 0) {
            flags = (composer.changed(modifier) ? 4 : 2) | changedFlags;
        }

        // The content slot (bits 16 and 32) is likewise filled only when the caller did not supply
        // it.
        if ((changedFlags & 48) == 0) {
            flags |= (composer.changedInstance(content) ? 32 : 16);
        }

        if (composer.shouldExecute(flags & 1, (flags & 19) != 18)) {
            if (useDefault) {
                modifier = ModifierCompanion.companion;
            }
            Object newTask = composer.rememberedValue();
            // The holder is created once with the default policy and never rebuilt, because only
            // the empty marker is checked.
            if (newTask == ComposerEmpty.EMPTY) {
                newTask = new SubcomposeLayoutHolder(GradientKt.defaultPolicy);
                composer.updateRememberedValue(newTask);
            }

            SubcomposeLayoutHolder subcomposer = (SubcomposeLayoutHolder) newTask;
            // Shifting left by 3 moves the modifier and content slots one position up to match the
            // callee's second and third parameters, and & 1008 keeps only those two slots: a
            // changed modifier (4) becomes 32 and a changed content (32) becomes 256, while slot 0
            // stays zero so the callee checks the holder itself.
            subcomposeLayoutWithState(subcomposer, modifier, content, composer, flags << 3 & 1008);
        } else {
            composer.skipToGroupEnd();
        }

        RestartScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.block = new RecomposeLambda2(modifier, content, changedFlags, changedFlags1);
        }
    }

    public static final void subcomposeLayoutWithState(SubcomposeLayoutHolder subcomposer, Modifier2 modifier, Function2 content, UiComposer composer, int changedFlags) {
        int flags = changedFlags;
        composer.startRestartGroup(-511989831);
        // Slot 0 is the holder, slot 1 the modifier and slot 2 the content; each is queried only
        // when the caller left its slot empty.
        if ((changedFlags & 6) == 0) {
            flags = changedFlags | (composer.changedInstance(subcomposer) ? 4 : 2);
        }

        if ((changedFlags & 48) == 0) {
            flags |= composer.changed(modifier) ? 32 : 16;
        }

        if ((changedFlags & 384) == 0) {
            flags |= composer.changedInstance(content) ? 256 : 128;
        }

        // Mask 147 and value 146 mean all three slots unchanged and no force bit, in which case
        // the node is left as it was.
        if (composer.shouldExecute(flags & 1, (flags & 147) != 146)) {
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            androidx.compose.runtime.a ctx = PageBuilder.rememberContext(composer);
            Modifier2 newModifier = ModifierMaterializer.materialize(composer, modifier);
            ComposerState state = composer.currentLocalMap();
            ComposeNodeFactory factory = LayoutNode2.nodeConstructor;

            composer.startReusableNode();
            // As in the dialog column, a node is created only on first insertion and reused
            // afterwards.
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }

            // Update composition state
            ComposeUpdater.set(composer, subcomposer, subcomposer.rootSetter);
            ComposeUpdater.set(composer, ctx, subcomposer.contextSetter);
            ComposeUpdater.set(composer, content, subcomposer.policySetter);
            ComposeNodes.nodeCompanion.getClass();
            ComposeUpdater.set(composer, state, ComposeNodeSetters.setLocalMap);
            ComposeUpdater.init(composer, ComposeNodeSetters.nodeAssertion);
            ComposeUpdater.set(composer, newModifier, ComposeNodeSetters.setModifier);
            ComposeUpdater.setHash(composer, hashCode, ComposeNodeSetters.setKeyHash);
            // Closes the node group; the side effect below is composed after the node, not inside
            // it.
            composer.endGroup(true);

            // The side effect is registered only when the composer is not skipping; its
            // ScopeTaskAction is rebuilt when the holder instance changes and is otherwise reused.
            if (!composer.isSkipping()) {
                composer.startReplaceGroup(-1259244916);
                boolean changed = composer.changedInstance(subcomposer);
                Object newKey = composer.rememberedValue();
                if (changed || newKey == ComposerEmpty.EMPTY) {
                    ScopeTaskAction action = new ScopeTaskAction((byte) 6, subcomposer);
                    composer.updateRememberedValue(action);
                    newKey = action;
                }
                EffectHelper.sideEffect((Function0) newKey, composer);
            } else {
                // The empty replace group keeps the group structure the same whether or not the
                // side effect is registered.
                composer.startReplaceGroup(-1266202711);
            }

            // Closes whichever replace group was opened just above.
            composer.endGroup(false);
        } else {
            composer.skipToGroupEnd();
        }

        RestartScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.block = new AvatarContentLambda(subcomposer, modifier, content, changedFlags);
        }
    }

    // Shifts each parameter's "changed" bit pair so the flags can be passed on to a nested call
    public static final int updateChangedFlags(int flags) {
        // 0x12492492 selects each slot's low bit (2), 0x24924924 each slot's middle bit (4), and
        // 0xc9249249 keeps the force bit and each slot's top bit: a slot holding 4 becomes 2, 2
        // stays 2, and 6 stays 6 because lowBits << 1 & highBits restores the middle bit only
        // where the low bit was also set.
        int lowBits = 0x12492492 & flags;
        int highBits = 0x24924924 & flags;
        return flags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits;
    }
}
