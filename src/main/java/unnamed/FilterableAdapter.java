package unnamed;

import android.widget.BaseAdapter;
import android.widget.Filterable;

/**
 * A {@link BaseAdapter} that supports filtering.
 */
public abstract class FilterableAdapter extends BaseAdapter implements Filterable {
}
