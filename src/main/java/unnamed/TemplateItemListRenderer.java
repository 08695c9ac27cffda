/*
 * A composable content lambda. It captures a list, a title, a selection callback and style values,
 * and on each invocation renders them through ProviderRegistry.ChipRow with the supplied Composer.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TemplateItemListRenderer implements Function2 {
    public final List items;
    public final Function1 onSelect;
    public final float textSize;
    public final ContextElement colors;
    public final String title;
    public final TextStyle modifier;
    public final Dp style;

    public TemplateItemListRenderer(List list, String str, Function1 function1, Dp dp, float f, ContextElement contextElement, TextStyle textStyle, int i) {
        this.items = list;
        this.title = str;
        this.onSelect = function1;
        this.style = dp;
        this.textSize = f;
        this.colors = contextElement;
        this.modifier = textStyle;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The fields are passed in constructor order, followed by the Composer and a flags value
        // that DialogComposables.spreadBitPairs computes.
        ProviderRegistry.ChipRow(this.items, this.title, this.onSelect, this.style, this.textSize, this.colors, this.modifier, composer, DialogComposables.spreadBitPairs(24577));
        return Unit.INSTANCE;
    }
}
