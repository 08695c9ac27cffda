/*
 * Returns FontWeight's serializer from its Lazy holder, which builds it on first access and reuses
 * it after that.
 */
package unnamed;

import com.rennovel.vlogger.tedit.FontWeight;
import kotlinx.serialization.KSerializer;

public final class FontWeightSerializerProvider {

    public final KSerializer serializer() {
        return (KSerializer) FontWeight.serializerLazy.getValue();
    }
}
