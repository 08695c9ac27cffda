/*
 * A predicate over XmlElement values that compares, depending on kind, either the w:type attribute
 * or the element name with one fixed string.
 */
package unnamed;

import java.util.function.Predicate;

public final class TypeOrNameFilter implements Predicate {
    public final byte kind;
    public final String value;

    public TypeOrNameFilter(String value, byte kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        byte b = this.kind;
        String str = this.value;
        XmlElement xmlElement = (XmlElement) obj;
        switch (b) {
            case 0:
                return xmlElement.getAttributeOrThrow("w:type").equals(str);
            // Every kind other than 0 compares the element name.
            default:
                return xmlElement.name.equals(str);
        }
    }
}
