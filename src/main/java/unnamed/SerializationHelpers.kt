/*
 * Looks up serial element indexes by name, falling back to an alternative-names map cached per
 * descriptor; also maps packaging error codes to string resources and adds a null-tolerant infix
 * equals.
 */
package unnamed

import android.content.Context
import com.rennovel.vlogger.R
import java.util.concurrent.ConcurrentHashMap

private const val UNKNOWN_INDEX = -3

/**
 * One shared instance is the key of the names map inside every descriptor's cache entry.
 */
private val cacheKey =
    AppHelper(18)

internal fun <T> createLazyProvider(
    key: String?,
    provider: () -> T,
    transform: ((T) -> T)?
): MultiRoleHolder<T> {
    return MultiRoleHolder<T>(key, provider, transform)
}

@Suppress("UNCHECKED_CAST")
internal fun findElementIndex(
    descriptor: q2c,
    json: re7,
    name: String
): Int {
    checkKind(json, descriptor)

    // Fast path
    val index = descriptor.c(name)
    // The names map is consulted only when the direct lookup misses and json.a.j is set.
    if (index != UNKNOWN_INDEX || !json.a.j) {
        return index
    }

    // Slow path: the name map is built once per descriptor and cached
    val cache = json.c.a as ConcurrentHashMap<q2c, MutableMap<Any, Any>>
    // The cast throws ClassCastException if json.c.a is not a ConcurrentHashMap.
    var names = cache[descriptor]?.get(cacheKey) as Map<String, Int>?
    if (names == null) {
        names = descriptor.buildAlternativeNamesMap(json)
        var descriptorCache = cache[descriptor]
        if (descriptorCache == null) {
            descriptorCache = ConcurrentHashMap(2)
            cache[descriptor] = descriptorCache
        }
        descriptorCache[cacheKey] = names
    }
    return names[name] ?: UNKNOWN_INDEX
}

internal fun getElementIndexOrThrow(
    descriptor: q2c,
    json: re7,
    name: String,
    parentName: String?
): Int {
    val index = findElementIndex(descriptor, json, name)
    if (index == UNKNOWN_INDEX) {
        // parentName follows the closing quote directly, so callers supply any separator or
        // leading text.
        throw z2c("${descriptor.h()} does not contain element with name '$name'$parentName")
    }
    return index
}

internal fun hasMarkerAnnotation(json: re7, descriptor: q2c): Boolean {
    // When json.a.b is set, the annotations are not inspected.
    if (json.a.b) return true
    return descriptor.annotations.any { it is zf7 }
}

internal fun checkKind(json: re7, descriptor: q2c) {
    // The kind is only compared; the result is not used
    descriptor.kind == dpc.c
}

fun getPackagingErrorMessage(context: Context, errorCode: String?): String {
    val code = errorCode?.trim()
    // Trimming lets " 1288 " match its entry; null or unlisted codes get the unknown-error string.
    val resId = when (code) {
        "1285" -> R.string.packaging_template_error_task_creation_rejected
        "1286" -> R.string.packaging_template_error_caption_unreadable
        "1287" -> R.string.packaging_template_error_content_safety_rejected
        "1288" -> R.string.packaging_template_error_service_busy
        "1289" -> R.string.packaging_template_error_generation_exception
        "1290" -> R.string.packaging_template_error_generation_timeout
        else -> R.string.packaging_template_unknown_error
    }
    return context.getString(resId)
}

/**
 * 封装对象 equals 比较，确保即使右侧为空也安全。
 */
infix fun Any?.equals(other: Any?): Boolean {
    // Here this.equals binds to the member equals of Any, not to this extension, because members
    // win. A null receiver gives true only when other is also null.
    return this === other || (this != null && this.equals(other))
}
