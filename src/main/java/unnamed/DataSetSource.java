/*
 * Base for a counted data source that holds a DataSetObservable and one observer slot, while
 * subclasses supply getCount.
 */
package unnamed;

import android.database.DataSetObservable;
import android.database.DataSetObserver;

public abstract class DataSetSource {
    public DataSetObserver observer;
    public final DataSetObservable observable = new DataSetObservable();

    public abstract int getCount();
}
