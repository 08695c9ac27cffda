/*
 * Holds a composable share bar plus a small modifier helper and a JSON helper. PlatformShareRow
 * draws only for one bottom bar state. It lays out a full-size box holding a dismiss overlay and a
 * bottom-aligned row. The row contains a clickable platform chip (platform icon plus expand icon),
 * a full-width primary button and, when the flag is set, a secondary text button. Every click goes
 * through the single function1 callback, wrapped in an ActionDispatcher8 with a distinct byte per
 * action. The two static composable lambdas supply the buttons' content.
 */
package unnamed;

import com.rennovel.vlogger.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

public abstract class SharePlatformButtons {
    /**
     * Content lambda passed to the primary Button; secondaryIconStyle feeds the optional
     * TextButton.
     */
    public static final ComposableLambda2 primaryIconStyle;
    public static final ComposableLambda2 secondaryIconStyle;

    static {
        SwitchableComposable switchableComposable = new SwitchableComposable((byte) 6);
        primaryIconStyle = new ComposableLambda2(-1118195260, switchableComposable, false);
        SwitchableComposable switchableComposable2 = new SwitchableComposable((byte) 7);
        secondaryIconStyle = new ComposableLambda2(-1070466772, switchableComposable2, false);
    }

    public static final void PlatformShareRow(Modifier2 modifier2, LivePlatform livePlatform, boolean z, BottomBarState bottomBarState, Function1 function1, UiComposer composer, int i) {
        // These getClass calls throw NullPointerException for a null state or callback before any
        // composer call is made.
        bottomBarState.getClass();
        function1.getClass();
        composer.startRestartGroup(421594226);
        int i2;
        // Collect which parameters changed since the last composition
        if ((i & 6) == 0) {
            i2 = (composer.changed(modifier2) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            // A null platform is compared as -1, so it stays distinct from every ordinal.
            i2 |= composer.changedInt(livePlatform == null ? -1 : livePlatform.ordinal()) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer.changedBoolean(z) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composer.changedInt(bottomBarState.ordinal()) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i2 |= composer.changedInstance(function1) ? 16384 : 8192;
        }
        // 9363 selects bit 0 plus each slot's unchanged bit. 9362 is the value when all five
        // parameters are unchanged and bit 0 is clear, so the second argument is false only then
        // and the body may be skipped.
        if (composer.shouldExecute(i2 & 1, (i2 & 9363) != 9362)) {
            // Only case 1 of the mapping draws the bar. Any other state emits an empty replace
            // group, so the slot table still holds a group here.
            switch (EnumSwitchMappings11.$EnumSwitchMapping$1[bottomBarState.ordinal()]) {
                case 1:
                    {
                        composer.startReplaceGroup(1229639173);
                        Modifier2 fill = SizeModifiers.fillMaxSize(modifier2, 1.0f);
                        Alignment4 alignment4 = Alignments.center;
                        LayoutMeasurePolicy boxPolicy = BoxLayouts.boxMeasurePolicy(alignment4, false);
                        // This node pattern repeats three times below. First it computes the key
                        // hash, the current locals and the materialized modifier. It then creates
                        // the layout node on first insertion or reuses the existing one, and sets
                        // the measure policy, locals, hash, composition and modifier on it.
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        ComposerState currentCompositionLocalScope = composer.currentCompositionLocalScope();
                        Modifier2 materialize = ChainKt.materialize(composer, fill);
                        LayoutNodeFactory.Companion.getClass();
                        NodeConstructor constructor = ComposableSlots.constructor;
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setMeasurePolicy = ComposableSlots.setMeasurePolicy;
                        NodeUpdates.set(composer, boxPolicy, setMeasurePolicy);
                        NodeSetter setScope = ComposableSlots.setScope;
                        NodeUpdates.set(composer, currentCompositionLocalScope, setScope);
                        Integer hash = hashCode;
                        NodeSetter setHash = ComposableSlots.setHash;
                        NodeUpdates.update(composer, hash, setHash);
                        NodeUpdater setComposition = ComposableSlots.setComposition;
                        NodeUpdates.apply(composer, setComposition);
                        NodeSetter setModifier = ComposableSlots.setModifier;
                        NodeUpdates.set(composer, materialize, setModifier);
                        DefaultFlowModule defaultFlowModule = DefaultFlowModule.INSTANCE;
                        EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
                        Modifier2 centered = defaultFlowModule.attachWith(emptyModifier, alignment4);
                        // Bits 13 to 15 hold the callback's slot, and exactly 16384 means it
                        // changed. That forces each remembered ActionDispatcher8 to be rebuilt
                        // around the new callback. Otherwise a dispatcher is built only while the
                        // slot still holds Composers.EMPTY, i.e. on first composition.
                        int callbackBits = i2 & 57344;
                        boolean z2 = callbackBits == 16384;
                        Object rememberedValue = composer.rememberedValue();
                        EmptyMarker empty = Composers.EMPTY;
                        if (z2 || rememberedValue == empty) {
                            rememberedValue = new ActionDispatcher8(function1, (byte) 18);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        // The dismiss overlay sits centered in the box and is wired to the byte-18
                        // dispatcher.
                        DismissOverlay.Content(0, composer, centered, (Function0) rememberedValue);
                        // The outer row fills the box from its start edge, has 80 and 8 passed as
                        // its non-zero padding values, and spaces its children by 16.
                        Modifier2 rowModifier = PaddingModifiers.padding(SizeModifiers.fillMaxSize(defaultFlowModule.attachWith(emptyModifier, Alignments.start), 1.0f), 80.0f, 0.0f, 8.0f, 0.0f, 10);
                        VerticalBias verticalBias = Alignments.bottom;
                        RowPolicy rowPolicy = RowLayouts.rowMeasurePolicy(new SpacedArrangement(16.0f, true, new ArrangementAlignment((byte) 25)), verticalBias, composer, 54);
                        int hashCode2 = Long.hashCode(composer.compoundKeyHash);
                        ComposerState currentCompositionLocalScope2 = composer.currentCompositionLocalScope();
                        Modifier2 materialize2 = ChainKt.materialize(composer, rowModifier);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdates.set(composer, rowPolicy, setMeasurePolicy);
                        NodeUpdates.set(composer, currentCompositionLocalScope2, setScope);
                        ConversionUtils.applyHashAndComposition(hashCode2, composer, setHash, composer, setComposition);
                        NodeUpdates.set(composer, materialize2, setModifier);
                        boolean z3 = callbackBits == 16384;
                        Object rememberedValue2 = composer.rememberedValue();
                        if (z3 || rememberedValue2 == empty) {
                            rememberedValue2 = new ActionDispatcher8(function1, (byte) 19);
                            composer.updateRememberedValue(rememberedValue2);
                        }
                        // The whole chip row is clickable through the byte-19 dispatcher and
                        // spaces its icon pair by 8.
                        Modifier2 clickable = ClickModifiers.clickable(6, 7, composer, emptyModifier, (Function0) rememberedValue2, false);
                        RowPolicy rowPolicy2 = RowLayouts.rowMeasurePolicy(new SpacedArrangement(8.0f, true, new ArrangementAlignment((byte) 25)), verticalBias, composer, 54);
                        int hashCode3 = Long.hashCode(composer.compoundKeyHash);
                        ComposerState currentCompositionLocalScope3 = composer.currentCompositionLocalScope();
                        Modifier2 materialize3 = ChainKt.materialize(composer, clickable);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdates.set(composer, rowPolicy2, setMeasurePolicy);
                        NodeUpdates.set(composer, currentCompositionLocalScope3, setScope);
                        ConversionUtils.applyHashAndComposition(hashCode3, composer, setHash, composer, setComposition);
                        NodeUpdates.set(composer, materialize3, setModifier);
                        int platformIndex;
                        if (livePlatform == null) {
                            platformIndex = -1;
                        } else {
                            // Platform cases 1 and 2 select the two specific drawables in the
                            // ternary below. Any other value, including -1 for a null platform,
                            // selects ic_other_platform.
                            platformIndex = EnumSwitchMappings11.$EnumSwitchMapping$0[livePlatform.ordinal()];
                        }
                        ImageComposable.Image(PainterResources.painterResource(platformIndex != 1 ? platformIndex != 2 ? R.drawable.ic_other_platform : R.drawable.ic_kwai
                                : R.drawable.ic_tiktok, 6, composer), null, null, 0.0f, null, composer, 48, 124);
                        IconComposable.Icon(PainterResources.painterResource(R.drawable.ic_expand, 54, composer), null, null, ThemeColors.textTertiary, composer, 3120, 4);
                        // Closes the chip row node before the buttons are added to the outer row.
                        composer.endGroup(true);
                        // Weight 1 lets the primary button take the row's remaining width, at
                        // height 48.
                        Modifier2 buttonModifier = SizeModifiers.height(new WeightModifier(RangesKt.coerceAtMost(1.0f, Float.MAX_VALUE), true), 48.0f);
                        RoundedShape shape = RoundedShapes.create();
                        boolean z4 = callbackBits == 16384;
                        Object rememberedValue3 = composer.rememberedValue();
                        if (z4 || rememberedValue3 == empty) {
                            rememberedValue3 = new ActionDispatcher8(function1, (byte) 20);
                            composer.updateRememberedValue(rememberedValue3);
                        }
                        Buttons.Button((Function0) rememberedValue3, buttonModifier, false, null, shape, null, null, null, primaryIconStyle, composer, 805306368, 476);
                        // Shown and hidden secondary buttons use different replace-group keys,
                        // which keeps slot positions stable when z toggles.
                        if (z) {
                            composer.startReplaceGroup(2122980294);
                            boolean z5 = callbackBits == 16384;
                            Object rememberedValue4 = composer.rememberedValue();
                            if (z5 || rememberedValue4 == empty) {
                                rememberedValue4 = new ActionDispatcher8(function1, (byte) 21);
                                composer.updateRememberedValue(rememberedValue4);
                            }
                            Buttons.TextButton((Function0) rememberedValue4, null, false, null, null, secondaryIconStyle, composer, 805306368, 510);
                        } else {
                            composer.startReplaceGroup(2118906894);
                        }
                        composer.endGroup(false);
                        GroupEnds.endNodes(composer, true, true, false);
                        break;
                    }
                default:
                    composer.startReplaceGroup(1233082219);
                    composer.endGroup(false);
                    break;
            }
        } else {
            // Nothing changed and skipping is allowed, so the previous output is kept.
            composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block captures all arguments so the composer can re-run this function on
            // its own when state it read changes.
            endRestartGroup.block = new PlatformShareRowBlock(modifier2, livePlatform, z, bottomBarState, function1, i);
        }
    }

    public static Modifier2 paddedModifier(Modifier2 modifier2, float f) {
        if (DpMath.compare(f, 0.0f) > 0) {
            DpMath.compare(f, 0.0f);
        }
        // Chains a ModifierWrapper built from f twice, 0 and true after the given modifier.
        return ModifierChains.then(modifier2, new ModifierWrapper(f, f, 0, true));
    }

    public static final Object readSerialized(JsonCodec jsonCodec, String str, JsonTree jsonTree, ValueSerializer valueSerializer) {
        jsonCodec.getClass();
        str.getClass();
        // Decoding starts from the given tree, with str passed as its key and the serializer's
        // descriptor guiding the reader; the codec and str are null-checked first.
        return new TreeValueReader(jsonCodec, jsonTree, str, valueSerializer.getDescriptor()).decode(valueSerializer);
    }
}
