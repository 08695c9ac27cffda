/*
 * Builds a fixed catalog of four template groups when the class loads, and renders the Compose
 * screens that show those groups and the tier-dependent VIP and member panels. TemplateSheet
 * forwards to TemplateSheetContent. VipSheet and MemberSheet derive copy objects from the member
 * tier and pass them, as bottom and body lambdas, to ContentCard, which stacks SheetHeader, a
 * scrolling body and a bottom area. The smaller composables draw the parts: sections, cards,
 * thumbnails, label rows, banners and text. Each composable builds a dirty bit set from changed
 * plus per-argument checks, uses it to choose between emitting content and calling composer.V, and
 * ends by storing a holder of its original arguments in the scope returned by composer.t.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;

public abstract class TemplateCatalog {
    /**
     * Shared 16-unit corner shape that withCardPadding uses for both the clip and the border;
     * InfoBanner builds its own gdb.b(16.0F) instead of reusing this field.
     */
    public static final fdb cornerRadius = gdb.b(16.0F);
    /**
     * Holds the four TemplateGroup values built in the static block, in the order trend, title,
     * text sticker, dynamic subtitle; every one of them uses the OVERALL quota period.
     */
    public static final List templates;

    static {
        // Each group pairs a kind with the items toItems makes from its titles, plus a quota and a
        // period; the trend group has one item and quota 3, while the other three have quota 2.
        TemplateKind trendKind = TemplateKind.TREND_TEMPLATE;
        QuotaPeriod overall = QuotaPeriod.OVERALL;
        TemplateGroup trendGroup = new TemplateGroup(trendKind,
                toItems(trendKind, CollectionsKt.listOf("\u8d28\u611f\u53e3\u64ad")), 3, overall);
        TemplateKind titleKind = TemplateKind.TITLE_TEMPLATE;
        TemplateGroup titleGroup = new TemplateGroup(titleKind,
                toItems(titleKind, CollectionsKt.listOf(new String[]{"\u9192\u76ee\u6807\u9898", "\u53cc\u884c\u6807\u9898"})), 2,
                overall);
        TemplateKind stickerKind = TemplateKind.TEXT_STICKER;
        TemplateGroup stickerGroup = new TemplateGroup(stickerKind,
                toItems(stickerKind,
                CollectionsKt.listOf(new String[]{"\u91cd\u70b9\u6765\u4e86", "\u6ce8\u610f\u5566",
                "\u5c0f\u8d34\u58eb"})), 2, overall);
        TemplateKind subtitleKind = TemplateKind.DYNAMIC_SUBTITLE;
        // The dynamic-subtitle group gets these three titles followed by five more copies of the
        // third one, so toItems receives 8 titles and gives them id suffixes 0 through 7; with
        // more than four items, TemplateSection shows this group folded to three chips until it is
        // expanded.
        List subtitleTitles = CollectionsKt.listOf(new String[]{"\u9010\u5b57\u9ad8\u4eae",
                "\u63cf\u8fb9\u5b57\u5e55", "\u91cd\u70b9\u5f3a\u8c03"});
        ArrayList repeated = new ArrayList<>(5);
        for (int index = 0; index < 5; index++) {
            repeated.add("\u91cd\u70b9\u5f3a\u8c03");
        }
        TemplateGroup[] groups = new TemplateGroup[4];
        groups[0] = trendGroup;
        groups[1] = titleGroup;
        groups[2] = stickerGroup;
        // CollectionsKt.plus keeps the order, so the three distinct titles come first and the
        // repeats follow.
        ArrayList subtitleItems = toItems(subtitleKind, CollectionsKt.plus(subtitleTitles, repeated));
        QuotaPeriod subtitlePeriod = QuotaPeriod.OVERALL;
        groups[3] = new TemplateGroup(subtitleKind, subtitleItems, 2, subtitlePeriod);
        templates = CollectionsKt.listOf(groups);
    }

    /**
     * Emits a labelled button whose click wrapper ky1 is kept through composer.P and composer.l0;
     * it is rebuilt only when onClick's bits read 4 or the stored slot equals vu3.a, so an
     * unchanged onClick keeps the same wrapper.
     */
    public static final void ActionButton(Function1 onClick, cv3 composer, int changed) {
        composer.d0(-1378082168);
        // Bits 1–2 record onClick: 4 when composer.h reports it, 2 otherwise. Example: with
        // changed = 0 and no report, dirty = 2, so (dirty & 3) == 2, the second argument to
        // composer.S is false, and with bit 0 clear the else branch calls composer.V instead of
        // emitting.
        int dirty = (composer.h(onClick) ? 4 : 2) | changed;
        if (composer.S(dirty & 1, (dirty & 3) != 2)) {
            String label = hkf.e((moc) TemplateStrings.actionButtonLabel.getValue(), composer);
            iud style = SheetTheme.titleStyle(16, 24);
            boolean onClickChanged = (dirty & 0xe) == 4;
            Object remembered = composer.P();
            if (onClickChanged || remembered == vu3.a) {
                remembered = new ky1(onClick, (byte) 8);
                composer.l0(remembered);
            }
            sbg.c(label, 48, style, (Function0) remembered, null, composer, 432);
        } else {
            composer.V();
        }
        // After either branch, a yu0 holding the original onClick and changed (not dirty) goes
        // into scope.d when composer.t returns a scope; every composable in this class ends this
        // way with its own holder type and byte tag.
        aza scope = composer.t();
        if (scope != null) {
            scope.d = new yu0(onClick, changed, (byte) 1);
        }
    }

    /**
     * Draws the text at full width in secondaryText, with the body style copied through iud.b
     * using p46.g; the text's own bits (dirty & 0xe) are forwarded with 0x30 added for the
     * modifier slot.
     */
    public static final void StyledText(String text, cv3 composer, int changed) {
        composer.d0(-311851754);
        int dirty = changed | (composer.f(text) ? 4 : 2);
        if (composer.S(dirty & 1, (dirty & 3) != 2)) {
            iud style = iud.b(SheetTheme.bodyStyle(14, 20), 0L, 0L, p46.g, null, 0L, 0L, null, null, 16777211);
            long color = SheetTheme.secondaryText;
            psd.b(text, jbc.d(aq8.a, 1.0F), color, 0L, null, null, 0L, null, new ind(3), 0L, 0, false, 0, 0, null, style, composer,
                    0xe & dirty | 0x30, 0, 65016);
        } else {
            composer.V();
        }
        aza scope = composer.t();
        if (scope != null) {
            scope.d = new dh(text, changed, (byte) 13);
        }
    }

    /**
     * dirty always includes 0x180, so bit 7 of the third slot is always set and the skip test
     * (dirty & 0x93) != 146 depends only on bits 0, 1 and 4. Example: no report for state or
     * onAction and changed = 0 gives dirty = 2 | 16 | 0x180 = 402, and 402 & 0x93 = 146, so the
     * else branch runs.
     */
    public static final void TemplateSheet(TemplateSheetState state, Function1 onAction, dq8 modifier, cv3 composer, int changed) {
        composer.d0(-1536072081);
        int dirty = (composer.f(state) ? 4 : 2) | changed | (composer.h(onAction) ? 32 : 16) | 0x180;
        if (composer.S(dirty & 1, (dirty & 0x93) != 146)) {
            // Only the state and onAction bits (0xe and 0x70) are copied. 0x180 and 0xc00 are
            // passed as fixed values, so TemplateSheetContent treats those two slots as already
            // decided.
            TemplateSheetContent(state, onAction, composer, dirty & 0xe | 0xc00 | dirty & 0x70 | 0x180);
            modifier = aq8.a;
        } else {
            composer.V();
        }
        aza scope = composer.t();
        if (scope != null) {
            scope.d = new s83(state, onAction, modifier, changed, (byte) 9);
        }
    }

    /**
     * Lays out the label and the value side by side in one full-width row: the label in
     * secondaryText and the value in valueText, both with labelStyle.
     */
    public static final void LabelValue(String label, String value, cv3 composer, int changed) {
        composer.d0(891048870);
        int dirty = changed | (composer.f(label) ? 4 : 2) | (composer.f(value) ? 32 : 16);
        if (composer.S(dirty & 1, (dirty & 0x13) != 18)) {
            dq8 rowModifier = jbc.d(aq8.a, 1.0F);
            tdb rowPolicy = sdb.a(sk1.f, lpb.k, composer, 6);
            int keyHash = Long.hashCode(composer.T);
            a3a locals = composer.l();
            dq8 materialized = xbg.e(composer, rowModifier);
            nw3 factory = su3.b;
            // Each composer.f0() in this class is paired with a later composer.p(true) in the same
            // branch, and nested rows or columns close innermost first; adding or removing
            // children must keep that pairing intact.
            composer.f0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.o0();
            }
            a5g.j(composer, rowPolicy, su3.g);
            a5g.j(composer, locals, su3.f);
            a5g.f(composer, keyHash, su3.j);
            a5g.i(composer, su3.k);
            a5g.j(composer, materialized, su3.d);
            iud labelStyle = SheetTheme.labelStyle();
            psd.b(label, null, SheetTheme.secondaryText, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, dirty & 0xe, 0,
                    65530);
            iud valueStyle = SheetTheme.labelStyle();
            // dirty >> 3 & 0xe moves the value's bits (16 or 32) down into the first slot position
            // (2 or 4). A changed value therefore passes 4 to psd.b, just as a changed label does
            // through dirty & 0xe.
            psd.b(value, null, SheetTheme.valueText, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, valueStyle, composer, dirty >> 3 & 0xe, 0,
                    65530);
            composer.p(true);
        } else {
            composer.V();
        }
        aza scope = composer.t();
        if (scope != null) {
            scope.d = new rp0((byte) 4, changed, label, value);
        }
    }

    /**
     * Builds a VipSheetCopy from the member tier and a remembered selection. It then hands that
     * copy to ContentCard twice: as bottom content (qm2 with onAction) and as body content (wx0
     * with state and the selection holder).
     */
    public static final void VipSheet(VipSheetState state, Function1 onAction, cv3 composer, int changed) {
        composer.d0(239571462);
        int dirty = (composer.h(state) ? 4 : 2) | changed | (composer.h(onAction) ? 32 : 16) | (composer.d(-1) ? 256 : 128);
        if (composer.S(dirty & 1, (dirty & 0x93) != 146)) {
            // The selection holder is made once from androidx.compose.runtime.e.e(null) and cast
            // to qu8; on later passes the stored slot is not vu3.a, so the same holder is reused.
            Object remembered = composer.P();
            wo8 empty = vu3.a;
            if (remembered == empty) {
                remembered = androidx.compose.runtime.e.e(null);
                composer.l0(remembered);
            }
            ikc selectedKind = (qu8) remembered;
            MemberTier tier = state.tier;
            boolean hasSelection = selectedKind.getValue() != null;
            boolean isVip = tier == MemberTier.VIP;
            // highlighted switches the title and subtitle; isVip switches the action text, drops
            // the note and raises the target tier. Example: a non-VIP tier with no selection gives
            // vipTitle, vipSubtitle, vipAction, vipNote, target VIP and all three flags false. A
            // VIP tier gives the highlighted texts, vipActionForVip, no note, target SVIP and all
            // flags true.
            boolean highlighted = isVip || hasSelection;
            moc title = highlighted ? (moc) TemplateStrings.vipTitleHighlighted.getValue() : (moc) TemplateStrings.vipTitle.getValue();
            VipSheetCopy copy = new VipSheetCopy(title,
                    highlighted ? (moc) TemplateStrings.vipSubtitleHighlighted.getValue() : (moc) TemplateStrings.vipSubtitle.getValue(),
                    isVip ? (moc) TemplateStrings.vipActionForVip.getValue() : (moc) TemplateStrings.vipAction.getValue(),
                    !isVip ? (moc) TemplateStrings.vipNote.getValue() : null,
                    isVip ? MemberTier.SVIP : MemberTier.VIP, isVip, isVip, highlighted);
            String titleText = hkf.e(title, composer);
            // The ky1 dismiss wrapper is rebuilt when onAction's bits read 32 or the stored slot
            // is vu3.a, so ContentCard gets the same onDismiss across passes that share an
            // onAction.
            boolean onActionChanged = (dirty & 0x70) == 32;
            Object rememberedDismiss = composer.P();
            if (onActionChanged || rememberedDismiss == empty) {
                rememberedDismiss = new ky1(onAction, (byte) 10);
                composer.l0(rememberedDismiss);
            }
            Function0 onDismiss = (Function0) rememberedDismiss;
            ContentCard(3456, sbg.g(1841891299, new qm2(copy, onAction, (byte) 19), composer),
                    sbg.g(-1974265450, new wx0(copy, state, selectedKind, (byte) 11), composer), composer, titleText, onDismiss);
        } else {
            composer.V();
        }
        aza scope = composer.t();
        if (scope != null) {
            scope.d = new qm2(state, onAction, changed, (byte) 20);
        }
    }

    /**
     * Builds a three-part column: SheetHeader, then a weighted, scrolling body with 12-unit
     * spacing that receives the scroll state, then a bottom area with 10-unit spacing. Callers
     * pass changed = 3456 (128 | 256 | 1024 | 2048), which presets the two content-lambda slots,
     * so the skip test depends on bits 0, 1 and 4 only.
     */
    public static final void ContentCard(int changed, rs3 bottomContent, rs3 bodyContent, cv3 composer, String title, Function0 onDismiss) {
        composer.d0(1354342771);
        int dirty = changed | (composer.f(title) ? 4 : 2) | (composer.h(onDismiss) ? 32 : 16);
        if (composer.S(dirty & 1, (dirty & 0x493) != 1170)) {
            // The same scroll state feeds the body's scroll modifiers and the header's scrolled
            // flag, so the header shadow appears once scrollState.a.h() is above zero.
            dxb scrollState = kmg.e(0, 1, composer);
            aq8 modifierCompanion = aq8.a;
            // The outer column is clipped with gdb.d(24, 24, 0, 0, 12) and filled with
            // sheetBackground; the bottom area reuses that background and the plg.a shape.
            dq8 clipped = iag.b(jbc.d(modifierCompanion, 1.0F), gdb.d(24.0F, 24.0F, 0.0F, 0.0F, 12));
            long background = SheetTheme.sheetBackground;
            vo6 rectangle = plg.a;
            dq8 sheetModifier = alf.c(clipped, background, rectangle);
            kh2 start = lpb.n;
            jp3 columnPolicy = hp3.a(sk1.c, start, composer, 0);
            int keyHash = Long.hashCode(composer.T);
            a3a locals = composer.l();
            dq8 materialized = xbg.e(composer, sheetModifier);
            nw3 factory = su3.b;
            composer.f0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.o0();
            }
            ra1 setMeasurePolicy = su3.g;
            a5g.j(composer, columnPolicy, setMeasurePolicy);
            ra1 setLocals = su3.f;
            a5g.j(composer, locals, setLocals);
            Integer boxedKeyHash = keyHash;
            ra1 setKeyHash = su3.j;
            a5g.f(composer, boxedKeyHash, setKeyHash);
            ru3 applyKeyHash = su3.k;
            a5g.i(composer, applyKeyHash);
            ra1 setModifier = su3.d;
            a5g.j(composer, materialized, setModifier);
            // dirty & 0x7e keeps only the title and onDismiss slots (bits 1–6) for SheetHeader,
            // which adds its own bits for scrolled.
            SheetHeader(dirty & 0x7e, composer, title, onDismiss, scrollState.a.h() > 0);
            dq8 bodyModifier = egg.h(16.0F, 0.0F, 2,
                    kmg.f(dbg.e(new zp7(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), false), new dl0(scrollState, (byte) 2)),
                    scrollState, true));
            jp3 bodyPolicy = hp3.a(new pk1(12.0F, true, new q20((byte) 25)), start, composer, 6);
            int bodyKeyHash = Long.hashCode(composer.T);
            a3a bodyLocals = composer.l();
            dq8 bodyMaterialized = xbg.e(composer, bodyModifier);
            composer.f0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.o0();
            }
            a5g.j(composer, bodyPolicy, setMeasurePolicy);
            a5g.j(composer, bodyLocals, setLocals);
            y03.s(bodyKeyHash, composer, setKeyHash, composer, applyKeyHash);
            a5g.j(composer, bodyMaterialized, setModifier);
            // The body lambda receives the scroll state and 48 as its changed value; the bottom
            // lambda below receives only 6.
            bodyContent.invoke(scrollState, composer, Integer.valueOf(48));
            // Closes the body column. The two p(true) calls after bottomContent close the bottom
            // column and then the outer column, in that order.
            composer.p(true);
            // The last padding value is zog.c(composer) plus 16, while the other three sides stay
            // at a fixed 16.
            dq8 bottomModifier = egg.i(alf.c(jbc.d(modifierCompanion, 1.0F), background, rectangle), 16.0F, 16.0F, 16.0F, zog.c(composer) + 16.0F);
            jp3 bottomPolicy = hp3.a(new pk1(10.0F, true, new q20((byte) 25)), start, composer, 6);
            int bottomKeyHash = Long.hashCode(composer.T);
            a3a bottomLocals = composer.l();
            dq8 bottomMaterialized = xbg.e(composer, bottomModifier);
            composer.f0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.o0();
            }
            a5g.j(composer, bottomPolicy, setMeasurePolicy);
            a5g.j(composer, bottomLocals, setLocals);
            y03.s(bottomKeyHash, composer, setKeyHash, composer, applyKeyHash);
            a5g.j(composer, bottomMaterialized, setModifier);
            bottomContent.invoke(composer, Integer.valueOf(6));
            composer.p(true);
            composer.p(true);
        } else {
            composer.V();
        }
        aza scope = composer.t();
        if (scope != null) {
            scope.d = new pia(title, onDismiss, bottomContent, bodyContent, changed);
        }
    }

    /**
     * Draws a full-width header box 60 units high: the title centred with egg.h(64, 0, ...)
     * padding so it clears the 48-unit close target, and a close icon aligned at lpb.d. When
     * scrolled is true, two stacked v4c shadows (16 with headerShadowLarge, 4 with
     * headerShadowSmall) are chained in; otherwise the plain aq8.a companion is used.
     */
    public static final void SheetHeader(int changed, cv3 composer, String title, Function0 onDismiss, boolean scrolled) {
        composer.d0(-2087054738);
        int dirty = changed | (composer.f(title) ? 4 : 2) | (composer.h(onDismiss) ? 32 : 16) | (composer.g(scrolled) ? 256 : 128);
        if (composer.S(dirty & 1, (dirty & 0x93) != 146)) {
            aq8 modifierCompanion = aq8.a;
            // The offset is packed as two floats: x = 0 in the high bits, y = 4 in the low bits
            dq8 headerModifier = alf.c(jbc.f(jbc.d(modifierCompanion, 1.0F), 60.0F)
                    .i(scrolled
                    ? xrg.b(xrg.b(modifierCompanion, gdb.b(0.0F),
                    new v4c(16.0F, 52, SheetTheme.headerShadowLarge,
                    (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(4.0F) & 0xffffffffL)),
                    gdb.b(0.0F), new v4c(4.0F, 60, SheetTheme.headerShadowSmall, 0L)) : modifierCompanion), SheetTheme.sheetBackground, plg.a);
            gc8 boxPolicy = lm2.c(lpb.b, false);
            int keyHash = Long.hashCode(composer.T);
            a3a locals = composer.l();
            dq8 materialized = xbg.e(composer, headerModifier);
            nw3 factory = su3.b;
            composer.f0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.o0();
            }
            ra1 setMeasurePolicy = su3.g;
            a5g.j(composer, boxPolicy, setMeasurePolicy);
            ra1 setLocals = su3.f;
            a5g.j(composer, locals, setLocals);
            Integer boxedKeyHash = keyHash;
            ra1 setKeyHash = su3.j;
            a5g.f(composer, boxedKeyHash, setKeyHash);
            ru3 applyKeyHash = su3.k;
            a5g.i(composer, applyKeyHash);
            ra1 setModifier = su3.d;
            a5g.j(composer, materialized, setModifier);
            iud titleStyle = SheetTheme.titleStyle(18, 26);
            long titleColor = SheetTheme.primaryText;
            mh2 center = lpb.f;
            pm2 boxScope = pm2.a;
            psd.b(title, egg.h(64.0F, 0.0F, 2, boxScope.b(modifierCompanion, center)), titleColor, 0L, null, null, 0L, null, new ind(3), 0L, 2, false, 1, 0,
                    null, titleStyle, composer, dirty & 0xe, 3120, 54776);
            // The close target is 48 units square, with egg.j padding values 8 and 16, and holds a
            // 24-unit icon. sbg.f attaches onDismiss to it.
            dq8 closeModifier = sbg.f(jbc.n(egg.j(boxScope.b(modifierCompanion, lpb.d), 0.0F, 8.0F, 16.0F, 0.0F, 9), 48.0F), onDismiss, composer);
            gc8 closePolicy = lm2.c(center, false);
            int closeKeyHash = Long.hashCode(composer.T);
            a3a closeLocals = composer.l();
            dq8 closeMaterialized = xbg.e(composer, closeModifier);
            composer.f0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.o0();
            }
            a5g.j(composer, closePolicy, setMeasurePolicy);
            a5g.j(composer, closeLocals, setLocals);
            y03.s(closeKeyHash, composer, setKeyHash, composer, applyKeyHash);
            a5g.j(composer, closeMaterialized, setModifier);
            jlf.b(n27.a((j25) e25.p.getValue(), composer, 0), null, jbc.n(modifierCompanion, 24.0F), null, null, 0.0F, null, composer, 440, 120);
            // Closes the close-button box first, then the header box.
            composer.p(true);
            composer.p(true);
        } else {
            composer.V();
        }
        aza scope = composer.t();
        if (scope != null) {
            scope.d = new fp5(title, onDismiss, scrolled, changed);
        }
    }

    /**
     * Renders a row with a 1-unit infoBorder border and 16-unit corners: a 32-unit leading element
     * from qp9.d, then a weighted column with the title in infoTitle and the subtitle in
     * secondaryText. The subtitle's bits are shifted down by 3 before they are passed on, as in
     * LabelValue.
     */
    public static final void InfoBanner(String title, String subtitle, cv3 composer, int changed) {
        composer.d0(-1687344425);
        int dirty = changed | (composer.f(title) ? 4 : 2) | (composer.f(subtitle) ? 32 : 16);
        if (composer.S(dirty & 1, (dirty & 0x13) != 18)) {
            fdb shape = gdb.b(16.0F);
            dq8 bannerModifier = egg.f(x3g.a(alf.c(iag.b(jbc.d(aq8.a, 1.0F), shape), SheetTheme.infoBackground, plg.a), 1.0F, SheetTheme.infoBorder, shape), 13.0F);
            tdb rowPolicy = sdb.a(new pk1(12.0F, true, new q20((byte) 25)), lpb.l, composer, 54);
            int keyHash = Long.hashCode(composer.T);
            a3a locals = composer.l();
            dq8 materialized = xbg.e(composer, bannerModifier);
            nw3 factory = su3.b;
            composer.f0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.o0();
            }
            ra1 setMeasurePolicy = su3.g;
            a5g.j(composer, rowPolicy, setMeasurePolicy);
            ra1 setLocals = su3.f;
            a5g.j(composer, locals, setLocals);
            Integer boxedKeyHash = keyHash;
            ra1 setKeyHash = su3.j;
            a5g.f(composer, boxedKeyHash, setKeyHash);
            ru3 applyKeyHash = su3.k;
            a5g.i(composer, applyKeyHash);
            ra1 setModifier = su3.d;
            a5g.j(composer, materialized, setModifier);
            qp9.d(32.0F, null, composer, 6, 2);
            zp7 weight = new zp7(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true);
            jp3 columnPolicy = hp3.a(new pk1(2.0F, true, new q20((byte) 25)), lpb.n, composer, 6);
            int columnKeyHash = Long.hashCode(composer.T);
            a3a columnLocals = composer.l();
            dq8 columnMaterialized = xbg.e(composer, weight);
            composer.f0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.o0();
            }
            a5g.j(composer, columnPolicy, setMeasurePolicy);
            a5g.j(composer, columnLocals, setLocals);
            y03.s(columnKeyHash, composer, setKeyHash, composer, applyKeyHash);
            a5g.j(composer, columnMaterialized, setModifier);
            iud titleStyle = SheetTheme.titleStyle(16, 24);
            psd.b(title, null, SheetTheme.infoTitle, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, dirty & 0xe, 0,
                    65530);
            iud subtitleStyle = iud.b(SheetTheme.bodyStyle(12, 18), 0L, 0L, p46.g, null, 0L, 0L, null, null, 16777211);
            psd.b(subtitle, null, SheetTheme.secondaryText, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle, composer, dirty >> 3 & 0xe, 0,
                    65530);
            composer.p(true);
            composer.p(true);
        } else {
            composer.V();
        }
        aza scope = composer.t();
        if (scope != null) {
            scope.d = new rp0((byte) 5, changed, title, subtitle);
        }
    }

    /**
     * Picks the VIP copy only when the tier equals VIP; every other tier, SVIP included, gets the
     * default headline, subtitle and detail. The copy reaches ContentCard through qm2 (bottom) and
     * vx0 with state (body), under the fixed memberSheetTitle.
     */
    public static final void MemberSheet(MemberSheetState state, Function1 onAction, cv3 composer, int changed) {
        composer.d0(-1110569329);
        int dirty = (composer.h(state) ? 4 : 2) | changed | (composer.h(onAction) ? 32 : 16);
        if (composer.S(dirty & 1, (dirty & 0x13) != 18)) {
            MemberTier tier = state.tier;
            MemberSheetCopy copy;
            if (tier == MemberTier.VIP) {
                copy = new MemberSheetCopy((moc) TemplateStrings.memberHeadlineVip.getValue(), (moc) TemplateStrings.memberSubtitleVip.getValue(), (moc) TemplateStrings.memberDetailVip.getValue());
            } else {
                copy = new MemberSheetCopy((moc) TemplateStrings.memberHeadline.getValue(), (moc) TemplateStrings.memberSubtitle.getValue(), (moc) TemplateStrings.memberDetail.getValue());
            }
            String titleText = hkf.e((moc) TemplateStrings.memberSheetTitle.getValue(), composer);
            boolean onActionChanged = (dirty & 0x70) == 32;
            Object remembered = composer.P();
            if (onActionChanged || remembered == vu3.a) {
                remembered = new ky1(onAction, (byte) 9);
                composer.l0(remembered);
            }
            Function0 onDismiss = (Function0) remembered;
            ContentCard(3456, sbg.g(-199404308, new qm2(copy, onAction, (byte) 17), composer),
                    sbg.g(1235025439, new vx0(copy, state, (byte) 3), composer), composer, titleText, onDismiss);
        } else {
            composer.V();
        }
        aza scope = composer.t();
        if (scope != null) {
            scope.d = new qm2(state, onAction, changed, (byte) 18);
        }
    }

    /**
     * Renders one group as a bordered card column: a LabelValue header, then a flow of chips 307
     * units wide with 8-unit spacing both ways. A remembered en2 is attached to the card modifier,
     * and a jp5 effect keyed on expanded goes to jc5.d; that effect is rebuilt when expanded's
     * bits read 32 or composer.h(requester) reports.
     */
    public static final void TemplateSection(TemplateGroup group, boolean expanded, Function0 onActionClick, Function0 onToggleExpanded, cv3 composer, int changed) {
        composer.d0(-1340266864);
        int dirty = changed | (composer.h(group) ? 4 : 2) | (composer.g(expanded) ? 32 : 16) | (composer.h(onActionClick) ? 256 : 128);
        if (composer.S(dirty & 1, (dirty & 0x493) != 1170)) {
            Object remembered = composer.P();
            wo8 empty = vu3.a;
            if (remembered == empty) {
                remembered = new en2();
                composer.l0(remembered);
            }
            en2 requester = (en2) remembered;
            Boolean effectKey = expanded;
            boolean effectChanged = (dirty & 0x70) == 32 | composer.h(requester);
            Object rememberedEffect = composer.P();
            if (effectChanged || rememberedEffect == empty) {
                rememberedEffect = new jp5(expanded, requester, null, (byte) 0);
                composer.l0(rememberedEffect);
            }
            jc5.d(composer, effectKey, (Function2) rememberedEffect);
            aq8 modifierCompanion = aq8.a;
            dq8 cardModifier = withCardPadding(flf.b(modifierCompanion, requester));
            kh2 horizontalAlignment = lpb.o;
            jp3 columnPolicy = hp3.a(new pk1(8.0F, true, new q20((byte) 25)), horizontalAlignment, composer, 54);
            int keyHash = Long.hashCode(composer.T);
            a3a locals = composer.l();
            dq8 materialized = xbg.e(composer, cardModifier);
            nw3 factory = su3.b;
            composer.f0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.o0();
            }
            a5g.j(composer, columnPolicy, su3.g);
            a5g.j(composer, locals, su3.f);
            a5g.f(composer, keyHash, su3.j);
            a5g.i(composer, su3.k);
            a5g.j(composer, materialized, su3.d);
            TemplateKind kind = group.kind;
            Object[] formatArgs = new Object[1];
            List items = group.items;
            moc kindLabel = labelFor(kind);
            formatArgs[0] = items.size();
            // The header formats the kind label with the item count and shows countLabel with
            // defaults 2, which forces the daily flag off. Example: the dynamic-subtitle group
            // formats its label with 8 and shows overallQuotaFormat filled with 2.
            LabelValue(hkf.f(kindLabel, formatArgs, composer), countLabel(group, false, composer, 2), composer, 0);
            int size = items.size();
            // Up to four items are shown in full; longer groups show three until expanded
            GroupFold fold;
            // Example: size 8 collapsed gives GroupFold(3, 5, false), so take keeps 3 items and 5
            // are counted as hidden. Size 8 expanded gives GroupFold(8, 0, true). Size 4 gives
            // GroupFold(4, 0, false) whether expanded or not.
            if (size <= 4) {
                fold = new GroupFold(size, 0, false);
            } else if (expanded) {
                fold = new GroupFold(size, 0, true);
            } else {
                fold = new GroupFold(3, size - 3, false);
            }
            List visibleItems = CollectionsKt.take(items, fold.visibleCount);
            dq8 chipModifier = jbc.o(modifierCompanion, 64.0F, 40.0F);
            // visibleItems, fold, the 64×40 chip modifier and both callbacks all go to the dnb
            // content lambda, which decides which chip calls which callback.
            l06.a(jbc.r(modifierCompanion, 307.0F), new pk1(8.0F, true, new q20((byte) 25)), new pk1(8.0F, true, new q20((byte) 25)),
                    null, 0, 0, sbg.g(-1852660075, new dnb(visibleItems, fold, chipModifier, onToggleExpanded, onActionClick, (byte) 4), composer), composer,
                    1573302, 56);
            composer.p(true);
        } else {
            composer.V();
        }
        aza scope = composer.t();
        if (scope != null) {
            scope.d = new m50(group, expanded, onActionClick, onToggleExpanded, changed, (byte) 8);
        }
    }

    /**
     * Fills a clipped box with thumbBackground and centres one of three contents: an image when
     * the item has a non-empty imageUrl; otherwise the title text when showTitle is set and the
     * title is non-empty; otherwise nothing. A null item falls to the empty case, because imageUrl
     * and title both stay null.
     */
    public static final void TemplateThumb(TemplateItem item, dq8 modifier, fdb shape, boolean showTitle, cv3 composer, int changed) {
        composer.d0(466726807);
        int dirty = changed | (composer.f(item) ? 4 : 2) | (composer.f(shape) ? 256 : 128);
        if (composer.S(dirty & 1, (dirty & 0x493) != 1170)) {
            dq8 thumbModifier = alf.c(iag.b(modifier, shape), SheetTheme.thumbBackground, plg.a);
            gc8 boxPolicy = lm2.c(lpb.f, false);
            int keyHash = Long.hashCode(composer.T);
            a3a locals = composer.l();
            dq8 materialized = xbg.e(composer, thumbModifier);
            nw3 factory = su3.b;
            composer.f0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.o0();
            }
            a5g.j(composer, boxPolicy, su3.g);
            a5g.j(composer, locals, su3.f);
            a5g.f(composer, keyHash, su3.j);
            a5g.i(composer, su3.k);
            a5g.j(composer, materialized, su3.d);
            String title = null;
            String imageUrl;
            if (item != null) {
                imageUrl = item.imageUrl;
            } else {
                imageUrl = null;
            }
            if (imageUrl != null && imageUrl.length() != 0) {
                composer.b0(-274210572);
                // item cannot be null here, because a non-empty imageUrl can only have come from
                // it.
                xmg.b(imageUrl, item.title, jbc.c, composer, 384);
                composer.p(false);
            } else {
                if (showTitle) {
                    if (item != null) {
                        title = item.title;
                    }
                    if (title != null && title.length() != 0) {
                        composer.b0(-274072095);
                        String itemTitle = item.title;
                        String text = itemTitle == null ? "" : itemTitle;
                        iud style = SheetTheme.titleStyle(13, 16);
                        psd.b(text, null, SheetTheme.primaryText, 0L, null, null, 0L, null, new ind(3), 0L, 2, false, 2, 0, null, style, composer,
                                0, 3120, 54778);
                    } else {
                        // Both empty outcomes pass the same value, -294561979, to composer.b0,
                        // unlike the image and text branches, so a missing title and showTitle
                        // false are handled alike.
                        composer.b0(-294561979);
                    }
                } else {
                    composer.b0(-294561979);
                }
                composer.p(false);
            }
            composer.p(true);
        } else {
            composer.V();
        }
        aza scope = composer.t();
        if (scope != null) {
            scope.d = new m50((byte) 9, changed, modifier, item, shape, showTitle);
        }
    }

    /**
     * Summarises a group in a bordered row: a 54×72 thumbnail of the first item with 12-unit
     * corners and no title text, then a weighted column with the kind label, the count label and
     * the first item's title. An empty group yields a null first item, so the thumbnail stays
     * empty and the title text is the empty string.
     */
    public static final void TemplateCard(TemplateGroup group, boolean daily, cv3 composer, int changed) {
        composer.d0(965547327);
        int dirty = changed | (composer.h(group) ? 4 : 2) | (composer.g(daily) ? 32 : 16);
        if (composer.S(dirty & 1, (dirty & 0x13) != 18)) {
            TemplateItem firstItem = (TemplateItem) CollectionsKt.firstOrNull(group.items);
            aq8 modifierCompanion = aq8.a;
            dq8 cardModifier = withCardPadding(modifierCompanion);
            tdb rowPolicy = sdb.a(new pk1(8.0F, true, new q20((byte) 25)), lpb.k, composer, 54);
            int keyHash = Long.hashCode(composer.T);
            a3a locals = composer.l();
            dq8 materialized = xbg.e(composer, cardModifier);
            nw3 factory = su3.b;
            composer.f0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.o0();
            }
            ra1 setMeasurePolicy = su3.g;
            a5g.j(composer, rowPolicy, setMeasurePolicy);
            ra1 setLocals = su3.f;
            a5g.j(composer, locals, setLocals);
            Integer boxedKeyHash = keyHash;
            ra1 setKeyHash = su3.j;
            a5g.f(composer, boxedKeyHash, setKeyHash);
            ru3 applyKeyHash = su3.k;
            a5g.i(composer, applyKeyHash);
            ra1 setModifier = su3.d;
            a5g.j(composer, materialized, setModifier);
            TemplateThumb(firstItem, jbc.o(modifierCompanion, 54.0F, 72.0F), gdb.b(12.0F), false, composer, 3120);
            zp7 weight = new zp7(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true);
            jp3 columnPolicy = hp3.a(new pk1(2.0F, true, new q20((byte) 25)), lpb.n, composer, 6);
            int columnKeyHash = Long.hashCode(composer.T);
            a3a columnLocals = composer.l();
            dq8 columnMaterialized = xbg.e(composer, weight);
            composer.f0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.o0();
            }
            a5g.j(composer, columnPolicy, setMeasurePolicy);
            a5g.j(composer, columnLocals, setLocals);
            y03.s(columnKeyHash, composer, setKeyHash, composer, applyKeyHash);
            a5g.j(composer, columnMaterialized, setModifier);
            // Unlike TemplateSection, this call passes defaults 0, so the daily argument reaches
            // countLabel, and the kind label is used without format arguments.
            LabelValue(hkf.e(labelFor(group.kind), composer), countLabel(group, daily, composer, 0), composer, 0);
            String firstTitle;
            if (firstItem != null) {
                firstTitle = firstItem.title;
            } else {
                firstTitle = null;
            }
            String text = firstTitle == null ? "" : firstTitle;
            iud style = SheetTheme.titleStyle(16, 24);
            psd.b(text, null, SheetTheme.primaryText, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, style, composer, 0, 3120, 55290);
            composer.p(true);
            composer.p(true);
        } else {
            composer.V();
        }
        aza scope = composer.t();
        if (scope != null) {
            scope.d = new ra0((byte) 4, changed, group, daily);
        }
    }

    /**
     * Checks an argument only when the caller left its slot at zero: state through composer.f or
     * composer.h depending on bit 8 of changed, onAction through composer.h, then aq8.a and the
     * constant -1. From TemplateSheet every slot arrives non-zero (state 2 or 4, onAction 16 or
     * 32, plus 0x180 and 0xc00), so none of these checks run and dirty equals changed.
     */
    public static final void TemplateSheetContent(TemplateSheetState state, Function1 onAction, cv3 composer, int changed) {
        composer.d0(1669243447);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.f(state) : composer.h(state)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onAction) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(aq8.a) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.d(-1) ? 2048 : 1024;
        }
        if (composer.S(dirty & 1, (dirty & 0x493) != 1170)) {
            qp9.c(sbg.g(1394649416, new hp5(state, onAction), composer), composer, 6);
        } else {
            composer.V();
        }
        aza scope = composer.t();
        if (scope != null) {
            scope.d = new cf(state, onAction, changed);
        }
    }

    /**
     * Fills the width, clips to cornerRadius, draws a 1-unit cardBorder border in that same shape,
     * then applies egg.i padding of 13, 13, 17, 13. TemplateSection calls it after attaching its
     * requester; TemplateCard calls it on the bare companion.
     */
    public static final dq8 withCardPadding(dq8 modifier) {
        dq8 filled = jbc.d(modifier, 1.0F);
        fdb shape = TemplateCatalog.cornerRadius;
        return egg.i(x3g.a(iag.b(filled, shape), 1.0F, SheetTheme.cardBorder, shape), 13.0F, 13.0F, 17.0F, 13.0F);
    }

    /**
     * Maps ordinals 0 to 3 to the trend, title, text-sticker and dynamic-subtitle labels; any
     * other ordinal calls hk5.b() and then returns null.
     */
    public static final moc labelFor(TemplateKind kind) {
        int ordinal = kind.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal == 3) {
                        return (moc) TemplateStrings.dynamicSubtitleLabel.getValue();
                    }
                    hk5.b();
                    return null;
                }
                return (moc) TemplateStrings.textStickerLabel.getValue();
            }
            return (moc) TemplateStrings.titleTemplateLabel.getValue();
        }
        return (moc) TemplateStrings.trendTemplateLabel.getValue();
    }

    /**
     * Turns titles into TemplateItems in order. Each id is the kind's string form, a dash and the
     * zero-based position; for example, the second title passed for TITLE_TEMPLATE gets an id
     * ending in -1. The index < 0 check fires only after int overflow, and then throws through
     * throwIndexOverflow.
     */
    public static final ArrayList toItems(TemplateKind kind, List titles) {
        ArrayList items = new ArrayList<>(CollectionsKt.l(titles));
        int index = 0;
        for (Object title : titles) {
            int next = index + 1;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            items.add(new TemplateItem(kind, kind + "-" + index, (String) title, 8));
            index = next;
        }
        return items;
    }

    /**
     * Uses dailyQuotaFormat when useDaily is set or the group's period is DAILY, otherwise
     * overallQuotaFormat, and fills it with the group's quota. The 2 bit of defaults discards the
     * daily argument. Example: an OVERALL group with quota 2 gives overallQuotaFormat with 2 from
     * TemplateSection, and dailyQuotaFormat with 2 when daily is true and defaults is 0.
     */
    public static final String countLabel(TemplateGroup group, boolean daily, cv3 composer, int defaults) {
        boolean useDaily = (defaults & 2) != 0 ? false : daily;
        // This composer.b0 call is balanced by composer.p(false) just before the return, so the
        // string lookup for either format happens between the two calls.
        composer.b0(1844167329);
        int quota = group.quota;
        Pair pair;
        if (!useDaily && group.period != QuotaPeriod.DAILY) {
            pair = TuplesKt.to((moc) TemplateStrings.overallQuotaFormat.getValue(), quota);
        } else {
            pair = TuplesKt.to((moc) TemplateStrings.dailyQuotaFormat.getValue(), quota);
        }
        String text = hkf.f((moc) pair.component1(), new Object[]{((Number) pair.component2()).intValue()}, composer);
        composer.p(false);
        return text;
    }
}
