/*
 * Singleton exposing one static, unsynchronized ArrayList of untyped entries.
 */
package unnamed;

import java.util.ArrayList;

public final class ListRegistry {
    public static final ListRegistry INSTANCE = new ListRegistry();
    public static final ArrayList entries = new ArrayList();
}
