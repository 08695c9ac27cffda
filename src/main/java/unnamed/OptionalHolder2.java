/*
 * Wraps one Optional value; the constructor's text and flag arguments are accepted but not stored.
 */
package unnamed;

import java.util.Optional;

public final class OptionalHolder2 {
    public final Optional value;

    public OptionalHolder2(final String text, final boolean flag, final Optional value) {
        this.value = value;
    }
}
