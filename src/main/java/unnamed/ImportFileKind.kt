/*
 * Value-style holder for an import file kind whose equality and hash cover all three fields.
 */
package unnamed

internal class ImportFileKind(val display: String, val description: String, val opensGuide: Boolean) {
    override fun equals(other: Any?): Boolean {
        return this === other || other is ImportFileKind && display == other.display && description == other.description && opensGuide == other.opensGuide
    }

    /**
     * Combines the fields with multiplier 31, so equal objects hash alike.
     */
    override fun hashCode(): Int = 31 * (31 * display.hashCode() + description.hashCode()) + opensGuide.hashCode()

    override fun toString(): String = "ImportFileKind(display=$display, desc=$description, opensGuide=$opensGuide)"
}
