/*
 * Holds one logger for the whole class and an entries list that stays null until assigned.
 */
package unnamed;

import java.util.ArrayList;

public class ItemRegistry2 {
    public static final ExtendedLogger logger = (ExtendedLogger) LoggerFactory4.getLogger(ItemRegistry2.class);
    public ArrayList entries;

    public ItemRegistry2() {
    }
}
