/*
 * Returns the serializer held by the model's cached lazy delegate, cast to Serializer.
 */
package unnamed;

import com.rennovel.vlogger.android.entity.AITeleprompterModel;

public final class AITeleprompterModelSerializer {
    public final Serializer serializer() {
        return (Serializer) AITeleprompterModel.$cachedSerializer$delegate.getValue();
    }
}
