/*
 * Builds, once when the object initializes, a serializers module that registers DateSerializer for
 * contextual use, and a Json instance that uses that module.
 */
package unnamed

import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.contextual

object DateSerializerModule {
    @JvmField
    val module: SerializersModule

    @JvmField
    val json: Json

    init {
        LogCategory.Ads
        module = SerializersModule {
            contextual(DateSerializer)
        }
        json = Json {
            serializersModule = module
            // Leaves default-valued properties out when encoding and skips unknown keys when
            // decoding.
            encodeDefaults = false
            ignoreUnknownKeys = true
        }
    }
}
