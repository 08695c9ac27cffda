/*
 * Holds one static, mutable list shared by all code that refers to it.
 */
package unnamed;

import java.util.ArrayList;

public abstract class PendingList {
    public static final ArrayList items = new ArrayList();
}
