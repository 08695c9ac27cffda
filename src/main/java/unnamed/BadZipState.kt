/*
 * Carries a failure reason as a state value; equality and hashing depend on the reason alone, and
 * toString shows it under BadZip.
 */
package unnamed

data class BadZipState(val reason: String) : TemplateBase() {
    override fun equals(other: Any?): Boolean {
        return this === other || other is BadZipState && (this.reason == other.reason)
    }

    override fun hashCode(): Int {
        return this.reason.hashCode()
    }

    override fun toString(): String {
        return "BadZip(reason=" + this.reason + ")"
    }
}
