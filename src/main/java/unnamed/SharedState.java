/*
 * Process-wide static lock object and raw HashMap, both created once at class load.
 */
package unnamed;

import java.util.HashMap;

public class SharedState {
    public static final Object lock = new Object();
    public static final HashMap cache = new HashMap();
}
