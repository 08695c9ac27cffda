/*
 * Builds instances by invoking the descriptor's definition with the scope and parameters carried
 * in a ComponentHolder. resolve simply delegates to create, and equality and hashing go by
 * descriptor alone.
 */
package unnamed

abstract class ReflectiveFactory(@JvmField val descriptor: Descriptor) {

    open fun create(context: ComponentHolder): Any? {
        val logger = context.second as Logger
        descriptor.toString()
        logger.isNotNone(LogLevel.DEBUG)

        try {
            // A null third slot falls back to a fresh DefinitionParameters.
            val defParams = context.third as DefinitionParameters? ?: DefinitionParameters()
            return descriptor.definition.invoke(context.first as Scope, defParams)
        } catch (e: Exception) {
            val builder = StringBuilder().append(e).append("\n\t")
            // Keep only the frames above the reflective call
            val frames = e.stackTrace.takeWhile { !it.className.r("sun.reflect") }
            builder.append(frames.joinToString("\n\t"))
            descriptor.toString()
            logger.isNotNone(LogLevel.ERROR)
            // Any Exception from the definition is rethrown as a CreationException naming the
            // descriptor, with the original kept as its cause.
            throw CreationException("Could not create instance for '$descriptor'", e)
        }
    }

    open fun resolve(context: ComponentHolder): Any? {
        return create(context)
    }

    final override fun equals(other: Any?): Boolean {
        return descriptor == (other as? ReflectiveFactory)?.descriptor
    }

    final override fun hashCode(): Int {
        return descriptor.hashCode()
    }
}
