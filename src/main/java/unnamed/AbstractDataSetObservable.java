/*
 * Abstract base that adds nothing to Android's DataSetObservable.
 */
package unnamed;

import android.database.DataSetObservable;

public abstract class AbstractDataSetObservable extends DataSetObservable {
}
