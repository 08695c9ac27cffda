/*
 * FeedbackComposeUi variant with a fixed hint; equality and hash use only that hint, so all
 * instances are equal.
 */
package unnamed

class WithInput : FeedbackComposeUi() {
    val hint: String = "请描述您的用途"

    override fun equals(other: Any?): Boolean {
        return this === other || (other is WithInput && this.hint == other.hint)
    }

    override fun hashCode(): Int {
        return this.hint.hashCode()
    }

    override fun toString(): String {
        return "WithInput(hint=${this.hint})"
    }
}
