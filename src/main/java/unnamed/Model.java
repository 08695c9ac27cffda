/*
 * Serializable base class whose getLabel returns null unless a subclass overrides it; Companion
 * holds a shared UhSerializerProvider.
 */
package unnamed;

import java.io.Serializable;

public class Model implements Serializable {
    public static final UhSerializerProvider Companion = new UhSerializerProvider();

    public String getLabel() {
        return null;
    }
}
