/*
 * Supplies composable content for a set of button rows and one guide card, picking one of eleven
 * branches from the kind byte fixed at construction. Kinds 0–4 and 6–9 take a udb scope and draw
 * two buttons through StyledTextKt, AiCoverQuotaUi or DialogKt helpers, the first given onCancel
 * and the second onConfirm. Kind 5 takes an rc1 scope and emits a nested card of layouts, icons
 * and step lines by hand. Any other kind passes both callbacks to
 * ComplianceScreens.PhotoGuidePage, and every branch returns Unit.
 */
package unnamed;

public final class PromptDialogContent implements kotlin.jvm.functions.Function3 {
    /**
     * Chooses the branch in invoke: 0 through 9 each have their own case, and every other byte
     * value, including negative ones, falls to the default branch.
     */
    public final byte $kind;
    /**
     * Given to the first button of each pair, to dh3.b on the close icon in kind 5, and as the
     * first argument to PhotoGuidePage.
     */
    public final kotlin.jvm.functions.Function0 onCancel;
    /**
     * Given to the second button of each pair, to dh3.b on the bottom bar in kind 5, and as the
     * second argument to PhotoGuidePage.
     */
    public final kotlin.jvm.functions.Function0 onConfirm;

    public PromptDialogContent(
            kotlin.jvm.functions.Function0 onCancel,
            kotlin.jvm.functions.Function0 onConfirm,
            byte $kind) {
        this.$kind = $kind;
        this.onCancel = onCancel;
        this.onConfirm = onConfirm;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        byte $kind = this.$kind;
        kotlin.jvm.functions.Function0 onConfirm = this.onConfirm;
        kotlin.jvm.functions.Function0 onCancel = this.onCancel;
        // Shared base modifier passed to scope.a for every button in the button branches.
        aq8 modifier = aq8.a;
        // Bit value ORed into the flags when composer.f(scope) returns true.
        int flagFour = 4;
        switch ($kind) {
            case 0: {
                udb scope = (udb) p1;
                cv3 composer = (cv3) p2;
                int changedFlags = ((Integer) (Object) p3).intValue();
                scope.getClass();
                // When bits 1 and 2 (mask 6) are clear, the flags are completed from
                // composer.f(scope): 4 if it returns true, 2 otherwise. For example, an incoming 0
                // becomes 4 or 2, while an incoming 2 or 4 is left as given.
                if ((changedFlags & 6) == 0) {
                    changedFlags |= !composer.f(scope) ? 2 : flagFour;
                }
                // The second argument is false only when bits 0, 1 and 4 together read exactly 18,
                // meaning bits 1 and 4 are set and bit 0 is clear. For flags 4 it is 4 & 0x13 = 4,
                // so true. When S returns false, the branch only calls V().
                if (composer.S(changedFlags & 1, (changedFlags & 0x13) != 18)) {
                    long accent = ColorPalette2.accentColor;
                    long paletteColor1 = AppColors.paletteColor1;
                    long paletteColor17 = AppColors.paletteColor17;
                    // Each button builds its own scope.a(modifier, 1.0F) result rather than
                    // sharing one.
                    dq8 buttonModifier = scope.a(modifier, 1.0F);
                    // The cancel button uses accent, paletteColor1 and paletteColor17, and the
                    // confirm button below uses paletteColor6 on both sides of accent. Both pass
                    // 3510 as the last argument.
                    StyledTextKt.ShowTitledSection("\u53d6\u6d88", accent, paletteColor1, paletteColor17,
                            onCancel, buttonModifier, composer, 3510);
                    long paletteColor6 = AppColors.paletteColor6;
                    dq8 buttonModifier1 = scope.a(modifier, 1.0F);
                    StyledTextKt.ShowTitledSection("\u786e\u8ba4\u9000\u51fa", paletteColor6, accent, paletteColor6,
                            onConfirm, buttonModifier1, composer, 3510);
                } else {
                    composer.V();
                }
                return kotlin.Unit.INSTANCE;
            }

            case 1: {
                udb scope = (udb) p1;
                cv3 composer = (cv3) p2;
                int changedFlags = ((Integer) (Object) p3).intValue();
                scope.getClass();
                if ((changedFlags & 6) == 0) {
                    changedFlags |= !composer.f(scope) ? 2 : flagFour;
                }
                if (composer.S(changedFlags & 1, (changedFlags & 0x13) != 18)) {
                    // Keeps bits 1–3 of the flags and adds 0x1b0, so flags 4 forward as 0x1b4,
                    // which is 436.
                    AiCoverQuotaUi.ConfirmOrRetryButtons(scope, "\u5347\u7ea7 SVIP", onCancel, onConfirm, composer,
                            changedFlags & 0xe | 0x1b0);
                } else {
                    composer.V();
                }
                return kotlin.Unit.INSTANCE;
            }

            case 2: {
                udb scope = (udb) p1;
                cv3 composer = (cv3) p2;
                int changedFlags = ((Integer) (Object) p3).intValue();
                scope.getClass();
                if ((changedFlags & 6) == 0) {
                    changedFlags |= !composer.f(scope) ? 2 : flagFour;
                }
                if (composer.S(changedFlags & 1, (changedFlags & 0x13) != 18)) {
                    long accent = ColorPalette2.accentColor;
                    long paletteColor1 = AppColors.paletteColor1;
                    long paletteColor17 = AppColors.paletteColor17;
                    dq8 buttonModifier = scope.a(modifier, 1.0F);
                    // Same two-button shape as kind 0 with other labels; the confirm side uses
                    // paletteColor5 where kind 0 uses paletteColor6.
                    StyledTextKt.ShowTitledSection("\u7ee7\u7eed\u6362\u80cc\u666f", accent, paletteColor1, paletteColor17,
                            onCancel, buttonModifier, composer, 3510);
                    long paletteColor5 = AppColors.paletteColor5;
                    dq8 buttonModifier1 = scope.a(modifier, 1.0F);
                    StyledTextKt.ShowTitledSection("\u91cd\u8bd5\u9884\u89c8", paletteColor5, accent, paletteColor5,
                            onConfirm, buttonModifier1, composer, 3510);
                } else {
                    composer.V();
                }
                return kotlin.Unit.INSTANCE;
            }

            case 3: {
                udb scope = (udb) p1;
                cv3 composer = (cv3) p2;
                int changedFlags = ((Integer) (Object) p3).intValue();
                scope.getClass();
                if ((changedFlags & 6) == 0) {
                    changedFlags |= !composer.f(scope) ? 2 : flagFour;
                }
                if (composer.S(changedFlags & 1, (changedFlags & 0x13) != 18)) {
                    long accent = ColorPalette2.accentColor;
                    long paletteColor1 = AppColors.paletteColor1;
                    long paletteColor17 = AppColors.paletteColor17;
                    dq8 buttonModifier = scope.a(modifier, 1.0F);
                    // Identical to kind 0 except for the confirm label.
                    StyledTextKt.ShowTitledSection("\u53d6\u6d88", accent, paletteColor1, paletteColor17,
                            onCancel, buttonModifier, composer, 3510);
                    long paletteColor6 = AppColors.paletteColor6;
                    dq8 buttonModifier1 = scope.a(modifier, 1.0F);
                    StyledTextKt.ShowTitledSection("\u5220\u9664", paletteColor6, accent, paletteColor6,
                            onConfirm, buttonModifier1, composer, 3510);
                } else {
                    composer.V();
                }
                return kotlin.Unit.INSTANCE;
            }

            case 4: {
                udb scope = (udb) p1;
                cv3 composer = (cv3) p2;
                int changedFlags = ((Integer) (Object) p3).intValue();
                scope.getClass();
                if ((changedFlags & 6) == 0) {
                    changedFlags |= !composer.f(scope) ? 2 : flagFour;
                }
                if (composer.S(changedFlags & 1, (changedFlags & 0x13) != 18)) {
                    // Same call shape as kind 1 with a different label, so the flags are forwarded
                    // the same way.
                    AiCoverQuotaUi.ConfirmOrRetryButtons(scope, "\u524d\u5f80\u67e5\u770b", onCancel, onConfirm, composer,
                            changedFlags & 0xe | 0x1b0);
                } else {
                    composer.V();
                }
                return kotlin.Unit.INSTANCE;
            }

            case 5: {
                // Kind 5 skips the flag check that the button branches use and emits its content
                // on every call.
                rc1 boxScope = (rc1) p1;
                cv3 composer = (cv3) p2;
                ((Integer) (Object) p3).intValue();
                boxScope.getClass();
                aq8 modifier5 = aq8.a;
                // Outer card chain: jbc.d with 1.0F, iag.b with gdb.d(20, 20, 0, 0, 12), then
                // alf.c with accent and plg.a. The same plg.a value is reused for the icon box and
                // the bottom bar.
                dq8 paddedModifier = iag.b(jbc.d(modifier5, 1.0F), gdb.d(20.0F, 20.0F, 0.0F, 0.0F, 12));
                long accent = ColorPalette2.accentColor;
                vo6 brushColor = plg.a;
                dq8 backgroundModifier = alf.c(paddedModifier, accent, brushColor);
                // composeState is the value read from composer.P() unless that value is vu3.a, in
                // which case Strings.readIntoNew(composer) supplies it.
                Object rememberedState = composer.P();
                wo8 emptyMarker = vu3.a;
                rt8 composeState = (rt8) (rememberedState == emptyMarker
                        ? Strings.readIntoNew(composer)
                        : rememberedState);
                // A new TagSupplier is built only when the read returns vu3.a, and it is then
                // handed to composer.l0; otherwise the value read is used as is.
                Object supplier = composer.P();
                if (supplier == emptyMarker) {
                    supplier = new TagSupplier((byte) 14);
                    composer.l0(supplier);
                }
                // dh3.a receives the card modifier, composeState and the supplier before gpg.d and
                // the egg calls with 20.0F and 24.0F wrap it.
                dq8 contentModifier = egg.j(
                        egg.h(20.0F, 0.0F, 2, gpg.d(
                                dh3.a(backgroundModifier, composeState, null, false, null,
                                        (kotlin.jvm.functions.Function0) supplier, 28))),
                        0.0F, 20.0F, 0.0F, 24.0F, 5);
                gc8 measurePolicy = lm2.c(lpb.b, false);
                // Each nested layout repeats one sequence: hash composer.T, read composer.l(),
                // wrap the modifier with xbg.e, and call f0(). It then calls k(nodeFactory) when
                // composer.S is true or o0() otherwise, and applies the measure policy, state,
                // hash, updateNode and modifier through the su3 setters.
                int hashCode = Long.hashCode(composer.T);
                a3a composerState = composer.l();
                dq8 columnModifier = xbg.e(composer, contentModifier);
                // getClass() here works as a null check, throwing NullPointerException if tu3.r0
                // is null.
                tu3.r0.getClass();
                nw3 nodeFactory = su3.b;
                composer.f0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.o0();
                }
                ra1 setMeasurePolicy = su3.g;
                a5g.j(composer, measurePolicy, setMeasurePolicy);
                ra1 setCompositionLocals = su3.f;
                a5g.j(composer, composerState, setCompositionLocals);
                Integer integer = hashCode;
                ra1 setCompositeKeyHash = su3.j;
                a5g.f(composer, integer, setCompositeKeyHash);
                ru3 updateNode = su3.k;
                a5g.i(composer, updateNode);
                ra1 setModifier = su3.d;
                a5g.j(composer, columnModifier, setModifier);
                kh2 centerHorizontally = lpb.o;
                // The inner layout comes from hp3.a with sk1.c, lpb.o and the value 48.
                jp3 arrangedLayout = hp3.a(sk1.c, centerHorizontally, composer, 48);
                int hashCode1 = Long.hashCode(composer.T);
                a3a composerState1 = composer.l();
                dq8 columnModifier2 = xbg.e(composer, modifier5);
                composer.f0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.o0();
                }
                a5g.j(composer, arrangedLayout, setMeasurePolicy);
                a5g.j(composer, composerState1, setCompositionLocals);
                // From this layout on, the hash and updateNode steps go through
                // Strings.updateCompositeKeyHash instead of separate a5g calls.
                Strings.updateCompositeKeyHash(hashCode1, composer, setCompositeKeyHash, composer, updateNode);
                a5g.j(composer, columnModifier2, setModifier);
                long textSize = og.c(16);
                p46 fontWeight = p46.j;
                long primaryText = ColorTokens.primaryText;
                // Title text: size og.c(16), weight p46.j, colour primaryText, modifier jbc.d with
                // 1.0F, and ind(3).
                psd.b(
                        "\u5728\u7535\u8111\u4e0a\u4f7f\u7528\u5999\u8a00",
                        jbc.d(modifier5, 1.0F),
                        primaryText, textSize, fontWeight, null, 0L, null,
                        new ind(3), 0L, 0, false, 0, 0, null, null, composer, 200118, 0, 130512);
                long secondaryText = ColorTokens.secondaryText;
                // Icon box chain: egg.j with 24.0F on two sides, jbc.o with 90 and 80, iag.b with
                // gdb.b(12.0F), then alf.c with secondaryText.
                dq8 backgroundModifier2 = alf.c(
                        iag.b(
                                jbc.o(
                                        egg.j(modifier5, 0.0F, 24.0F, 0.0F, 24.0F, 5),
                                        90.0F, 80.0F),
                                gdb.b(12.0F)),
                        secondaryText, brushColor);
                mh2 centerStart = lpb.f;
                gc8 measurePolicy1 = lm2.c(centerStart, false);
                int hashCode2 = Long.hashCode(composer.T);
                a3a composerState2 = composer.l();
                dq8 boxModifier = xbg.e(composer, backgroundModifier2);
                composer.f0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.o0();
                }
                a5g.j(composer, measurePolicy1, setMeasurePolicy);
                a5g.j(composer, composerState2, setCompositionLocals);
                Strings.updateCompositeKeyHash(hashCode2, composer, setCompositeKeyHash, composer, updateNode);
                a5g.j(composer, boxModifier, setModifier);
                u27 name =
                        StatusIcons.monitorIcon;
                dq8 iconModifier =
                        jbc.n(modifier5, 48.0F);
                long accentText = ColorTokens.accentText;
                // Monitor icon with jbc.n(48) and a ti2 built from accentText. The second argument
                // is null here, unlike the close icon later.
                jlf.a(name, null, iconModifier, 0.0F,
                        new ti2(accentText, 5), composer, 1573302, 56);
                composer.p(true);
                dq8 rowModifier = jbc.d(
                        modifier5, 1.0F);
                // Steps layout from hp3.a, using a pk1 with 12.0F, SpacedAlignmentLambda tag 25
                // and lpb.n.
                jp3 rowLayout = hp3.a(
                        new pk1(12.0F, true, new SpacedAlignmentLambda(
                                (byte) 25)),
                        lpb.n, composer, 6);
                int hashCode3 = Long.hashCode(composer.T);
                a3a composerState3 = composer.l();
                dq8 rowModifier2 = xbg.e(
                        composer, rowModifier);
                composer.f0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.o0();
                }
                a5g.j(composer, rowLayout, setMeasurePolicy);
                a5g.j(composer, composerState3, setCompositionLocals);
                Strings.updateCompositeKeyHash(hashCode3, composer, setCompositeKeyHash, composer, updateNode);
                a5g.j(composer, rowModifier2, setModifier);
                // Three StepLine calls numbered 1 to 3, each passing 54.
                ColorTokens.StepLine(1, 54, composer, "\u5728\u7535\u8111\u4e0a\u6253\u5f00 miaoyan.example \u4e0b\u8f7d\u5999\u8a00\u7535\u8111\u7248");
                ColorTokens.StepLine(2, 54, composer, "\u7528 App \u626b\u7801\u767b\u5f55\u7535\u8111\u7248");
                ColorTokens.StepLine(3, 54, composer, "\u53f0\u672c\u3001\u4f1a\u5458\u53cc\u7aef\u540c\u6b65");
                composer.p(true);
                // Bottom bar chain: egg.j with 24.0F, jbc.d with 1.0F, jbc.f with 48, iag.b with
                // gdb.b(28.0F), alf.c with accentText, and finally dh3.b given onConfirm.
                dq8 clickableModifier = dh3.b(
                        alf.c(
                                iag.b(
                                        jbc.f(
                                                jbc.d(
                                                        egg.j(modifier5, 0.0F, 24.0F, 0.0F, 0.0F, 13),
                                                        1.0F),
                                                48.0F),
                                        gdb.b(28.0F)),
                                accentText, brushColor),
                        false, null, onConfirm, 15);
                gc8 measurePolicy2 = lm2.c(
                        centerStart, false);
                int hashCode4 = Long.hashCode(composer.T);
                a3a composerState4 = composer.l();
                dq8 clickableModifier2 = xbg.e(
                        composer, clickableModifier);
                composer.f0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.o0();
                }
                a5g.j(composer, measurePolicy2, setMeasurePolicy);
                a5g.j(composer, composerState4, setCompositionLocals);
                Strings.updateCompositeKeyHash(hashCode4, composer, setCompositeKeyHash, composer, updateNode);
                a5g.j(composer, clickableModifier2, setModifier);
                lh2 start = lpb.l;
                // The bar content is laid out by sdb.a with a pk1 of 6.0F and lpb.l. It holds the
                // scan icon at jbc.n(20) and a 16-size text, both in accent under the name
                // accentLabel.
                tdb measurePolicy3 = sdb.a(
                        new pk1(6.0F, true, new SpacedAlignmentLambda(
                                (byte) 25)),
                        start, composer, 54);
                int hashCode5 = Long.hashCode(composer.T);
                a3a composerState5 = composer.l();
                dq8 columnModifier3 = xbg.e(
                        composer, modifier5);
                composer.f0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.o0();
                }
                a5g.j(composer, measurePolicy3, setMeasurePolicy);
                a5g.j(composer, composerState5, setCompositionLocals);
                Strings.updateCompositeKeyHash(hashCode5, composer, setCompositeKeyHash, composer, updateNode);
                a5g.j(composer, columnModifier3, setModifier);
                long accentLabel = accent;
                jlf.a(StatusIcons.scanIcon, null,
                        jbc.n(modifier5, 20.0F),
                        0.0F, new ti2(accentLabel, 5), composer, 1573302, 56);
                psd.b(
                        "\u626b\u4e00\u626b", null, accentLabel, og.c(16), null, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131058);
                // CameraHelpers.setThreeFlags passes three true values along with the composer
                // after the bar content.
                CameraHelpers.setThreeFlags(composer, true, true, true);
                // The close icon is the only icon given a string as its second argument. It is
                // placed through pm2.a.b with lpb.d and handed to dh3.b with onCancel.
                jlf.a(StatusIcons.closeIcon, "\u5173\u95ed\u7535\u8111\u7aef\u5f15\u5bfc",
                        dh3.b(
                                jbc.n(
                                        pm2.a.b(modifier5, lpb.d),
                                        24.0F),
                                false, null, onCancel, 15),
                        0.0F, null, composer, 54, 120);
                composer.p(true);
                return kotlin.Unit.INSTANCE;
            }

            case 6: {
                udb scope = (udb) p1;
                cv3 composer = (cv3) p2;
                int changedFlags = ((Integer) (Object) p3).intValue();
                scope.getClass();
                if ((changedFlags & 6) == 0) {
                    changedFlags |= !composer.f(scope) ? 2 : flagFour;
                }
                if (composer.S(changedFlags & 1, (changedFlags & 0x13) != 18)) {
                    // Kind 6 pairs ActionButton with EnabledActionButton; each call passes 6 and
                    // its own scope.a(modifier, 1.0F).
                    DialogKt.ActionButton(6, composer, scope.a(modifier, 1.0F), "\u518d\u60f3\u60f3", onCancel);
                    DialogKt.EnabledActionButton(6, composer, scope.a(modifier, 1.0F), "\u5347\u7ea7 SVIP", onConfirm);
                } else {
                    composer.V();
                }
                return kotlin.Unit.INSTANCE;
            }

            case 7: {
                udb scope = (udb) p1;
                cv3 composer = (cv3) p2;
                int changedFlags = ((Integer) (Object) p3).intValue();
                scope.getClass();
                if ((changedFlags & 6) == 0) {
                    changedFlags |= !composer.f(scope) ? 2 : flagFour;
                }
                if (composer.S(changedFlags & 1, (changedFlags & 0x13) != 18)) {
                    // Kinds 7, 8 and 9 share this ActionButton and TextActionButton pair and
                    // differ only in their two labels.
                    DialogKt.ActionButton(6, composer, scope.a(modifier, 1.0F), "\u53d6\u6d88", onCancel);
                    DialogKt.TextActionButton(6, composer, scope.a(modifier, 1.0F), "\u786e\u8ba4", onConfirm);
                } else {
                    composer.V();
                }
                return kotlin.Unit.INSTANCE;
            }

            case 8: {
                udb scope = (udb) p1;
                cv3 composer = (cv3) p2;
                int changedFlags = ((Integer) (Object) p3).intValue();
                scope.getClass();
                if ((changedFlags & 6) == 0) {
                    changedFlags |= !composer.f(scope) ? 2 : flagFour;
                }
                if (composer.S(changedFlags & 1, (changedFlags & 0x13) != 18)) {
                    DialogKt.ActionButton(6, composer, scope.a(modifier, 1.0F), "\u4e0d\u4fdd\u7559", onCancel);
                    DialogKt.TextActionButton(6, composer, scope.a(modifier, 1.0F), "\u4fdd\u7559\u4fee\u6539", onConfirm);
                } else {
                    composer.V();
                }
                return kotlin.Unit.INSTANCE;
            }

            case 9: {
                udb scope = (udb) p1;
                cv3 composer = (cv3) p2;
                int changedFlags = ((Integer) (Object) p3).intValue();
                scope.getClass();
                if ((changedFlags & 6) == 0) {
                    changedFlags |= !composer.f(scope) ? 2 : flagFour;
                }
                if (composer.S(changedFlags & 1, (changedFlags & 0x13) != 18)) {
                    DialogKt.ActionButton(6, composer, scope.a(modifier, 1.0F), "\u53d6\u6d88", onCancel);
                    DialogKt.TextActionButton(6, composer, scope.a(modifier, 1.0F), "\u66ff\u6362", onConfirm);
                } else {
                    composer.V();
                }
                return kotlin.Unit.INSTANCE;
            }

            // Handles every kind outside 0–9. The flags Integer is unboxed but not forwarded, so
            // PhotoGuidePage receives 0.
            default: {
                rc1 boxScope = (rc1) p1;
                cv3 composer = (cv3) p2;
                ((Integer) (Object) p3).intValue();
                boxScope.getClass();
                ComplianceScreens.PhotoGuidePage(onCancel, onConfirm, composer, 0);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
