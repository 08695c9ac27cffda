/*
 * Route payload derived from an EntrySource3 value. It copies the source's funcName, fixes the
 * default tab to a single constant and maps the entry's ordinal to a page label. Equality and
 * hashing cover all four fields.
 */
package unnamed

class AiCoverHomeRoutePayload(entrySource: EntrySource3) {
    val entrySource: EntrySource3
    val sourcePage: String
    val sourceFunc: String
    val defaultTab: String

    init {
        this.entrySource = entrySource
        sourceFunc = entrySource.funcName
        defaultTab = "public_template"

        // Ordinals 0 and 1 share one label, and 4 and 5 share another. Any ordinal beyond 5 is
        // handed to Logger3.reportUnknown() instead.
        sourcePage = when (entrySource.ordinal) {
            0, 1 -> "Home"
            2 -> "ExportPage"
            3 -> "AICoverPage"
            5, 4 -> "Unknown"
            else -> Logger3.reportUnknown()
        }
    }

    override fun toString(): String {
        return "AiCoverHomeRoutePayload(entrySource=$entrySource, sourcePage=$sourcePage, sourceFunc=$sourceFunc, defaultTab=$defaultTab)"
    }

    override fun hashCode(): Int {
        // The fields are folded in declaration order with multiplier 31. defaultTab's hash is
        // added last without a further multiply.
        var result = entrySource.hashCode() * 31
        result = ObfuscationHelpers.hashString(result, 31, sourcePage)
        result = ObfuscationHelpers.hashString(result, 31, sourceFunc)
        result = result + defaultTab.hashCode()

        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other is AiCoverHomeRoutePayload) {
            // All four fields must match; a non-payload or null argument gives false.
            if (this.entrySource == other.entrySource && this.sourcePage == other.sourcePage && this.sourceFunc == other.sourceFunc) {
                return this.defaultTab == other.defaultTab
            }

            return false
        }

        return false
    }
}
