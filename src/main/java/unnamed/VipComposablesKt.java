/*
 * Builds the VIP upgrade UI from shared colour constants: a dialog with a badge, title, optional
 * subtitle and extra content, message, three feature items, a close icon and two buttons; a
 * remaining-count card; a two-figure stats row; and a plain helper that writes the daily-limit
 * text. VipUpgradeDialog is the core. UpgradeSvipPrompt and QuotaExhaustedBanner fill in its texts
 * and flag bits and forward their callbacks, while the dialog itself calls UnlimitedFeatureItem
 * and DialogButton. Each UI method merges its own per-argument bits into the caller's changed
 * value and passes them to composer.S. It then either builds its layout or only calls
 * composer.V(). Last, when composer.t() returns a non-null aza, it stores a record of its
 * arguments in that object's field d. In these int flags, argument k owns the 3-bit slot at bits
 * 3k+1 to 3k+3, and callers move slots with shifts before passing them on.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;

/**
 * Abstract holder with only static members, so everything is reached through the class name.
 */
public abstract class VipComposablesKt {
    /**
     * Each colour is made once at class load by passing a raw long constant to wag.d. surfaceColor
     * backs the stats row and the feature icon circles, and accentColor backs the badge, stat
     * values, link row and feature icons.
     */
    public static final long surfaceColor = wag.d(4294965224L);
    public static final long accentColor = wag.d(4292442624L);
    public static final long warningColor = wag.d(4286923264L);
    /**
     * Raw List filled by the static block below. The upgrade DialogButton turns it into its brush
     * through ci3.t(14, gradientColors).
     */
    public static final List gradientColors;

    static {
        // The array holds the start colour at index 0 and the end colour at index 1, and listOf
        // keeps that order.
        so3[] colors = new so3[2];
        long startColor = wag.d(4294697100L);
        colors[0] = new so3(startColor);
        long endColor = wag.d(4294818401L);
        colors[1] = new so3(endColor);
        gradientColors = CollectionsKt.listOf(colors);
    }

    /**
     * Returns one of two fixed Chinese texts. A null count, or any count at or below zero, gives
     * the generic "VIP daily creation limit reached, resets at 0:00 tomorrow" text. A positive
     * count is spliced in, e.g. 5 yields "VIP每天可创作5次，…" ("VIP can create 5 times a day"). Both
     * texts end with the same pitch that SVIP makes writing, rewriting and optimizing unlimited.
     */
    public static final String buildVipLimitMessage(Integer num) {
        return (num == null || num.intValue() <= 0) ? "VIP每日创作次数已达上限，明天0点恢复。升级SVIP，写稿、改稿、优化都不限量！" : "VIP每天可创作" + num + "次，明天0点恢复。升级SVIP，写稿、改稿、优化都不限量！";
    }

