/*
 * Returns the serializer for AspectRatio, taken from its lazily cached serializer delegate.
 */
package unnamed;

import com.rennovel.vlogger.android.tedit.model.AspectRatio;

public final class AspectRatioCompanion {
    public final TypeSerializer serializer() {
        return (TypeSerializer) AspectRatio.$cachedSerializer$delegate.getValue();
    }
}
