/*
 * A modifier node holding a text string. S() writes that string into the given o1c under the key
 * i1c.z; a null text is passed through as is.
 */
package unnamed;

import kotlin.reflect.KProperty;

public final class StringPropertyNode extends ModifierNode implements c1c {
    public String text;

    @Override // unnamed.c1c
    public final void S(o1c semanticsConfiguration) {
        String value = this.text;
        KProperty[] properties = l1c.a;
        n1c key = i1c.z;
        KProperty property = l1c.a[15];
        semanticsConfiguration.b(key, value);
    }
}
