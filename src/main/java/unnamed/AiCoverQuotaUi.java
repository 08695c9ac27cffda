/*
 * Draws the Jetpack Compose dialogs and dialog parts for AI cover generation running out of free
 * uses or points: an insufficient-points card, daily-limit and free-trial notices, a purchase
 * dialog and a quota explanation. The show* entry points either go through showInfoDialog or pass
 * their own lambda to androidx.compose.ui.window.a.a, and ConfirmOrRetryButtons and GotItButton
 * both render through ActionButton. Every function follows one order: open a group with a fixed
 * key via composer.d0, fold the caller's changed mask and per-argument checks into a dirty mask,
 * then either emit content or call composer.V(), and finally store a restart lambda holding the
 * same arguments in the scope from composer.t(). In these masks each parameter owns a three-bit
 * slot, slot n covering bits 3n+1 to 3n+3, and callers shift slots when forwarding to a callee
 * whose parameter order differs.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.ranges.RangesKt;

/**
 * Holds only static members; the spacing and shape values below are shared by the composables in
 * this class.
 */
public abstract class AiCoverQuotaUi {
    /**
     * Shape passed to iag.b for every ActionButton, and also to x3g.b when the button is secondary
     * and has a border.
     */
    public static final fdb cornerShape = he0.b;
    /**
     * Derived with so3.b and the factor 0.38F, the same helper that gives costLabelColor its 0.7F
     * variant.
     */
    public static final long dimmedColor = so3.b(so3.b, 0.38F);
    /**
     * Assigned 64.0F in the static block; passed with the header image in
     * InsufficientPointsContent, twice the card's top inset.
     */
    public static final float largeSpacing;
    /**
     * Assigned 32.0F; used as the card's top inset in InsufficientPointsContent so the 64.0F
     * header image has room above the card.
     */
    public static final float mediumSpacing;

    static {
        largeSpacing = 64.0F;
        mediumSpacing = 32.0F;
    }

