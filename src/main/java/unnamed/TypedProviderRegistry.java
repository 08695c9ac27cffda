/*
 * Keeps two maps keyed by class: bind puts the consumer into providers, drops any pending entry
 * for that class and returns this for chaining. The type byte selects a switch branch in the
 * constructor and bind, but each branch shown does identical work.
 */
package unnamed;

import java.util.HashMap;

public final class TypedProviderRegistry implements ComponentRegistry2 {
    public final byte type;
    public final HashMap providers;
    public final HashMap pending;

    public static final EncodingConfig SCOPE_KEY = new EncodingConfig((byte) 6);

    public TypedProviderRegistry(byte b) {
        this.type = b;
        switch (b) {
            case 1:
                this.providers = new HashMap<>();
                this.pending = new HashMap<>();
                return;
            default:
                this.providers = new HashMap<>();
                this.pending = new HashMap<>();
                return;
        }
    }

    @Override
    public final ComponentRegistry2 bind(Class cls, Consumer2 consumer2) {
        switch (this.type) {
            case 0:
                // Binding a class again replaces its earlier consumer, since a HashMap keeps one
                // value per key.
                this.providers.put(cls, consumer2);
                this.pending.remove(cls);
                return this;
            default:
                this.providers.put(cls, consumer2);
                this.pending.remove(cls);
                return this;
        }
    }
}