    /**
     * Slots 0 to 6 belong, in order, to title, message, confirmLabel, onUpgradeClick,
     * onDismissRequest, subtitle and extraContent. In defaults, bit 0x20 marks subtitle as
     * defaulted and 0x40 marks extraContent. A slot is filled here only when the caller's changed
     * leaves both of its low bits clear. It gets its middle bit when composer.f or composer.h
     * returns true for the argument and its low bit otherwise, e.g. message adds 32 or 16.
     */
    public static final void VipUpgradeDialog(String title, String message, String confirmLabel, Function0 onUpgradeClick,
            Function0 onDismissRequest, String subtitle, Function2 extraContent, cv3 composer, int changed, int defaults) {
        composer.d0(160261869);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(message) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(confirmLabel) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(onUpgradeClick) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(onDismissRequest) ? 16384 : 8192;
        }
        // A defaulted subtitle gets 0x30000, which sets both low bits of slot 5, so composer.f is
        // never asked about it. The raw argument is carried along and replaced with null only
        // inside the building branch.
        int subtitleDefault = defaults & 0x20;
        String subtitleValue;
        if (subtitleDefault != 0) {
            dirty |= 0x30000;
            subtitleValue = subtitle;
        } else if ((0x30000 & changed) == 0) {
            subtitleValue = subtitle;
            dirty |= composer.f(subtitle) ? 131072 : 65536;
        } else {
            subtitleValue = subtitle;
        }
        // Same scheme for extraContent: 0x180000 sets both low bits of slot 6 when bit 0x40 of
        // defaults is set.
        int contentDefault = defaults & 0x40;
        Function2 contentValue;
        if (contentDefault != 0) {
            dirty |= 0x180000;
            contentValue = extraContent;
        } else if ((0x180000 & changed) == 0) {
            contentValue = extraContent;
            dirty |= composer.h(extraContent) ? 1048576 : 524288;
        } else {
            contentValue = extraContent;
        }
        // Mask 0x92493 keeps bit 0 plus the low bit of every slot, and 599186 is 0x92492. The
        // second argument is therefore false only when bit 0 is clear and every one of the seven
        // slots has its low bit set. That happens, for example, when every composer.f/composer.h
        // query returned false.
        if (composer.S(dirty & 1, (dirty & 0x92493) != 599186)) {
            // Defaults are applied only here. The restart record at the end therefore gets null
            // for a defaulted subtitle or content when this branch ran, and the raw argument when
            // it did not.
            if (subtitleDefault != 0) {
                subtitleValue = null;
            }
            contentValue = contentDefault != 0 ? null : contentValue;
            // The palette is read once via composer.j from AppTheme.LocalAppColors. It supplies
            // surface, textPrimary, textSecondary, iconTint and divider for everything below.
            AiCopyPalette palette = (AiCopyPalette) composer.j(AppTheme.LocalAppColors);
            // Shifting right by 9 moves onUpgradeClick's slot 3 down to slot 0 and
            // onDismissRequest's slot 4 down to slot 1. shifted & 0xe and shifted & 0x70 then pass
            // those bits to the upgrade button and to e2g.a.
            int shifted = dirty >> 9;
            e2g.a(onDismissRequest, composer, shifted & 0x70 | 6);
            // Full-screen root holding the scrim and the dialog card
            dx5 fillMaxSize = jbc.c;
            mh2 center = lpb.f;
            gc8 rootPolicy = lm2.c(center, false);
            // Every layout level below repeats this sequence. It takes Long.hashCode(composer.T)
            // and composer.l() and builds the modifier with xbg.e. It calls composer.f0(), then
            // composer.k(factory) when the field composer.S is true and composer.o0() otherwise.
            // Finally it writes the policy, locals, key hash and modifier through a5g with the su3
            // values. Later levels fold the a5g.f plus a5g.i pair into one y03.s call with the
            // same arguments.
            int rootKeyHash = Long.hashCode(composer.T);
            a3a rootLocals = composer.l();
            dq8 rootModifier = xbg.e(composer, fillMaxSize);
            nw3 factory = su3.b;
            composer.f0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.o0();
            }
            ra1 setMeasurePolicy = su3.g;
            a5g.j(composer, rootPolicy, setMeasurePolicy);
            ra1 setLocals = su3.f;
            a5g.j(composer, rootLocals, setLocals);
            ra1 setKeyHash = su3.j;
            a5g.f(composer, rootKeyHash, setKeyHash);
            ru3 keyHashUpdate = su3.k;
            a5g.i(composer, keyHashUpdate);
            ra1 setModifier = su3.d;
            a5g.j(composer, rootModifier, setModifier);
            dq8 scrim = alf.c(fillMaxSize, wag.d(3170893824L), plg.a);
            // composer.P() returns a stored object. When it is the marker vu3.a, y03.d(composer)
            // supplies the value instead, and the result is cast to rt8 for dh3.a.
            Object remembered = composer.P();
            // onDismissRequest goes to the scrim's dh3.a modifier. The same callback also reaches
            // e2g.a, the close icon and the second button, so all four share one handler.
            lm2.a(dh3.a(scrim, (rt8) (remembered == vu3.a ? y03.d(composer) : remembered), null, false, null,
                    onDismissRequest, 28), composer, 0);
            aq8 base = aq8.a;
            // The card chain is egg.h, then jbc.r with 300.0F, then iag.b and alf.c. iag.b and
            // alf.c both get gdb.b(16.0F), so clip and background use one shape.
            dq8 cardModifier = alf.c(iag.b(jbc.r(egg.h(37.0F, 0.0F, 2, base), 300.0F), gdb.b(16.0F)), palette.surface,
                    gdb.b(16.0F));
            kh2 start = lpb.n;
            jp3 cardPolicy = hp3.a(sk1.c, start, composer, 0);
            int cardKeyHash = Long.hashCode(composer.T);
            a3a cardLocals = composer.l();
            dq8 cardMaterialized = xbg.e(composer, cardModifier);
            composer.f0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.o0();
            }
            a5g.j(composer, cardPolicy, setMeasurePolicy);
            a5g.j(composer, cardLocals, setLocals);
            y03.s(cardKeyHash, composer, setKeyHash, composer, keyHashUpdate);
            a5g.j(composer, cardMaterialized, setModifier);
            // This full-width box holds both the content column and the close icon, which is added
            // after the column inside the same box.
            dq8 headerModifier = jbc.d(base, 1.0F);
            gc8 headerPolicy = lm2.c(lpb.b, false);
            int headerKeyHash = Long.hashCode(composer.T);
            a3a headerLocals = composer.l();
            dq8 headerMaterialized = xbg.e(composer, headerModifier);
            composer.f0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.o0();
            }
            a5g.j(composer, headerPolicy, setMeasurePolicy);
            a5g.j(composer, headerLocals, setLocals);
            y03.s(headerKeyHash, composer, setKeyHash, composer, keyHashUpdate);
            a5g.j(composer, headerMaterialized, setModifier);
            // The content column uses egg.j padding and a pk1 arrangement with 12.0F. It is
            // aligned with lpb.o and gets flags 54.
            dq8 contentModifier = egg.j(jbc.d(base, 1.0F), 20.0F, 16.0F, 20.0F, 0.0F, 8);
            kh2 centerHorizontally = lpb.o;
            jp3 contentPolicy = hp3.a(new pk1(12.0F, true, new q20((byte) 25)), centerHorizontally, composer, 54);
            int contentKeyHash = Long.hashCode(composer.T);
            a3a contentLocals = composer.l();
            dq8 contentMaterialized = xbg.e(composer, contentModifier);
            composer.f0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.o0();
            }
            a5g.j(composer, contentPolicy, setMeasurePolicy);
            a5g.j(composer, contentLocals, setLocals);
            y03.s(contentKeyHash, composer, setKeyHash, composer, keyHashUpdate);
            a5g.j(composer, contentMaterialized, setModifier);
            // Round badge with an exclamation mark
            dq8 badgeSize = jbc.n(base, 40.0F);
            fdb circle = gdb.a;
            dq8 badgeModifier = alf.c(badgeSize, accentColor, circle);
            gc8 badgePolicy = lm2.c(center, false);
            int badgeKeyHash = Long.hashCode(composer.T);
            a3a badgeLocals = composer.l();
            dq8 badgeMaterialized = xbg.e(composer, badgeModifier);
            composer.f0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.o0();
            }
            a5g.j(composer, badgePolicy, setMeasurePolicy);
            a5g.j(composer, badgeLocals, setLocals);
            y03.s(badgeKeyHash, composer, setKeyHash, composer, keyHashUpdate);
            a5g.j(composer, badgeMaterialized, setModifier);
            // The badge text is a literal "!" in so3.e at og.c(22) with p46.j. The
            // composer.p(true) that follows pairs with the badge box's composer.f0().
            psd.b("!", null, so3.e, og.c(22), p46.j, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200070,
                    0, 131026);
            composer.p(true);
            long titleColor = palette.textPrimary;
            long titleSize = og.c(16);
            long titleLineHeight = og.c(24);
            // dirty & 0xe passes the title's own slot 0 bits unchanged.
            psd.b(title, null, titleColor, titleSize, p46.i, null, 0L, null, new ind(3), titleLineHeight, 0, false, 0, 0,
                    null, null, composer, dirty & 0xe | 0x30c00, 6, 129490);
            // Each branch calls composer.b0 with its own key, and both reach the shared
            // composer.p(false) below. dirty >> 15 & 0xe moves subtitle's slot 5 to slot 0.
            if (subtitleValue != null) {
                composer.b0(-1326266726);
                long subtitleColor = palette.textSecondary;
                long subtitleSize = og.c(14);
                long subtitleLineHeight = og.c(20);
                psd.b(subtitleValue, null, subtitleColor, subtitleSize, null, null, 0L, null, new ind(3),
                        subtitleLineHeight, 0, false, 0, 0, null, null, composer, dirty >> 15 & 0xe | 0xc00, 6, 129522);
            } else {
                composer.b0(-1332785747);
            }
            composer.p(false);
            // A null content still pairs composer.b0 with composer.p(false) under a distinct key.
            // Otherwise the content is invoked with slot 6 shifted down to slot 0 via dirty >> 18
            // & 0xe.
            if (contentValue == null) {
                composer.b0(-1326097436);
                composer.p(false);
            } else {
                composer.b0(1758337981);
                contentValue.invoke(composer, dirty >> 18 & 0xe);
                composer.p(false);
                Unit unit = Unit.INSTANCE;
            }
            long messageColor = palette.textSecondary;
            long messageSize = og.c(14);
            long messageLineHeight = og.c(20);
            // The message comes after the subtitle and any extra content; dirty >> 3 & 0xe moves
            // its slot 1 to slot 0.
            psd.b(message, null, messageColor, messageSize, null, null, 0L, null, new ind(3), messageLineHeight, 0, false,
                    0, 0, null, null, composer, dirty >> 3 & 0xe | 0xc00, 6, 129522);
            dq8 featuresModifier = jbc.d(base, 1.0F);
            tdb featuresPolicy = sdb.a(sk1.f, lpb.k, composer, 6);
            int featuresKeyHash = Long.hashCode(composer.T);
            a3a featuresLocals = composer.l();
            dq8 featuresMaterialized = xbg.e(composer, featuresModifier);
            composer.f0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.o0();
            }
            a5g.j(composer, featuresPolicy, setMeasurePolicy);
            a5g.j(composer, featuresLocals, setLocals);
            y03.s(featuresKeyHash, composer, setKeyHash, composer, keyHashUpdate);
            a5g.j(composer, featuresMaterialized, setModifier);
            // 54 is 0x36, which puts both low bits into slots 0 and 1 with bit 0 clear. Inside
            // UnlimitedFeatureItem, 54 & 0x13 therefore equals 18, and composer.S receives false
            // as its second argument.
            UnlimitedFeatureItem(AppIcon.Write, "写稿不限量", composer, 54);
            UnlimitedFeatureItem(AppIcon.Rewrite, "改稿不限量", composer, 54);
            UnlimitedFeatureItem(AppIcon.Edit, "优化不限量", composer, 54);
            // These two composer.p(true) calls pair with the features row and then the content
            // column.
            composer.p(true);
            composer.p(true);
            AppIcon closeIcon = AppIcon.Close;
            long closeTint = palette.iconTint;
            mh2 topEnd = lpb.d;
            // The close icon's modifier chain starts at pm2.a.b(base, lpb.d) and adds egg.f with
            // 12.0F, a circle clip and dh3.b with onDismissRequest. The icon is drawn at 24.0F in
            // palette.iconTint with description "关闭" ("close").
            AppIconViewKt.AppIconView(closeIcon, closeTint,
                    dh3.b(iag.b(egg.f(pm2.a.b(base, topEnd), 12.0F), circle), false, null, onDismissRequest, 15), 24.0F,
                    "关闭", composer, 27654, 0);
            // Pairs with the header box opened before the content column.
            composer.p(true);
            dq8 buttonsModifier = egg.g(jbc.d(base, 1.0F), 20.0F, 16.0F);
            jp3 buttonsPolicy = hp3.a(new pk1(2.0F, true, new q20((byte) 25)), start, composer, 6);
            int buttonsKeyHash = Long.hashCode(composer.T);
            a3a buttonsLocals = composer.l();
            dq8 buttonsMaterialized = xbg.e(composer, buttonsModifier);
            composer.f0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.o0();
            }
            a5g.j(composer, buttonsPolicy, setMeasurePolicy);
            a5g.j(composer, buttonsLocals, setLocals);
            y03.s(buttonsKeyHash, composer, setKeyHash, composer, keyHashUpdate);
            a5g.j(composer, buttonsMaterialized, setModifier);
            // The upgrade button passes a gradient brush and a null border, with defaults 4.
            // DialogButton would null the border anyway. The label lambda wraps confirmLabel and
            // is keyed 1962766533 through sbg.g.
            DialogButton(onUpgradeClick, ci3.t(14, gradientColors), null,
                    sbg.g(1962766533, new ButtonTextLambda(confirmLabel, (byte) 17), composer), composer,
                    shifted & 0xe | 0xc00, 4);
            long cancelBorder = palette.divider;
            // The cancel button passes a null brush with defaults 2 and takes its border from
            // palette.divider wrapped in so3. dirty >> 12 & 0xe moves onDismissRequest's slot 4 to
            // slot 0.
            DialogButton(onDismissRequest, null, new so3(cancelBorder),
                    sbg.g(-1517822738, new CancelButtonLambda((byte) 9, palette), composer), composer,
                    dirty >> 12 & 0xe | 0xc00, 2);
            // At this point three levels opened above still have no matching composer.p(true) in
            // this method: the buttons column, the card column and the root box. ml1.z is called
            // here with the composer and three true flags.
            ml1.z(composer, true, true, true);
        } else {
            composer.V();
        }
        // The record keeps the original changed and defaults along with the possibly nulled
        // subtitleValue and contentValue.
        aza scope = composer.t();
        if (scope != null) {
            scope.d = new VipDialogRestart(title, message, confirmLabel, onUpgradeClick, onDismissRequest, subtitleValue,
                    contentValue, changed, defaults);
        }
    }

    /**
     * Wraps VipUpgradeDialog with the fixed confirm label "升级 SVIP" ("Upgrade SVIP") and defaults
     * 96, which is 0x20 | 0x40. Subtitle and extra content are therefore always null.
     * onSecondaryClick takes the onDismissRequest place, so the scrim, close icon and second
     * button all run it.
     */
    public static final void UpgradeSvipPrompt(int changed, cv3 composer, String title, String message,
            Function0 onUpgradeClick, Function0 onSecondaryClick) {
        composer.d0(-2147282588);
        // Here message owns slot 1, onUpgradeClick slot 2 (256/128) and onSecondaryClick slot 3
        // (2048/1024). Only message is skipped when changed already holds its bits.
        int dirty = ((changed & 0x30) == 0 ? (composer.f(message) ? 32 : 16) | changed : changed)
                | (composer.h(onUpgradeClick) ? 256 : 128) | (composer.h(onSecondaryClick) ? 2048 : 1024);
        // 0x493 keeps bit 0 and the low bits of slots 0 to 3, and 1170 is 0x492.
        if (composer.S(dirty & 1, (dirty & 0x493) != 1170)) {
            // Shifting left by 3 moves slot 2 to 3 (0x1c00) and slot 3 to 4 (0xe000) to match the
            // dialog's order. 0x186 writes both low bits into slots 0 and 2. For example,
            // onUpgradeClick giving 128 becomes 1024, which is the low bit of the dialog's
            // onUpgradeClick slot.
            int shifted = dirty << 3;
            VipUpgradeDialog(title, message, "升级 SVIP", onUpgradeClick, onSecondaryClick, null, null, composer,
                    dirty & 0x70 | 0x186 | shifted & 0x1c00 | shifted & 0xe000, 96);
        } else {
            composer.V();
        }
        aza scope = composer.t();
        if (scope != null) {
            scope.d = new UpgradePromptRestart(changed, title, message, onUpgradeClick, onSecondaryClick);
        }
    }

    /**
     * Slots are value 0, label 1 and modifier 2. The label's bits come only from changed;
     * CreationStatsSection passes 48, which sets both low bits of slot 1.
     */
    public static final void StatLabel(String value, String label, dq8 modifier, cv3 composer, int changed) {
        composer.d0(1734054137);
        int dirty = changed | (composer.f(value) ? 4 : 2) | (composer.f(modifier) ? 256 : 128);
        // 0x93 keeps bit 0 and the low bits of slots 0 to 2, and 146 is 0x92.
        if (composer.S(dirty & 1, (dirty & 0x93) != 146)) {
            AiCopyPalette palette = (AiCopyPalette) composer.j(AppTheme.LocalAppColors);
            kh2 centerHorizontally = lpb.o;
            jp3 columnPolicy = hp3.a(sk1.c, centerHorizontally, composer, 48);
            int keyHash = Long.hashCode(composer.T);
            a3a locals = composer.l();
            // The caller's modifier is used directly on the centred column, so sizing comes from
            // the caller, e.g. the zp7 value from CreationStatsSection.
            dq8 materialized = xbg.e(composer, modifier);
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
            long valueSize = og.c(18);
            long valueLineHeight = og.c(26);
            p46 valueWeight = p46.i;
            // The value is drawn in accentColor at og.c(18) with line height og.c(26) and p46.i.
            // The label follows beneath it in palette.textSecondary at og.c(14).
            psd.b(value, null, accentColor, valueSize, valueWeight, null, 0L, null, null, valueLineHeight, 0, false, 0, 0,
                    null, null, composer, dirty & 0xe | 0x30d80, 6, 130002);
            psd.b(label, null, palette.textSecondary, og.c(14), null, null, 0L, null, null, og.c(20), 0, false, 0, 0,
                    null, null, composer, 3078, 6, 130034);
            composer.p(true);
        } else {
            composer.V();
        }
        aza scope = composer.t();
        if (scope != null) {
            scope.d = new StatLabelRestart(value, label, modifier, changed, (byte) 0);
        }
    }

    /**
     * Slots are onClick 0, brush 1, borderColor 2 and content 3. In defaults, bit 2 marks brush as
     * defaulted and bit 4 marks borderColor. Each of the dialog's two calls defaults one of them,
     * so each button ends up with either a brush or a border.
     */
    public static final void DialogButton(Function0 onClick, rn2 brush, so3 borderColor, rs3 content, cv3 composer,
            int changed, int defaults) {
        composer.d0(-1130752048);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(onClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int brushDefault = defaults & 2;
        rn2 brushValue;
        if (brushDefault != 0) {
            dirty |= 0x30;
            brushValue = brush;
        } else if ((changed & 0x30) == 0) {
            brushValue = brush;
            dirty |= composer.f(brush) ? 32 : 16;
        } else {
            brushValue = brush;
        }
        int borderDefault = defaults & 4;
        so3 borderValue;
        if (borderDefault != 0) {
            dirty |= 0x180;
            borderValue = borderColor;
        } else if ((changed & 0x180) == 0) {
            borderValue = borderColor;
            dirty |= composer.f(borderColor) ? 256 : 128;
        } else {
            borderValue = borderColor;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(content) ? 2048 : 1024;
        }
        if (composer.S(dirty & 1, (dirty & 0x493) != 1170)) {
            if (brushDefault != 0) {
                brushValue = null;
            }
            if (borderDefault != 0) {
                borderValue = null;
            }
            // One shape built from gdb.b(999.0F) clips the outer box and is shared by the fill and
            // the border.
            fdb pill = gdb.b(999.0F);
            dq8 modifier = aq8.a;
            // The outer box is full width via jbc.d and sized with jbc.f at 48.0F. It is clipped,
            // and onClick is attached through dh3.b.
            dq8 outerModifier = dh3.b(iag.b(jbc.f(jbc.d(modifier, 1.0F), 48.0F), pill), false, null, onClick, 15);
            mh2 center = lpb.f;
            gc8 outerPolicy = lm2.c(center, false);
            int outerKeyHash = Long.hashCode(composer.T);
            a3a outerLocals = composer.l();
            dq8 outerMaterialized = xbg.e(composer, outerModifier);
            nw3 factory = su3.b;
            composer.f0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.o0();
            }
            ra1 setMeasurePolicy = su3.g;
            a5g.j(composer, outerPolicy, setMeasurePolicy);
            ra1 setLocals = su3.f;
            a5g.j(composer, outerLocals, setLocals);
            ra1 setKeyHash = su3.j;
            a5g.f(composer, outerKeyHash, setKeyHash);
            ru3 keyHashUpdate = su3.k;
            a5g.i(composer, keyHashUpdate);
            ra1 setModifier = su3.d;
            a5g.j(composer, outerMaterialized, setModifier);
            // Optional gradient background and optional 1dp border
            dq8 fillModifier = iag.b(jbc.d(modifier, 1.0F), pill)
                    .i(brushValue != null ? alf.b(modifier, brushValue, null, 6) : modifier);
            if (borderValue != null) {
                modifier = x3g.a(modifier, 1.0F, borderValue.a, pill);
            }
            dq8 innerModifier = egg.g(fillModifier.i(modifier), 16.0F, 10.0F);
            gc8 innerPolicy = lm2.c(center, false);
            int innerKeyHash = Long.hashCode(composer.T);
            a3a innerLocals = composer.l();
            dq8 innerMaterialized = xbg.e(composer, innerModifier);
            composer.f0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.o0();
            }
            a5g.j(composer, innerPolicy, setMeasurePolicy);
            a5g.j(composer, innerLocals, setLocals);
            y03.s(innerKeyHash, composer, setKeyHash, composer, keyHashUpdate);
            a5g.j(composer, innerMaterialized, setModifier);
            // The content gets slot 3 moved to slot 0 by dirty >> 9 & 0xe, boxed as an Integer.
            content.invoke(composer, Integer.valueOf(dirty >> 9 & 0xe));
            // These two calls pair with the inner box and then the outer box.
            composer.p(true);
            composer.p(true);
        } else {
            composer.V();
        }
        aza scope = composer.t();
        if (scope != null) {
            scope.d = new DialogButtonRestart(onClick, brushValue, borderValue, content, changed, defaults, (byte) 4);
        }
    }

    /**
     * Slots are remaining 0 (queried through composer.d), isDaily 1 (composer.g) and
     * onUpgradeClick 2. Slot 3 always gets 0xc00 without querying the modifier. The row's modifier
     * is built from aq8.a, and the restart record gets aq8.a when the layout was built and the
     * argument otherwise.
     */
    public static final void GenerationCountCard(int remaining, int changed, cv3 composer, dq8 modifier,
            Function0 onUpgradeClick, boolean isDaily) {
        composer.d0(17926063);
        int dirty = changed | (composer.d(remaining) ? 4 : 2) | (composer.g(isDaily) ? 32 : 16)
                | (composer.h(onUpgradeClick) ? 256 : 128) | 0xc00;
        dq8 modifierValue;
        if (composer.S(dirty & 1, (dirty & 0x493) != 1170)) {
            AiCopyPalette palette = (AiCopyPalette) composer.j(AppTheme.LocalAppColors);
            AiCopyTypeScale typography = (AiCopyTypeScale) composer.j(AppTheme.LocalAppTypography);
            aq8 base = aq8.a;
            // A full-width row with egg.j padding, arrangement sk1.a and vertical alignment lpb.l.
            // It holds the count text followed by the link row.
            dq8 rowModifier = egg.j(jbc.d(base, 1.0F), 16.0F, 16.0F, 16.0F, 0.0F, 8);
            lh2 centerVertically = lpb.l;
            mk1 arrangement = sk1.a;
            tdb rowPolicy = sdb.a(arrangement, centerVertically, composer, 48);
            int rowKeyHash = Long.hashCode(composer.T);
            a3a rowLocals = composer.l();
            dq8 rowMaterialized = xbg.e(composer, rowModifier);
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
            a5g.j(composer, rowLocals, setLocals);
            ra1 setKeyHash = su3.j;
            a5g.f(composer, rowKeyHash, setKeyHash);
            ru3 keyHashUpdate = su3.k;
            a5g.i(composer, keyHashUpdate);
            ra1 setModifier = su3.d;
            a5g.j(composer, rowMaterialized, setModifier);
            // Remaining count is highlighted in the accent color
            od1 builder = new od1();
            // isDaily picks the prefix: "今日剩余生成次数：" ("generations left today") or "剩余生成次数："
            // ("generations left").
            builder.c(isDaily ? "今日剩余生成次数：" : "剩余生成次数：");
            int styleIndex = builder.g(new egc(palette.accent, 0L, null, null, null, null, null, 0L, null, null, null, 0L,
                    null, null, 65534));
            // The finally block guarantees builder.e receives the index that builder.g returned,
            // even if the append throws. For remaining 3 the styled part is "3 次" ("3 times").
            try {
                builder.c(remaining + " 次");
                Unit unit = Unit.INSTANCE;
            } finally {
                builder.e(styleIndex);
            }
            qd1 countText = builder.h();
            long textColor = palette.textSecondary;
            iud bodyStyle = typography.body;
            // coerceAtMost leaves 1.0F unchanged because it is below Float.MAX_VALUE, so the text
            // gets zp7(1.0F, true) and typography.body.
            psd.c(countText, new zp7(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true), textColor, 0L, null, 0L, null,
                    0L, 0, false, 0, 0, null, null, bodyStyle, composer, 0, 0, 131064);
            // The link row is clipped with gdb.b(999.0F) and runs onUpgradeClick through dh3.b. It
            // shows "升级SVIP无限用" ("upgrade to SVIP for unlimited use") in accentColor with
            // typography.label, followed by a ChevronRight icon at 20.0F.
            dq8 linkModifier = dh3.b(iag.b(base, gdb.b(999.0F)), false, null, onUpgradeClick, 15);
            tdb linkPolicy = sdb.a(arrangement, centerVertically, composer, 48);
            int linkKeyHash = Long.hashCode(composer.T);
            a3a linkLocals = composer.l();
            dq8 linkMaterialized = xbg.e(composer, linkModifier);
            composer.f0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.o0();
            }
            a5g.j(composer, linkPolicy, setMeasurePolicy);
            a5g.j(composer, linkLocals, setLocals);
            y03.s(linkKeyHash, composer, setKeyHash, composer, keyHashUpdate);
            a5g.j(composer, linkMaterialized, setModifier);
            iud labelStyle = typography.label;
            long linkColor = accentColor;
            psd.b("升级SVIP无限用", null, linkColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle,
                    composer, 390, 0, 65530);
            AppIconViewKt.AppIconView(AppIcon.ChevronRight, linkColor, null, 20.0F, null, composer, 3126, 20);
            // These two calls pair with the link row and then the outer row.
            composer.p(true);
            composer.p(true);
            modifierValue = base;
        } else {
            composer.V();
            modifierValue = modifier;
        }
        aza scope = composer.t();
        if (scope != null) {
            scope.d = new CountCardRestart(remaining, isDaily, onUpgradeClick, modifierValue, changed, (byte) 1);
        }
    }

    /**
     * Slots are copyCount 0 and wordCount 1. 0x13 keeps bit 0 and both slots' low bits, and 18 is
     * 0x12.
     */
    public static final void CreationStatsSection(int copyCount, int wordCount, cv3 composer, int changed) {
        composer.d0(-1596615441);
        int dirty = (composer.d(copyCount) ? 4 : 2) | changed | (composer.d(wordCount) ? 32 : 16);
        if (composer.S(dirty & 1, (dirty & 0x13) != 18)) {
            AiCopyPalette palette = (AiCopyPalette) composer.j(AppTheme.LocalAppColors);
            aq8 base = aq8.a;
            // The row is clipped with gdb.b(16.0F) before alf.c paints surfaceColor with plg.a, so
            // the rectangle fill takes the clipped outline.
            dq8 clipped = iag.b(jbc.d(base, 1.0F), gdb.b(16.0F));
            long background = surfaceColor;
            vo6 rectangle = plg.a;
            dq8 rowModifier = egg.h(0.0F, 16.0F, 1, alf.c(clipped, background, rectangle));
            lh2 centerVertically = lpb.l;
            tdb rowPolicy = sdb.a(sk1.a, centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.T);
            a3a locals = composer.l();
            dq8 materialized = xbg.e(composer, rowModifier);
            nw3 factory = su3.b;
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
            // Counts are shown through String.valueOf, e.g. 12 becomes "12", under "文案条数" ("number
            // of copies"). After a divider comes wordCount under "累计字数" ("total characters").
            String copyText = String.valueOf(copyCount);
            if (!(1.0F > 0.0)) {
                e77.a("invalid weight; must be greater than zero");
            }
            // Both labels get the same zp7(1.0F, true) value and flags 48, which StatLabel reads
            // as its label slot.
            StatLabel(copyText, "文案条数", new zp7(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true), composer, 48);
            // The divider is a 1.0F by 32.0F box built with jbc.r and jbc.f and filled with
            // palette.divider.
            lm2.a(alf.c(jbc.f(jbc.r(base, 1.0F), 32.0F), palette.divider, rectangle), composer, 0);
            String wordText = String.valueOf(wordCount);
            if (!(1.0F > 0.0)) {
                e77.a("invalid weight; must be greater than zero");
            }
            StatLabel(wordText, "累计字数", new zp7(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true), composer, 48);
            composer.p(true);
        } else {
            composer.V();
        }
        aza scope = composer.t();
        if (scope != null) {
            // The record reuses CreationStatsLambda with three arguments; the two-argument form of
            // that class is the dialog content in QuotaExhaustedBanner.
            scope.d = new CreationStatsLambda(copyCount, wordCount, changed);
        }
    }

    /**
     * Shows the dialog with fixed texts. The title is "您的免费创作额度已用尽" ("your free creation quota is
     * used up"). The message is "开通SVIP，写稿、改稿、优化都不限量！" ("activate SVIP: writing, rewriting and
     * optimizing are unlimited"), and the confirm label is "开通 SVIP". The subtitle "您已使用智能文案完成："
     * ("you have completed with smart copy:") comes before the counts.
     */
    public static final void QuotaExhaustedBanner(int copyCount, int wordCount, Function0 onUpgradeClick,
            Function0 onSecondaryClick, cv3 composer, int changed) {
        composer.d0(-904474961);
        int dirty = (composer.d(copyCount) ? 4 : 2) | changed | (composer.d(wordCount) ? 32 : 16)
                | (composer.h(onUpgradeClick) ? 256 : 128) | (composer.h(onSecondaryClick) ? 2048 : 1024);
        if (composer.S(dirty & 1, (dirty & 0x493) != 1170)) {
            // The counts are wrapped via sbg.g into the dialog's extraContent, so they appear
            // after the subtitle and before the message.
            rs3 stats = sbg.g(-562388498, new CreationStatsLambda(copyCount, wordCount), composer);
            int shifted = dirty << 3;
            // 0x1b01b6 writes both low bits into slots 0, 1, 2, 5 and 6, which cover the fixed
            // texts and the stats content. The shift moves onUpgradeClick and onSecondaryClick
            // from slots 2 and 3 to 3 and 4. defaults 0 keeps the subtitle and stats as given.
            VipUpgradeDialog("您的免费创作额度已用尽", "开通SVIP，写稿、改稿、优化都不限量！", "开通 SVIP", onUpgradeClick, onSecondaryClick,
                    "您已使用智能文案完成：", stats, composer, shifted & 0x1c00 | 0x1b01b6 | shifted & 0xe000, 0);
        } else {
            composer.V();
        }
        aza scope = composer.t();
        if (scope != null) {
            scope.d = new QuotaExhaustedRestart(copyCount, wordCount, onUpgradeClick, onSecondaryClick, changed, (byte) 4);
        }
    }

    /**
     * No bits are merged here: changed is passed to composer.S as is, and composer.f/composer.h
     * are never asked about icon or text. The column is sized with jbc.r at 70.0F and spaced by
     * pk1 at 8.0F. It holds a 48.0F circle in surfaceColor with the icon at 22.0F in accentColor,
     * then the text at og.c(12).
     */
    public static final void UnlimitedFeatureItem(AppIcon icon, String text, cv3 composer, int changed) {
        composer.d0(1079935359);
        if (composer.S(changed & 1, (changed & 0x13) != 18)) {
            AiCopyPalette palette = (AiCopyPalette) composer.j(AppTheme.LocalAppColors);
            aq8 base = aq8.a;
            dq8 itemModifier = jbc.r(base, 70.0F);
            kh2 centerHorizontally = lpb.o;
            jp3 columnPolicy = hp3.a(new pk1(8.0F, true, new q20((byte) 25)), centerHorizontally, composer, 54);
            int columnKeyHash = Long.hashCode(composer.T);
            a3a columnLocals = composer.l();
            dq8 columnMaterialized = xbg.e(composer, itemModifier);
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
            a5g.j(composer, columnLocals, setLocals);
            ra1 setKeyHash = su3.j;
            a5g.f(composer, columnKeyHash, setKeyHash);
            ru3 keyHashUpdate = su3.k;
            a5g.i(composer, keyHashUpdate);
            ra1 setModifier = su3.d;
            a5g.j(composer, columnMaterialized, setModifier);
            dq8 iconBackground = alf.c(jbc.n(base, 48.0F), surfaceColor, gdb.a);
            gc8 boxPolicy = lm2.c(lpb.f, false);
            int boxKeyHash = Long.hashCode(composer.T);
            a3a boxLocals = composer.l();
            dq8 boxMaterialized = xbg.e(composer, iconBackground);
            composer.f0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.o0();
            }
            a5g.j(composer, boxPolicy, setMeasurePolicy);
            a5g.j(composer, boxLocals, setLocals);
            y03.s(boxKeyHash, composer, setKeyHash, composer, keyHashUpdate);
            a5g.j(composer, boxMaterialized, setModifier);
            AppIconViewKt.AppIconView(icon, accentColor, null, 22.0F, null, composer, 3126, 20);
            // Pairs with the icon box; the composer.p(true) after the text pairs with the outer
            // column.
            composer.p(true);
            long textColor = palette.textSecondary;
            long textSize = og.c(12);
            long lineHeight = og.c(18);
            psd.b(text, null, textColor, textSize, null, null, 0L, null, new ind(3), lineHeight, 0, false, 0, 0, null, null,
                    composer, 3078, 6, 129522);
            composer.p(true);
        } else {
            composer.V();
        }
        aza scope = composer.t();
        if (scope != null) {
            scope.d = new FeatureItemRestart(icon, text, changed, (byte) 8);
        }
    }
}
