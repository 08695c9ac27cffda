/*
 * Value type for a topic preset whose equality and hash use all four strings: name, description,
 * text and biId.
 */
package unnamed

class TopicPreset(
    val name: String,
    val description: String,
    val text: String,
    val biId: String,
) {
    override fun toString(): String {
        // The description field is printed under the label desc.
        return "TopicPreset(name=${name}, desc=${description}, text=${text}, biId=${biId})"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is TopicPreset &&
                name == other.name &&
                description == other.description &&
                text == other.text &&
                biId == other.biId
    }

    override fun hashCode(): Int {
        // Folds the four hashes in the same order that equals compares them.
        var result = 0
        result = 31 * result + name.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + text.hashCode()
        result = 31 * result + biId.hashCode()
        return result
    }
}
