/*
 * Adds nothing to PathDataBuilder: all six constructor arguments pass straight through.
 */
package unnamed;

import java.util.List;

public final class NamedListItem extends PathDataBuilder {
    public NamedListItem(ListGroup listGroup, String str, String str2, List list, int i, int i2) {
        super(listGroup, str, str2, list, i, i2);
    }
}
