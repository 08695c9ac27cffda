/*
 * Contract for anything that can hand back a list of items.
 */
package unnamed;

import java.util.List;

public interface ItemProvider {
    List items();
}
