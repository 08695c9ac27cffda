/*
 * A Function1 whose behaviour depends on kind. Kind 0 maps a CaptionStyle to its key's entry in
 * the CaptionSink's namesByKey map. Any other kind reports whether a font id string has a non-null
 * entry in indexByName.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class MapLookupFunction2 implements Function1 {
    public final byte kind;
    public final CaptionSink map;

    public MapLookupFunction2(CaptionSink map, byte kind) {
        this.kind = kind;
        this.map = map;
    }

    @Override
    public Object invoke(Object value) {

        switch (this.kind) {
            case 0: {
                CaptionStyle style = (CaptionStyle) value;
                return this.map.namesByKey.get(style.key);
            }
            default: {
                String fontId = (String) value;
                return this.map.indexByName.get(fontId) != null;
            }
        }
    }

}
