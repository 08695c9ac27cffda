/*
 * Placeholder content lambda whose invoke emits one of several layouts chosen by variant, with
 * every size derived from amount. Variant 0 and any unlisted value emit a row of two boxes, each
 * holding a placeholder block. Variant 2 emits a single box with one block, and variant 1
 * delegates to placeholderSection. Every branch first passes two values derived from changed to
 * composer.S, and when that returns false the branch only calls skipToGroupEnd and emits nothing.
 * The scope and index arguments are not read.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.ranges.RangesKt;

public final class PulseAnimationContent implements Function4 {
    /**
     * Selects the branch in invoke. 0, 1 and 2 have their own cases, and every other value takes
     * the default.
     */
    public final byte variant;
    /**
     * Scale factor fed to each Dimens.scaled call and passed on to placeholderBlock or
     * placeholderSection.
     */
    public final float amount;

    public PulseAnimationContent(final float amount, final byte variant) {
        this.variant = variant;
        this.amount = amount;
    }

    /**
     * changed is a bit set. Only its bit 0x1 and its 0x80 bit are inspected, and each branch
     * inspects them the same way.
     */
    private final Unit invoke(final gr7 scope, final int index, final Composer composer, final int changed) {
        // Java matches cases by value regardless of order, so listing default first changes
        // nothing. Any variant other than 0, 1 or 2 lands here.
        switch (variant) {
            default: {
                // The first argument is bit 0x1 of changed. The second is true unless bits 0x81
                // equal exactly 0x80: changed 0x80 gives (0, false), while 0x81 gives (1, true).
                if (composer.S(changed & 0x1, (changed & 0x81) != 0x80)) {
                    final float amount = this.amount;
                    // The row's padding comes from Dimens.scaled(0.04, amount), so doubling amount
                    // changes the padding as well as the blocks.
                    final ContextElement padded = egg.h(Dimens.scaled(0.04f, amount), 0.0f, 2, EmptyModifier.INSTANCE);
                    final Icon3 rowMeasurePolicy = ThemeDefaults3.rememberSpec(ArrangementDefaults.HORIZONTAL, CompatHost.ROW_ALIGNMENT, composer, 0);
                    // Long.hashCode folds the long T into an int for the key-hash setter.
                    final int hashCode = Long.hashCode(composer.T);
                    final ComposerState locals = composer.getCurrentCompositionLocalMap();
                    final ContextElement modifier = ModifierChain.materialize(composer, padded);
                    final CompositionLocalDefault constructor = ComposableSlots.CONSTRUCTOR;
                    // A node is created with the constructor only while the composer is inserting;
                    // otherwise the existing node is reused. The setters after this apply in both
                    // cases.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    }
                    else {
                        composer.useNode();
                    }
                    // The setters run in the same order for every node in this method: measure
                    // policy, composition locals, key hash, init, then modifier.
                    ComposeNodeSetters.set(composer, rowMeasurePolicy, ComposableSlots.SET_MEASURE_POLICY);
                    ComposeNodeSetters.set(composer, locals, ComposableSlots.SET_COMPOSITION_LOCALS);
                    ComposeNodeSetters.setInt(composer, hashCode, ComposableSlots.SET_KEY_HASH);
                    ComposeNodeSetters.init(composer, ComposableSlots.INIT);
                    ComposeNodeSetters.set(composer, modifier, ComposableSlots.SET_MODIFIER);
                    // The b0 call before the loop is matched by the p(false) after it, and each
                    // startReusableNode is matched by a later p(true). Keep these pairings when
                    // adding or removing nodes.
                    composer.b0(-420503291);
                    // Emits two identical children. coerceAtMost(1.0, Float.MAX_VALUE) yields 1.0,
                    // so both boxes get the same value and the true flag.
                    for (int i = 0; i < 2; ++i) {
                        final JcAdDetailKt2 weight = new JcAdDetailKt2(RangesKt.coerceAtMost(1.0f, Float.MAX_VALUE), true);
                        final MeasurePolicy boxMeasurePolicy = SelectionColors2.colorMapFor(CompatHost.BOX_ALIGNMENT, false);
                        final int itemHashCode = Long.hashCode(composer.T);
                        final ComposerState itemLocals = composer.getCurrentCompositionLocalMap();
                        final ContextElement itemModifier = ModifierChain.materialize(composer, weight);
                        final CompositionLocalDefault itemConstructor = ComposableSlots.CONSTRUCTOR;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(itemConstructor);
                        }
                        else {
                            composer.useNode();
                        }
                        ComposeNodeSetters.set(composer, boxMeasurePolicy, ComposableSlots.SET_MEASURE_POLICY);
                        ComposeNodeSetters.set(composer, itemLocals, ComposableSlots.SET_COMPOSITION_LOCALS);
                        ComposeNodeSetters.setInt(composer, itemHashCode, ComposableSlots.SET_KEY_HASH);
                        ComposeNodeSetters.init(composer, ComposableSlots.INIT);
                        ComposeNodeSetters.set(composer, itemModifier, ComposableSlots.SET_MODIFIER);
                        // This block uses scale 2.22 and trailing arguments 384 and 8. That, and
                        // the b0 key, are the only differences from case 0.
                        AiHighlightUiKt.placeholderBlock(Dimens.scaled(2.22f, amount), amount, false, null, composer, 384, 8);
                        composer.p(true);
                    }
                    // The p(false) matches the b0 before the loop, and the following p(true)
                    // matches the row's startReusableNode.
                    composer.p(false);
                    composer.p(true);
                    break;
                }
                // Taken when composer.S returns false; nothing is emitted for this branch.
                composer.skipToGroupEnd();
                break;
            }
            // A single box with no loop and no b0 group: padding scale 0.08, block scale 4.57, and
            // one p(true) to match its one node.
            case 2: {
                if (composer.S(changed & 0x1, (changed & 0x81) != 0x80)) {
                    final float amount = this.amount;
                    final ContextElement padded = egg.h(Dimens.scaled(0.08f, amount), 0.0f, 2, EmptyModifier.INSTANCE);
                    final MeasurePolicy boxMeasurePolicy = SelectionColors2.colorMapFor(CompatHost.BOX_ALIGNMENT, false);
                    final int hashCode = Long.hashCode(composer.T);
                    final ComposerState locals = composer.getCurrentCompositionLocalMap();
                    final ContextElement modifier = ModifierChain.materialize(composer, padded);
                    final CompositionLocalDefault constructor = ComposableSlots.CONSTRUCTOR;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    }
                    else {
                        composer.useNode();
                    }
                    ComposeNodeSetters.set(composer, boxMeasurePolicy, ComposableSlots.SET_MEASURE_POLICY);
                    ComposeNodeSetters.set(composer, locals, ComposableSlots.SET_COMPOSITION_LOCALS);
                    ComposeNodeSetters.setInt(composer, hashCode, ComposableSlots.SET_KEY_HASH);
                    ComposeNodeSetters.init(composer, ComposableSlots.INIT);
                    ComposeNodeSetters.set(composer, modifier, ComposableSlots.SET_MODIFIER);
                    // Trailing arguments 0 and 12 match case 0's block call, not the default's.
                    AiHighlightUiKt.placeholderBlock(Dimens.scaled(4.57f, amount), amount, false, null, composer, 0, 12);
                    composer.p(true);
                    break;
                }
                composer.skipToGroupEnd();
                break;
            }
            // Same structure as the default branch, but with b0 key 609519681, block scale 1.67
            // and trailing arguments 0 and 12.
            case 0: {
                if (composer.S(changed & 0x1, (changed & 0x81) != 0x80)) {
                    final float amount = this.amount;
                    final ContextElement padded = egg.h(Dimens.scaled(0.04f, amount), 0.0f, 2, EmptyModifier.INSTANCE);
                    final Icon3 rowMeasurePolicy = ThemeDefaults3.rememberSpec(ArrangementDefaults.HORIZONTAL, CompatHost.ROW_ALIGNMENT, composer, 0);
                    final int hashCode = Long.hashCode(composer.T);
                    final ComposerState locals = composer.getCurrentCompositionLocalMap();
                    final ContextElement modifier = ModifierChain.materialize(composer, padded);
                    final CompositionLocalDefault constructor = ComposableSlots.CONSTRUCTOR;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    }
                    else {
                        composer.useNode();
                    }
                    ComposeNodeSetters.set(composer, rowMeasurePolicy, ComposableSlots.SET_MEASURE_POLICY);
                    ComposeNodeSetters.set(composer, locals, ComposableSlots.SET_COMPOSITION_LOCALS);
                    ComposeNodeSetters.setInt(composer, hashCode, ComposableSlots.SET_KEY_HASH);
                    ComposeNodeSetters.init(composer, ComposableSlots.INIT);
                    ComposeNodeSetters.set(composer, modifier, ComposableSlots.SET_MODIFIER);
                    composer.b0(609519681);
                    for (int i = 0; i < 2; ++i) {
                        final JcAdDetailKt2 weight = new JcAdDetailKt2(RangesKt.coerceAtMost(1.0f, Float.MAX_VALUE), true);
                        final MeasurePolicy boxMeasurePolicy = SelectionColors2.colorMapFor(CompatHost.BOX_ALIGNMENT, false);
                        final int itemHashCode = Long.hashCode(composer.T);
                        final ComposerState itemLocals = composer.getCurrentCompositionLocalMap();
                        final ContextElement itemModifier = ModifierChain.materialize(composer, weight);
                        final CompositionLocalDefault itemConstructor = ComposableSlots.CONSTRUCTOR;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(itemConstructor);
                        }
                        else {
                            composer.useNode();
                        }
                        ComposeNodeSetters.set(composer, boxMeasurePolicy, ComposableSlots.SET_MEASURE_POLICY);
                        ComposeNodeSetters.set(composer, itemLocals, ComposableSlots.SET_COMPOSITION_LOCALS);
                        ComposeNodeSetters.setInt(composer, itemHashCode, ComposableSlots.SET_KEY_HASH);
                        ComposeNodeSetters.init(composer, ComposableSlots.INIT);
                        ComposeNodeSetters.set(composer, itemModifier, ComposableSlots.SET_MODIFIER);
                        // For example, with amount 1 this block gets Dimens.scaled(1.67, 1), while
                        // the default branch's gets Dimens.scaled(2.22, 1).
                        AiHighlightUiKt.placeholderBlock(Dimens.scaled(1.67f, amount), amount, false, null, composer, 0, 12);
                        composer.p(true);
                    }
                    composer.p(false);
                    composer.p(true);
                    break;
                }
                composer.skipToGroupEnd();
                break;
            }
            // Emits no node of its own; placeholderSection receives amount with a null second
            // argument and 0 flags.
            case 1: {
                if (composer.S(changed & 0x1, (changed & 0x81) != 0x80)) {
                    AiHighlightUiKt.placeholderSection(this.amount, null, composer, 0);
                    break;
                }
                composer.skipToGroupEnd();
                break;
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(final Object scope, final Object index, final Object composer, final Object changed) {
        // Generic bridge that casts its arguments and unboxes index and changed from Integer. A
        // non-Integer value throws ClassCastException.
        return this.invoke((gr7)scope, (int)index, (Composer)composer, (int)changed);
    }
}
