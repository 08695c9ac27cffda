/*
 * Wraps a SessionConfig2 built from the constructor arguments, so wrappers compare by the wrapped
 * object's equals but hash only its key field. Hash collections therefore rely on equal configs
 * having equal keys.
 */
package unnamed;

import java.util.ArrayList;

public final class EqualityWrapper {
    public final SessionConfig2 delegate;

    public EqualityWrapper(int i, ArrayList arrayList, ConfigOptions options, ConfigHandler handler) {
        this.delegate = new SessionConfig2(i, arrayList, options, handler);
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof EqualityWrapper)) {
            return false;
        }
        return this.delegate.equals(((EqualityWrapper) obj).delegate);
    }

    @Override
    public final int hashCode() {
        return this.delegate.key.hashCode();
    }
}
