/*
 * Builds three dialog cards that differ only in wording and detail rows: one for missing points,
 * one for used-up free images and one for used-up free duration. Each dialog method calls the
 * composer in the same fixed pattern. It opens an outer box holding a card, fills the card with
 * the icon header from showIcon, a title block, a cost row and a dialog-specific detail block,
 * then a row of two buttons wired to onAction and onAction2. Every block opened with f0 is closed
 * later by a matching p(true), so the nesting must stay balanced when rows are added or removed.
 * showTitleAndSubtitle and showBackgroundIcon are shared building blocks. HalfSize is the only
 * shared state.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.ranges.RangesKt;

/**
 * Holds only static members, so callers use the methods directly and no instance carries state
 * between calls.
 */
public abstract class GenerationQuotaDialogs {
    /**
     * Fixed once by the static initializer and never reassigned. Every dialog card uses it as one
     * of its offsets, and the 64 it is derived from is also the size given to the background icon.
     */
    public static final float HalfSize;

    static {
        // 64 / 2 gives 32.0, half of the 64.0 that each dialog passes with the showBackgroundIcon
        // modifier.
        HalfSize = 64.0F / 2.0F;
    }

    /**
     * Emits a column with a colored background in the given shape. Its first row holds title and
     * desc, each with its own text style. Its second row holds a fixed label beside a value. The
     * calls end by storing a re-invocation object in the scope returned by t(). Callers pass 390
     * as changed. Only desc and shape take part in the dirty bits, and title's slot is left as the
     * caller set it.
     */
    public static final void showTitleAndSubtitle(String title, String desc, fdb shape, cv3 composer, int changed) {
        // Each method in this class passes its own constant to d0. Keep them distinct when adding
        // a method.
        composer.d0(-1257020679);
        // Each tracked argument owns a pair of bits. desc sets 32 when f reports true and 16
        // otherwise, and shape sets 2048 or 1024. For example, a changed of 390 with f true for
        // desc and false for shape gives 390 | 32 | 1024 = 1446.
        int dirty = changed | (composer.f(desc) ? 32 : 16) | (composer.f(shape) ? 2048 : 1024);
        // 0x493 is 1171, which is bit 0 plus the low bit of slots 1, 4, 7 and 10. The second
        // argument is false only when the masked bits equal exactly 1170. With 1446 from the
        // example, 1446 & 1171 is 1158, which differs from 1170, so the first branch runs.
        if (composer.S(dirty & 1, (dirty & 0x493) != 1170)) {
            aq8 companion = aq8.a;
            // The background uses paletteColor12 and follows the caller's shape. The 12.0 and 8.0
            // come after it in the chain.
            dq8 boxModifier = egg.g(alf.c(iag.b(jbc.d(companion, 1.0F), shape), AppColors.paletteColor12, plg.a), 12.0F, 8.0F);
            jp3 columnPolicy = hp3.a(sk1.c, lpb.n, composer, 0);
            // Long.hashCode folds the 64-bit T into an int by XOR-ing its high and low halves.
            // Each block reads it again right before it opens, so keyHash2 and keyHash3 are taken
            // after the earlier blocks have run.
            int keyHash = Long.hashCode(composer.T);
            a3a localMap = composer.l();
            dq8 materialized = xbg.e(composer, boxModifier);
            nw3 constructor = su3.b;
            composer.f0();
            // This reads the field S, which differs from the two-argument S(...) call above. The k
            // branch receives the shared constructor and the o0 branch takes no arguments. The
            // same two-way branch follows every f0 in this file.
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.o0();
            }
            // The five calls that follow always run in this order: policy, local map, key hash,
            // init block, then the materialized modifier. Nested blocks keep that order by passing
            // the same setters captured here.
            ra1 setPolicy = su3.g;
            a5g.j(composer, columnPolicy, setPolicy);
            ra1 setLocalMap = su3.f;
            a5g.j(composer, localMap, setLocalMap);
            Integer boxedKeyHash = keyHash;
            ra1 setKeyHash = su3.j;
            a5g.f(composer, boxedKeyHash, setKeyHash);
            ru3 initBlock = su3.k;
            a5g.i(composer, initBlock);
            ra1 setModifier = su3.d;
            a5g.j(composer, materialized, setModifier);
            // Both rows below use the same full-width modifier, the same arrangement and
            // alignment, and the flag 6. They differ only in their contents.
            dq8 titleRowModifier = jbc.d(companion, 1.0F);
            lh2 verticalAlignment = lpb.k;
            os8 horizontalArrangement = sk1.f;
            tdb titleRowPolicy = sdb.a(horizontalArrangement, verticalAlignment, composer, 6);
            int keyHash2 = Long.hashCode(composer.T);
            a3a localMap2 = composer.l();
            dq8 materialized2 = xbg.e(composer, titleRowModifier);
            composer.f0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.o0();
            }
            a5g.j(composer, titleRowPolicy, setPolicy);
            a5g.j(composer, localMap2, setLocalMap);
            // Receives the same key hash setter and init block that the outer column passes
            // separately to a5g.f and a5g.i. The composer is passed twice, in the second and
            // fourth positions.
            NodeKeyHash.apply(keyHash2, composer, setKeyHash, composer, initBlock);
            a5g.j(composer, materialized2, setModifier);
            long textColor = AppColors.paletteColor5;
            // Because title has no bits in dirty, its flag is the constant 390 rather than a value
            // shifted out of dirty.
            psd.b(title, null, textColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyleDefaults.titleStyle(), composer, 390, 0, 65530);
            // Moves desc's pair from bits 4–5 down to bits 1–2 and adds 0x180 (384). For example,
            // a dirty with 32 set gives 32 >> 3 = 4, then 4 & 0xe = 4, and 4 | 384 = 388.
            psd.b(desc, null, textColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyleDefaults.subtitleStyle(), composer,
                    dirty >> 3 & 0xe | 0x180, 0, 65530);
            // Closes the title row. The next p(true) calls close the second row and then the outer
            // column, in that order.
            composer.p(true);
            dq8 remainingRowModifier = jbc.d(companion, 1.0F);
            tdb remainingRowPolicy = sdb.a(horizontalArrangement, verticalAlignment, composer, 6);
            int keyHash3 = Long.hashCode(composer.T);
            a3a localMap3 = composer.l();
            dq8 materialized3 = xbg.e(composer, remainingRowModifier);
            composer.f0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.o0();
            }
            a5g.j(composer, remainingRowPolicy, setPolicy);
            a5g.j(composer, localMap3, setLocalMap);
            NodeKeyHash.apply(keyHash3, composer, setKeyHash, composer, initBlock);
            a5g.j(composer, materialized3, setModifier);
            // A fixed label in paletteColor15 that no parameter changes.
            psd.b("\u5269\u4f59", null, AppColors.paletteColor15, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyleDefaults.bodyStyle(), composer,
                    390, 0, 65530);
            // The value beside the label is always the literal "0" in paletteColor6, whatever the
            // caller passes.
            psd.b("0", null, AppColors.paletteColor6, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyleDefaults.bodyStyle(), composer, 390, 0,
                    65530);
            composer.p(true);
            composer.p(true);
        } else {
            // The path taken when S(...) returns false. None of the rows above are emitted on this
            // path.
            composer.V();
        }
        // t() may return null. When it does not, d receives an object holding title, desc, shape
        // and the original changed value rather than dirty, plus the tag 24.
        aza scope = composer.t();
        if (scope != null) {
            scope.d = new LambdaDispatcher5(title, desc, shape, changed, (byte) 24);
        }
    }

    /**
     * Emits a box that holds two icons: the ellipse icon from RecordingScreen and, over it, the
     * coin icon from LoginBindingScreens. Each dialog calls it last inside its outer box, after
     * the card is closed.
     */
    public static final void showBackgroundIcon(dq8 modifier, cv3 composer, int changed) {
        composer.d0(899633281);
        // Only modifier is tracked. It sets 4 when f reports true and 2 otherwise, and changed is
        // OR-ed in unmodified.
        int dirty = (composer.f(modifier) ? 4 : 2) | changed;
        // The mask 3 keeps bits 0 and 1. The first branch is skipped only when the result is
        // exactly 2, which means bit 0 is clear and modifier took the value 2.
        if (composer.S(dirty & 1, (dirty & 3) != 2)) {
            gc8 boxPolicy = lm2.c(lpb.f, false);
            int keyHash = Long.hashCode(composer.T);
            a3a localMap = composer.l();
            dq8 materialized = xbg.e(composer, modifier);
            nw3 constructor = su3.b;
            composer.f0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.o0();
            }
            a5g.j(composer, boxPolicy, su3.g);
            a5g.j(composer, localMap, su3.f);
            a5g.f(composer, keyHash, su3.j);
            a5g.i(composer, su3.k);
            a5g.j(composer, materialized, su3.d);
            u27 ellipseIcon = RecordingScreen.getEllipseIcon();
            pm2 boxScope = pm2.a;
            aq8 companion = aq8.a;
            // The ellipse icon's modifier comes from boxScope.a(companion) and its flag is 48. The
            // coin icon below uses fixed 11.0 and 37.0 values with the flag 432.
            jlf.a(ellipseIcon, null, boxScope.a(companion), 0.0F, null, composer, 48, 120);
            jlf.a(LoginBindingScreens.getCoinIcon(), null, jbc.o(companion, 11.0F, 37.0F), 0.0F, null, composer, 432, 120);
            // Closes the single box opened above. The method opens no other block.
            composer.p(true);
        } else {
            composer.V();
        }
        aza scope = composer.t();
        if (scope != null) {
            // Shares DispatchingLambda4 with showIcon and differs only in the tag, 14 here against
            // 13 there.
            scope.d = new DispatchingLambda4(modifier, changed, (byte) 14);
        }
    }

    /**
     * The shortest of the methods. It hands modifier and the header content from
     * QuotaDialogContents to ResourceHelper.showContent and records a re-invocation object.
     */
    public static final void showIcon(dq8 modifier, cv3 composer, int changed) {
        composer.d0(-2000194152);
        // No dirty value is built here. The check reads changed directly, so the caller's bits
        // decide alone. The dialogs pass 6, and 6 & 3 = 2 makes the second argument false.
        if (composer.S(changed & 1, (changed & 3) != 2)) {
            // The trailing 3078 and 6 are fixed flags for showContent. No parameter of this method
            // flows into them.
            ResourceHelper.showContent(modifier, null, QuotaDialogContents.header, composer, 3078, 6);
        } else {
            composer.V();
        }
        aza scope = composer.t();
        if (scope != null) {
            scope.d = new DispatchingLambda4(modifier, changed, (byte) 13);
        }
    }

    /**
     * Builds the missing-points dialog. Its cost row shows requiredPoints with a unit, and a
     * detail row shows consumedPoints as a negative value. The outlined button calls onAction and
     * the filled button calls onAction2. Neither callback is invoked here; both are passed on to
     * n4g.
     */
    public static final void showInsufficientPointsDialog(dq8 modifier, int requiredPoints, int consumedPoints, Function0 onAction, Function0 onAction2, cv3 composer, int changed) {
        composer.d0(1290812832);
        // The slots go in parameter order: requiredPoints 32/16, consumedPoints 256/128, onAction
        // 2048/1024 and onAction2 16384/8192. Ints are checked with d and the two callbacks with
        // h.
        int dirty = changed | (composer.d(requiredPoints) ? 32 : 16) | (composer.d(consumedPoints) ? 256 : 128) | (composer.h(onAction) ? 2048 : 1024)
                | (composer.h(onAction2) ? 16384 : 8192);
        // 0x2493 (9363) covers bit 0 plus the low bit of the slots at bits 1, 4, 7, 10 and 13. The
        // first branch is skipped only when the masked value is exactly 9362.
        if (composer.S(dirty & 1, (dirty & 0x2493) != 9362)) {
            gc8 boxPolicy = lm2.c(lpb.b, false);
            int keyHash = Long.hashCode(composer.T);
            a3a localMap = composer.l();
            dq8 materialized = xbg.e(composer, modifier);
            nw3 constructor = su3.b;
            composer.f0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.o0();
            }
            ra1 setPolicy = su3.g;
            a5g.j(composer, boxPolicy, setPolicy);
            ra1 setLocalMap = su3.f;
            a5g.j(composer, localMap, setLocalMap);
            Integer boxedKeyHash = keyHash;
            ra1 setKeyHash = su3.j;
            a5g.f(composer, boxedKeyHash, setKeyHash);
            ru3 initBlock = su3.k;
            a5g.i(composer, initBlock);
            ra1 setModifier = su3.d;
            a5g.j(composer, materialized, setModifier);
            aq8 companion = aq8.a;
            // The card's chain starts full width, takes HalfSize (32) in the second of its four
            // values, and uses a shape built from 16.0. The other three dialogs build the same
            // card with identical arguments.
            dq8 cardShape = iag.b(egg.j(jbc.d(companion, 1.0F), 0.0F, HalfSize, 0.0F, 0.0F, 13), gdb.b(16.0F));
            // This one background color is reused for the card, the header, the body and the
            // button row, so changing it recolors all four together.
            long background = so3.e;
            vo6 rectangle = plg.a;
            dq8 cardModifier = alf.c(cardShape, background, rectangle);
            kh2 defaultHorizontal = lpb.n;
            nk1 verticalArrangement = sk1.c;
            // The card column uses sk1.c with lpb.n and the flag 0. Its children are emitted in
            // order: icon header, header column, body, button row.
            jp3 cardPolicy = hp3.a(verticalArrangement, defaultHorizontal, composer, 0);
            int keyHash2 = Long.hashCode(composer.T);
            a3a localMap2 = composer.l();
            dq8 materialized2 = xbg.e(composer, cardModifier);
            composer.f0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.o0();
            }
            a5g.j(composer, cardPolicy, setPolicy);
            a5g.j(composer, localMap2, setLocalMap);
            NodeKeyHash.apply(keyHash2, composer, setKeyHash, composer, initBlock);
            a5g.j(composer, materialized2, setModifier);
            // The flag 6 makes showIcon's own check see 6 & 3 = 2, as traced in that method.
            showIcon(jbc.d(companion, 1.0F), composer, 6);
            // The header has the shared background plus a 12.0 in the fourth slot of egg.j. Its
            // column uses lpb.o instead of the card's lpb.n.
            dq8 headerModifier = egg.j(alf.c(jbc.d(companion, 1.0F), background, rectangle), 0.0F, 0.0F, 0.0F, 12.0F, 5);
            kh2 innerHorizontal = lpb.o;
            jp3 headerPolicy = hp3.a(verticalArrangement, innerHorizontal, composer, 48);
            int keyHash3 = Long.hashCode(composer.T);
            a3a localMap3 = composer.l();
            dq8 materialized3 = xbg.e(composer, headerModifier);
            composer.f0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.o0();
            }
            a5g.j(composer, headerPolicy, setPolicy);
            a5g.j(composer, localMap3, setLocalMap);
            NodeKeyHash.apply(keyHash3, composer, setKeyHash, composer, initBlock);
            a5g.j(composer, materialized3, setModifier);
            long titleColor = AppColors.paletteColor1;
            iud titleStyle = TextStyleDefaults.linkStyle();
            // The title takes the full width, titleColor, linkStyle and ind(3), with the fixed
            // flag 438. Only the text changes between the three dialogs.
            psd.b("\u62b1\u6b49\uff01\u7b97\u529b\u4e0d\u8db3\uff01", jbc.d(companion, 1.0F), titleColor, 0L, null, null, 0L, null,
                    new ind(3), 0L, 0, false, 0, 0, null, titleStyle, composer, 438, 0, 65016);
            long subtitleColor = AppColors.paletteColor2;
            iud subtitleStyle = TextStyleDefaults.bodyStyle();
            // The subtitle takes 0.84 of the width after a 2.0 in the second slot. All three
            // dialogs share this same subtitle string.
            psd.b("\u83b7\u53d6\u66f4\u591a\u7b97\u529b\uff0c\u7acb\u5373\u5f00\u59cb\u5236\u4f5c\uff01",
                    jbc.d(egg.j(companion, 0.0F, 2.0F, 0.0F, 0.0F, 13), 0.84F), subtitleColor, 0L, null, null, 0L, null, new ind(3), 0L, 0,
                    false, 0, 0, null, subtitleStyle, composer, 438, 0, 65016);
            // Closes the header column. The card stays open until the second p(true) after the
            // button row.
            composer.p(true);
            dq8 bodyModifier = egg.h(24.0F, 0.0F, 2, alf.c(jbc.d(companion, 1.0F), background, rectangle));
            // The body column receives a pk1 built from 10.0, true and a q20 tagged 25. The button
            // row below uses a pk1 with 12.0 in the same position.
            jp3 bodyPolicy = hp3.a(new pk1(10.0F, true, new q20((byte) 25)), defaultHorizontal, composer, 6);
            int keyHash4 = Long.hashCode(composer.T);
            a3a localMap4 = composer.l();
            dq8 materialized4 = xbg.e(composer, bodyModifier);
            composer.f0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.o0();
            }
            a5g.j(composer, bodyPolicy, setPolicy);
            a5g.j(composer, localMap4, setLocalMap);
            NodeKeyHash.apply(keyHash4, composer, setKeyHash, composer, initBlock);
            a5g.j(composer, materialized4, setModifier);
            // The cost row has a rounded background from gdb.b(8.0) in paletteColor11, with 8.0
            // passed to egg.h.
            dq8 costModifier = egg.h(0.0F, 8.0F, 1, alf.c(iag.b(jbc.d(companion, 1.0F), gdb.b(8.0F)), AppColors.paletteColor11, rectangle));
            jp3 costPolicy = hp3.a(verticalArrangement, innerHorizontal, composer, 48);
            int keyHash5 = Long.hashCode(composer.T);
            a3a localMap5 = composer.l();
            dq8 materialized5 = xbg.e(composer, costModifier);
            composer.f0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.o0();
            }
            a5g.j(composer, costPolicy, setPolicy);
            a5g.j(composer, localMap5, setLocalMap);
            NodeKeyHash.apply(keyHash5, composer, setKeyHash, composer, initBlock);
            a5g.j(composer, materialized5, setModifier);
            long highlightColor = AppColors.paletteColor6;
            // The label's color is derived from highlightColor with 0.7, while the value beside it
            // uses highlightColor itself. Both then follow the same palette entry.
            long dimmedColor = so3.b(highlightColor, 0.7F);
            iud costLabelStyle = TextStyleDefaults.bodyStyle();
            psd.b("\u672c\u6b21\u751f\u6210\u8fd8\u9700\u7b97\u529b", null, dimmedColor, 0L, null, null, 0L, null, new ind(3),
                    0L, 0, false, 0, 0, null, costLabelStyle, composer, 390, 0, 65018);
            // requiredPoints goes through HashUtils.formatWithUnit with a fixed unit string. The
            // same call appears in all three dialogs.
            String costText = HashUtils.formatWithUnit(requiredPoints, "\u70b9");
            iud costValueStyle = TextStyleDefaults.labelStyle();
            psd.b(costText, null, highlightColor, 0L, null, null, 0L, null, new ind(3), 0L, 0, false, 0, 0, null, costValueStyle, composer, 384, 0, 65018);
            // Closes the cost row. The next siblings inside the body column are the
            // consumed-points block and the message.
            composer.p(true);
            // The description is built by plain concatenation. For example, a consumedPoints of 5
            // gives "-5" followed by the unit, and -3 would give "--3" because the sign is not
            // checked. The flag 390 lets showTitleAndSubtitle see its own bits as described there.
            showTitleAndSubtitle("\u6d88\u8017\u7b97\u529b", "-" + consumedPoints + "\u70b9", gdb.b(8.0F), composer, 390);
            iud messageStyle = TextStyleDefaults.subtitleStyle();
            // The closing message is a fixed string in titleColor with subtitleStyle. No parameter
            // changes it.
            psd.b("\u60a8\u7684\u7b97\u529b\u4e0d\u8db3\uff0c\u65e0\u6cd5\u5236\u4f5c\u6b64\u89c6\u9891\u3002\u8bf7\u5145\u503c\u4ee5\u83b7\u53d6\u66f4\u591a\u7b97\u529b\u3002",
                    jbc.d(companion, 1.0F), titleColor, 0L, null, null, 0L, null, new ind(3), 0L, 0, false, 0, 0, null, messageStyle, composer, 438,
                    0, 65016);
            // Closes the body column.
            composer.p(true);
            // The button row uses the shared background with 24.0 and 20.0. Its children are
            // spaced by the 12.0 pk1 and aligned with lpb.k.
            dq8 buttonRowModifier = egg.g(alf.c(jbc.d(companion, 1.0F), background, rectangle), 24.0F, 20.0F);
            tdb buttonRowPolicy = sdb.a(new pk1(12.0F, true, new q20((byte) 25)), lpb.k, composer, 6);
            int keyHash6 = Long.hashCode(composer.T);
            a3a localMap6 = composer.l();
            dq8 materialized6 = xbg.e(composer, buttonRowModifier);
            composer.f0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.o0();
            }
            a5g.j(composer, buttonRowPolicy, setPolicy);
            a5g.j(composer, localMap6, setLocalMap);
            NodeKeyHash.apply(keyHash6, composer, setKeyHash, composer, initBlock);
            a5g.j(composer, materialized6, setModifier);
            // The outlined button gets the shape from 100.0, a 1.0 border in paletteColor17 and
            // colors built from titleColor. The filled button below takes no border.
            fdb outlinedShape = gdb.b(100.0F);
            ek2 border = y3g.a(AppColors.paletteColor17, 1.0F);
            mw9 contentPadding = qp2.a;
            tg4 outlinedColors = qp2.c(0L, titleColor, composer, 5);
            if (!(1.0F > 0.0)) {
                e77.a("invalid weight; must be greater than zero");
            }
            // The weight is coerceAtMost(1.0, Float.MAX_VALUE), which is 1.0, and both buttons get
            // the same 1.0 and 40.0. onAction's bits 10–11 shift down by 9 into bits 1–2. For
            // example, 2048 >> 9 = 4 and 4 & 0xe = 4, and OR-ing 0x30180000 gives 0x30180004.
            n4g.b(onAction, jbc.f(new zp7(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true), 40.0F), false, null,
                    outlinedShape, border, outlinedColors, null, QuotaDialogContents.pointsOutlinedButton, composer, dirty >> 9 & 0xe | 0x30180000, 284);
            fdb filledShape = gdb.b(100.0F);
            tg4 filledColors = qp2.a(AppColors.paletteColor5, 0L, 0L, 0L, composer, 6, 14);
            if (!(1.0F > 0.0)) {
                e77.a("invalid weight; must be greater than zero");
            }
            // onAction2's bits 13–14 shift down by 12. For example, 16384 >> 12 = 4. The fixed
            // part is 0x30000000 here, and 348 replaces the outlined button's 284.
            n4g.a(onAction2, jbc.f(new zp7(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true), 40.0F), false, null,
                    filledShape, null, filledColors, null, QuotaDialogContents.pointsFilledButton, composer, dirty >> 12 & 0xe | 0x30000000, 348);
            // Closes the button row. The next p(true) closes the card, so the background icon sits
            // directly in the outer box.
            composer.p(true);
            composer.p(true);
            mh2 iconAlignment = lpb.c;
            // Emitted after the card so it is the last child of the outer box. It is aligned with
            // lpb.c and sized from 64.0, twice HalfSize.
            showBackgroundIcon(jbc.n(pm2.a.b(companion, iconAlignment), 64.0F), composer, 0);
            // Closes the outer box opened at the start of the first branch.
            composer.p(true);
        } else {
            composer.V();
        }
        aza scope = composer.t();
        if (scope != null) {
            // Captures every argument and the original changed value, not dirty.
            scope.d = new InsufficientPointsLambda(modifier, requiredPoints, consumedPoints, onAction, onAction2, changed);
        }
    }

    /**
     * Builds the free-image dialog. It differs from the missing-points dialog in three ways: it
     * checks type, its body column has no spacing object, and it has a styled message in place of
     * the consumed row. freeTimes and monthlyFreePoints appear only inside that message.
     */
    public static final void showOutOfFreeImageDialog(dq8 modifier, int requiredPoints, int freeTimes, int monthlyFreePoints, DeviceType type, Function0 onAction, Function0 onAction2, cv3 composer,
            int changed) {
        composer.d0(-987935970);
        // The slots run in order: requiredPoints at 32/16, freeTimes at 256/128, monthlyFreePoints
        // at 2048/1024, then type's ordinal, onAction and onAction2 at 16384/8192, 131072/65536
        // and 1048576/524288. type is read through ordinal(), so a null type throws here.
        int dirty = changed | (composer.d(requiredPoints) ? 32 : 16) | (composer.d(freeTimes) ? 256 : 128) | (composer.d(monthlyFreePoints) ? 2048 : 1024)
                | (composer.d(type.ordinal()) ? 16384 : 8192) | (composer.h(onAction) ? 131072 : 65536)
                | (composer.h(onAction2) ? 1048576 : 524288);
        // 0x92493 (599187) adds the low bits of slots 16 and 19 to the earlier slots. The first
        // branch is skipped only when the masked value equals 599186.
        if (composer.S(dirty & 1, (0x92493 & dirty) != 599186)) {
            // Ordinals 0, 1 and 2 each pick their own fixed mode label, which is later placed
            // inside the message text.
            int ordinal = type.ordinal();
            String modeName;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        Logger3.reportUnknownType();
                        // Any other ordinal reports through Logger3 and returns at once. Nothing
                        // is emitted, and the t() scope code at the end of the method is not
                        // reached.
                        return;
                    }
                    modeName = "\u6781\u901f";
                } else {
                    modeName = "\u4e13\u4e1a";
                }
            } else {
                modeName = "\u65d7\u8230";
            }
            gc8 boxPolicy = lm2.c(lpb.b, false);
            int keyHash = Long.hashCode(composer.T);
            a3a localMap = composer.l();
            dq8 materialized = xbg.e(composer, modifier);
            nw3 constructor = su3.b;
            composer.f0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.o0();
            }
            ra1 setPolicy = su3.g;
            a5g.j(composer, boxPolicy, setPolicy);
            ra1 setLocalMap = su3.f;
            a5g.j(composer, localMap, setLocalMap);
            Integer boxedKeyHash = keyHash;
            ra1 setKeyHash = su3.j;
            a5g.f(composer, boxedKeyHash, setKeyHash);
            ru3 initBlock = su3.k;
            a5g.i(composer, initBlock);
            ra1 setModifier = su3.d;
            a5g.j(composer, materialized, setModifier);
            aq8 companion = aq8.a;
            dq8 cardShape = iag.b(egg.j(jbc.d(companion, 1.0F), 0.0F, HalfSize, 0.0F, 0.0F, 13), gdb.b(16.0F));
            long background = so3.e;
            vo6 rectangle = plg.a;
            dq8 cardModifier = alf.c(cardShape, background, rectangle);
            kh2 defaultHorizontal = lpb.n;
            nk1 verticalArrangement = sk1.c;
            jp3 cardPolicy = hp3.a(verticalArrangement, defaultHorizontal, composer, 0);
            int keyHash2 = Long.hashCode(composer.T);
            a3a localMap2 = composer.l();
            dq8 materialized2 = xbg.e(composer, cardModifier);
            composer.f0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.o0();
            }
            a5g.j(composer, cardPolicy, setPolicy);
            a5g.j(composer, localMap2, setLocalMap);
            NodeKeyHash.apply(keyHash2, composer, setKeyHash, composer, initBlock);
            a5g.j(composer, materialized2, setModifier);
            showIcon(jbc.d(companion, 1.0F), composer, 6);
            dq8 headerModifier = egg.j(alf.c(jbc.d(companion, 1.0F), background, rectangle), 0.0F, 0.0F, 0.0F, 12.0F, 5);
            kh2 innerHorizontal = lpb.o;
            jp3 headerPolicy = hp3.a(verticalArrangement, innerHorizontal, composer, 48);
            int keyHash3 = Long.hashCode(composer.T);
            a3a localMap3 = composer.l();
            dq8 materialized3 = xbg.e(composer, headerModifier);
            composer.f0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.o0();
            }
            a5g.j(composer, headerPolicy, setPolicy);
            a5g.j(composer, localMap3, setLocalMap);
            NodeKeyHash.apply(keyHash3, composer, setKeyHash, composer, initBlock);
            a5g.j(composer, materialized3, setModifier);
            long titleColor = AppColors.paletteColor1;
            iud titleStyle = TextStyleDefaults.linkStyle();
            psd.b("\u62b1\u6b49\uff01\u514d\u8d39\u6b21\u6570\u4e0d\u8db3\uff01", jbc.d(companion, 1.0F), titleColor, 0L, null, null,
                    0L, null, new ind(3), 0L, 0, false, 0, 0, null, titleStyle, composer, 438, 0, 65016);
            long subtitleColor = AppColors.paletteColor2;
            iud subtitleStyle = TextStyleDefaults.bodyStyle();
            psd.b("\u83b7\u53d6\u66f4\u591a\u7b97\u529b\uff0c\u7acb\u5373\u5f00\u59cb\u5236\u4f5c\uff01",
                    jbc.d(egg.j(companion, 0.0F, 2.0F, 0.0F, 0.0F, 13), 0.84F), subtitleColor, 0L, null, null, 0L, null, new ind(3), 0L, 0,
                    false, 0, 0, null, subtitleStyle, composer, 438, 0, 65016);
            composer.p(true);
            dq8 bodyModifier = egg.h(24.0F, 0.0F, 2, alf.c(jbc.d(companion, 1.0F), background, rectangle));
            // Unlike the other two dialogs, this body column uses sk1.c with lpb.o and the flag
            // 48, not the pk1 spacing object built from 10.0.
            jp3 bodyPolicy = hp3.a(verticalArrangement, innerHorizontal, composer, 48);
            int keyHash4 = Long.hashCode(composer.T);
            a3a localMap4 = composer.l();
            dq8 materialized4 = xbg.e(composer, bodyModifier);
            composer.f0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.o0();
            }
            a5g.j(composer, bodyPolicy, setPolicy);
            a5g.j(composer, localMap4, setLocalMap);
            NodeKeyHash.apply(keyHash4, composer, setKeyHash, composer, initBlock);
            a5g.j(composer, materialized4, setModifier);
            dq8 costModifier = egg.h(0.0F, 8.0F, 1, alf.c(iag.b(jbc.d(companion, 1.0F), gdb.b(8.0F)), AppColors.paletteColor11, rectangle));
            jp3 costPolicy = hp3.a(verticalArrangement, innerHorizontal, composer, 48);
            int keyHash5 = Long.hashCode(composer.T);
            a3a localMap5 = composer.l();
            dq8 materialized5 = xbg.e(composer, costModifier);
            composer.f0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.o0();
            }
            a5g.j(composer, costPolicy, setPolicy);
            a5g.j(composer, localMap5, setLocalMap);
            NodeKeyHash.apply(keyHash5, composer, setKeyHash, composer, initBlock);
            a5g.j(composer, materialized5, setModifier);
            long highlightColor = AppColors.paletteColor6;
            long dimmedColor = so3.b(highlightColor, 0.7F);
            iud costLabelStyle = TextStyleDefaults.bodyStyle();
            psd.b("\u672c\u6b21\u751f\u6210\u8fd8\u9700\u7b97\u529b", null, dimmedColor, 0L, null, null, 0L, null, new ind(3),
                    0L, 0, false, 0, 0, null, costLabelStyle, composer, 390, 0, 65018);
            String costText = HashUtils.formatWithUnit(requiredPoints, "\u70b9");
            iud costValueStyle = TextStyleDefaults.labelStyle();
            psd.b(costText, null, highlightColor, 0L, null, null, 0L, null, new ind(3), 0L, 0, false, 0, 0, null, costValueStyle, composer, 384, 0, 65018);
            composer.p(true);
            // The message is built as a sequence of calls on od1. The two g calls each receive an
            // egc that carries a color, highlightColor and then accentColor, and each is followed
            // by exactly one d before the next g. The count and the mode sentence sit between the
            // first pair, and the monthly text between the second. h then yields the qd1 that is
            // passed on.
            od1 message = new od1();
            message.c("\u60a8\u5f53\u524d\u53ea\u80fd\u514d\u8d39\u751f\u6210");
            message.g(new egc(highlightColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534));
            // The number is joined to a fixed unit by concatenation. For example, a freeTimes of 3
            // gives "3" followed by the unit, and 0 or a negative value is written as is.
            message.c(freeTimes + "\u6b21");
            message.d();
            // modeName is placed between fixed opening and closing quote characters, so all three
            // mode labels share the surrounding sentence.
            message.c("\u201c" + modeName
                    + "\u6a21\u5f0f\u201d\u56fe\u7247\u8bf4\u8bdd\u89c6\u9891\uff0c\u5f53\u524d\u514d\u8d39\u6b21\u6570\u5df2\u7528\u5c3d\uff0c\u5236\u4f5c\u9700\u6d88\u8017\u7b97\u529b\u3002");
            message.c("\n\u5347\u7ea7\u8d85\u7ea7VIP\uff0c");
            long accentColor = AppColors.paletteColor5;
            message.g(new egc(accentColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534));
            // monthlyFreePoints is placed by concatenation between two fixed strings. For example,
            // 100 becomes the digits "100" inside the sentence.
            message.c("\u6bcf\u6708\u53ef\u514d\u8d39\u83b7\u5f97" + monthlyFreePoints + "\u7b97\u529b\uff01");
            message.d();
            qd1 annotatedMessage = message.h();
            iud messageStyle = TextStyleDefaults.subtitleStyle();
            // The qd1 goes to psd.c rather than psd.b. It takes 10.0 in the second slot of egg.j,
            // the flag 432 and the mask 130552.
            psd.c(annotatedMessage, egg.j(jbc.d(companion, 1.0F), 0.0F, 10.0F, 0.0F, 0.0F, 13), titleColor, 0L, null, 0L, new ind(3), 0L, 0, false, 0,
                    0, null, null, messageStyle, composer, 432, 0, 130552);
            // Closes the body column. The button row that follows is a sibling inside the card.
            composer.p(true);
            dq8 buttonRowModifier = egg.g(alf.c(jbc.d(companion, 1.0F), background, rectangle), 24.0F, 20.0F);
            tdb buttonRowPolicy = sdb.a(new pk1(12.0F, true, new q20((byte) 25)), lpb.k, composer, 6);
            int keyHash6 = Long.hashCode(composer.T);
            a3a localMap6 = composer.l();
            dq8 materialized6 = xbg.e(composer, buttonRowModifier);
            composer.f0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.o0();
            }
            a5g.j(composer, buttonRowPolicy, setPolicy);
            a5g.j(composer, localMap6, setLocalMap);
            NodeKeyHash.apply(keyHash6, composer, setKeyHash, composer, initBlock);
            a5g.j(composer, materialized6, setModifier);
            fdb outlinedShape = gdb.b(100.0F);
            ek2 border = y3g.a(AppColors.paletteColor17, 1.0F);
            mw9 contentPadding = qp2.a;
            tg4 outlinedColors = qp2.c(0L, titleColor, composer, 5);
            if (!(1.0F > 0.0)) {
                e77.a("invalid weight; must be greater than zero");
            }
            n4g.b(onAction, jbc.f(new zp7(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true), 40.0F), false, null,
                    outlinedShape, border, outlinedColors, null, QuotaDialogContents.imageOutlinedButton, composer, dirty >> 15 & 0xe | 0x30180000, 284);
            fdb filledShape = gdb.b(100.0F);
            tg4 filledColors = qp2.a(accentColor, 0L, 0L, 0L, composer, 6, 14);
            if (!(1.0F > 0.0)) {
                e77.a("invalid weight; must be greater than zero");
            }
            n4g.a(onAction2, jbc.f(new zp7(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true), 40.0F), false, null,
                    filledShape, null, filledColors, null, QuotaDialogContents.imageFilledButton, composer, dirty >> 18 & 0xe | 0x30000000, 348);
            composer.p(true);
            composer.p(true);
            mh2 iconAlignment = lpb.c;
            showBackgroundIcon(jbc.n(pm2.a.b(companion, iconAlignment), 64.0F), composer, 0);
            composer.p(true);
        } else {
            composer.V();
        }
        aza scope = composer.t();
        if (scope != null) {
            // Captures all seven arguments and the original changed value.
            scope.d = new OutOfFreeImageLambda(modifier, requiredPoints, freeTimes, monthlyFreePoints, type, onAction, onAction2, changed);
        }
    }

    /**
     * Builds the free-duration dialog. Its body holds the cost row, then a column of two
     * showTitleAndSubtitle blocks split by a thin divider, then a styled message naming
     * maxFreeSeconds and monthlyFreePoints. consumedFreeSeconds appears only in the first of the
     * two blocks.
     */
    public static final void showOutOfFreeDurationDialog(dq8 modifier, int requiredPoints, int consumedFreeSeconds, int maxFreeSeconds, int monthlyFreePoints, DeviceType type, Function0 onAction,
            Function0 onAction2, cv3 composer, int changed) {
        composer.d0(-553168149);
        // maxFreeSeconds takes the 16384/8192 pair, so no argument sets the slot at 1024/2048. The
        // remaining parameters use the next pairs up to 67108864/33554432 for onAction2.
        int dirty = changed | (composer.d(requiredPoints) ? 32 : 16) | (composer.d(consumedFreeSeconds) ? 256 : 128) | (composer.d(maxFreeSeconds) ? 16384 : 8192)
                | (composer.d(monthlyFreePoints) ? 131072 : 65536) | (composer.d(type.ordinal()) ? 1048576 : 524288)
                | (composer.h(onAction) ? 8388608 : 4194304) | (composer.h(onAction2) ? 67108864 : 33554432);
        // 0x2492493 covers bit 0 plus the low bits of every slot from bit 1 to bit 25. The first
        // branch is skipped only when the masked value is exactly 38347922 (0x2492492).
        if (composer.S(dirty & 1, (0x2492493 & dirty) != 38347922)) {
            int ordinal = type.ordinal();
            String modeName;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        // An ordinal outside 0 to 2 ends the call here, before any block opens,
                        // just as in the free-image dialog.
                        Logger3.reportUnknownType();
                        return;
                    }
                    modeName = "\u6781\u901f";
                } else {
                    modeName = "\u4e13\u4e1a";
                }
            } else {
                modeName = "\u65d7\u8230";
            }
            gc8 boxPolicy = lm2.c(lpb.b, false);
            int keyHash = Long.hashCode(composer.T);
            a3a localMap = composer.l();
            dq8 materialized = xbg.e(composer, modifier);
            nw3 constructor = su3.b;
            composer.f0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.o0();
            }
            ra1 setPolicy = su3.g;
            a5g.j(composer, boxPolicy, setPolicy);
            ra1 setLocalMap = su3.f;
            a5g.j(composer, localMap, setLocalMap);
            Integer boxedKeyHash = keyHash;
            ra1 setKeyHash = su3.j;
            a5g.f(composer, boxedKeyHash, setKeyHash);
            ru3 initBlock = su3.k;
            a5g.i(composer, initBlock);
            ra1 setModifier = su3.d;
            a5g.j(composer, materialized, setModifier);
            aq8 companion = aq8.a;
            dq8 cardShape = iag.b(egg.j(jbc.d(companion, 1.0F), 0.0F, HalfSize, 0.0F, 0.0F, 13), gdb.b(16.0F));
            long background = so3.e;
            vo6 rectangle = plg.a;
            dq8 cardModifier = alf.c(cardShape, background, rectangle);
            kh2 defaultHorizontal = lpb.n;
            nk1 verticalArrangement = sk1.c;
            jp3 cardPolicy = hp3.a(verticalArrangement, defaultHorizontal, composer, 0);
            int keyHash2 = Long.hashCode(composer.T);
            a3a localMap2 = composer.l();
            dq8 materialized2 = xbg.e(composer, cardModifier);
            composer.f0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.o0();
            }
            a5g.j(composer, cardPolicy, setPolicy);
            a5g.j(composer, localMap2, setLocalMap);
            NodeKeyHash.apply(keyHash2, composer, setKeyHash, composer, initBlock);
            a5g.j(composer, materialized2, setModifier);
            showIcon(jbc.d(companion, 1.0F), composer, 6);
            dq8 headerModifier = egg.j(alf.c(jbc.d(companion, 1.0F), background, rectangle), 0.0F, 0.0F, 0.0F, 12.0F, 5);
            kh2 innerHorizontal = lpb.o;
            jp3 headerPolicy = hp3.a(verticalArrangement, innerHorizontal, composer, 48);
            int keyHash3 = Long.hashCode(composer.T);
            a3a localMap3 = composer.l();
            dq8 materialized3 = xbg.e(composer, headerModifier);
            composer.f0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.o0();
            }
            a5g.j(composer, headerPolicy, setPolicy);
            a5g.j(composer, localMap3, setLocalMap);
            NodeKeyHash.apply(keyHash3, composer, setKeyHash, composer, initBlock);
            a5g.j(composer, materialized3, setModifier);
            long titleColor = AppColors.paletteColor1;
            iud titleStyle = TextStyleDefaults.linkStyle();
            psd.b("\u62b1\u6b49\uff01\u514d\u8d39\u65f6\u957f\u4e0d\u8db3\uff01", jbc.d(companion, 1.0F), titleColor, 0L, null, null,
                    0L, null, new ind(3), 0L, 0, false, 0, 0, null, titleStyle, composer, 438, 0, 65016);
            long subtitleColor = AppColors.paletteColor2;
            iud subtitleStyle = TextStyleDefaults.bodyStyle();
            psd.b("\u83b7\u53d6\u66f4\u591a\u7b97\u529b\uff0c\u7acb\u5373\u5f00\u59cb\u5236\u4f5c\uff01",
                    jbc.d(egg.j(companion, 0.0F, 2.0F, 0.0F, 0.0F, 13), 0.84F), subtitleColor, 0L, null, null, 0L, null, new ind(3), 0L, 0,
                    false, 0, 0, null, subtitleStyle, composer, 438, 0, 65016);
            composer.p(true);
            dq8 bodyModifier = egg.h(24.0F, 0.0F, 2, alf.c(jbc.d(companion, 1.0F), background, rectangle));
            jp3 bodyPolicy = hp3.a(new pk1(10.0F, true, new q20((byte) 25)), defaultHorizontal, composer, 6);
            int keyHash4 = Long.hashCode(composer.T);
            a3a localMap4 = composer.l();
            dq8 materialized4 = xbg.e(composer, bodyModifier);
            composer.f0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.o0();
            }
            a5g.j(composer, bodyPolicy, setPolicy);
            a5g.j(composer, localMap4, setLocalMap);
            NodeKeyHash.apply(keyHash4, composer, setKeyHash, composer, initBlock);
            a5g.j(composer, materialized4, setModifier);
            dq8 costModifier = egg.h(0.0F, 8.0F, 1, alf.c(iag.b(jbc.d(companion, 1.0F), gdb.b(8.0F)), AppColors.paletteColor11, rectangle));
            jp3 costPolicy = hp3.a(verticalArrangement, innerHorizontal, composer, 48);
            int keyHash5 = Long.hashCode(composer.T);
            a3a localMap5 = composer.l();
            dq8 materialized5 = xbg.e(composer, costModifier);
            composer.f0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.o0();
            }
            a5g.j(composer, costPolicy, setPolicy);
            a5g.j(composer, localMap5, setLocalMap);
            NodeKeyHash.apply(keyHash5, composer, setKeyHash, composer, initBlock);
            a5g.j(composer, materialized5, setModifier);
            long highlightColor = AppColors.paletteColor6;
            long dimmedColor = so3.b(highlightColor, 0.7F);
            iud costLabelStyle = TextStyleDefaults.bodyStyle();
            psd.b("\u672c\u6b21\u751f\u6210\u8fd8\u9700\u7b97\u529b", null, dimmedColor, 0L, null, null, 0L, null, new ind(3),
                    0L, 0, false, 0, 0, null, costLabelStyle, composer, 390, 0, 65018);
            String costText = HashUtils.formatWithUnit(requiredPoints, "\u70b9");
            iud costValueStyle = TextStyleDefaults.labelStyle();
            psd.b(costText, null, highlightColor, 0L, null, null, 0L, null, new ind(3), 0L, 0, false, 0, 0, null, costValueStyle, composer, 384, 0, 65018);
            composer.p(true);
            // This column groups the two showTitleAndSubtitle blocks with the divider between
            // them. It reuses the card's lpb.n and the flag 0.
            dq8 usageModifier = jbc.d(companion, 1.0F);
            jp3 usagePolicy = hp3.a(verticalArrangement, defaultHorizontal, composer, 0);
            int keyHash6 = Long.hashCode(composer.T);
            a3a localMap6 = composer.l();
            dq8 materialized6 = xbg.e(composer, usageModifier);
            composer.f0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.o0();
            }
            a5g.j(composer, usagePolicy, setPolicy);
            a5g.j(composer, localMap6, setLocalMap);
            NodeKeyHash.apply(keyHash6, composer, setKeyHash, composer, initBlock);
            a5g.j(composer, materialized6, setModifier);
            // For example, a consumedFreeSeconds of 15 gives "-15" followed by a seconds unit. The
            // shape gdb.d(8, 8, 0, 0) puts its 8.0 values first, and the second block below
            // mirrors it with gdb.d(0, 0, 8, 8).
            showTitleAndSubtitle("\u6d88\u8017\u514d\u8d39\u65f6\u957f", "-" + consumedFreeSeconds + "\u79d2", gdb.d(8.0F, 8.0F, 0.0F, 0.0F, 12), composer, 390);
            dq8 dividerModifier = jbc.f(jbc.d(companion, 1.0F), 1.0F);
            long accentColor = AppColors.paletteColor5;
            // The divider is a full-width element from jbc.f with 1.0. Its color is accentColor
            // derived with 0.15, so it follows the accent used for the filled button.
            lm2.a(alf.c(dividerModifier, so3.b(accentColor, 0.15F), rectangle), composer, 6);
            // The second block's amount is the fixed "-0" plus unit, and no parameter reaches it.
            showTitleAndSubtitle("\u6d88\u8017\u7b97\u529b", "-0\u70b9", gdb.d(0.0F, 0.0F, 8.0F, 8.0F, 3), composer, 390);
            // Closes the usage column and returns to the body column, where the message comes
            // next.
            composer.p(true);
            od1 message = new od1();
            message.c("\u60a8\u53ef\u514d\u8d39\u751f\u6210\u6700\u591a");
            message.g(new egc(highlightColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534));
            // maxFreeSeconds is joined to a seconds unit inside the highlighted span opened by the
            // g call just above. For example, 30 gives "30" followed by the unit.
            message.c(maxFreeSeconds + "\u79d2");
            message.d();
            message.c("\u7684\u201c" + modeName
                    + "\u6a21\u5f0f\u201d\u56fe\u7247\u8bf4\u8bdd\u89c6\u9891\uff0c\u51cf\u53bb\u514d\u8d39\u989d\u5ea6\uff0c\u60a8\u751f\u6210\u89c6\u9891\u6240\u9700\u7b97\u529b\u4e0d\u8db3\u3002");
            message.c("\n\u5347\u7ea7\u8d85\u7ea7VIP\uff0c");
            message.g(new egc(accentColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534));
            message.c("\u6bcf\u6708\u53ef\u514d\u8d39\u83b7\u5f97" + monthlyFreePoints + "\u7b97\u529b\uff01");
            message.d();
            qd1 annotatedMessage = message.h();
            iud messageStyle = TextStyleDefaults.subtitleStyle();
            // Unlike the free-image message, this one is full width without the 10.0 offset. The
            // flags 432 and 130552 are the same.
            psd.c(annotatedMessage, jbc.d(companion, 1.0F), titleColor, 0L, null, 0L, new ind(3), 0L, 0, false, 0, 0, null, null, messageStyle, composer, 432, 0,
                    130552);
            // Closes the body column. The button row follows inside the card.
            composer.p(true);
            dq8 buttonRowModifier = egg.g(alf.c(jbc.d(companion, 1.0F), background, rectangle), 24.0F, 20.0F);
            tdb buttonRowPolicy = sdb.a(new pk1(12.0F, true, new q20((byte) 25)), lpb.k, composer, 6);
            int keyHash7 = Long.hashCode(composer.T);
            a3a localMap7 = composer.l();
            dq8 materialized7 = xbg.e(composer, buttonRowModifier);
            composer.f0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.o0();
            }
            a5g.j(composer, buttonRowPolicy, setPolicy);
            a5g.j(composer, localMap7, setLocalMap);
            NodeKeyHash.apply(keyHash7, composer, setKeyHash, composer, initBlock);
            a5g.j(composer, materialized7, setModifier);
            fdb outlinedShape = gdb.b(100.0F);
            ek2 border = y3g.a(AppColors.paletteColor17, 1.0F);
            mw9 contentPadding = qp2.a;
            tg4 outlinedColors = qp2.c(0L, titleColor, composer, 5);
            if (!(1.0F > 0.0)) {
                e77.a("invalid weight; must be greater than zero");
            }
            n4g.b(onAction, jbc.f(new zp7(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true), 40.0F), false, null,
                    outlinedShape, border, outlinedColors, null, QuotaDialogContents.durationOutlinedButton, composer, dirty >> 21 & 0xe | 0x30180000, 284);
            fdb filledShape = gdb.b(100.0F);
            tg4 filledColors = qp2.a(accentColor, 0L, 0L, 0L, composer, 6, 14);
            if (!(1.0F > 0.0)) {
                e77.a("invalid weight; must be greater than zero");
            }
            n4g.a(onAction2, jbc.f(new zp7(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true), 40.0F), false, null,
                    filledShape, null, filledColors, null, QuotaDialogContents.durationFilledButton, composer, dirty >> 24 & 0xe | 0x30000000, 348);
            composer.p(true);
            composer.p(true);
            mh2 iconAlignment = lpb.c;
            showBackgroundIcon(jbc.n(pm2.a.b(companion, iconAlignment), 64.0F), composer, 0);
            // Closes the outer box and ends the branch. This third p(true) after the buttons
            // matches the first f0 of the method.
            composer.p(true);
        } else {
            composer.V();
        }
        aza scope = composer.t();
        if (scope != null) {
            // Captures all eight arguments and the original changed value, so any later call
            // receives the same inputs as this one.
            scope.d = new OutOfFreeDurationLambda(modifier, requiredPoints, consumedFreeSeconds, maxFreeSeconds, monthlyFreePoints, type, onAction, onAction2, changed);
        }
    }
}
