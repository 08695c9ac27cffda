/*
 * Maps an attribute index from a SAX Attributes list to data about that attribute. With kind 0 it
 * builds a QName from the attribute's namespace URI and local name; with any other kind it returns
 * the attribute's value.
 */
package unnamed;

import java.util.function.Function;

import javax.xml.namespace.QName;

import org.xml.sax.Attributes;

/**
 * 属性映射
 */
public final class AttributeMapper implements Function {
    public final byte kind;
    public final Attributes attributes;

    public AttributeMapper(Attributes attributes, byte kind) {
        this.kind = kind;
        this.attributes = attributes;
    }

    @Override
    // java.util.function.Function
    public final Object apply(Object obj) {
        byte b = this.kind;
        Attributes attributes = this.attributes;
        // The input must be an Integer index; null or another type fails on the cast or unboxing.
        Integer num = (Integer) obj;
        switch (b) {
            case 0:
                return new QName(attributes.getURI(num.intValue()), attributes.getLocalName(num.intValue()));
            default:
                return attributes.getValue(num.intValue());
        }
    }
}
