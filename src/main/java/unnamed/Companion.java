/*
 * Returns the single shared TemplateSerializer instance as the serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * 提供对应的序列化器。
 */
public final class Companion {
    public KSerializer serializer() {
        return TemplateSerializer.INSTANCE;
    }
}
