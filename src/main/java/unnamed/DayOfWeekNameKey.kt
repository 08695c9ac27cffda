/*
 * Key under the vividStyle preset whose equality and hash use only the definition's name, ignoring
 * its other fields.
 */
package unnamed

class DayOfWeekNameKey(
    val definition: DayOfWeekName,
) : PresetKey(ImageEffectPresets.vividStyle, definition.name, "dayOfWeekName") {
    override fun equals(other: Any?): Boolean {
        return other is DayOfWeekNameKey && definition.name == other.definition.name
    }

    override fun hashCode(): Int = definition.name.hashCode()
}
