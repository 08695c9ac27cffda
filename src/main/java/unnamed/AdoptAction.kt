/*
 * Three actions; their ordinals follow the declaration order, CopyBody first.
 */
package unnamed

/** What the user did with a generated copy: copied the body, shared it, or created a script from it. */
enum class AdoptAction {
    CopyBody,
    Share,
    CreateScript,
}
