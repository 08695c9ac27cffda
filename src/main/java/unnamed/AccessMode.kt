/*
 * Lookups by service name must go through code, since REFINE's code is optimize, not its entry
 * name.
 */
package unnamed

/**
 * The kind of AI copy task: writing a new script, rewriting a given text, or refining a script
 * already written. [code] is the name the service and the task history use for it.
 */
enum class AccessMode(val code: String) {
    WRITE("write"),
    REWRITE("rewrite"),
    REFINE("optimize"),
}
