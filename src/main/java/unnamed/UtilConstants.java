/*
 * Holds NONE, an int constant assigned zero during class initialization.
 */
package unnamed;

import java.util.HashMap;

public abstract class UtilConstants {
    public static final int NONE;

    static {
        NONE = 0;
        new HashMap<>();
    }
}
