/*
 * Describes the shape of a serializable type: its serial name, kind, nullability, annotations and
 * indexed elements. Each element can be looked up by index or by name.
 */
package unnamed;

import java.util.List;

public interface SerialDescriptor {
    String getSerialName();

    SerialKind getKind();

    int getElementsCount();

    String getElementName(int index);

    int getElementIndex(String name);

    List getElementAnnotations(int index);

    SerialDescriptor getElementDescriptor(int index);

    boolean isElementOptional(int index);

    List getAnnotations();

    boolean isInline();

    boolean isNullable();
}