    /**
     * Shows a dialog from a title plus two composable slots, content and buttons, and serves as
     * the shared frame for showDailyLimitReached, showFreeTrialExhausted and
     * showCreditExplanation.
     */
    public static final void showInfoDialog(int changed, rs3 content, rs3 buttons, cv3 composer, String title,
            Function0 onDismiss) {
        composer.d0(1001302295);
        int dirty;
        // Slot 0 (bits 1-3) belongs to title; when the caller already set bit 1 or 2 that value is
        // kept and no check is made, as with the 0x1b6 every caller here passes.
        if ((changed & 6) == 0) {
            dirty = (composer.f(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Slots 1, 2 and 3 belong to content, buttons and onDismiss, each checked only when the
        // caller left it empty.
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(content) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(buttons) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(onDismiss) ? 2048 : 1024;
        }
        // The mask 0x493 keeps bits 0, 1, 4, 7 and 10 and 1170 is 0x492, so the else branch runs
        // only when bit 0 is clear and all four checks chose their smaller value (2, 16, 128,
        // 1024).
        if (composer.S(dirty & 1, (dirty & 0x493) != 1170)) {
            // dirty >> 9 & 0xe moves onDismiss from slot 3 (bits 10-12) into the callee's slot 0,
            // and 0x1b0 (0x30 | 0x180) sets slots 1 and 2 to 3; for example an onDismiss bit of
            // 0x800 becomes 0x800 >> 9 = 4.
            androidx.compose.ui.window.a.a(onDismiss, new ns4(3, false, false),
                    sbg.g(594031022, new TitledContentLambda(title, content, buttons, (byte) 1), composer), composer,
                    dirty >> 9 & 0xe | 0x1b0, 0);
        } else {
            composer.V();
        }
        // The restart lambda keeps the original changed mask rather than dirty, so a re-run
        // repeats the same argument checks.
        aza restartScope = composer.t();
        if (restartScope != null) {
            restartScope.d = new FourArgRestartLambda(title, content, buttons, onDismiss, changed, (byte) 7);
        }
    }

    /**
     * Lays out an outer box holding a card (icon, two-line header, body with the cost box and a
     * notice, and a row of two buttons) followed by the header image, which is emitted after the
     * card.
     */
    public static final void InsufficientPointsContent(dq8 modifier, int remainingPoints, Function0 onBuyPoints,
            Function0 onOk, cv3 composer, int changed) {
        composer.d0(-970478279);
        // Only remainingPoints, onBuyPoints and onOk get slots here (bits 4-6, 7-9, 10-12); the
        // modifier's slot 0 is used as the caller passed it.
        int dirty = changed | (composer.d(remainingPoints) ? 32 : 16) | (composer.h(onBuyPoints) ? 256 : 128)
                | (composer.h(onOk) ? 2048 : 1024);
        if (composer.S(dirty & 1, (dirty & 0x493) != 1170)) {
            gc8 boxPolicy = lm2.c(lpb.b, false);
            int boxKeyHash = Long.hashCode(composer.T);
            a3a boxLocals = composer.l();
            dq8 boxModifier = xbg.e(composer, modifier);
            nw3 nodeFactory = su3.b;
            // Every node below repeats this order: read key hash, locals and the modifier, call
            // f0, take composer.k(nodeFactory) when composer.S is true and o0 otherwise, then
            // apply policy, locals, key hash and modifier; each opening needs a matching
            // composer.p(true).
            composer.f0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            ra1 setMeasurePolicy = su3.g;
            a5g.j(composer, boxPolicy, setMeasurePolicy);
            ra1 setLocals = su3.f;
            a5g.j(composer, boxLocals, setLocals);
            Integer boxKey = boxKeyHash;
            ra1 setKeyHash = su3.j;
            a5g.f(composer, boxKey, setKeyHash);
            ru3 reuseUpdate = su3.k;
            a5g.i(composer, reuseUpdate);
            ra1 setModifier = su3.d;
            a5g.j(composer, boxModifier, setModifier);
            aq8 base = aq8.a;
            // The card fills the width, is inset from the top by mediumSpacing and gets
            // gdb.b(16.0F) as its shape, the same helper that gives the buttons 100.0F.
            dq8 cardShape = iag.b(egg.j(jbc.d(base, 1.0F), 0.0F, AiCoverQuotaUi.mediumSpacing, 0.0F, 0.0F, 13),
                    gdb.b(16.0F));
            long cardColor = so3.e;
            vo6 rectangle = plg.a;
            dq8 card = alf.c(cardShape, cardColor, rectangle);
            kh2 centerHorizontally = lpb.n;
            nk1 top = sk1.c;
            jp3 cardPolicy = hp3.a(top, centerHorizontally, composer, 0);
            int cardKeyHash = Long.hashCode(composer.T);
            a3a cardLocals = composer.l();
            dq8 cardModifier = xbg.e(composer, card);
            composer.f0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            a5g.j(composer, cardPolicy, setMeasurePolicy);
            a5g.j(composer, cardLocals, setLocals);
            // y03.s stands in for the separate a5g.f and a5g.i calls the outer box used for key
            // hash and reuse update.
            y03.s(cardKeyHash, composer, setKeyHash, composer, reuseUpdate);
            a5g.j(composer, cardModifier, setModifier);
            // The 6 fills slot 0 (bits 1-2) with 3, so TinyIcon makes no modifier check of its
            // own.
            TinyIcon(jbc.d(base, 1.0F), composer, 6);
            dq8 header = egg.j(alf.c(jbc.d(base, 1.0F), cardColor, rectangle), 0.0F, 0.0F, 0.0F, 12.0F, 7);
            kh2 start = lpb.o;
            jp3 headerPolicy = hp3.a(top, start, composer, 48);
            int headerKeyHash = Long.hashCode(composer.T);
            a3a headerLocals = composer.l();
            dq8 headerModifier = xbg.e(composer, header);
            composer.f0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            a5g.j(composer, headerPolicy, setMeasurePolicy);
            a5g.j(composer, headerLocals, setLocals);
            y03.s(headerKeyHash, composer, setKeyHash, composer, reuseUpdate);
            a5g.j(composer, headerModifier, setModifier);
            long titleColor = AppColors.paletteColor1;
            iud titleStyle = TextStyleDefaults.linkStyle();
            // 438 is 0x1b6, which sets the first three slots to 3; the trailing 65016 and 0 are
            // passed unchanged to psd.b.
            psd.b("抱歉！免费次数不足！", jbc.d(base, 1.0F), titleColor, 0L, null, null,
                    0L, null, new ind(3), 0L, 0, false, 0, 0, null, titleStyle, composer, 438, 0, 65016);
            long subtitleColor = AppColors.paletteColor2;
            iud subtitleStyle = TextStyleDefaults.bodyStyle();
            psd.b("获取更多算力，立即开始制作！",
                    jbc.d(egg.j(base, 0.0F, 2.0F, 0.0F, 0.0F, 13), 0.84F), subtitleColor, 0L, null, null, 0L, null,
                    new ind(3), 0L, 0, false, 0, 0, null, subtitleStyle, composer, 438, 0, 65016);
            // Closes the header node; the body that follows is a sibling inside the card.
            composer.p(true);
            dq8 body = egg.h(24.0F, 0.0F, 2, alf.c(jbc.d(base, 1.0F), cardColor, rectangle));
            // Children of the body are spaced by 10.0F and centered horizontally.
            jp3 bodyPolicy = hp3.a(new pk1(10.0F, true, new q20((byte) 25)), centerHorizontally, composer, 6);
            int bodyKeyHash = Long.hashCode(composer.T);
            a3a bodyLocals = composer.l();
            dq8 bodyModifier = xbg.e(composer, body);
            composer.f0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            a5g.j(composer, bodyPolicy, setMeasurePolicy);
            a5g.j(composer, bodyLocals, setLocals);
            y03.s(bodyKeyHash, composer, setKeyHash, composer, reuseUpdate);
            a5g.j(composer, bodyModifier, setModifier);
            // The cost box is inset vertically by 8.0F and uses paletteColor11 with an 8.0F shape
            // from gdb.b.
            dq8 costBox = egg.h(0.0F, 8.0F, 1,
                    alf.c(iag.b(jbc.d(base, 1.0F), gdb.b(8.0F)), AppColors.paletteColor11, rectangle));
            jp3 costPolicy = hp3.a(top, start, composer, 48);
            int costKeyHash = Long.hashCode(composer.T);
            a3a costLocals = composer.l();
            dq8 costModifier = xbg.e(composer, costBox);
            composer.f0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            a5g.j(composer, costPolicy, setMeasurePolicy);
            a5g.j(composer, costLocals, setLocals);
            y03.s(costKeyHash, composer, setKeyHash, composer, reuseUpdate);
            a5g.j(composer, costModifier, setModifier);
            long costColor = AppColors.paletteColor6;
            // The label uses costColor scaled by 0.7F, so label and amount share a hue but differ
            // in strength.
            long costLabelColor = so3.b(costColor, 0.7F);
            iud costLabelStyle = TextStyleDefaults.bodyStyle();
            psd.b("本次生成还需算力", null, costLabelColor, 0L, null, null, 0L, null, new ind(3),
                    0L, 0, false, 0, 0, null, costLabelStyle, composer, 390, 0, 65018);
            // The amount text is built from remainingPoints and the unit suffix by lw5.h, so a
            // value of 30 yields the number 30 followed by that suffix.
            String costText = lw5.h(remainingPoints, "点");
            iud costStyle = TextStyleDefaults.labelStyle();
            psd.b(costText, null, costColor, 0L, null, null, 0L, null, new ind(3), 0L, 0, false, 0, 0, null, costStyle,
                    composer, 384, 0, 65018);
            // Closes the cost box; the next call closes the body, leaving the card open for the
            // button row.
            composer.p(true);
            iud noticeStyle = TextStyleDefaults.captionStyle();
            psd.b("您今日的 AI封面生成次数已达上限，当前制作需消耗算力，请加购算力来完成制作。",
                    jbc.d(base, 1.0F), titleColor, 0L, null, null, 0L, null, new ind(3), 0L, 0, false, 0, 0, null,
                    noticeStyle, composer, 438, 0, 65016);
            composer.p(true);
            dq8 buttonRow = egg.g(alf.c(jbc.d(base, 1.0F), cardColor, rectangle), 24.0F, 20.0F);
            // The buttons are spaced by 12.0F inside a row that has a 24.0F horizontal and 20.0F
            // vertical inset.
            tdb rowPolicy = sdb.a(new pk1(12.0F, true, new q20((byte) 25)), lpb.k, composer, 6);
            int rowKeyHash = Long.hashCode(composer.T);
            a3a rowLocals = composer.l();
            dq8 rowModifier = xbg.e(composer, buttonRow);
            composer.f0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            a5g.j(composer, rowPolicy, setMeasurePolicy);
            a5g.j(composer, rowLocals, setLocals);
            y03.s(rowKeyHash, composer, setKeyHash, composer, reuseUpdate);
            a5g.j(composer, rowModifier, setModifier);
            fdb outlinedShape = gdb.b(100.0F);
            ek2 border = y3g.a(AppColors.paletteColor17, 1.0F);
            mw9 buttonDefaults = qp2.a;
            tg4 outlinedColors = qp2.c(0L, titleColor, composer, 5);
            if (!(1.0F > 0.0)) {
                e77.a("invalid weight; must be greater than zero");
            }
            // Both buttons are 40.0F tall and get weight 1.0F, since coerceAtMost(1.0F,
            // Float.MAX_VALUE) stays 1.0F; dirty >> 6 & 0xe moves onBuyPoints from slot 2 into the
            // callee's slot 0.
            n4g.b(onBuyPoints, jbc.f(new zp7(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true), 40.0F), false,
                    null, outlinedShape, border, outlinedColors, null, QuotaUiSingletons.outlinedButtonContent,
                    composer, dirty >> 6 & 0xe | 0x30180000, 284);
            fdb filledShape = gdb.b(100.0F);
            tg4 filledColors = qp2.a(AppColors.paletteColor5, 0L, 0L, 0L, composer, 6, 14);
            if (!(1.0F > 0.0)) {
                e77.a("invalid weight; must be greater than zero");
            }
            // dirty >> 9 & 0xe moves onOk from slot 3 into slot 0 in the same way.
            n4g.a(onOk, jbc.f(new zp7(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true), 40.0F), false, null,
                    filledShape, null, filledColors, null, QuotaUiSingletons.filledButtonContent, composer,
                    dirty >> 9 & 0xe | 0x30000000, 348);
            // Closes the button row.
            composer.p(true);
            // Closes the card, so the header image below is placed in the outer box rather than
            // inside the card.
            composer.p(true);
            // Header image placed over the top edge of the card
            mh2 topCenter = lpb.c;
            QuotaIconLabel(jbc.n(pm2.a.b(base, topCenter), AiCoverQuotaUi.largeSpacing), composer, 0);
            // Closes the outer box; all nodes opened in this method are closed by this point.
            composer.p(true);
        } else {
            composer.V();
        }
        aza restartScope = composer.t();
        if (restartScope != null) {
            restartScope.d = new InsufficientPointsRestart(modifier, remainingPoints, onBuyPoints, onOk, changed);
        }
    }

    /**
     * Opens a dialog whose whole body is the PointsActionsLambda built from remainingPoints and
     * the two button callbacks; unlike showInfoDialog there is no title slot.
     */
    public static final void showPurchaseDialog(int remainingPoints, int changed, cv3 composer, Function0 onDismiss,
            Function0 onBuyPoints, Function0 onOk) {
        composer.d0(1858627083);
        // onDismiss, onBuyPoints and onOk sit in slots 1 to 3 and remainingPoints in slot 4 (bits
        // 13-15); slot 0 is never checked.
        int dirty = (composer.h(onDismiss) ? 32 : 16) | changed | (composer.h(onBuyPoints) ? 256 : 128)
                | (composer.h(onOk) ? 2048 : 1024) | (composer.d(remainingPoints) ? 16384 : 8192);
        // 0x2493 against 0x2492 (9362) lets the else branch run only when bit 0 is clear and bits
        // 1, 4, 7, 10 and 13 are all set.
        if (composer.S(dirty & 1, (dirty & 0x2493) != 9362)) {
            // dirty >> 3 & 0xe moves onDismiss from slot 1 into the callee's slot 0.
            androidx.compose.ui.window.a.a(onDismiss, new ns4(3, false, false),
                    sbg.g(2021683042, new PointsActionsLambda(remainingPoints, onBuyPoints, onOk, (byte) 0),
                            composer),
                    composer, dirty >> 3 & 0xe | 0x1b0, 0);
        } else {
            composer.V();
        }
        aza restartScope = composer.t();
        if (restartScope != null) {
            restartScope.d = new PurchaseDialogRestart(onDismiss, onBuyPoints, onOk, remainingPoints, changed);
        }
    }

    /**
     * Stacks a background image filling the box and a badge given 11.0F and 37.0F, both aligned by
     * lpb.f inside a box that takes the caller's modifier.
     */
    public static final void QuotaIconLabel(dq8 modifier, cv3 composer, int changed) {
        composer.d0(1268130847);
        int dirty = (composer.f(modifier) ? 4 : 2) | changed;
        // With one slot the check reduces to the low two bits: it is false only when bit 0 is
        // clear and bit 1 is set.
        if (composer.S(dirty & 1, (dirty & 3) != 2)) {
            gc8 boxPolicy = lm2.c(lpb.f, false);
            int keyHash = Long.hashCode(composer.T);
            a3a locals = composer.l();
            dq8 boxModifier = xbg.e(composer, modifier);
            nw3 nodeFactory = su3.b;
            composer.f0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            a5g.j(composer, boxPolicy, su3.g);
            a5g.j(composer, locals, su3.f);
            a5g.f(composer, keyHash, su3.j);
            a5g.i(composer, su3.k);
            a5g.j(composer, boxModifier, su3.d);
            u27 background = AppImages.headerBackground();
            pm2 boxScope = pm2.a;
            aq8 base = aq8.a;
            // 48 is 0x30, marking slot 1 as 3 for the null second argument.
            jlf.a(background, null, boxScope.a(base), 0.0F, null, composer, 48, 120);
            jlf.a(AppIcons.headerBadge(), null, jbc.o(base, 11.0F, 37.0F), 0.0F, null, composer, 432, 120);
            composer.p(true);
        } else {
            composer.V();
        }
        aza restartScope = composer.t();
        if (restartScope != null) {
            restartScope.d = new ModifierRestartLambda(modifier, changed, (byte) 15);
        }
    }

    /**
     * Has no argument checks of its own; the skip test reads changed directly, so the 6 from
     * InsufficientPointsContent gives 6 & 3 = 2 and bit 0 clear, which makes the second argument
     * false.
     */
    public static final void TinyIcon(dq8 modifier, cv3 composer, int changed) {
        composer.d0(-792786392);
        if (composer.S(changed & 1, (changed & 3) != 2)) {
            // 3078 is 0xc06, setting slots 0 and 3 to 3.
            c4g.a(modifier, null, QuotaUiSingletons.headerContent, composer, 3078, 6);
        } else {
            composer.V();
        }
        aza restartScope = composer.t();
        if (restartScope != null) {
            restartScope.d = new ModifierRestartLambda(modifier, changed, (byte) 14);
        }
    }

    /**
     * Builds one paragraph from four styled runs that alternate between paletteColor2 and
     * paletteColor5, the last one carrying bonusCount.
     */
    public static final void BonusCreditsText(kp3 columnScope, int bonusCount, cv3 composer, int changed) {
        composer.d0(-321980691);
        int dirty;
        if ((changed & 0x30) == 0) {
            dirty = (composer.d(10) ? 32 : 16) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.d(bonusCount) ? 256 : 128;
        }
        // 0x91 against 0x90 checks only bits 0, 4 and 7, so columnScope in slot 0 never affects
        // the outcome.
        if (composer.S(dirty & 1, (dirty & 0x91) != 144)) {
            od1 builder = new od1();
            long normalColor = AppColors.paletteColor2;
            // The int from builder.g is handed back to builder.e in a finally block, so the style
            // is closed even if the append throws; the later runs keep this pairing.
            int introStyle = builder.g(new egc(normalColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L,
                    null, null, 65534));
            try {
                builder.c("您今日的【AI封面】生成次数已用尽。升级超级VIP，解锁");
                Unit unit = Unit.INSTANCE;
            } finally {
                builder.e(introStyle);
            }
            long highlightColor = AppColors.paletteColor5;
            int dailyStyle = builder.g(new egc(highlightColor, 0L, null, null, null, null, null, 0L, null, null, null,
                    0L, null, null, 65534));
            try {
                builder.c("每日10次免费");
            } finally {
                builder.e(dailyStyle);
            }
            int chanceStyle = builder.g(new egc(normalColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L,
                    null, null, 65534));
            try {
                builder.c("生成机会，");
            } finally {
                builder.e(chanceStyle);
            }
            int bonusStyle = builder.g(new egc(highlightColor, 0L, null, null, null, null, null, 0L, null, null, null,
                    0L, null, null, 65534));
            try {
                // With bonusCount 20 this run reads 加赠20算力！ in paletteColor5.
                builder.c("加赠" + bonusCount + "算力！");
            } finally {
                builder.e(bonusStyle);
            }
            qd1 text = builder.h();
            z26 fontFamily = FontFamilyDefaults.primary();
            p46 fontWeight = p46.g;
            // The text is set at 14 with a line height of 22, the same values VipUpsellContent and
            // QuotaBreakdownText use.
            long fontSize = og.c(14);
            long lineHeight = og.c(22);
            iud textStyle = new iud(0L, fontSize, fontWeight, null, fontFamily, 0L, null, null, 0, lineHeight, null,
                    null, 16646105);
            // 48 sets slot 1 to 3 for the modifier; the color arguments are 0L, so the run colors
            // come from the styled text itself.
            psd.c(text, jbc.d(aq8.a, 1.0F), 0L, 0L, null, 0L, new ind(3), 0L, 0, false, 0, 0, null, null, textStyle,
                    composer, 48, 0, 130556);
        } else {
            composer.V();
        }
        aza restartScope = composer.t();
        if (restartScope != null) {
            restartScope.d = new BonusCreditsRestart(columnScope, bonusCount, changed);
        }
    }

    /**
     * Frame for the daily-limit case: a showInfoDialog with a body built from bonusCount and two
     * buttons for onBuyUnlimited and onBuyPoints.
     */
    public static final void showDailyLimitReached(Function0 onDismiss, Function0 onBuyUnlimited,
            Function0 onBuyPoints, int dailyCount, int bonusCount, cv3 composer, int changed) {
        composer.d0(-742216169);
        // Slots 1 to 3 hold the callbacks, slot 4 is fixed at 3 by 0x6000, and bonusCount sits in
        // slot 5 (bits 16-18).
        int dirty = changed | (composer.h(onDismiss) ? 32 : 16) | (composer.h(onBuyUnlimited) ? 256 : 128)
                | (composer.h(onBuyPoints) ? 2048 : 1024) | 0x6000 | (composer.d(bonusCount) ? 131072 : 65536);
        if (composer.S(dirty & 1, (0x12493 & dirty) != 74898)) {
            // dirty << 6 & 0x1c00 moves onDismiss from slot 1 to showInfoDialog's slot 3, and
            // 0x1b6 sets slots 0 to 2 to 3; for example 0x20 << 6 = 0x800.
            showInfoDialog(dirty << 6 & 0x1c00 | 0x1b6, sbg.g(1330567723, new IntContentLambda((byte) 2, bonusCount),
                    composer),
                    sbg.g(788062852, new ActionPairLambda(onBuyUnlimited, onBuyPoints, (byte) 1), composer), composer,
                    "今日生成次数已用完", onDismiss);
            dailyCount = 10;
        } else {
            composer.V();
        }
        aza restartScope = composer.t();
        if (restartScope != null) {
            restartScope.d = new DailyLimitRestart(onDismiss, onBuyUnlimited, onBuyPoints, dailyCount, bonusCount,
                    changed);
        }
    }

    /**
     * Draws a 40.0F tall clickable box with centered text: primary buttons use paletteColor5 with
     * so3.e text, and secondary ones invert to so3.e with paletteColor1 text and a 1.0F
     * paletteColor17 border.
     */
    public static final void ActionButton(int changed, cv3 composer, dq8 modifier, String text, Function0 onClick,
            boolean primary) {
        composer.d0(-1489348652);
        int dirty;
        // Slots 0 to 3 hold text, primary, modifier and onClick, each checked only when the caller
        // left it at zero.
        if ((changed & 6) == 0) {
            dirty = (composer.f(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(primary) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(modifier) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(onClick) ? 2048 : 1024;
        }
        if (composer.S(dirty & 1, (dirty & 0x493) != 1170)) {
            Object remembered = composer.P();
            // The value from composer.P() is reused unless it equals vu3.a, in which case
            // y03.d(composer) supplies it.
            rt8 interactionSource = (rt8) (remembered == vu3.a ? y03.d(composer) : remembered);
            long bgColor = primary ? AppColors.paletteColor5 : so3.e;
            long textColor = primary ? so3.e : AppColors.paletteColor1;
            ek2 border;
            if (primary) {
                border = null;
            } else {
                border = y3g.a(AppColors.paletteColor17, 1.0F);
            }
            dq8 sized = jbc.f(modifier, 40.0F);
            fdb shape = AiCoverQuotaUi.cornerShape;
            dq8 filled = alf.c(iag.b(sized, shape), bgColor, plg.a);
            dq8 base = aq8.a;
            // The border modifier is added only for secondary buttons; primary ones add the bare
            // aq8.a, so the chain keeps the same shape in both cases.
            dq8 clickable = dh3.a(filled.i(border != null ? x3g.b(base, border.a, border.b, shape) : base),
                    interactionSource, null, false, null, onClick, 28);
            gc8 boxPolicy = lm2.c(lpb.f, false);
            int keyHash = Long.hashCode(composer.T);
            a3a locals = composer.l();
            dq8 boxModifier = xbg.e(composer, clickable);
            nw3 nodeFactory = su3.b;
            composer.f0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            a5g.j(composer, boxPolicy, su3.g);
            a5g.j(composer, locals, su3.f);
            a5g.f(composer, keyHash, su3.j);
            a5g.i(composer, su3.k);
            a5g.j(composer, boxModifier, su3.d);
            z26 fontFamily = FontFamilyDefaults.primary();
            p46 fontWeight = p46.g;
            long fontSize = og.c(16);
            long lineHeight = og.c(24);
            // dirty & 0xe forwards only the text slot; the style is rebuilt inline from 16 and 24.
            psd.b(text, null, textColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    new iud(0L, fontSize, fontWeight, null, fontFamily, 0L, null, null, 0, lineHeight, null, null,
                            16646105),
                    composer, dirty & 0xe, 0, 65530);
            composer.p(true);
        } else {
            composer.V();
        }
        aza restartScope = composer.t();
        if (restartScope != null) {
            restartScope.d = new LabeledActionRestartLambda(text, primary, modifier, onClick, changed, (byte) 1);
        }
    }

    /**
     * Renders two equal-weight ActionButtons in a row: a secondary one with a fixed label for
     * onRetry and a primary one with confirmLabel for onConfirm.
     */
    public static final void ConfirmOrRetryButtons(udb rowScope, String confirmLabel, Function0 onRetry,
            Function0 onConfirm, cv3 composer, int changed) {
        composer.d0(-936719456);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(rowScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // The fixed label owns slot 1 even though it is not a parameter, and confirmLabel,
            // onRetry and onConfirm follow in slots 2 to 4.
            dirty |= composer.f("再想想") ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(confirmLabel) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(onRetry) ? 2048 : 1024;
        }
        int allDirty = (changed & 0x6000) == 0 ? dirty | (composer.h(onConfirm) ? 16384 : 8192) : dirty;
        if (composer.S(allDirty & 1, (allDirty & 0x2493) != 9362)) {
            aq8 base = aq8.a;
            dq8 retryModifier = rowScope.a(base, 1.0F);
            int shifted = allDirty >> 3;
            // shifted & 0xe moves the fixed label from slot 1 into ActionButton's text slot, 0x30
            // marks primary, and allDirty & 0x1c00 keeps onRetry in slot 3; modifier's slot 2
            // stays empty, so ActionButton checks it itself.
            ActionButton(shifted & 0xe | 0x30 | allDirty & 0x1c00, composer, retryModifier, "再想想", onRetry,
                    false);
            // allDirty >> 6 & 0xe brings confirmLabel from slot 2 to slot 0 and shifted & 0x1c00
            // brings onConfirm from slot 4 to slot 3.
            ActionButton(allDirty >> 6 & 0xe | 0x30 | shifted & 0x1c00, composer, rowScope.a(base, 1.0F),
                    confirmLabel, onConfirm, true);
        } else {
            composer.V();
        }
        aza restartScope = composer.t();
        if (restartScope != null) {
            restartScope.d = new FourArgRestartLambda(rowScope, confirmLabel, onRetry, onConfirm, changed, (byte) 6);
        }
    }

    /**
     * Builds a three-run paragraph, the middle run in paletteColor5, with the same text settings
     * as BonusCreditsText.
     */
    public static final void VipUpsellContent(kp3 columnScope, cv3 composer, int changed) {
        composer.d0(-1061453911);
        int dirty;
        if ((changed & 0x30) == 0) {
            dirty = changed | (composer.d(10) ? 32 : 16);
        } else {
            dirty = changed;
        }
        // 0x11 against 16 checks only bits 0 and 4, so the call is skipped only when bit 0 is
        // clear and bit 4 is set.
        if (composer.S(dirty & 1, (dirty & 0x11) != 16)) {
            od1 builder = new od1();
            long normalColor = AppColors.paletteColor2;
            int introStyle = builder.g(new egc(normalColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L,
                    null, null, 65534));
            try {
                builder.c("您的【AI封面】免费体验次数已用尽。成为示例应用会员，解锁");
                Unit unit = Unit.INSTANCE;
            } finally {
                builder.e(introStyle);
            }
            int dailyStyle = builder.g(new egc(AppColors.paletteColor5, 0L, null, null, null, null, null, 0L, null,
                    null, null, 0L, null, null, 65534));
            try {
                builder.c("每日最多10次");
            } finally {
                builder.e(dailyStyle);
            }
            int chanceStyle = builder.g(new egc(normalColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L,
                    null, null, 65534));
            try {
                builder.c("生成机会！");
            } finally {
                builder.e(chanceStyle);
            }
            qd1 text = builder.h();
            z26 fontFamily = FontFamilyDefaults.primary();
            p46 fontWeight = p46.g;
            long fontSize = og.c(14);
            long lineHeight = og.c(22);
            iud textStyle = new iud(0L, fontSize, fontWeight, null, fontFamily, 0L, null, null, 0, lineHeight, null,
                    null, 16646105);
            psd.c(text, jbc.d(aq8.a, 1.0F), 0L, 0L, null, 0L, new ind(3), 0L, 0, false, 0, 0, null, null, textStyle,
                    composer, 48, 0, 130556);
        } else {
            composer.V();
        }
        aza restartScope = composer.t();
        if (restartScope != null) {
            restartScope.d = new ScopedRestartLambda(columnScope, changed, (byte) 2);
        }
    }

    /**
     * Frame for the free-trial case: a showInfoDialog with a fixed body and two buttons for
     * onBuyMember and onBuyPoints.
     */
    public static final void showFreeTrialExhausted(int dailyCount, int changed, cv3 composer, Function0 onDismiss,
            Function0 onBuyMember, Function0 onBuyPoints) {
        composer.d0(-306816301);
        // The callbacks sit in slots 1 to 3 and slot 4 is fixed at 3 by 0x6000, so dailyCount
        // never influences the skip test.
        int dirty = (composer.h(onDismiss) ? 32 : 16) | changed | (composer.h(onBuyMember) ? 256 : 128)
                | (composer.h(onBuyPoints) ? 2048 : 1024) | 0x6000;
        if (composer.S(dirty & 1, (dirty & 0x2493) != 9362)) {
            // Uses the same shift as showDailyLimitReached: onDismiss moves from slot 1 to
            // showInfoDialog's slot 3.
            showInfoDialog(dirty << 6 & 0x1c00 | 0x1b6, sbg.g(-860696601, new StaticContentLambda((byte) 13),
                    composer),
                    sbg.g(1132577664, new ActionPairLambda(onBuyMember, onBuyPoints, (byte) 4), composer), composer,
                    "免费体验次数已用完", onDismiss);
            dailyCount = 10;
        } else {
            composer.V();
        }
        aza restartScope = composer.t();
        if (restartScope != null) {
            restartScope.d = new FreeTrialRestart(onDismiss, onBuyMember, onBuyPoints, dailyCount, changed);
        }
    }

    /**
     * Prints a multi-line summary; with cost 5 and limits 3, 10 and 20 it gives a first line
     * starting 5点算力/次 and then one line each of 3次, 10次/天 and 20次/天.
     */
    public static final void QuotaBreakdownText(kp3 columnScope, int freeLimit, int vipLimit, int svipLimit,
            int costPerGeneration, cv3 composer, int changed) {
        composer.d0(-688368709);
        int dirty;
        if ((changed & 0x30) == 0) {
            dirty = (composer.d(freeLimit) ? 32 : 16) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.d(vipLimit) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.d(svipLimit) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.d(costPerGeneration) ? 16384 : 8192;
        }
        // 0x2491 against 0x2490 checks bits 0, 4, 7, 10 and 13, leaving columnScope's slot 0 out
        // of the test.
        if (composer.S(dirty & 1, (dirty & 0x2491) != 9360)) {
            String str = costPerGeneration + "点算力/次，优先消耗次数权益：\n免费用户：" + freeLimit
                    + "次\nVIP：" + vipLimit + "次/天\nSVIP：" + svipLimit + "次/天";
            z26 fontFamily = FontFamilyDefaults.primary();
            p46 fontWeight = p46.g;
            long fontSize = og.c(14);
            long lineHeight = og.c(22);
            iud textStyle = new iud(0L, fontSize, fontWeight, null, fontFamily, 0L, null, null, 0, lineHeight, null,
                    null, 16646105);
            long textColor = AppColors.paletteColor1;
            psd.b(str, jbc.d(aq8.a, 1.0F), textColor, 0L, null, null, 0L, null, new ind(3), 0L, 0, false, 0, 0, null,
                    textStyle, composer, 432, 0, 65016);
        } else {
            composer.V();
        }
        aza restartScope = composer.t();
        if (restartScope != null) {
            restartScope.d = new QuotaBreakdownRestart(columnScope, freeLimit, vipLimit, svipLimit, costPerGeneration,
                    changed);
        }
    }

    /**
     * Shows the quota explanation inside showInfoDialog when visible is true; costPerGeneration
     * may be left to its default through bit 0x40 of defaults.
     */
    public static final void showCreditExplanation(boolean visible, Function0 onDismiss, Function0 onConfirm,
            int freeLimit, int vipLimit, int svipLimit, int costPerGeneration, cv3 composer, int changed,
            int defaults) {
        composer.d0(1032354993);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(visible) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onDismiss) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onConfirm) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.d(freeLimit) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.d(vipLimit) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.d(svipLimit) ? 131072 : 65536;
        }
        // When the default bit is set, slot 6 (bits 19-21) is marked 3 through 0x180000 and
        // costPerGeneration is not checked.
        int costDefault = defaults & 0x40;
        if (costDefault != 0) {
            dirty |= 0x180000;
        } else if ((0x180000 & changed) == 0) {
            dirty |= composer.d(costPerGeneration) ? 1048576 : 524288;
        }
        aza restartScope;
        CreditExplanationRestart restart;
        // 0x92493 against 0x92492 (599186) covers bit 0 and bits 1, 4, 7, 10, 13, 16 and 19.
        if (composer.S(dirty & 1, (0x92493 & dirty) != 599186)) {
            if (costDefault != 0) {
                // The default 5 is applied only on this branch; on a skip the passed value stays,
                // and the restart carries defaults so a later run can apply it again.
                costPerGeneration = 5;
            }
            // Nothing is shown while the dialog is hidden
            if (!visible) {
                // The hidden path stores its own restart lambda, tagged 0, and returns before
                // showInfoDialog whether or not a scope exists.
                restartScope = composer.t();
                if (restartScope != null) {
                    restart = new CreditExplanationRestart(visible, onDismiss, onConfirm, freeLimit, vipLimit,
                            svipLimit, costPerGeneration, changed, defaults, (byte) 0);
                    restartScope.d = restart;
                    return;
                }
                return;
            }
            // onDismiss moves from slot 1 to showInfoDialog's slot 3, and the body receives all
            // four quota values.
            showInfoDialog(dirty << 6 & 0x1c00 | 0x1b6,
                    sbg.g(478474693, new QuotaBreakdownBody(freeLimit, vipLimit, svipLimit, costPerGeneration),
                            composer),
                    sbg.g(-1823218338, new ActionContentLambda(onConfirm, (byte) 6), composer), composer,
                    "AI封面生成次数说明", onDismiss);
        } else {
            composer.V();
        }
        restartScope = composer.t();
        if (restartScope == null) {
            return;
        }
        restart = new CreditExplanationRestart(visible, onDismiss, onConfirm, freeLimit, vipLimit, svipLimit,
                costPerGeneration, changed, defaults, (byte) 1);
        restartScope.d = restart;
    }

    /**
     * Renders one primary full-width ActionButton with a fixed label that calls onDismiss.
     */
    public static final void GotItButton(udb rowScope, Function0 onDismiss, cv3 composer, int changed) {
        composer.d0(-341387177);
        int dirty;
        if ((changed & 0x30) == 0) {
            dirty = (composer.f("我知道了") ? 32 : 16) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onDismiss) ? 256 : 128;
        }
        if (composer.S(dirty & 1, (dirty & 0x91) != 144)) {
            // dirty >> 3 & 0xe moves the label from slot 1 to slot 0, 0x1b0 fixes primary and
            // modifier, and dirty << 3 & 0x1c00 moves onDismiss from slot 2 to slot 3.
            ActionButton(dirty >> 3 & 0xe | 0x1b0 | dirty << 3 & 0x1c00, composer, jbc.d(aq8.a, 1.0F),
                    "我知道了", onDismiss, true);
        } else {
            composer.V();
        }
        aza restartScope = composer.t();
        if (restartScope != null) {
            restartScope.d = new ScopedActionRestartLambda(rowScope, onDismiss, changed, (byte) 10);
        }
    }
}
