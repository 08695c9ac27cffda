/*
 * DEFAULT is the same instance as EMPTY, so comparing against either gives the same answer.
 * KNOWN_KEYS is rebuilt from OverrideEntry.all on every read. Matched against a whole string,
 * VERSION_PATTERN accepts 2.0.0 or 10.1.3 but not 2.0 or v2.0.0.
 */
package unnamed

/**
 * The Kestrel model versions that remote config asks for, per override entry key: [overrides]
 * holds the well-formed ones, [invalid] the keys whose value was not a version string.
 */
data class UserOverrides(
    val overrides: Map<String, String>,
    val invalid: Set<String>,
) {
    companion object {
        /** No overrides at all. */
        val EMPTY = UserOverrides(emptyMap(), emptySet())

        /** What an alignment uses when the caller gives no overrides. */
        val DEFAULT = EMPTY

        /** The keys remote config may set, one per override entry, in entry order. */
        val KNOWN_KEYS: List<String>
            get() = OverrideEntry.all.map { it.key }

        /** A version is three dot-separated numbers, such as 2.0.0. */
        val VERSION_PATTERN = Regex("""\d+\.\d+\.\d+""")
    }
}
