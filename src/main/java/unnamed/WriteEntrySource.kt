/*
 * A stateless home action: every instance equals every other and shares one hash code.
 */
package unnamed

class WriteEntrySource : HomeAction {
    override fun equals(other: Any?): Boolean = this === other || other is WriteEntrySource

    override fun hashCode(): Int = 572120784

    override fun toString(): String = "Write(entrySource=home_write_card)"
}
