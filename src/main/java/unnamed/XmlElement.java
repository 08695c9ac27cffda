/*
 * Represents one XML element as a name, an attribute map and a child list, all stored as passed
 * without copying. Every lookup by child name goes through childrenNamed, which filters the
 * children with a TypeOrNameFilter. findChild, getFirstChild, hasTableHeader and
 * collectChildrenNamed then take its first match, test whether any match exists, or gather every
 * match.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;
import java.util.stream.StreamSupport;

public final class XmlElement implements XmlParent, XmlNode
{
    public final String name;
    public final HashMap attributes;
    public final List children;

    public XmlElement(final String name, final HashMap attributes, final List children) {
        this.name = name;
        this.attributes = attributes;
        this.children = children;
    }

    @Override
    public final List getChildren() {
        return this.children;
    }

    @Override
    public final List selectElements(final MiscHelper miscHelper) {
        final String name = this.name;
        List<XmlElement> singletonList;
        // An mc:AlternateContent element is replaced by the children of its first mc:Fallback
        // child. Without one, getFirstChild yields NullXmlNode.INSTANCE and that node's children
        // are returned.
        if (name.equals("mc:AlternateContent")) {
            singletonList = this.getFirstChild("mc:Fallback").getChildren();
        }
        else {
            // Any other element yields a one-element list holding a new element with the same name
            // and attribute map, whose children pass through ListUtils.transform.
            singletonList = Collections.singletonList(new XmlElement(name, this.attributes, ListUtils.transform(this.children, new ElementMapper((byte)4))));
        }
        return singletonList;
    }

    @Override
    public final Optional findChild(final String s) {
        final Iterator iterator = this.childrenNamed(s).iterator();
        Optional otherwise;
        if (iterator.hasNext()) {
            otherwise = Optional.of(iterator.next());
        }
        else {
            otherwise = Optional.empty();
        }
        return otherwise;
    }

    @Override
    public final XmlNode getFirstChild(final String s) {
        final Iterator iterator = this.childrenNamed(s).iterator();
        XmlNode nullXmlNode;
        if (iterator.hasNext()) {
            nullXmlNode = (XmlNode)iterator.next();
        }
        else {
            // A missing child yields the shared NullXmlNode.INSTANCE, never null.
            nullXmlNode = NullXmlNode.INSTANCE;
        }
        return nullXmlNode;
    }

    @Override
    public final String getText() {
        // Joins the mapped children with an empty separator, so text from adjacent children runs
        // together.
        return String.join("", new MappedSequence(this.children, new ElementMapper((byte)28), (byte)0));
    }

    @Override
    public final boolean hasTableHeader() {
        return this.childrenNamed("w:tblHeader").iterator().hasNext();
    }

    @Override
    public final Optional getAttribute(final String s) {
        // A missing key, or one mapped to null, gives an empty Optional.
        return Optional.ofNullable(this.attributes.get(s));
    }

    public final FilterableIterable collectChildrenNamed(final String s) {
        // Copies all matches into a new list at call time, so the result keeps the matches found
        // then.
        return new FilterableIterable((byte)3, (List)StreamSupport.stream(this.childrenNamed(s).spliterator(), false).collect(Collectors.toList()));
    }

    public final MappedSequence childrenNamed(final String s) {
        return new MappedSequence(new FilterableIterable((byte)1, this.children), new TypeOrNameFilter(s, (byte)1), (byte)3);
    }

    public final String getAttributeOrThrow(final String s) {
        // A missing or null attribute throws whatever the AttributeExceptionSupplier built for
        // that name supplies.
        return (String)Optional.ofNullable(this.attributes.get(s)).orElseThrow(new AttributeExceptionSupplier(s, (byte)2));
    }

    @Override
    public final String toString() {
        return "XmlElement(name=" + this.name + ", attributes=" + this.attributes + ", children=" + this.children + ")";
    }
}
