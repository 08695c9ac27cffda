/*
 * Hands a title, a list and a click callback to one of two section renderers. The renderer is
 * fixed by which constructor built the object.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RenderSkipRoot implements Function2 {
    public final byte kind;
    public final String title;
    public final List items;
    public final Function1 onItemClick;

    /**
     * The list-first argument order sets kind 0, and the int argument is ignored.
     */
    public RenderSkipRoot(List list, String str, Function1 function1, int i) {
        this.kind = 0;
        this.items = list;
        this.title = str;
        this.onItemClick = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The int parameter is unboxed but not used. Both branches pass updateFlags(1) and
                // the same three values.
                CatalogHeader.render(BitMaskUtils.updateFlags(1), composer, this.title, this.items, this.onItemClick);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                ProjectSectionsKt.render(BitMaskUtils.updateFlags(1), composer2, this.title, this.items, this.onItemClick);
                return Unit.INSTANCE;
        }
    }

    /**
     * The string-first argument order sets kind 1, which routes to ProjectSectionsKt.render, and
     * the int is again ignored.
     */
    public RenderSkipRoot(String str, List list, Function1 function1, int i) {
        this.kind = 1;
        this.title = str;
        this.items = list;
        this.onItemClick = function1;
    }
}
