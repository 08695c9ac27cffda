package unnamed

import kotlinx.serialization.Serializable

@Serializable
class ProhibitedWordsResponse(
    val name: String,
    val type: String,
    val words: List<String>?
) {

    /**
     * All three fields take part, and a null words list equals only another null list.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProhibitedWordsResponse) return false
        val that = other
        if (name != that.name) return false
        if (type != that.type) return false
        if (words != that.words) return false
        return true
    }

    override fun hashCode(): Int {
        val hash = HashCombiner.combine(type, name.hashCode() * 31)
        // A null words list adds 0 to the hash, in line with equals treating null as its own
        // value.
        return hash + (words?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "ProhibitedWordsResponse(name=" + name + ", type=" + type + ", words=" + words + ')'
    }
}
