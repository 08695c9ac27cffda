/*
 * Holds one Android Context in a final field that is set once at construction.
 */
package unnamed;

import android.content.Context;

/**
 * 上下文Context持有者
 */
public final class ContextHolder {
    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
