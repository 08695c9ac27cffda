/*
 * Mutable holder whose resolve and get both return the current value; resolve ignores its locator.
 * getLabel embeds the value in a message about overwriting it.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class ValueHolder2 implements ValueSupplier, ProviderSupplier, Describable {
    public static ValueHolder2 instance;
    public Object value;

    public final Object resolve(ServiceLocator2 serviceLocator2) {
        return this.value;
    }

    public final Object get() {
        return this.value;
    }

    public final String getLabel() {
        // String concatenation prints a null value as "null".
        return "attempted to overwrite the existing value '" + this.value + "'";
    }

    public ValueHolder2(Object value) {
        this.value = value;
    }

    public ValueHolder2() {
        // Stores a fresh Object, then builds a main-looper Handler with a MainHandlerCallback that
        // holds this holder. The Handler is not kept in any field.
        this.value = new Object();
        new Handler(Looper.getMainLooper(), new MainHandlerCallback((byte) 0, this));
    }
}
