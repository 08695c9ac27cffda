/*
 * Registry whose identity is a random UUID per instance, so separate instances compare unequal.
 * register stores each factory under a key formatted from its descriptor's namespace and id.
 */
package unnamed

import java.util.UUID

class SessionRegistry {
    val sessionId: String = UUID.randomUUID().toString()
    val entriesByKey = HashMap<String, ReflectiveFactory>()
    val seenKeys = HashSet<Any?>()
    val pendingKeys = HashSet<Any?>()
    val history = mutableListOf<Any?>()

    fun register(f: ReflectiveFactory) {
        val kid = f.descriptor
        val key = ComposableLambdas.formatKeyName(kid.namespace, kid.id)
        // A second factory with the same key replaces the earlier one.
        entriesByKey[key] = f
    }

    override fun equals(other: Any?) = (other is SessionRegistry) && sessionId == other.sessionId

    override fun hashCode() = sessionId.hashCode()
}
