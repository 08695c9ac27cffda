/*
 * A single-method contract. An implementation may return COROUTINE_SUSPENDED and later resume the
 * continuation with the packaging outcome.
 */
package unnamed

import kotlin.coroutines.Continuation

/**
 * Imports a template package from a file URI into a target directory; the result is the
 * packaging outcome. Compiled suspend form: the last argument is the caller's continuation.
 */
interface TemplateImporter {
    fun send(sourceUri: String, targetDir: String, continuation: Continuation<Any?>): Any?
}
