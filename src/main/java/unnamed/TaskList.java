/*
 * A final, raw-typed ArrayList subclass that adds no members.
 */
package unnamed;

import java.util.ArrayList;

public final class TaskList extends ArrayList {
}
