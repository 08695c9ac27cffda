/*
 * Builds the modal overlays of a generation flow with Jetpack Compose: a bottom sheet, a confirm
 * dialog, a progress card, an error panel with back and retry buttons, a template-replacement
 * prompt with a remembered checkbox, and a host that shows an overlay while a message state is
 * non-null. Every method folds its changed and defaults bits into a dirty mask and passes it to
 * composer.S. It then either emits its nodes or calls composer.V and keeps the caller's values.
 * Nodes are opened with composer.f0 and the same setter sequence, then closed innermost first with
 * composer.p. Four methods hand one callback both to PagerComposables.ContentBox and to a
 * full-screen clickable scrim, so both paths reach the same handler. Colors and text styles come
 * from the AppTheme locals, and each method ends by giving the recompose scope an object that
 * holds its arguments.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;

public abstract class ComposeActionFn {
    /**
     * Built once, when the class loads, from a ServiceFactory3 tagged 18. ScrollableContentHost is
     * the only method here that uses it, passing its .a call a StateSetter2 bound to the message
     * and counter states.
     */
    public static final CompositionLocalHolder DefaultTextStyle = new CompositionLocalHolder(new ServiceFactory3((byte) 18), (byte) 1);

    /**
     * Draws a sheet placed with Alignments.i over a dimmed scrim. str, the resolved flag, the
     * optional callbacks and composableLambda are handed on to BackCloseContent for the sheet's
     * inner layout, and function0 serves the scrim click and ContentBox. In defaults, the values
     * 8, 16 and 32 mark z, function02 and function2 as omitted.
     */
    public static final void BottomSheetContent(String str, Function0 function0, Modifier2 modifier2, boolean z, Function0 function02, Function2 function2, IndexedComposableLambda composableLambda, Composer composer, int changed, int defaults) {
        // Calling getClass on function0 makes a null dismiss callback throw NullPointerException
        // at once, before the composer is touched; no other parameter gets this check.
        function0.getClass();
        composer.d0(1283568500);
        int dirty;
        // Each parameter owns a two-bit slot in changed: str uses 6, function0 uses 48, and so on
        // up to composableLambda at 1572864. If the caller left a slot at zero, the comparison
        // result picks the higher value (4 for str) or the lower one (2). A non-zero slot is
        // copied from changed as is.
        if ((changed & 6) == 0) {
            dirty = (composer.f(str) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.h(function0) ? 32 : 16;
        }
        // The modifier slot is always filled with both bits (384) without reading changed, so that
        // slot always passes the low-bit test on dirty below.
        dirty |= 384;
        // An omitted z sets both bits of its slot (3072 = 2048 | 1024), which meets the low-bit
        // test below, and the body then uses false in place of z.
        int zDefault = defaults & 8;
        if (zDefault != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= composer.g(z) ? 2048 : 1024;
        }
        int function02Default = defaults & 16;
        if (function02Default != 0) {
            dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            dirty |= composer.h(function02) ? 16384 : 8192;
        }
        int function2Default = defaults & 32;
        if (function2Default != 0) {
            dirty |= 196608;
        } else if ((196608 & changed) == 0) {
            dirty |= composer.h(function2) ? 131072 : 65536;
        }
        if ((1572864 & changed) == 0) {
            dirty |= composer.h(composableLambda) ? 1048576 : 524288;
        }
        boolean z2;
        Function0 function03;
        Function2 function22;
        Modifier2 modifier22;
        // The second argument is false only when bit 0 of dirty is clear and every slot holds its
        // low bit. The mask 599187 selects bit 0 plus 2, 16, 128, 1024, 8192, 65536 and 524288,
        // and those seven low bits sum to 599186. Example: if str's slot is 4 instead of 2, the
        // masked value is 599184 and the argument becomes true.
        if (composer.S(dirty & 1, (599187 & dirty) != 599186)) {
            // Omitted parameters resolve to false or null here. These resolved values, not the raw
            // arguments, go to BackCloseContent and to the restart object.
            z2 = zDefault != 0 ? false : z;
            function03 = function02Default != 0 ? null : function02;
            function22 = function2Default != 0 ? null : function2;
            // The palette is read once and captured by BackCloseContent, so the sheet's colors
            // follow AppTheme.LocalAppColors.
            AiCopyPalette aiCopyPalette = (AiCopyPalette) composer.j(AppTheme.LocalAppColors);
            // dirty & 112 keeps function0's bits (16 or 32) in place, next to the literal 6 in the
            // lowest slot.
            PagerComposables.ContentBox(function0, composer, dirty & 112 | 6);
            ContentColor fillMaxSize = SizeModifiers.c;
            MeasurePolicyHolder measurePolicy = BoxKt.c(Alignments.b, false);
            // The hash, the current local map and the materialized modifier are all taken before
            // composer.f0. The setters below then write them in a fixed order: measure policy,
            // local map, hash, update, modifier.
            int compositeHash = Long.hashCode(composer.T);
            ComposerState localMap = composer.l();
            Modifier2 materialized = ComposeNodes.materialize(composer, fillMaxSize);
            ComposeNodeFactory2.r0.getClass();
            CompositionLocalDefault constructor = ComposeNodeSetters.constructor;
            composer.f0();
            // The composer.S field chooses between passing the shared constructor to composer.k
            // and calling composer.o0; every node in this file repeats this branch.
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.o0();
            }
            ComposeUpdater.setIfChanged(composer, measurePolicy, ComposeNodeSetters.setMeasurePolicy);
            ComposeUpdater.setIfChanged(composer, localMap, ComposeNodeSetters.setLocalMap);
            ComposeUpdater.setIfEnabled(composer, Integer.valueOf(compositeHash), ComposeNodeSetters.setCompositeHash);
            ComposeUpdater.postUpdate(composer, ComposeNodeSetters.setUpdate);
            ComposeUpdater.setIfChanged(composer, materialized, ComposeNodeSetters.setModifier);

            // Full-screen dimmed scrim; clicking it dismisses
            Modifier2 scrim = BackgroundKt.c(fillMaxSize, ColorKt.d(3170893824L), ColorPalette.shape);
            // The interaction source falls back to Strings.readIntoNew(composer) when composer.P()
            // returns the empty marker; either result is cast to ComposeState.
            Object interactionSource = composer.P();
            EmptyMarker empty = ComposerEmpty.empty;
            // The scrim box calls function0 when clicked. It is emitted before the sheet, so the
            // sheet comes later in the same outer box.
            BoxKt.Box(ClickableKt.clickable(scrim, (ComposeState) (interactionSource == empty ? Strings.readIntoNew(composer) : interactionSource), null, false, null, function0, 28), composer, 0);

            Alignment4 alignment = Alignments.i;
            ModifierCompanion modifierCompanion = ModifierCompanion.a;
            Modifier2 aligned = pm2.a.b(modifierCompanion, alignment);
            // A ByteTagFunction tagged 1 is built only when composer.P() yields the empty marker
            // and is then passed to composer.l0; otherwise the earlier object is reused. Exit
            // repeats this with its own object.
            Object enterOffset = composer.P();
            if (enterOffset == empty) {
                enterOffset = new ByteTagFunction((byte) 1);
                composer.l0(enterOffset);
            }
            InputEditorMode enter = InputDefaults.g((Function1) enterOffset).a(InputDefaults.c(null, 3));
            Object exitOffset = composer.P();
            if (exitOffset == empty) {
                exitOffset = new ByteTagFunction((byte) 1);
                composer.l0(exitOffset);
            }
            // The first argument is fixed at true here, unlike ScrollableContentHost, where it
            // follows message. The content lambda, keyed 1154975314, builds BackCloseContent from
            // the resolved flag, the palette, function22, str, function03, function0 and
            // composableLambda.
            emf.c(true, aligned, enter, InputDefaults.i((Function1) exitOffset).a(InputDefaults.d(null, 3)), null, ComposableLambdas.g(1154975314, new BackCloseContent(z2, aiCopyPalette, function22, str, function03, function0, composableLambda), composer), composer, 200070, 16);
            // Closes the outer box; this method opens only one node with composer.f0, so one
            // composer.p(true) matches it.
            composer.p(true);
            modifier22 = modifierCompanion;
        } else {
            // On the skipped path, composer.V is called and the raw arguments, including omitted
            // ones, are kept for the restart object.
            composer.V();
            modifier22 = modifier2;
            function03 = function02;
            function22 = function2;
            z2 = z;
        }
        // composer.t() can return null, and then nothing is registered. Otherwise field d gets a
        // PlayerRecomposeAction holding every argument plus the original changed and defaults, not
        // dirty.
        RecomposeScope recomposeScope = composer.t();
        if (recomposeScope != null) {
            recomposeScope.d = new PlayerRecomposeAction(str, function0, modifier22, z2, function03, function22, composableLambda, changed, defaults);
        }
    }

    /**
     * Centered dialog card: an optional title str4, the message str, then a row with a fixed
     * cancel button bound to function02 and a confirm control labelled str2 bound to function0.
     * function02 also serves the scrim and ContentBox. z chooses between a hand-built filled
     * confirm box and ButtonKt.d. In defaults, 32 omits str4 and 64 omits z.
     */
    public static final void ConfirmDialogContent(String str, String str2, String str3, Function0 function0, Function0 function02, String str4, boolean z, Composer composer, int changed, int defaults) {
        // Both callbacks are dereferenced first, so null for either throws NullPointerException
        // before composer.d0.
        function0.getClass();
        function02.getClass();
        composer.d0(-1714641347);
        // Only function0 is compared up front, at 2048 or 1024. The 384 is merged in without
        // reading changed, and the slots for str, str2 and str3 come from changed as given.
        int dirty = changed | 384 | (composer.h(function0) ? 2048 : 1024);
        int titleDefault = defaults & 32;
        if (titleDefault != 0) {
            dirty |= 196608;
        } else if ((196608 & changed) == 0) {
            dirty |= composer.f(str4) ? 131072 : 65536;
        }
        int zDefault = defaults & 64;
        if (zDefault != 0) {
            dirty |= 1572864;
        } else if ((1572864 & changed) == 0) {
            dirty |= composer.g(z) ? 1048576 : 524288;
        }
        String dismissText;
        String title;
        // Same mask and test as BottomSheetContent: the argument is false only when bit 0 is clear
        // and all seven low bits summing to 599186 are set.
        if (composer.S(dirty & 1, (dirty & 599187) != 599186)) {
            // An omitted title becomes null and skips the title block below. An omitted z becomes
            // false, which selects ButtonKt.d for the confirm control.
            title = null;
            if (titleDefault == 0) {
                title = str4;
            }
            if (zDefault != 0) {
                z = false;
            }
            AiCopyPalette aiCopyPalette = (AiCopyPalette) composer.j(AppTheme.LocalAppColors);
            AiCopyTypeScale aiCopyTypeScale = (AiCopyTypeScale) composer.j(AppTheme.LocalAppTypography);
            // The flags 54 are fixed here, so no bits from dirty describe function02 to
            // ContentBox.
            PagerComposables.ContentBox(function02, composer, 54);
            ContentColor fillMaxSize = SizeModifiers.c;
            Alignment4 center = Alignments.f;
            MeasurePolicyHolder measurePolicy = BoxKt.c(center, false);
            int compositeHash = Long.hashCode(composer.T);
            ComposerState localMap = composer.l();
            Modifier2 materialized = ComposeNodes.materialize(composer, fillMaxSize);
            ComposeNodeFactory2.r0.getClass();
            CompositionLocalDefault constructor = ComposeNodeSetters.constructor;
            composer.f0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.o0();
            }

            // The setters are held in locals because every nested node below reuses the same five.
            ComposeSetter setMeasurePolicy = ComposeNodeSetters.setMeasurePolicy;
            ComposeUpdater.setIfChanged(composer, measurePolicy, setMeasurePolicy);
            ComposeSetter setLocalMap = ComposeNodeSetters.setLocalMap;
            ComposeUpdater.setIfChanged(composer, localMap, setLocalMap);

            ComposeSetter setCompositeHash = ComposeNodeSetters.setCompositeHash;
            ComposeUpdater.setIfEnabled(composer, Integer.valueOf(compositeHash), setCompositeHash);

            ComposeSetter2 setUpdate = ComposeNodeSetters.setUpdate;
            ComposeUpdater.postUpdate(composer, setUpdate);

            ComposeSetter setModifier = ComposeNodeSetters.setModifier;
            ComposeUpdater.setIfChanged(composer, materialized, setModifier);

            // Full-screen dimmed scrim; clicking it dismisses
            Modifier2 scrim = BackgroundKt.c(fillMaxSize, ColorKt.d(3170893824L), ColorPalette.shape);
            Object interactionSource = composer.P();
            // A click on the scrim calls function02, the same callback as the cancel button and
            // ContentBox.
            BoxKt.Box(ClickableKt.clickable(scrim, (ComposeState) (interactionSource == ComposerEmpty.empty ? Strings.readIntoNew(composer) : interactionSource), null, false, null, function02, 28), composer, 0);

            ModifierCompanion modifierCompanion = ModifierCompanion.a;
            // Built in this order: PaddingKt.f with 40, SizeModifiers.d with 1.0, BackgroundKt.c
            // with the surface color and gdb.b(16), then PaddingKt.f with 20.
            Modifier2 card = PaddingKt.f(BackgroundKt.c(SizeModifiers.d(PaddingKt.f(modifierCompanion, 40.0F), 1.0F), aiCopyPalette.surface, gdb.b(16.0F)), 20.0F);
            Alignment3 centerHorizontally = Alignments.o;
            jp3 columnPolicy = ColumnKt.a(ArrangementDefaults.c, centerHorizontally, composer, 48);
            int columnHash = Long.hashCode(composer.T);
            ComposerState columnLocalMap = composer.l();
            Modifier2 columnModifier = ComposeNodes.materialize(composer, card);
            composer.f0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.o0();
            }
            ComposeUpdater.setIfChanged(composer, columnPolicy, setMeasurePolicy);
            ComposeUpdater.setIfChanged(composer, columnLocalMap, setLocalMap);
            // For inner nodes, Strings.applyHashAndUpdate takes the hash and both setters in place
            // of the separate setIfEnabled and postUpdate calls used for the outer node; the
            // setter order is otherwise unchanged.
            Strings.applyHashAndUpdate(columnHash, composer, setCompositeHash, composer, setUpdate);
            ComposeUpdater.setIfChanged(composer, columnModifier, setModifier);
            // Both branches call composer.b0 with distinct keys and share the single
            // composer.p(false) after the if. A new branch needs its own key and must keep that
            // pairing.
            if (title != null) {
                composer.b0(971440769);
                // dirty >> 15 & 14 moves the title's slot from 65536/131072 down to 2/4, the first
                // slot of Text.b. For example, 131072 >> 15 is 4; an omitted title has both bits
                // set, and 196608 >> 15 & 14 gives 6.
                Text.b(title, null, aiCopyPalette.textPrimary, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, aiCopyTypeScale.titleStyle, composer, dirty >> 15 & 14, 0, 65530);
                j97.e(composer, PaddingKt.j(modifierCompanion, 0.0F, 6.0F, 0.0F, 0.0F, 13));
            } else {
                composer.b0(958857001);
            }
            composer.p(false);
            // str is passed unconditionally, with the flags fixed at 6 rather than taken from
            // dirty.
            Text.b(str, null, aiCopyPalette.textSecondary, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, aiCopyTypeScale.bodyStyle, composer, 6, 0, 65530);
            j97.e(composer, PaddingKt.j(modifierCompanion, 0.0F, 18.0F, 0.0F, 0.0F, 13));

            // The button row uses Arrangement2 with 12 and Alignments.k. Each button's modifier is
            // rowScope.a with 1.0, so the two get equal values.
            tdb rowPolicy = BoxBuilder.rememberSpec(new Arrangement2(12.0F, true, new q20((byte) 25)), Alignments.k, composer, 6);
            int rowHash = Long.hashCode(composer.T);
            ComposerState rowLocalMap = composer.l();
            Modifier2 rowModifier = ComposeNodes.materialize(composer, modifierCompanion);
            composer.f0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.o0();
            }
            ComposeUpdater.setIfChanged(composer, rowPolicy, setMeasurePolicy);
            ComposeUpdater.setIfChanged(composer, rowLocalMap, setLocalMap);
            Strings.applyHashAndUpdate(rowHash, composer, setCompositeHash, composer, setUpdate);
            ComposeUpdater.setIfChanged(composer, rowModifier, setModifier);
            vdb rowScope = vdb.a;
            Modifier2 cancelModifier = rowScope.a(modifierCompanion, 1.0F);
            int shiftedDirty = dirty >> 6;
            // The cancel label is fixed, and its click goes to function02. dismissText records
            // that label only for the restart object.
            ButtonKt.e(54, composer, cancelModifier, "取消", function02, false);
            dismissText = "取消";
            // When true, a confirm box is built from the primary color, gdb.b(999) and a click
            // bound to function0, with str2 at TextSizes.c(15) in so3.e. When false, ButtonKt.d
            // gets the same label and callback.
            if (z) {
                composer.b0(1741901473);
                Modifier2 confirmModifier = PaddingKt.h(0.0F, 14.0F, 1,
                        ClickableKt.b(BackgroundKt.c(SizeModifiers.d(rowScope.a(modifierCompanion, 1.0F), 1.0F), aiCopyPalette.primary, gdb.b(999.0F)), false, null, function0, 15));
                MeasurePolicyHolder confirmPolicy = BoxKt.c(center, false);
                int confirmHash = Long.hashCode(composer.T);
                ComposerState confirmLocalMap = composer.l();
                Modifier2 confirmMaterialized = ComposeNodes.materialize(composer, confirmModifier);
                composer.f0();
                if (composer.S) {
                    composer.k(constructor);
                } else {
                    composer.o0();
                }
                ComposeUpdater.setIfChanged(composer, confirmPolicy, setMeasurePolicy);
                ComposeUpdater.setIfChanged(composer, confirmLocalMap, setLocalMap);
                Strings.applyHashAndUpdate(confirmHash, composer, setCompositeHash, composer, setUpdate);
                ComposeUpdater.setIfChanged(composer, confirmMaterialized, setModifier);
                Text.b(str2, null, so3.e, TextSizes.c(15), FontWeight2.h, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200070, 0, 131026);
                // Closes the confirm box first, then the b0 group opened for the true branch.
                composer.p(true);
                composer.p(false);
            } else {
                composer.b0(1742375618);
                // shiftedDirty & 112 moves function0's bits from 1024/2048 to 16/32, its position
                // as the second argument; the 6 marks str2 in the first slot. Example: 2048 >> 6 =
                // 32.
                ButtonKt.d(str2, function0, rowScope.a(modifierCompanion, 1.0F), false, null, composer, 6 | shiftedDirty & 112, 24);
                composer.p(false);
            }
            ErrorLogger.setThreeFlags(composer, true, true, true);
        } else {
            // When skipped, str3 and str4 are kept as given for the restart object, not the
            // resolved values.
            composer.V();
            dismissText = str3;
            title = str4;
        }
        RecomposeScope recomposeScope = composer.t();
        if (recomposeScope != null) {
            // z here is false if the body ran with z omitted; otherwise it is the caller's value.
            recomposeScope.d = new PlayerRecomposeAction(str, str2, dismissText, function0, function02, title, z, changed, defaults);
        }
    }

    /**
     * Progress card with the fixed text 正在生成… ("Generating…") and a SliderDrawing. Its back path
     * and its scrim click go to two remembered ServiceFactory3 objects rather than to a caller
     * callback. It takes no inputs besides changed and the composer.
     */
    public static final void LoadingIndicator(int changed, Composer composer) {
        composer.d0(-289649381);
        // With no parameters to compare, the second argument is just changed != 0, so zero is the
        // only value of changed that makes it false.
        if (composer.S(changed & 1, changed != 0)) {
            AiCopyPalette aiCopyPalette = (AiCopyPalette) composer.j(AppTheme.LocalAppColors);
            AiCopyTypeScale aiCopyTypeScale = (AiCopyTypeScale) composer.j(AppTheme.LocalAppTypography);
            // A ServiceFactory3 tagged 19 is built only when composer.P() yields the empty marker,
            // and is then passed to composer.l0. No caller callback reaches ContentBox here.
            Object onBack = composer.P();
            EmptyMarker empty = ComposerEmpty.empty;
            if (onBack == empty) {
                onBack = new ServiceFactory3((byte) 19);
                composer.l0(onBack);
            }
            PagerComposables.ContentBox((Function0) onBack, composer, 54);

            // Full-screen dimmed scrim
            Modifier2 scrim = BackgroundKt.c(SizeModifiers.c, ColorKt.d(3170893824L), ColorPalette.shape);
            Object interaction = composer.P();
            ComposeState interactionSource = (ComposeState) (interaction == empty ? Strings.readIntoNew(composer) : interaction);
            // The scrim's click handler is a separate ServiceFactory3 tagged 20, read after the
            // interaction source. The composer.P() reads happen in the same order on every pass.
            Object onScrimClick = composer.P();
            if (onScrimClick == empty) {
                onScrimClick = new ServiceFactory3((byte) 20);
                composer.l0(onScrimClick);
            }
            // Here the clickable scrim is the outer box's own modifier, so the card is nested
            // inside that node. The other four dialogs instead place a separate scrim box beside
            // the card.
            Modifier2 clickableScrim = ClickableKt.clickable(scrim, interactionSource, null, false, null, (Function0) onScrimClick, 28);
            MeasurePolicyHolder measurePolicy = BoxKt.c(Alignments.f, false);
            int compositeHash = Long.hashCode(composer.T);
            ComposerState localMap = composer.l();
            Modifier2 materialized = ComposeNodes.materialize(composer, clickableScrim);

            ComposeNodeFactory2.r0.getClass();
            CompositionLocalDefault constructor = ComposeNodeSetters.constructor;
            composer.f0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.o0();
            }

            ComposeSetter setMeasurePolicy = ComposeNodeSetters.setMeasurePolicy;
            ComposeUpdater.setIfChanged(composer, measurePolicy, setMeasurePolicy);
            ComposeSetter setLocalMap = ComposeNodeSetters.setLocalMap;
            ComposeUpdater.setIfChanged(composer, localMap, setLocalMap);

            ComposeSetter setCompositeHash = ComposeNodeSetters.setCompositeHash;
            ComposeUpdater.setIfEnabled(composer, Integer.valueOf(compositeHash), setCompositeHash);

            ComposeSetter2 setUpdate = ComposeNodeSetters.setUpdate;
            ComposeUpdater.postUpdate(composer, setUpdate);

            ComposeSetter setModifier = ComposeNodeSetters.setModifier;
            ComposeUpdater.setIfChanged(composer, materialized, setModifier);

            ModifierCompanion modifierCompanion = ModifierCompanion.a;
            // Built from SizeModifiers.r with 300, the surface color with gdb.b(16), then
            // PaddingKt.i with 20, 20, 20 and 24; only the last value differs.
            Modifier2 card = PaddingKt.i(BackgroundKt.c(SizeModifiers.r(modifierCompanion, 300.0F), aiCopyPalette.surface, gdb.b(16.0F)), 20.0F, 20.0F, 20.0F, 24.0F);
            Alignment3 centerHorizontally = Alignments.o;
            // The column spaces its children with Arrangement2(12) and lines them up with
            // Alignments.o, using fixed flags 54.
            jp3 columnPolicy = ColumnKt.a(new Arrangement2(12.0F, true, new q20((byte) 25)), centerHorizontally, composer, 54);
            int columnHash = Long.hashCode(composer.T);
            ComposerState columnLocalMap = composer.l();
            Modifier2 columnModifier = ComposeNodes.materialize(composer, card);
            composer.f0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.o0();
            }
            ComposeUpdater.setIfChanged(composer, columnPolicy, setMeasurePolicy);
            ComposeUpdater.setIfChanged(composer, columnLocalMap, setLocalMap);
            Strings.applyHashAndUpdate(columnHash, composer, setCompositeHash, composer, setUpdate);
            ComposeUpdater.setIfChanged(composer, columnModifier, setModifier);
            long accent = aiCopyPalette.accent;
            // SliderDrawing.b gets SizeModifiers.n with 40, the accent color and 3.0, with fixed
            // flags 390 and 24.
            SliderDrawing.b(SizeModifiers.n(modifierCompanion, 40.0F), accent, 3.0F, 0L, 0, composer, 390, 24);
            Text.b("正在生成…", null, aiCopyPalette.textPrimary, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, aiCopyTypeScale.titleStyle, composer, 6, 0, 65530);
            // Closes the card column, then the clickable outer box.
            composer.p(true);
            composer.p(true);
        } else {
            composer.V();
        }
        RecomposeScope recomposeScope = composer.t();
        if (recomposeScope != null) {
            // The restart object holds only changed, tagged 23, since the method has no other
            // inputs.
            recomposeScope.d = new IndexedItemConsumer((byte) 23, changed);
        }
    }

    /**
     * Error card. The header holds an icon, the title 生成遇到问题 ("Generation ran into a problem") and
     * the hint 请稍后重试，或返回继续编辑 ("Retry later, or go back to editing"). The button row has 返回编辑
     * ("Back to editing"), calling function0, and 重新生成 ("Regenerate"), calling function02.
     * function0 also serves the scrim and ContentBox.
     */
    public static final void ErrorRetryPanel(Function0 function0, Function0 function02, Composer composer, int changed) {
        // Null for either callback throws here, before composer.d0.
        function0.getClass();
        function02.getClass();
        composer.d0(880916514);
        int dirty;
        // function0 takes the lowest slot (6) and function02 the next one (48); each is compared
        // only if the caller left its slot at zero.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.h(function0) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.h(function02) ? 32 : 16;
        }
        // The mask 19 selects bit 0 plus the low bits 2 and 16, and the argument is false only for
        // the value 18. Example: with function0 at 2 and function02 at 32, the masked value is 2
        // and the argument is true.
        if (composer.S(dirty & 1, (dirty & 19) != 18)) {
            AiCopyPalette aiCopyPalette = (AiCopyPalette) composer.j(AppTheme.LocalAppColors);
            AiCopyTypeScale aiCopyTypeScale = (AiCopyTypeScale) composer.j(AppTheme.LocalAppTypography);
            // function0's bits sit at 2/4 here, so << 3 moves them to 16/32 inside mask 112, the
            // position BottomSheetContent uses. Example: 4 << 3 = 32.
            PagerComposables.ContentBox(function0, composer, (dirty << 3) & 112 | 6);
            ContentColor fillMaxSize = SizeModifiers.c;
            Alignment4 center = Alignments.f;
            MeasurePolicyHolder measurePolicy = BoxKt.c(center, false);
            int compositeHash = Long.hashCode(composer.T);
            ComposerState localMap = composer.l();
            Modifier2 materialized = ComposeNodes.materialize(composer, fillMaxSize);

            ComposeNodeFactory2.r0.getClass();
            CompositionLocalDefault constructor = ComposeNodeSetters.constructor;
            composer.f0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.o0();
            }

            ComposeSetter setMeasurePolicy = ComposeNodeSetters.setMeasurePolicy;
            ComposeUpdater.setIfChanged(composer, measurePolicy, setMeasurePolicy);
            ComposeSetter setLocalMap = ComposeNodeSetters.setLocalMap;
            ComposeUpdater.setIfChanged(composer, localMap, setLocalMap);

            ComposeSetter setCompositeHash = ComposeNodeSetters.setCompositeHash;
            ComposeUpdater.setIfEnabled(composer, Integer.valueOf(compositeHash), setCompositeHash);

            ComposeSetter2 setUpdate = ComposeNodeSetters.setUpdate;
            ComposeUpdater.postUpdate(composer, setUpdate);

            ComposeSetter setModifier = ComposeNodeSetters.setModifier;
            ComposeUpdater.setIfChanged(composer, materialized, setModifier);

            // Full-screen dimmed scrim; clicking it dismisses
            Modifier2 scrim = BackgroundKt.c(fillMaxSize, ColorKt.d(3170893824L), ColorPalette.shape);
            Object interactionSource = composer.P();
            BoxKt.Box(ClickableKt.clickable(scrim, (ComposeState) (interactionSource == ComposerEmpty.empty ? Strings.readIntoNew(composer) : interactionSource), null, false, null, function0, 28), composer, 0);

            ModifierCompanion modifierCompanion = ModifierCompanion.a;
            // Unlike ConfirmDialogContent, the card has no inner PaddingKt.f(20). Spacing comes
            // from the header and button-row modifiers instead.
            Modifier2 card = BackgroundKt.c(SizeModifiers.d(PaddingKt.f(modifierCompanion, 40.0F), 1.0F), aiCopyPalette.surface, gdb.b(16.0F));
            Alignment3 centerHorizontally = Alignments.o;
            jp3 columnPolicy = ColumnKt.a(ArrangementDefaults.c, centerHorizontally, composer, 48);
            int columnHash = Long.hashCode(composer.T);
            ComposerState columnLocalMap = composer.l();
            Modifier2 columnModifier = ComposeNodes.materialize(composer, card);
            composer.f0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.o0();
            }
            ComposeUpdater.setIfChanged(composer, columnPolicy, setMeasurePolicy);
            ComposeUpdater.setIfChanged(composer, columnLocalMap, setLocalMap);
            Strings.applyHashAndUpdate(columnHash, composer, setCompositeHash, composer, setUpdate);
            ComposeUpdater.setIfChanged(composer, columnModifier, setModifier);

            // The header uses full width and PaddingKt.j with 20, 16, 20, 0 and mask 8, and its
            // column spaces the icon and the two texts by 8.
            Modifier2 header = PaddingKt.j(SizeModifiers.d(modifierCompanion, 1.0F), 20.0F, 16.0F, 20.0F, 0.0F, 8);
            jp3 headerPolicy = ColumnKt.a(new Arrangement2(8.0F, true, new q20((byte) 25)), centerHorizontally, composer, 54);
            int headerHash = Long.hashCode(composer.T);
            ComposerState headerLocalMap = composer.l();
            Modifier2 headerModifier = ComposeNodes.materialize(composer, header);
            composer.f0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.o0();
            }
            ComposeUpdater.setIfChanged(composer, headerPolicy, setMeasurePolicy);
            ComposeUpdater.setIfChanged(composer, headerLocalMap, setLocalMap);
            Strings.applyHashAndUpdate(headerHash, composer, setCompositeHash, composer, setUpdate);
            ComposeUpdater.setIfChanged(composer, headerModifier, setModifier);
            IconKt.c(AppIcon.CloseSolid, null, 40.0F, composer, 390);
            Text.b("生成遇到问题", null, aiCopyPalette.textPrimary, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, aiCopyTypeScale.titleStyle, composer, 6, 0, 65530);
            long textSecondary = aiCopyPalette.textSecondary;
            // Only the hint gets a full-width modifier and IntValueWrapper(3); its flags 54 add
            // the modifier's slot to the 6 used by the other texts.
            Text.b("请稍后重试，或返回继续编辑", SizeModifiers.d(modifierCompanion, 1.0F), textSecondary, 0L, null, null, 0L, null, new IntValueWrapper(3), 0L, 0, false, 0, 0, null, aiCopyTypeScale.bodyStyle, composer, 54, 0, 65016);
            // Closes the header column, so the button row that follows sits beside it inside the
            // card column.
            composer.p(true);

            // The row takes full width and PaddingKt.g with 20 and 16, and puts 8 between the two
            // buttons.
            Modifier2 buttons = PaddingKt.g(SizeModifiers.d(modifierCompanion, 1.0F), 20.0F, 16.0F);
            tdb rowPolicy = BoxBuilder.rememberSpec(new Arrangement2(8.0F, true, new q20((byte) 25)), Alignments.k, composer, 6);
            int rowHash = Long.hashCode(composer.T);
            ComposerState rowLocalMap = composer.l();
            Modifier2 rowModifier = ComposeNodes.materialize(composer, buttons);
            composer.f0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.o0();
            }
            ComposeUpdater.setIfChanged(composer, rowPolicy, setMeasurePolicy);
            ComposeUpdater.setIfChanged(composer, rowLocalMap, setLocalMap);
            Strings.applyHashAndUpdate(rowHash, composer, setCompositeHash, composer, setUpdate);
            ComposeUpdater.setIfChanged(composer, rowModifier, setModifier);

            // Weight must be positive
            if (!(1.0F > 0.0)) {
                e77.a("invalid weight; must be greater than zero");
            }
            // The back button uses a TextStyle4 built from coerceAtMost(1.0, Float.MAX_VALUE),
            // which stays 1.0. It then applies SizeModifiers.f with 48, iag.b, and Logger5.border
            // with width 1 in the outline color, all with gdb.b(999), and its click is bound to
            // function0.
            Modifier2 backButton = ClickableKt.b(Logger5.border(iag.b(SizeModifiers.f(new TextStyle4(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true), 48.0F),
                    gdb.b(999.0F)), 1.0F, aiCopyPalette.outline, gdb.b(999.0F)), false, null, function0, 15);
            MeasurePolicyHolder backPolicy = BoxKt.c(center, false);
            int backHash = Long.hashCode(composer.T);
            ComposerState backLocalMap = composer.l();
            Modifier2 backModifier = ComposeNodes.materialize(composer, backButton);
            composer.f0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.o0();
            }
            ComposeUpdater.setIfChanged(composer, backPolicy, setMeasurePolicy);
            ComposeUpdater.setIfChanged(composer, backLocalMap, setLocalMap);
            Strings.applyHashAndUpdate(backHash, composer, setCompositeHash, composer, setUpdate);
            ComposeUpdater.setIfChanged(composer, backModifier, setModifier);
            long textPrimary = aiCopyPalette.textPrimary;
            long fontSize = TextSizes.c(14);
            FontWeight2 fontWeight = FontWeight2.h;
            // The flags 199686 and mask 131026 match the retry label, which uses the same
            // TextSizes.c(14) and fontWeight but the primary color.
            Text.b("返回编辑", null, textPrimary, fontSize, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131026);
            composer.p(true);

            // Weight must be positive
            if (!(1.0F > 0.0)) {
                e77.a("invalid weight; must be greater than zero");
            }
            // The retry button copies the back button's 1.0 TextStyle4 and 48 size but is filled
            // with primaryContainer instead of bordered, and its click goes to function02.
            Modifier2 retryButton = ClickableKt.b(BackgroundKt.c(iag.b(SizeModifiers.f(new TextStyle4(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true), 48.0F),
                    gdb.b(999.0F)), aiCopyPalette.primaryContainer, gdb.b(999.0F)), false, null, function02, 15);
            MeasurePolicyHolder retryPolicy = BoxKt.c(center, false);
            int retryHash = Long.hashCode(composer.T);
            ComposerState retryLocalMap = composer.l();
            Modifier2 retryModifier = ComposeNodes.materialize(composer, retryButton);
            composer.f0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.o0();
            }
            ComposeUpdater.setIfChanged(composer, retryPolicy, setMeasurePolicy);
            ComposeUpdater.setIfChanged(composer, retryLocalMap, setLocalMap);
            Strings.applyHashAndUpdate(retryHash, composer, setCompositeHash, composer, setUpdate);
            ComposeUpdater.setIfChanged(composer, retryModifier, setModifier);
            Text.b("重新生成", null, aiCopyPalette.primary, TextSizes.c(14), fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131026);
            composer.p(true);
            // These three closes pair, innermost first, with the openings of the button row, the
            // card column and the outer box; the retry box was closed just above.
            composer.p(true);
            composer.p(true);
            composer.p(true);
        } else {
            composer.V();
        }
        RecomposeScope recomposeScope = composer.t();
        if (recomposeScope != null) {
            // CaptionsDialogLambda tagged 5 keeps both callbacks and changed for the restart.
            recomposeScope.d = new CaptionsDialogLambda(function0, function02, changed, (byte) 5);
        }
    }

    /**
     * Asks before a template replaces typed input. It shows the title 替换已输入的内容 ("Replace the
     * entered content"), a warning that the template overwrites the input box, a checkbox row
     * 下次不再提醒，直接替换 ("Don't remind me next time, replace directly"), and 取消/替换 ("Cancel"/"Replace")
     * buttons. function0 serves cancel, the scrim and ContentBox. function1 reaches only the
     * replace action, together with the checkbox state.
     */
    public static final void ReplaceTemplatePrompt(int changed, Composer composer, Function0 function0, Function1 function1) {
        function1.getClass();
        function0.getClass();
        composer.d0(1953147802);
        // Only function1 is compared, and its result is ORed into changed. function0's slot (48)
        // comes from changed alone.
        int dirty = changed | (composer.h(function1) ? 4 : 2);
        // Same 19/18 test as ErrorRetryPanel, except that bit 16 can only come from changed.
        if (composer.S(dirty & 1, (dirty & 19) != 18)) {
            AiCopyPalette aiCopyPalette = (AiCopyPalette) composer.j(AppTheme.LocalAppColors);
            AiCopyTypeScale aiCopyTypeScale = (AiCopyTypeScale) composer.j(AppTheme.LocalAppTypography);
            Object remembered = composer.P();
            EmptyMarker empty = ComposerEmpty.empty;
            if (remembered == empty) {
                // dontAskAgain starts as false and is created only when composer.P() yields the
                // empty marker; later passes reuse the stored state object.
                remembered = androidx.compose.runtime.e.e(Boolean.FALSE);
                composer.l0(remembered);
            }
            MutableState2 dontAskAgain = (MutableState2) remembered;
            PagerComposables.ContentBox(function0, composer, 54);
            ContentColor fillMaxSize = SizeModifiers.c;
            Alignment4 center = Alignments.f;
            MeasurePolicyHolder measurePolicy = BoxKt.c(center, false);
            int compositeHash = Long.hashCode(composer.T);
            ComposerState localMap = composer.l();
            Modifier2 materialized = ComposeNodes.materialize(composer, fillMaxSize);

            ComposeNodeFactory2.r0.getClass();
            CompositionLocalDefault constructor = ComposeNodeSetters.constructor;
            composer.f0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.o0();
            }

            ComposeSetter setMeasurePolicy = ComposeNodeSetters.setMeasurePolicy;
            ComposeUpdater.setIfChanged(composer, measurePolicy, setMeasurePolicy);
            ComposeSetter setLocalMap = ComposeNodeSetters.setLocalMap;
            ComposeUpdater.setIfChanged(composer, localMap, setLocalMap);

            ComposeSetter setCompositeHash = ComposeNodeSetters.setCompositeHash;
            ComposeUpdater.setIfEnabled(composer, Integer.valueOf(compositeHash), setCompositeHash);

            ComposeSetter2 setUpdate = ComposeNodeSetters.setUpdate;
            ComposeUpdater.postUpdate(composer, setUpdate);

            ComposeSetter setModifier = ComposeNodeSetters.setModifier;
            ComposeUpdater.setIfChanged(composer, materialized, setModifier);

            // Full-screen dimmed scrim; clicking it dismisses
            Modifier2 scrim = BackgroundKt.c(fillMaxSize, ColorKt.d(3170893824L), ColorPalette.shape);
            Object interactionSource = composer.P();
            BoxKt.Box(ClickableKt.clickable(scrim, (ComposeState) (interactionSource == empty ? Strings.readIntoNew(composer) : interactionSource), null, false, null, function0, 28), composer, 0);

            ModifierCompanion modifierCompanion = ModifierCompanion.a;
            Modifier2 cardWidth = SizeModifiers.d(PaddingKt.f(modifierCompanion, 40.0F), 1.0F);
            long surface = aiCopyPalette.surface;
            long accent = aiCopyPalette.accent;
            Modifier2 card = PaddingKt.f(BackgroundKt.c(cardWidth, surface, gdb.b(16.0F)), 20.0F);
            Alignment3 centerHorizontally = Alignments.o;
            jp3 columnPolicy = ColumnKt.a(ArrangementDefaults.c, centerHorizontally, composer, 48);
            int columnHash = Long.hashCode(composer.T);
            ComposerState columnLocalMap = composer.l();
            Modifier2 columnModifier = ComposeNodes.materialize(composer, card);
            composer.f0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.o0();
            }
            ComposeUpdater.setIfChanged(composer, columnPolicy, setMeasurePolicy);
            ComposeUpdater.setIfChanged(composer, columnLocalMap, setLocalMap);
            Strings.applyHashAndUpdate(columnHash, composer, setCompositeHash, composer, setUpdate);
            ComposeUpdater.setIfChanged(composer, columnModifier, setModifier);
            Text.b("替换已输入的内容", null, aiCopyPalette.textPrimary, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, aiCopyTypeScale.titleStyle, composer, 6, 0, 65530);
            j97.e(composer, PaddingKt.j(modifierCompanion, 0.0F, 6.0F, 0.0F, 0.0F, 13));
            Text.b("使用该模板会覆盖当前输入框里的内容。", null, aiCopyPalette.textSecondary, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, aiCopyTypeScale.bodyStyle, composer, 6, 0, 65530);
            j97.e(composer, PaddingKt.j(modifierCompanion, 0.0F, 14.0F, 0.0F, 0.0F, 13));

            // Clickable row toggling the "don't ask again" checkbox
            Modifier2 rowWidth = SizeModifiers.d(modifierCompanion, 1.0F);
            Object rowInteraction = composer.P();
            ComposeState rowInteractionSource = (ComposeState) (rowInteraction == empty ? Strings.readIntoNew(composer) : rowInteraction);
            // StateResetAction2 tagged 20 is built once around the dontAskAgain state object
            // itself, not around its current Boolean value.
            Object toggle = composer.P();
            if (toggle == empty) {
                toggle = new StateResetAction2(dontAskAgain, (byte) 20);
                composer.l0(toggle);
            }
            // The clickable covers the whole full-width row, so the label as well as the box runs
            // the same action.
            Modifier2 checkRow = ClickableKt.clickable(rowWidth, rowInteractionSource, null, false, null, (Function0) toggle, 28);
            Alignment5 centerVertically = Alignments.l;
            tdb checkRowPolicy = BoxBuilder.rememberSpec(new Arrangement2(8.0F, true, new q20((byte) 25)), centerVertically, composer, 54);
            int checkRowHash = Long.hashCode(composer.T);
            ComposerState checkRowLocalMap = composer.l();
            Modifier2 checkRowModifier = ComposeNodes.materialize(composer, checkRow);
            composer.f0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.o0();
            }
            ComposeUpdater.setIfChanged(composer, checkRowPolicy, setMeasurePolicy);
            ComposeUpdater.setIfChanged(composer, checkRowLocalMap, setLocalMap);
            Strings.applyHashAndUpdate(checkRowHash, composer, setCompositeHash, composer, setUpdate);
            ComposeUpdater.setIfChanged(composer, checkRowModifier, setModifier);
            Modifier2 checkboxSize = SizeModifiers.n(modifierCompanion, 18.0F);
            long checkboxColor;
            // When checked, accent is used for both fill and border. When unchecked, the fill is
            // so3.h and the border is the palette outline; both cases use gdb.b(4) on a box sized
            // by SizeModifiers.n with 18.
            if (((Boolean) dontAskAgain.getValue()).booleanValue()) {
                checkboxColor = accent;
            } else {
                checkboxColor = so3.h;
            }
            Modifier2 checkbox = Logger5.border(BackgroundKt.c(checkboxSize, checkboxColor, gdb.b(4.0F)), 1.0F,
                    ((Boolean) dontAskAgain.getValue()).booleanValue() ? accent : aiCopyPalette.outline, gdb.b(4.0F));
            MeasurePolicyHolder checkboxPolicy = BoxKt.c(center, false);
            int checkboxHash = Long.hashCode(composer.T);
            ComposerState checkboxLocalMap = composer.l();
            Modifier2 checkboxModifier = ComposeNodes.materialize(composer, checkbox);
            composer.f0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.o0();
            }
            ComposeUpdater.setIfChanged(composer, checkboxPolicy, setMeasurePolicy);
            ComposeUpdater.setIfChanged(composer, checkboxLocalMap, setLocalMap);
            Strings.applyHashAndUpdate(checkboxHash, composer, setCompositeHash, composer, setUpdate);
            ComposeUpdater.setIfChanged(composer, checkboxModifier, setModifier);

            // Each branch calls composer.b0 with its own key, and both close at the
            // composer.p(false) below; the ✓ text is emitted only while dontAskAgain is true.
            if (((Boolean) dontAskAgain.getValue()).booleanValue()) {
                composer.b0(-711780702);
                Text.b("\u2713", null, so3.e, TextSizes.c(12), FontWeight2.j, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200070, 0, 131026);
            } else {
                composer.b0(-605910354);
            }
            composer.p(false);
            // Closes the checkbox box; the label then joins the row, and the following
            // composer.p(true) closes the row.
            composer.p(true);
            Text.b("下次不再提醒，直接替换", null, aiCopyPalette.textSecondary, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, aiCopyTypeScale.bodyStyle, composer, 6, 0, 65530);
            composer.p(true);
            j97.e(composer, PaddingKt.j(modifierCompanion, 0.0F, 18.0F, 0.0F, 0.0F, 13));

            // The button row uses Arrangement2(12) and Alignments.k, and each button gets a
            // TextStyle4 built from 1.0.
            tdb buttonRowPolicy = BoxBuilder.rememberSpec(new Arrangement2(12.0F, true, new q20((byte) 25)), Alignments.k, composer, 6);
            int buttonRowHash = Long.hashCode(composer.T);
            ComposerState buttonRowLocalMap = composer.l();
            Modifier2 buttonRowModifier = ComposeNodes.materialize(composer, modifierCompanion);
            composer.f0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.o0();
            }
            ComposeUpdater.setIfChanged(composer, buttonRowPolicy, setMeasurePolicy);
            ComposeUpdater.setIfChanged(composer, buttonRowLocalMap, setLocalMap);
            Strings.applyHashAndUpdate(buttonRowHash, composer, setCompositeHash, composer, setUpdate);
            ComposeUpdater.setIfChanged(composer, buttonRowModifier, setModifier);
            // Weight must be positive
            if (!(1.0F > 0.0)) {
                e77.a("invalid weight; must be greater than zero");
            }
            // Cancel calls function0 whatever the checkbox holds.
            ButtonKt.e(54, composer, new TextStyle4(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true), "取消", function0, false);
            // This is 1 only when function1's slot equals 4, for example when composer.h gave 4; a
            // slot of 2 or 6 leaves it at 0.
            int function1Changed = (dirty & 14) == 4 ? 1 : 0;
            Object onReplace = composer.P();
            // The replace action is rebuilt when function1's slot is 4 or nothing is stored yet,
            // so a function1 flagged 4 replaces the captured one. It captures dontAskAgain along
            // with function1.
            if (function1Changed != 0 || onReplace == empty) {
                onReplace = new StateUpdateAction3(function1, dontAskAgain, (byte) 9);
                composer.l0(onReplace);
            }
            Function0 function2 = (Function0) onReplace;
            // Weight must be positive
            if (!(1.0F > 0.0)) {
                e77.a("invalid weight; must be greater than zero");
            }
            ButtonKt.d("替换", function2, new TextStyle4(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true), false, null, composer, 6, 24);
            ErrorLogger.setThreeFlags(composer, true, true, true);
        } else {
            composer.V();
        }
        RecomposeScope recomposeScope = composer.t();
        if (recomposeScope != null) {
            // DimOverlayContent tagged 3 stores function1, function0 and changed for the restart.
            recomposeScope.d = new DimOverlayContent(function1, function0, changed, (byte) 3);
        }
    }

    /**
     * Hosts caller content in a full-screen box and passes emf.c a visibility flag that is true
     * while message is non-null. message starts as null and counter at 0; a StateSetter2 over both
     * goes through DefaultTextStyle.a to acg.a with the content. CollectSession.d gets counter's
     * current value and an effect built on message.
     */
    public static final void ScrollableContentHost(IndexedComposableLambda indexedComposableLambda, Composer composer, int changed) {
        composer.d0(1679936767);
        // Only the content lambda is a parameter, so mask 3 covers bit 0 and bit 1, and the
        // argument is false only when changed & 3 equals 2.
        if (composer.S(changed & 1, (changed & 3) != 2)) {
            Object remembered = composer.P();
            EmptyMarker empty = ComposerEmpty.empty;
            if (remembered == empty) {
                remembered = androidx.compose.runtime.e.e(null);
                composer.l0(remembered);
            }
            MutableState2 message = (MutableState2) remembered;
            Object rememberedCounter = composer.P();
            MutableState2 counter = (MutableState2) (rememberedCounter == empty ? ErrorUtils.createIntState(0, composer) : rememberedCounter);
            // Reading counter's value here means a new number reaches CollectSession.d whenever
            // counter changes, while the effect object passed with it is built only once.
            Integer counterValue = ((Number) counter.getValue()).intValue();
            Object effect = composer.P();
            if (effect == empty) {
                // StateUpdateLambda3 tagged 9 holds message and a null second argument. It is
                // created only when composer.P() yields the empty marker, so it keeps the same
                // message state on every pass.
                effect = new StateUpdateLambda3(message, null, (byte) 9);
                composer.l0(effect);
            }
            CollectSession.d(composer, counterValue, (Function2) effect);
            ContentColor fillMaxSize = SizeModifiers.c;
            MeasurePolicyHolder measurePolicy = BoxKt.c(Alignments.b, false);
            int compositeHash = Long.hashCode(composer.T);
            ComposerState localMap = composer.l();
            Modifier2 materialized = ComposeNodes.materialize(composer, fillMaxSize);

            ComposeNodeFactory2.r0.getClass();
            CompositionLocalDefault constructor = ComposeNodeSetters.constructor;
            composer.f0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.o0();
            }
            ComposeUpdater.setIfChanged(composer, measurePolicy, ComposeNodeSetters.setMeasurePolicy);
            ComposeUpdater.setIfChanged(composer, localMap, ComposeNodeSetters.setLocalMap);
            ComposeUpdater.setIfEnabled(composer, Integer.valueOf(compositeHash), ComposeNodeSetters.setCompositeHash);
            ComposeUpdater.postUpdate(composer, ComposeNodeSetters.setUpdate);
            ComposeUpdater.setIfChanged(composer, materialized, ComposeNodeSetters.setModifier);
            Object provided = composer.P();
            if (provided == empty) {
                // StateSetter2 tagged 0 wraps both message and counter and is created once, so the
                // value given to DefaultTextStyle.a keeps pointing at the same two state objects.
                provided = new StateSetter2(message, counter, (byte) 0);
                composer.l0(provided);
            }
            // The content lambda, keyed 1014165317, wraps indexedComposableLambda in
            // ComposeLambda12 tagged 17, with the flag 56 fixed.
            acg.a(DefaultTextStyle.a(provided), ComposableLambdas.g(1014165317, new ComposeLambda12(indexedComposableLambda, (byte) 17), composer), composer, 56);

            // Overlay is shown while a message is set
            boolean visible = ((String) message.getValue()) != null;
            Alignment4 center = Alignments.f;
            // Unlike BottomSheetContent, the first argument here is visible, and the two
            // transition values are plain InputDefaults.c/d calls without offset functions. The
            // content StateContentLambda tagged 16 is given message.
            emf.c(visible, PaddingKt.h(32.0F, 0.0F, 2, pm2.a.b(ModifierCompanion.a, center)), InputDefaults.c(null, 3), InputDefaults.d(null, 3), null, ComposableLambdas.g(-1498632355, new StateContentLambda(message, (byte) 16), composer), composer, 200064, 16);
            // Closes the outer box; the overlay call comes after acg.a inside it.
            composer.p(true);
        } else {
            composer.V();
        }
        RecomposeScope recomposeScope = composer.t();
        if (recomposeScope != null) {
            // ComposeLambda12 tagged 18 holds the content lambda and changed, the same class that
            // is used with tag 17 for the content itself.
            recomposeScope.d = new ComposeLambda12(indexedComposableLambda, changed, (byte) 18);
        }
    }
}
