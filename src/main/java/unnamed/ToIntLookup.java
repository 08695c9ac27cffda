/*
 * Maps a TextStyle2 to an Integer from a lazily resolved TemplateAssetStore, or to null. Kind 0
 * asks for the block count and any other kind asks for the word count, both keyed by the
 * template's ref. The Lazy is resolved only when a ref exists, so styles without one never trigger
 * it.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.jvm.functions.Function1;

public final class ToIntLookup implements Function1 {
    public final byte kind;
    public final Lazy lookup;

    public ToIntLookup(Lazy lookup, byte kind) {
        this.kind = kind;
        this.lookup = lookup;
    }

    @Override
    public final Object invoke(Object textStyle) {
        byte kind = this.kind;
        Lazy lookup = this.lookup;
        TextStyle2 textStyle2 = (TextStyle2) textStyle;

        switch (kind) {
            case 0:
                // getClass() throws NullPointerException on a null argument before any field is
                // read.
                textStyle2.getClass();
                Integer num = null;
                TextTemplateState render = textStyle2.textTemplate;
                if (render != null) {
                    String id = render.ref;
                    if (id != null) {
                        num = ((TemplateAssetStore) lookup.getValue()).getBlockCount(id);
                    }
                }
                // null means there was no template or no ref. Otherwise the store's answer is
                // returned.
                return num;
            default:
                textStyle2.getClass();
                Integer num2 = null;
                TextTemplateState render2 = textStyle2.textTemplate;
                if (render2 != null) {
                    String ref = render2.ref;
                    if (ref != null) {
                        num2 = ((TemplateAssetStore) lookup.getValue()).getWordCount(ref);
                    }
                }
                return num2;
        }
    }
}
