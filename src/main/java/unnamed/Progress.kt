/*
 * Pairs a completion percentage with a video's local id, which serves as its label.
 */
package unnamed

data class Progress(
    val percent: Float,
    val videoLocalId: String
) : LabelProvider() {
    override fun getLabel(): String = videoLocalId
}
