/*
 * Hands out the FontStyle serializer read from FontStyle.serializerLazy, which builds it on first
 * access.
 */
package unnamed;

import com.rennovel.vlogger.tedit.FontStyle;
import kotlinx.serialization.KSerializer;

public final class FontStyleSerializerProvider {
    public final KSerializer serializer() {
        return (KSerializer) FontStyle.serializerLazy.getValue();
    }
}
