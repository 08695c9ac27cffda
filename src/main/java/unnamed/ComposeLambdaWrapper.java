/*
 * A two-argument function that takes a composer and a changed mask and acts according to mode.
 * Modes 0 to 3 pass packedValue and modifier to an icon or header composable, along with a fixed
 * spreadBitPairs value. Every other mode value lays out a box. The box is sized from packedValue
 * when that value is specified; otherwise it is an empty box carrying the modifier. The first
 * constructor takes the mode as an argument, the second always uses 3 and the third always uses 4.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeLambdaWrapper implements Function2 {
    public final byte mode;

    public final long packedValue;

    public final ContextElement modifier;

    /**
     * The int argument is not stored, and any byte other than 0 to 3 leads invoke to the box path.
     */
    public ComposeLambdaWrapper(long anim, ContextElement anim4Arg, int i, byte b) {
        this.mode = b;
        this.packedValue = anim;
        this.modifier = anim4Arg;
    }

    /**
     * The int argument is ignored here as well.
     */
    public ComposeLambdaWrapper(ContextElement anim4Arg, long anim, int i) {
        this.mode = (byte) 3;
        this.modifier = anim4Arg;
        this.packedValue = anim;
    }

    public ComposeLambdaWrapper(long anim, ContextElement anim4Arg) {
        this.mode = (byte) 4;
        this.packedValue = anim;
        this.modifier = anim4Arg;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        Integer changed = (Integer) obj2;
        switch (this.mode) {
            case 0:
                VideoUi.DrawIconOne(DialogComposables.spreadBitPairs(49), this.packedValue, composer, this.modifier);
                return Unit.INSTANCE;
            case 1:
                VideoUi.DrawIconTwo(DialogComposables.spreadBitPairs(49), this.packedValue, composer, this.modifier);
                return Unit.INSTANCE;
            case 2:
                IconComposables.DrawIconThree(DialogComposables.spreadBitPairs(49), this.packedValue, composer, this.modifier);
                return Unit.INSTANCE;
            case 3:
                AiAvatarBackgroundComponents.sectionHeader(DialogComposables.spreadBitPairs(55), this.packedValue, composer, this.modifier);
                return Unit.INSTANCE;
        }
        // Only mode values outside 0 to 3 reach this point. When the low two bits of changed equal
        // 2 (for example changed = 2), the second argument is false and the composer may skip the
        // body.
        int intValue = changed;
        if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            ContextElement aVar$default = this.modifier;
            long j = this.packedValue;
            // 0x7FC000007FC00000 marks an unspecified size
            if (j != 9205357640488583168L) {
                composer.startGroup(-1244013944);
                // The packed size is split into width and height through PackedDpSize and passed
                // to sizeIn together with the incoming modifier.
                ContextElement sizedModifier = SizeModifiers.sizeIn(aVar$default, PackedDpSize.getWidth(j), PackedDpSize.getHeight(j), 0.0f, 0.0f, 12);
                BoxMeasurePolicy measurePolicy = BoxPolicies.measurePolicyFor(Alignments.topStart, false);
                int hashCode = Long.hashCode(composer.compositionKey);
                LocalsMap compositionLocals = composer.currentCompositionLocals();
                ContextElement materializedModifier = ModifierMaterializer.materialize(composer, sizedModifier);
                NodeConstructor constructor = ComposeNodeSetters.constructor;
                // Node order: startNode, then createNode on first insertion or useNode when
                // reusing; the policy, locals, key hash, init and modifier setters follow in that
                // order.
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                AnalyticsHandler.set(composer, measurePolicy, ComposeNodeSetters.setMeasurePolicy);
                AnalyticsHandler.set(composer, compositionLocals, ComposeNodeSetters.setLocals);
                AnalyticsHandler.setKeyHash(composer, hashCode, ComposeNodeSetters.setKeyHash);
                AnalyticsHandler.initNode(composer, ComposeNodeSetters.afterCreate);
                AnalyticsHandler.set(composer, materializedModifier, ComposeNodeSetters.setModifier);
                BoxComposables.emptyBox(0, 1, composer, null);
                // endGroup(true) pairs with startNode and endGroup(false) with startGroup, closing
                // them in reverse order of opening.
                composer.endGroup(true);
                composer.endGroup(false);
            } else {
                // The unspecified-size branch uses its own group key, so the composer tracks the
                // two layouts as separate groups.
                composer.startGroup(-1243644858);
                BoxComposables.emptyBox(0, 0, composer, aVar$default);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
