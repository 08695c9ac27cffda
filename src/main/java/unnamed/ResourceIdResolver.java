/*
 * Declares two lookups that map a Context and a name to an int id.
 */
package unnamed;

import android.content.Context;

public interface ResourceIdResolver {
    int findResourceId(Context context, String name, boolean simpleLiteral);

    int findResourceIdOrZero(Context context, String name);
}
