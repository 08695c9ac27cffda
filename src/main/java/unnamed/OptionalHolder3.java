/*
 * Holds one Optional in a final field, set once by the constructor.
 */
package unnamed;

import java.util.Optional;

public final class OptionalHolder3 {
    public final Optional value;

    public OptionalHolder3(Optional optional) {
        this.value = optional;
    }
}
