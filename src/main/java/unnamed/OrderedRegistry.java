/*
 * ViewModel holding a LinkedHashMap, so entries iterate in insertion order.
 */
package unnamed;

import java.util.LinkedHashMap;
import androidx.lifecycle.ViewModel;

public final class OrderedRegistry extends ViewModel {

    public final LinkedHashMap entries = new LinkedHashMap();
}
