/*
 * Draws a clickable text card with an icon button overlaid on it, and decides which quota or
 * selection outcome applies to a ProjectUsage. applyUpdates starts from buildSelection, which
 * relies on hasAnySelected. Only when that yields PendingJudgement does applyUpdates check
 * per-type QuotaEntry values, and it hands exhausted types to buildResults. resolveRule separately
 * picks an icon description for one quota type from the same kind of entries.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.WeakHashMap;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class SubscriptionUtils {
    public static OverlayStyle sharedInstance;

    /**
     * Emits an outer box that holds a text field and an inner padded box with the icon button. It
     * registers RenderCardLambda so the composer can call this method again with the original
     * arguments.
     */
    public static final void renderCard(BannerConfig2 item, int count, Function0 onUploadClick, Function0 onClick, Function0 onValueChange, cv3 composer, int changed) {
        composer.d0(47339272);
        // Each parameter gets a three-bit slot. When composer.h or d returns true, the slot's
        // higher bit is set (4, 0x20, 0x100, 0x800, 0x4000); otherwise its lower bit is set.
        int dirty = changed | (composer.h(item) ? 4 : 2) | (composer.d(count) ? 0x20 : 16) | (composer.h(onUploadClick) ? 0x100 : 128) | (composer.h(onClick) ? 0x800 : 0x400) | (composer.h(onValueChange) ? 0x4000 : 0x2000);
        // The second argument is false only when every slot holds its lower value and bit 0 is
        // clear. When S returns false, the body is skipped through V().
        if(composer.S(dirty & 1, (dirty & 0x2493) != 0x2492)) {
            dx5 fillModifier = jbc.c;
            dq8 background = alf.c(fillModifier, so3.b, plg.a);
            gc8 outerPolicy = lm2.c(lpb.b, false);
            int outerKeyHash = Long.hashCode(composer.T);
            a3a outerLocals = composer.l();
            dq8 outerModifier = xbg.e(composer, background);
            nw3 factory = su3.b;
            // The field S chooses between k(factory) and o0(). Each of the two node starts in this
            // method is closed by one of the p(true) calls at the end.
            composer.f0();
            if(composer.S) {
                composer.k(factory);
            }
            else {
                composer.o0();
            }
            ra1 setPolicy = su3.g;
            // The policy, locals, key hash and modifier are applied to the node in this order. The
            // inner box repeats the same sequence.
            a5g.j(composer, outerPolicy, setPolicy);
            ra1 setLocals = su3.f;
            a5g.j(composer, outerLocals, setLocals);
            Integer outerKeyHashBox = outerKeyHash;
            ra1 setKeyHash = su3.j;
            a5g.f(composer, outerKeyHashBox, setKeyHash);
            ru3 applyKeyHash = su3.k;
            a5g.i(composer, applyKeyHash);
            ra1 setModifier = su3.d;
            a5g.j(composer, outerModifier, setModifier);
            String text = item.text;
            Object interaction = composer.P();
            wo8 empty = vu3.a;
            // The value read from P() is reused unless it is vu3.a, the empty marker, in which
            // case y03.d(composer) supplies it.
            dq8 clickable = dh3.a(fillModifier, (rt8)(interaction == empty ? y03.d(composer) : interaction), null, false, null, onClick, 28);
            // The callback is rebuilt only when onValueChange's slot reads 0x4000 or the stored
            // slot is empty. l0 then stores it so later passes reuse the same object.
            boolean callbackChanged = (dirty & 0xE000) == 0x4000;
            Object valueCallback = composer.P();
            if(callbackChanged || valueCallback == empty) {
                valueCallback = new ValueChangeLambda(onValueChange, (byte)18);
                composer.l0(valueCallback);
            }
            CardFields.textField(text, clickable, null, null, null, (Function1)valueCallback, CardLambdas.DEFAULT, composer, 48, 15096);
            // Box aligned over the text field that holds the icon button
            dq8 fullWidth = sbg.k(fillModifier, 1.0f);
            WeakHashMap insetHolders = w8f.w;
            dq8 padded = fpg.g(fullWidth, dbg.b(composer).l);
            gc8 innerPolicy = lm2.c(lpb.d, false);
            int innerKeyHash = Long.hashCode(composer.T);
            a3a innerLocals = composer.l();
            dq8 innerModifier = xbg.e(composer, padded);
            composer.f0();
            if(composer.S) {
                composer.k(factory);
            }
            else {
                composer.o0();
            }
            a5g.j(composer, innerPolicy, setPolicy);
            a5g.j(composer, innerLocals, setLocals);
            y03.s(innerKeyHash, composer, setKeyHash, composer, applyKeyHash);
            a5g.j(composer, innerModifier, setModifier);
            // Shifting right by 3 and masking with 0x7E moves the count and onUploadClick slots to
            // bits 1–6, the layout renderIconButton reads. For example, 0x100 for a changed
            // onUploadClick becomes 0x20.
            SubscriptionUtils.renderIconButton(count, onUploadClick, composer, dirty >> 3 & 0x7E);
            composer.p(true);
            composer.p(true);
        }
        else {
            composer.V();
        }
        aza restartScope = composer.t();
        if(restartScope != null) {
            restartScope.d = new RenderCardLambda(item, count, onUploadClick, onClick, onValueChange, changed);
        }
    }

    /**
     * Draws a rounded surface that runs onClick when clicked and whose content is built from
     * count. The surface uses a fixed 16 shape size and a 0.45 factor on its colour.
     */
    public static final void renderIconButton(int count, Function0 onClick, cv3 composer, int changed) {
        composer.d0(-875412991);
        int dirty;
        // A slot is computed here only when the caller left it at 0. renderCard always fills both
        // slots, so its values are used as given.
        if((changed & 6) == 0) {
            dirty = (composer.d(count) ? 4 : 2) | changed;
        }
        else {
            dirty = changed;
        }
        if((changed & 0x30) == 0) {
            dirty |= composer.h(onClick) ? 0x20 : 16;
        }
        // 0x13 covers bit 0 and the lower bits of both slots. The value 18 means both slots hold
        // their lower value and bit 0 is clear.
        if(composer.S(dirty & 1, (dirty & 0x13) != 18)) {
            fdb shape = gdb.b(16.0f);
            long color = so3.b(so3.b, 0.45f);
            dq8 padded = egg.j(aq8.a, 0.0f, 12.0f, 12.0f, 0.0f, 9);
            Object interaction = composer.P();
            qlf.a(dh3.a(padded, (rt8)(interaction == vu3.a ? y03.d(composer) : interaction), null, false, null, onClick, 28), shape, color, 0L, null, 0.0f, sbg.g(1420981573, new ComposeContentLambda5(((byte)6), count), composer), composer, 1573248, 56);
        }
        else {
            composer.V();
        }
        aza restartScope = composer.t();
        if(restartScope != null) {
            restartScope.d = new ComposeAction(count, changed, onClick);
        }
    }

    /**
     * Always false for SVIP. For other tiers it returns true at the first selected item and false
     * for an empty list.
     */
    public static final boolean hasAnySelected(ProjectUsage usage, QuotaTier tier) {
        if(tier != QuotaTier.SVIP) {
            List items = usage.items;
            for(Object item: items) {
                if(((UsageItem)item).selected) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * With a selection, returns an SvipSheetModel of the selected items in list order. Otherwise
     * it returns EmptyJudgement for no items and PendingJudgement when items exist. SVIP therefore
     * never yields a selection model.
     */
    public static final Judgement buildSelection(ProjectUsage usage, QuotaTier tier) {
        boolean anySelected = SubscriptionUtils.hasAnySelected(usage, tier);
        List items = usage.items;
        if(anySelected) {
            ArrayList selected = new ArrayList();
            for(Object item: items) {
                if(((UsageItem)item).selected) {
                    selected.add(item);
                }
            }
            List sheetItems = new ArrayList(CollectionsKt.l(selected));
            for(Object item: selected) {
                sheetItems.add(new SheetItem(((UsageItem)item).type, ((UsageItem)item).payload, null, 12));
            }
            return new SvipSheetModel(tier, sheetItems);
        }
        return items.isEmpty() ? EmptyJudgement.INSTANCE : PendingJudgement.INSTANCE;
    }

    /**
     * Any non-pending result from buildSelection is returned unchanged, and only PendingJudgement
     * continues to the quota checks.
     */
    public static final Judgement applyUpdates(ProjectUsage usage, QuotaTier tier, List updatedEntries) {
        Judgement judgement = SubscriptionUtils.buildSelection(usage, tier);
        if(!(judgement instanceof PendingJudgement)) {
            return judgement;
        }
        List ids = CollectionsKt.toList(usage.getItemIds());
        // A later entry with the same type overwrites an earlier one, so the last entry per type
        // wins.
        LinkedHashMap entriesByType = new LinkedHashMap(MapSizing.capacityFor(updatedEntries, 16));
        for(Object entry: updatedEntries) {
            entriesByType.put(((QuotaEntry)entry).type, entry);
        }
        // An enabled entry whose remaining is null or at most 0 counts as exhausted. For example,
        // remaining null reads as 0 and marks the type exhausted. Types with no entry are never
        // exhausted.
        ArrayList exhausted = new ArrayList();
        for(Object id: ids) {
            QuotaEntry entry = (QuotaEntry)entriesByType.get(((QuotaType)id));
            if(entry != null && !entry.disabled) {
                Integer remaining = entry.remaining;
                if((remaining == null ? 0 : ((int)remaining)) <= 0) {
                    exhausted.add(id);
                }
            }
        }
        if(!exhausted.isEmpty()) {
            return SubscriptionUtils.buildResults(usage, tier, exhausted, entriesByType);
        }
        // Types with no entry, or with an enabled entry, stay available. Disabled types are
        // dropped.
        ArrayList available = new ArrayList();
        for(Object id: ids) {
            QuotaEntry entry = (QuotaEntry)entriesByType.get(((QuotaType)id));
            if(entry == null || !entry.disabled) {
                available.add(id);
            }
        }
        return available.isEmpty() ? EmptyJudgement.INSTANCE : new ListJudgement(available);
    }

    /**
     * Groups follow the order of QuotaType.ALL, not the order of types. A type listed twice still
     * yields one group.
     */
    public static final ShowQuotaSheet buildResults(ProjectUsage usage, QuotaTier tier, List types, LinkedHashMap entriesByType) {
        Iterable allTypes = QuotaType.ALL;
        ArrayList matched = new ArrayList();
        for(Object candidate: allTypes) {
            if(types.contains(((QuotaType)candidate))) {
                matched.add(candidate);
            }
        }
        List groups = new ArrayList(CollectionsKt.l(matched));
        for(Object matchedType: matched) {
            QuotaType type = (QuotaType)matchedType;
            QuotaEntry entry = (QuotaEntry)entriesByType.get(type);
            List items = usage.items;
            ArrayList ofType = new ArrayList();
            for(Object item: items) {
                if(((UsageItem)item).type == type) {
                    ofType.add(item);
                }
            }
            List sheetItems = new ArrayList(CollectionsKt.l(ofType));
            for(Object item: ofType) {
                sheetItems.add(new SheetItem(((UsageItem)item).type, ((UsageItem)item).payload, null, 12));
            }
            Integer limitValue;
            // A missing entry or a null limit gives 0.
            int limit = entry == null || (limitValue = entry.limit) == null ? 0 : ((int)limitValue);
            // Without a period, FREE defaults to OVERALL and every other tier to DAILY.
            TemplatePeriod period = entry == null || entry.period == null ? (tier == QuotaTier.FREE ? TemplatePeriod.OVERALL : TemplatePeriod.DAILY) : entry.period;
            groups.add(new SheetGroup(type, sheetItems, limit, period));
        }
        return new ShowQuotaSheet(tier, groups);
    }

    /**
     * Uses the first entry whose type matches. A null list, a missing or disabled entry, or a null
     * remaining or limit gives NoIcon.
     */
    public static final IconSpec resolveRule(QuotaType type, QuotaTier tier, List entries) {
        if(entries != null) {
            Object found = null;
            for(Object candidate: entries) {
                if(((QuotaEntry)candidate).type == type) {
                    found = candidate;
                    break;
                }
            }
            QuotaEntry entry = (QuotaEntry)found;
            if(entry != null && !entry.disabled) {
                Integer remaining = entry.remaining;
                if(remaining != null) {
                    int remainingValue = (int)remaining;
                    Integer limit = entry.limit;
                    if(limit != null) {
                        int limitValue = (int)limit;
                        // FREE gives FreeQuota, and VIP gives VipTodayRemaining only for
                        // TREND_TEMPLATE. For example, VIP with remaining 2, limit 5 and
                        // TREND_TEMPLATE gives VipTodayRemaining(2, 5), while any other VIP type
                        // gives NoIcon.
                        if(tier == QuotaTier.FREE) {
                            return new FreeQuota(remainingValue, limitValue, type);
                        }
                        return tier == QuotaTier.VIP && type == QuotaType.TREND_TEMPLATE ? new VipTodayRemaining(remainingValue, limitValue) : NoIcon.INSTANCE;
                    }
                }
            }
        }
        return NoIcon.INSTANCE;
    }
}
