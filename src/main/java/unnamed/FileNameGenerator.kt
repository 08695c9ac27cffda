/*
 * Each call returns a new random version-4 UUID as a 36-character hyphenated string.
 */
package unnamed

import java.util.UUID

/**
 * Fresh random ids (UUID text): session and request ids, tracking ids, and names of temporary and
 * uploaded files.
 */
object FileNameGenerator {
    @JvmStatic
    fun generate(): String = UUID.randomUUID().toString()
}
