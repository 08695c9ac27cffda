/*
 * Renders one list item per call. invoke receives an item scope, the item index, a composer and a
 * change bitmask, and reads items.get(index). Both variants build a dirty mask from scope and
 * index, let composer.V() take over when the composer declines to run the body, and keep callbacks
 * in composer slots via P()/l0 so they are rebuilt only when their inputs change. selectedIndex
 * decides which item is shown as selected, and onSelect is the action the other items trigger.
 */
package unnamed;

import com.rennovel.vlogger.android.entity.SubtitleStyle;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

// Item content for a list: variant 0 draws a subtitle style preset, the other a caption style tab.
public final class SubtitleStyleItemLambda implements Function4 {
    public final byte kind;
    public final List items;
    public final int selectedIndex;
    public final Function1 onSelect;

    public SubtitleStyleItemLambda(List items, int selectedIndex, Function1 onSelect, byte kind) {
        this.kind = kind;
        this.items = items;
        this.selectedIndex = selectedIndex;
        this.onSelect = onSelect;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object p0, Object p1, Object p2, Object p3) {
        byte kind = this.kind;
        wo8 empty = vu3.a;
        int selectedIndex = this.selectedIndex;
        List items = this.items;
        // 16 and 2 are the bits recorded when the index or the scope is reported unchanged; 32 and
        // 4 mean changed.
        int sameIndexBits = 16;
        int sameScopeBits = 2;
        Function1 onSelect = this.onSelect;
        switch (kind) {
            case 0: {
                mq7 itemScope = (mq7) p0;
                int index = ((Number) p1).intValue();
                cv3 composer = (cv3) p2;
                int changed = ((Number) p3).intValue();
                int dirty;
                // Example: changed 0, scope changed and index unchanged gives dirty 4, then 4 | 16
                // = 20; 20 & 147 is 16, not 146, so the composer is asked to run the body.
                if ((changed & 6) == 0) {
                    dirty = changed | (composer.f(itemScope) ? 4 : sameScopeBits);
                } else {
                    dirty = changed;
                }
                if ((changed & 48) == 0) {
                    dirty |= composer.d(index) ? 32 : sameIndexBits;
                }
                // (dirty & 147) equals 146 only when bit 1 is clear and bits 2, 16 and 128 are
                // set; in every other case the second argument is true.
                if (composer.S(dirty & 1, (dirty & 147) != 146)) {
                    SubtitleStyle subtitleStyle = (SubtitleStyle) items.get(index);
                    composer.b0(687740016);
                    composer.b0(1407667583);
                    // The tag embeds the index, e.g. index 3 gives text_style_preset_3, so each
                    // preset carries its own string.
                    String str = "text_style_preset_" + index;
                    dq8 taggedModifier = eog.i(aq8.a, str);
                    // The semantics object is rebuilt when the index is flagged as changed or when
                    // composer.d reports a change in selectedIndex.
                    boolean semanticsChanged = ((dirty & 112 ^ 48) > 32 && composer.d(index) || (dirty & 48) == 32) | composer.d(selectedIndex);
                    Object semantics = composer.P();
                    // vu3.a marks a slot that was never filled, so the first run always builds and
                    // stores the value.
                    if (semanticsChanged || semantics == empty) {
                        semantics = new PresetSemantics(index, selectedIndex);
                        composer.l0(semantics);
                    }
                    dq8 shapedModifier = jkf.a(jbc.d(iag.b(b1c.a(taggedModifier, false, (Function1) semantics), gdb.b(4.0f)), 1.0f), 1.0f);
                    dq8 decoratedModifier;
                    // The branch depends only on index == selectedIndex, so changing selectedIndex
                    // moves the border to a different item.
                    if (index == selectedIndex) {
                        // the selected preset gets a border instead of a click handler
                        composer.b0(-987103352);
                        c2f theme = b2f.a;
                        decoratedModifier = x3g.a(shapedModifier, 1.0f, to3.a(b2f.a(composer)), gdb.b(4.0f));
                        composer.p(false);
                    } else {
                        composer.b0(-986972997);
                        // The click callback binds onSelect to this item's SubtitleStyle and is
                        // rebuilt when either of them changes.
                        boolean clickChanged = composer.f(onSelect) | composer.h(subtitleStyle);
                        Object onClick = composer.P();
                        if (clickChanged || onClick == empty) {
                            onClick = new BoundCallback(onSelect, subtitleStyle, (byte) 19);
                            composer.l0(onClick);
                        }
                        decoratedModifier = AnimationUtil.animatedSlide(0, 1, composer, shapedModifier, (Function0) onClick, false);
                        composer.p(false);
                    }
                    composer.p(false);
                    // The same background value is applied to every preset, on top of the border
                    // or click modifier chosen above.
                    dq8 backgroundModifier = alf.c(decoratedModifier, wag.d(4280887598L), plg.a);
                    gc8 measurePolicy = lm2.c(lpb.f, false);
                    int compositeKeyHash = Long.hashCode(composer.T);
                    a3a localMap = composer.l();
                    dq8 materializedModifier = xbg.e(composer, backgroundModifier);
                    tu3.r0.getClass();
                    nw3 nodeFactory = su3.b;
                    composer.f0();
                    // composer.S picks between k(nodeFactory) and o0(); both paths are followed by
                    // the same five a5g calls in the same order.
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.o0();
                    }
                    a5g.j(composer, measurePolicy, su3.g);
                    a5g.j(composer, localMap, su3.f);
                    a5g.f(composer, compositeKeyHash, su3.j);
                    a5g.i(composer, su3.k);
                    a5g.j(composer, materializedModifier, su3.d);
                    dx5 fillSize = jbc.c;
                    Object factory = composer.P();
                    // The ViewFactory.h slot is checked only against the empty marker, so it is
                    // stored once and reused on every later run.
                    if (factory == empty) {
                        factory = ViewFactory.h;
                        composer.l0(factory);
                    }
                    Function1 factoryFunction = (Function1) factory;
                    boolean styleChanged = composer.h(subtitleStyle);
                    Object update = composer.P();
                    // The update callback wraps the current SubtitleStyle and is rebuilt only when
                    // that style changes.
                    if (styleChanged || update == empty) {
                        update = new LambdaDispatcher3((byte) 9, subtitleStyle);
                        composer.l0(update);
                    }
                    ta1.a(factoryFunction, fillSize, (Function1) update, composer, 54, 0);
                    composer.p(true);
                    composer.p(false);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            default: {
                gr7 itemScope = (gr7) p0;
                int index = ((Number) p1).intValue();
                cv3 composer = (cv3) p2;
                int changed = ((Number) p3).intValue();
                int dirty;
                if ((changed & 6) == 0) {
                    dirty = changed | (composer.f(itemScope) ? 4 : sameScopeBits);
                } else {
                    dirty = changed;
                }
                if ((changed & 48) == 0) {
                    dirty |= composer.d(index) ? 32 : sameIndexBits;
                }
                if (composer.S(dirty & 1, (dirty & 147) != 146)) {
                    // Default variant: each item is a CaptionStyleTab, and its title is resolved
                    // from titleRes through the composer.
                    CaptionStyleTab captionStyleTab = (CaptionStyleTab) items.get(index);
                    composer.b0(-728133859);
                    // Selection is passed to renderActionRow as a flag rather than changing the
                    // modifier as variant 0 does.
                    boolean selected = index == selectedIndex;
                    String title = ikf.c(captionStyleTab.titleRes, composer);
                    OverlayStyle previewStyle = captionStyleTab.previewStyle;
                    OverlayStyle ctaStyle = captionStyleTab.ctaStyle;
                    boolean selectChanged = composer.f(onSelect);
                    // The click callback binds onSelect to the index, not to the tab, and is
                    // rebuilt when the index or onSelect changes.
                    boolean clickChanged = ((dirty & 112 ^ 48) > 32 && composer.d(index) || (dirty & 48) == 32) | selectChanged;
                    Object onClick = composer.P();
                    if (clickChanged || onClick == empty) {
                        onClick = new CallbackInvoker3(onSelect, index, (byte) 1);
                        composer.l0(onClick);
                    }
                    ComposeUiUtils2.renderActionRow(null, selected, title, previewStyle, ctaStyle, (Function0) onClick, composer, 0);
                    composer.p(false);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
