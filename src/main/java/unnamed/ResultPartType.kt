/*
 * Declaration order gives IDEA ordinal 0 and BODY ordinal 1.
 */
package unnamed

/** The part of a generated script that streamed text belongs to: the creative idea or the body. */
enum class ResultPartType {
    IDEA,
    BODY,
}
