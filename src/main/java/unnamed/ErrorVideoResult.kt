/*
 * Pairs an optional network error with an optional video task, and prints both.
 */
package unnamed

data class ErrorVideoResult(val error: NetworkError?, override val video: CloudSpaceVideoTask?) : ModelProvider() {
    override fun toString(): String = "Error(error=$error, video=$video)"
}
