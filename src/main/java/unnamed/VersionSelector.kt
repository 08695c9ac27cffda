/*
 * Picks a catalog model entry for an override entry. resolveModel first gates on load mode and
 * catalog verification and expiry, delegates version choice to resolveVersion, then rejects
 * entries that previously failed or are not installed. resolveVersion prefers a user override,
 * else a fixed version for Zh or the catalog's family default, and falls back to the family
 * default when the chosen version has no row. findMatchingEntry does the row lookup for both.
 * Every result carries a source and a resolution code.
 */
package unnamed

import java.util.concurrent.ConcurrentHashMap
import unnamed.CatalogSnapshot as ModelCatalogState
import unnamed.VerificationState as ModelStatus

object VersionSelector {

    /** Выбирает модель из каталога для указанной записи. */
    fun resolveModel(
        entry: OverrideEntry,
        mode: LoadMode,
        overrides: UserOverrides,
        catalog: ModelCatalogState?,
        isInstalled: (String) -> Boolean,
        failedSet: ConcurrentHashMap.KeySetView<String, Boolean>,
        excludedSet: Set<String> = emptySet()
    ): CatalogSelection {
        // Seconds since the epoch, the unit of expiresAtUnixS.
        val nowS = System.currentTimeMillis() / 1000L

        if (mode != LoadMode.Select) {
            return CatalogSelection(null, null, CatalogSource.Floor, ResolutionCode.ModeOff)
        }

        // Expiry equal to now counts as expired, e.g. expiresAt 1000 with now 1000 is unavailable;
        // a null expiry never expires.
        if (
            catalog == null ||
            catalog.status != ModelStatus.Verified ||
            (catalog.expiresAtUnixS != null && catalog.expiresAtUnixS <= nowS)
        ) {
            return CatalogSelection(null, null, CatalogSource.Floor, ResolutionCode.CatalogUnavailable)
        }

        val resolution = resolveVersion(entry, overrides, catalog, excludedSet)
        // With no entry the source drops to Floor, but the resolution's code is kept.
        val catalogEntry = resolution.entry
            ?: return CatalogSelection(null, null, CatalogSource.Floor, resolution.code)

        // Lowercased name is the key for failedSet and isInstalled, as for the exclusion check.
        val key = catalogEntry.name.lowercase()
        if (failedSet.contains(key)) {
            // A known failure keeps the catalog entry for reporting but selects nothing.
            return CatalogSelection(null, catalogEntry, CatalogSource.Floor, ResolutionCode.LoadFailed)
        }

        if (!isInstalled(key)) {
            return CatalogSelection(null, catalogEntry, CatalogSource.Floor, ResolutionCode.NotInstalled)
        }

        // The code may still be InvalidOverride or VersionNotInCatalog on a successful pick.
        return CatalogSelection(catalogEntry, catalogEntry, resolution.source, resolution.code)
    }

    fun resolveVersion(
        entry: OverrideEntry,
        overrides: UserOverrides,
        catalog: ModelCatalogState,
        excludedVariants: Set<String>
    ): ResolutionResult {
        val defaults = catalog.defaults

        val (version, source, invalidCode) = when {
            // A present override wins and never sets InvalidOverride.
            overrides.overrides[entry.key] != null -> {
                Triple(overrides.overrides[entry.key], CatalogSource.RemoteOverride, null)
            }

            entry == OverrideEntry.Zh -> {
                // Для zh версия по умолчанию задана в приложении
                val code = if (overrides.invalid.contains(entry.key)) ResolutionCode.InvalidOverride else null
                Triple("2.0.0", CatalogSource.AppDefault, code)
            }

            else -> {
                val code = if (overrides.invalid.contains(entry.key)) ResolutionCode.InvalidOverride else null
                // A family with no default gives a null version, which matches no row.
                Triple(defaults[entry.family], CatalogSource.CatalogDefault, code)
            }
        }

        findMatchingEntry(catalog, entry, excludedVariants, version)?.let {
            return ResolutionResult(it, source, invalidCode)
        }

        // E.g. an override of 3.1 absent from the rows with a 2.0 default present yields the 2.0
        // row, CatalogDefault source, VersionNotInCatalog.
        val fallback = findMatchingEntry(catalog, entry, excludedVariants, defaults[entry.family])
            ?: return ResolutionResult(
                entry = null,
                source = CatalogSource.Floor,
                code = ResolutionCode.VersionNotInCatalog
            )

        return ResolutionResult(
            entry = fallback,
            source = CatalogSource.CatalogDefault,
            code = ResolutionCode.VersionNotInCatalog
        )
    }

    fun findMatchingEntry(
        catalog: ModelCatalogState,
        entry: OverrideEntry,
        excludedVariants: Set<String>,
        version: String?
    ): CatalogEntry? {
        // Null version never matches.
        if (version == null) return null

        return catalog.rows.firstOrNull { candidate ->
            if (candidate.family != entry.family || candidate.version != version) return@firstOrNull false

            // Majors come from every model kind mapped to this entry, e.g. kinds at 2.1 and 3.0
            // give {2, 3}.
            val majors = KestrelModelKind.values()
                .filter { OverrideEntry.fromKind(it) == entry }
                .mapTo(LinkedHashSet()) { it.version.substringBefore('.').toInt() }

            // A non-numeric major becomes null and is rejected.
            val candidateMajor = candidate.version.substringBefore('.').toIntOrNull()
            if (!majors.contains(candidateMajor)) return@firstOrNull false

            // Excluded names must be given lowercase to match.
            candidate.name.lowercase() !in excludedVariants
        }
    }
}
