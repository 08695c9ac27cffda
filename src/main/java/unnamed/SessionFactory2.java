/*
 * Single-method factory that builds a RangeRecord from a Context, a string and a
 * ResourceIdResolver.
 */
package unnamed;

import android.content.Context;

public interface SessionFactory2 {
    RangeRecord create(Context context, String str, ResourceIdResolver download);
}
