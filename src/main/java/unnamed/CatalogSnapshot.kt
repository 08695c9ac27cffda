/*
 * Holds one catalog state: a verification status plus an optional sequence, expiry in Unix
 * seconds, entry rows and a default string per family, with two status-only presets.
 */
package unnamed

data class CatalogSnapshot(
    val status: VerificationState,
    val sequence: Long? = null,
    val expiresAtUnixS: Long? = null,
    val rows: List<CatalogEntry> = emptyList<CatalogEntry>(),
    val defaults: Map<CatalogFamily, String> = emptyMap(),
) {
    companion object {
        @JvmField
        val Missing: CatalogSnapshot = CatalogSnapshot(VerificationState.Missing)

        @JvmField
        val DisabledInRelease: CatalogSnapshot = CatalogSnapshot(VerificationState.Disabled)
    }
}
