/*
 * Holds one static, raw-typed ArrayList shared by every user of the class.
 */
package unnamed;

import java.util.ArrayList;

public abstract class ItemRegistry {

    public static final ArrayList items = new ArrayList<>();
}
