/*
 * Draws a list of AiCoverResultItem as Compose content, invoked with a scope, a composer and a
 * change-flag int. The card size comes from the first item's aspect ratio fitted inside the
 * scope's height and its width minus side insets. A single item is drawn as one ResultItem in a
 * node that fills the scope. Several items go into a pager that starts at the selected index
 * clamped into range. Two keyed effects share that pager state and a remembered boolean state that
 * starts false, and the page renderer receives the same card modifier, selection and close
 * callback.
 */
package unnamed;

import java.util.List;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.ranges.RangesKt;

public final class SelectorPageContent implements Function3 {
    public final int selectedIndex;
    public final Function0 onClose;
    public final Function1 onItemClick;
    public final List items;

    public SelectorPageContent(List items, int selectedIndex, Function1 onItemClick, Function0 onClose) {
        this.items = items;
        this.selectedIndex = selectedIndex;
        this.onItemClick = onItemClick;
        this.onClose = onClose;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        rm2 scope = (rm2) obj;
        cv3 composer = (cv3) obj2;
        int dirty = (Integer) obj3;
        scope.getClass();
        // When bits 1 and 2 of the flags are both clear, sets 4 or 2 from composer.f(scope) before
        // the skip check below.
        if ((dirty & 6) == 0) {
            dirty |= composer.f(scope) ? 4 : 2;
        }
        // When composer.S returns false, all drawing is skipped and only composer.V() runs.
        if (composer.S(dirty & 1, (dirty & 19) != 18)) {
            List list = this.items;
            final boolean isSingle = list.size() == 1;
            float maxHeight = scope.c();
            // An empty list makes CollectionsKt.first throw NoSuchElementException. Only the first
            // item's ratio sizes every card.
            float ratio = AiCoverUi.ratioToFloat(((AiCoverResultItem) CollectionsKt.first(list)).displayImageModel);
            final boolean isPortrait = ratio < 1.0f;
            // horizontal inset on each side: 26 for a single card, 52 when paging
            final float availableWidth = scope.d() - (isSingle ? 26.0f : 52.0f) * 2.0f;
            // In the portrait branch, a positive oz4.a(maxHeight * ratio, availableWidth) fits the
            // card to the width, and otherwise to maxHeight. The landscape branch does the reverse
            // test. Fitting to the width gives height availableWidth / ratio, so ratio 0.75 and
            // width 348 give 348 by 464.
            Pair cardSize = isPortrait ? (oz4.a(maxHeight * ratio, availableWidth) > 0 ? TuplesKt.to(new oz4(availableWidth), new oz4(availableWidth / ratio)) : TuplesKt.to(new oz4(maxHeight * ratio), new oz4(maxHeight))) : (oz4.a(availableWidth / ratio, maxHeight) > 0 ? TuplesKt.to(new oz4(ratio * maxHeight), new oz4(maxHeight)) : TuplesKt.to(new oz4(availableWidth), new oz4(availableWidth / ratio)));
            final float cardWidthValue = ((oz4) cardSize.component1()).a;
            final float cardHeightValue = ((oz4) cardSize.component2()).a;
            final dq8 cardModifier = jbc.o(aq8.a, cardWidthValue, cardHeightValue);
            if (!isSingle) {
                composer.b0(-1727162219);
                composer.p(false);
                float minOffset = scope.d();
                // Half of the space left beside one card, clamped at 0. For example, 400 and 296
                // give 52, and a card wider than the scope gives 0. It is passed to egg.a as the
                // pager's content padding.
                float centerStart = (minOffset - cardWidthValue) / 2.0f;
                float coerced = RangesKt.coerceAtLeast(new oz4(centerStart), new oz4(0.0f)).a;
                // Keeps the start page valid: with 3 items, 5 becomes 2 and -1 becomes 0.
                final int coercedSelectedIndex = RangesKt.coerceIn(this.selectedIndex, 0, CollectionsKt.getLastIndex(this.items));
                boolean itemsChanged = composer.h(this.items);
                Object pageCountProvider = composer.P();
                // The page-count provider is rebuilt when items changes or when the slot still
                // holds vu3.a, and otherwise it is reused.
                if (itemsChanged || pageCountProvider == vu3.a) {
                    pageCountProvider = new ListMapper(this.items, (byte) 0);
                    composer.l0(pageCountProvider);
                }
                final oi4 pagerState = rx9.b(coercedSelectedIndex, (Function0) pageCountProvider, composer, 0, 2);
                Object rememberedState = composer.P();
                if (rememberedState == vu3.a) {
                    // Created only when the slot holds vu3.a, so the flag lasts across
                    // recompositions and both effects below share it.
                    rememberedState = androidx.compose.runtime.e.e(Boolean.FALSE);
                    composer.l0(rememberedState);
                }
                final qu8 isAnySelectedState = (qu8) rememberedState;
                final int selectedKey = this.selectedIndex;
                // Uses | rather than || so all three composer checks run on every pass.
                boolean effectInvalid = composer.d(selectedKey) | composer.h(this.items) | composer.f(pagerState);
                Object indexSelectorEffect = composer.P();
                if (effectInvalid || indexSelectorEffect == vu3.a) {
                    indexSelectorEffect = new SelectorItemEffect(this.selectedIndex, this.items, pagerState, isAnySelectedState, null, (byte) 0);
                    composer.l0(indexSelectorEffect);
                }
                // This effect is keyed on the raw selectedIndex and receives the unclamped index,
                // the items, the pager state and the shared flag.
                jc5.d(composer, Integer.valueOf(selectedKey), (Function2) indexSelectorEffect);
                boolean scrollInvalid = composer.f(pagerState) | composer.f(this.onItemClick);
                Object scrollToSelectedEffect = composer.P();
                if (scrollInvalid || scrollToSelectedEffect == vu3.a) {
                    scrollToSelectedEffect = new SuspendActionLambda4(pagerState, this.onItemClick, isAnySelectedState, null, (byte) 14);
                    composer.l0(scrollToSelectedEffect);
                }
                // Keyed on pagerState, so it is recreated with the pager, and it carries
                // onItemClick and the shared flag.
                jc5.d(composer, pagerState, (Function2) scrollToSelectedEffect);
                dx5 fillModifier = jbc.c;
                mw9 lazyContentPadding = egg.a(coerced, 0.0f, 2);
                heg.a(8.0f, 1, 221232, 16328, null, sbg.g(-1509210354, new ListItemRenderer4(this.items, this.selectedIndex, this.onClose, cardModifier), composer), composer, fillModifier, null, null, lazyContentPadding, pagerState, null, null, null, false);
            } else {
                composer.b0(-1708695798);
                dx5 fillModifier = jbc.c;
                gc8 measurePolicy = lm2.c(lpb.f, false);
                int hash = Long.hashCode(composer.T);
                a3a localMap = composer.l();
                dq8 modifier = xbg.e(composer, fillModifier);
                tu3.r0.getClass();
                nw3 factory = su3.b;
                composer.f0();
                if (composer.S) {
                    composer.k(factory);
                } else {
                    composer.o0();
                }
                a5g.j(composer, measurePolicy, su3.g);
                a5g.j(composer, localMap, su3.f);
                a5g.f(composer, hash, su3.j);
                a5g.i(composer, su3.k);
                a5g.j(composer, modifier, su3.d);
                // With one item, the card counts as selected only when selectedIndex is exactly 0.
                AiCoverContent.ResultItem((AiCoverResultItem) this.items.get(0), this.selectedIndex == 0, this.onClose, cardModifier, composer, 0);
                composer.p(true);
                composer.p(false);
            }
        } else {
            composer.V();
        }
        return Unit.INSTANCE;
    }
}
