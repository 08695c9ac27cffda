package unnamed

import java.util.LinkedHashMap
import kotlinx.coroutines.sync.Mutex

// In-memory store of style templates keyed by their definition, guarded by a mutex.
class ResultStore(variant: Byte) {
    val mutex = Mutex()
    val templates = LinkedHashMap<StyleTemplateDefinitionKey, StyleTemplate>()

    init {
        // Every variant except 1 registers itself globally.
        if (variant.toInt() != 1) {
            StyleTemplateStores.stores.add(this)
        }
    }

    suspend fun get(key: StyleTemplateDefinitionKey): StyleTemplate? {
        mutex.lock()
        try {
            // The hash is lowercased before lookup, so keys that differ only in hash case, such as
            // "AB" and "ab", find the same entry.
            return templates[
                StyleTemplateDefinitionKey(
                    key.type,
                    key.resourceId,
                    key.sha256.lowercase()
                )
            ]
        } finally {
            mutex.unlock(null)
        }
    }

    suspend fun put(
        key: StyleTemplateDefinitionKey,
        template: StyleTemplate
    ) {
        mutex.lock()
        try {
            // A mismatched template throws IllegalArgumentException. The finally block still runs
            // mutex.unlock(null) and the map stays unchanged.
            require(template.templateId == key.resourceId)
            require(template.type == key.type)
            // The key is normalized to match get, otherwise a later lookup would miss this entry.
            templates[
                StyleTemplateDefinitionKey(
                    key.type,
                    key.resourceId,
                    key.sha256.lowercase()
                )
            ] = template
        } finally {
            mutex.unlock(null)
        }
    }
}
