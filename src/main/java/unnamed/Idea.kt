/*
 * An IdeaOutput value wrapping a single cumulativeText string.
 */
package unnamed

data class Idea(
    val cumulativeText: String,
) : IdeaOutput
