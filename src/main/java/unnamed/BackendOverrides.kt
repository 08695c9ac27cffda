/*
 * Both lookups end in findBackend; findOverride only adds the null check in front of it.
 */
package unnamed

/** Reads the aligner backend that a config or a developer setting names. */
object BackendOverrides {
    /** The backend whose id [value] is (blanks around it and case ignored), or null. */
    fun findBackend(value: String): AlignerBackend? {
        val id = value.trim()
        // The first entry in declaration order wins; for example, " ABC " trims to "ABC" and
        // matches an id "abc".
        return AlignerBackend.entries.firstOrNull { it.id.equals(id, ignoreCase = true) }
    }

    /**
     * The backend a developer pinned in the settings (dev.teleprompter.aligner.backend), or null
     * when none is set or the setting is unreadable yet (null).
     */
    fun findOverride(value: String?): AlignerBackend? = value?.let { findBackend(it) }
}
