/*
 * Keeps one KSerializer in a public final field set at construction.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SessionStateHolder {
    public final KSerializer state;

    public SessionStateHolder(KSerializer state) {
        this.state = state;
    }
}
