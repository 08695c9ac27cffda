/*
 * Holds a loaded PAGFile as a load state whose equality and hash depend only on that file.
 */
package unnamed

import org.libpag.PAGFile

class Loaded2(val file: PAGFile): LoadState3() {
    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other !is Loaded2 -> false
        file != other.file -> false
        else -> true
    }

    override fun hashCode(): Int = file.hashCode()

    override fun toString(): kotlin.String = "Loaded(file=$file)"
}
