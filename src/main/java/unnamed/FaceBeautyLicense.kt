/*
 * Serves typed configuration values from a ResRepository through the KeyValueStore2 interface.
 * init must run first: it stores the repository and sets initialized, and until then the typed
 * reads log a warning and return their fallback. resolveValue is the core read. It picks a parser
 * by the runtime type of the default, looks the key up in the repository's registry, and falls
 * back to the default whenever the entry is missing or parsing yields null. getValue and
 * getAndRemove build on it for JSON values, while hasKey and putLazy use the repository directly.
 */
package unnamed

import kotlinx.coroutines.suspendCancellableCoroutine
import org.json.JSONArray
import org.json.JSONObject
import kotlin.coroutines.resume

/**
 * Key-value store that reads its values from the remote config.
 */
object FaceBeautyLicense : KeyValueStore2 {
    /**
     * Set only by init; because it is lateinit, reading it before init throws
     * UninitializedPropertyAccessException.
     */
    lateinit var remoteConfig: ResRepository
    var initialized = false

    /** Puts [repository] behind the store and opens it for reads. */
    fun init(repository: ResRepository) {
        remoteConfig = repository
        initialized = true
    }

    /** The store seen through its key-value interface. */
    @JvmField
    val instance: KeyValueStore2 = this
    val logger = LogCategory.Service

    /**
     * Suspends until requestRemoteData calls back for the key, then resumes with the Boolean it
     * delivers.
     */
    suspend fun awaitFetch(key: String): Boolean = suspendCancellableCoroutine { continuation ->
        remoteConfig.requestRemoteData(key) { value -> continuation.resume(value) }
    }

    fun resolveValue(default: Any?, key: String): Any? {
        if (!initialized) {
            Logger5.warn(logger, "RemoteConfig not initialized")
            return default
        }

        // Example: a default of 5 with a raw value of "12" parses to 12, while a missing key or a
        // null parse leaves 5. The String branch skips parsing and returns the raw text.
        return when (default) {
            is Boolean -> {
                var result = default
                remoteConfig.registry.find(key, false)?.let { entry ->
                    RemoteConfigEntry.parseValue(entry.rawValue) { it.toBoolean() }.let { result = it ?: default }
                }
                result
            }
            is ByteArray -> {
                // The ByteArray and JSON branches use elvis fallbacks instead of a mutable result,
                // with the same outcome: the default when the entry is missing or parseValue gives
                // null.
                remoteConfig.registry.find(key, false)?.let { entry ->
                    RemoteConfigEntry.parseValue(entry.rawValue) { it.toByteArray() } ?: default
                } ?: default
            }
            is Double -> {
                var result = default
                remoteConfig.registry.find(key, false)?.let { entry ->
                    RemoteConfigEntry.parseValue(entry.rawValue) { it.toDouble() }.let { result = it ?: default }
                }
                result
            }
            is Float -> {
                var result = default
                remoteConfig.registry.find(key, false)?.let { entry ->
                    RemoteConfigEntry.parseValue(entry.rawValue) { it.toFloat() }.let { result = it ?: default }
                }
                result
            }
            is Int -> {
                var result = default
                remoteConfig.registry.find(key, false)?.let { entry ->
                    RemoteConfigEntry.parseValue(entry.rawValue) { it.toInt() }.let { result = it ?: default }
                }
                result
            }
            is Long -> {
                var result = default
                remoteConfig.registry.find(key, false)?.let { entry ->
                    RemoteConfigEntry.parseValue(entry.rawValue) { it.toLong() }.let { result = it ?: default }
                }
                result
            }
            is String -> {
                remoteConfig.registry.find(key, false)?.rawValue ?: default
            }
            is JSONObject -> {
                remoteConfig.registry.find(key, false)?.let { entry ->
                    RemoteConfigEntry.parseValue(entry.rawValue) { JSONObject(it) } ?: default
                } ?: default
            }
            is JSONArray -> {
                remoteConfig.registry.find(key, false)?.let { entry ->
                    RemoteConfigEntry.parseValue(entry.rawValue) { JSONArray(it) } ?: default
                } ?: default
            }
            else -> TODO("value $default type not supported")
        }
    }

    /**
     * The key's value as it was delivered, or null when the store is not initialized or the key
     * is absent.
     */
    fun getString(key: String): String? {
        if (!initialized) {
            Logger5.warn(logger, "RemoteConfig not initialized")
            return null
        }
        return remoteConfig.registry.find(key, false)?.rawValue
    }

    fun getRawValue(key: String): String? = getString(key)

    /** The key's value parsed as the type of [default], or [default]; see [resolveValue]. */
    fun get(key: String, default: Any?): Any? = resolveValue(default, key)

    /** Whether the key's switch is on. */
    fun isOnByKey(key: String): Boolean = hasKey(key)

    override fun getValue(key: String): String? {
        // With an empty JSONObject as default, an absent or unparsable value and an empty stored
        // object all come back as null; any other object is serialized back to text.
        val value = resolveValue(JSONObject(), key) as JSONObject
        return if (value.length() == 0) null else value.toString()
    }

    override fun putLazy(key: String, function: () -> Any?) {
        if (!initialized) {
            Logger5.verbose(logger, "addConfigChangeListener(%s) called before RemoteConfig initialized", key)
        }

        // Wraps the function in a ConfigChangeListener stored under the key in the repository
        // cache; the uninitialized case is only logged, not refused.
        remoteConfig.cache.put(key, ConfigChangeListener(function))
    }

    override fun hasKey(key: String): Boolean {
        // Unlike the reads, this passes true to find and skips the initialized check; an absent
        // entry counts as off.
        return remoteConfig.registry.find(key, true)?.parsedBoolean ?: false
    }

    override fun getAndRemove(key: String): String? {
        // Mirrors getValue for a JSONArray: a missing or empty array gives null. Nothing in this
        // method removes the entry.
        val value = resolveValue(JSONArray(), key) as JSONArray
        return if (value.length() == 0) null else value.toString()
    }
}
