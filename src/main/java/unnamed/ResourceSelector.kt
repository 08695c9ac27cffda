/*
 * Picks one resource file from a set keyed by resource ID by narrowing the candidates against the
 * device's language, region and density qualifiers in turn. Each stage falls back to less specific
 * files when nothing matches, and the method returns early once exactly one candidate remains.
 * Density falls back to the nearest higher bucket, then to lower ones, then to density-free or
 * LDPI files. Ending with several candidates or with none throws IllegalStateException.
 */
package unnamed

internal sealed class ResourceSelector {
    companion object {
        val fallbackSelector = StaticValueProvider(DefaultValueFactory(20), 1)

        fun selectResourceFile(
            qualifiers: NamedSetKey,
            deviceQualifiers: LookupKey,
        ): ResourceFile? {
            val files = qualifiers.values.toList()

            // Search through known qualifiers
            val selectedByLanguage = files.filter { f ->
                f.qualifiers.any { it == deviceQualifiers.request }
            }
            // If no file matches the device language, this list and both region fallbacks built on
            // it are empty, so only the last fallback, files with neither a language nor a region
            // qualifier, can supply candidates.
            val selectedByRegion =
                selectedByLanguage
                    .filter { f ->
                        f.qualifiers.any { it == deviceQualifiers.scope }
                    }
                    .ifEmpty {
                        selectedByLanguage.filter { f ->
                            f.qualifiers.none { it is RegionQualifier }
                        }
                    }
                    .ifEmpty {
                        files.filter { f ->
                            f.qualifiers.none { it is LanguageQualifier || it is RegionQualifier }
                        }
                    }

            if (selectedByRegion.size == 1) return selectedByRegion.first()

            val selectedByDensity =
                selectedByRegion
                    .filter { f ->
                        f.qualifiers.any { it == deviceQualifiers.status }
                    }
                    .ifEmpty {
                        // When no file has the device's exact density qualifier, keep only files
                        // with no ResourceDensityQualifier, compared by exact runtime class.
                        selectedByRegion.filter { f ->
                            f.qualifiers.none {
                                it::class.java == ResourceDensityQualifier::class.java
                            }
                        }
                    }

            if (selectedByDensity.size == 1) return selectedByDensity.first()

            // Select best available density
            val deviceDensity: FixedPointInt = deviceQualifiers.source
            // Stays empty unless a bucket loop below finds files; each iteration overwrites it,
            // and the first bucket in comparator order that yields files wins.
            var selectedByClosestDensity: List<ResourceFile> = emptyList()
            // Look for higher density images
            for (
            density in
            DensityBucket.all
                .filter {
                    it.dpi >= deviceDensity.value
                }
                .sortedWith(DensityComparator(15))
            ) {
                selectedByClosestDensity =
                    selectedByDensity.filter { f ->
                        f.qualifiers.any { it == density }
                    }
                if (selectedByClosestDensity.isNotEmpty()) break
            }
            // LDPI is left out of the lower-density search, so it is tried only after files that
            // carry no density bucket at all.
            if (selectedByClosestDensity.isEmpty()) {
                // Look for lower density images
                for (
                density in
                DensityBucket.all
                    .minus(DensityBucket.LDPI)
                    .filter {
                        it.dpi < deviceDensity.value
                    }
                    .sortedWith(DensityComparator(16))
                ) {
                    selectedByClosestDensity =
                        selectedByDensity.filter { f ->
                            f.qualifiers.any { it == density }
                        }
                    if (selectedByClosestDensity.isNotEmpty()) break
                }
                if (selectedByClosestDensity.isEmpty()) {
                    // Look for files without a density
                    selectedByClosestDensity =
                        selectedByDensity
                            .filter { f -> f.qualifiers.none { it is DensityBucket } }
                            .ifEmpty {
                                selectedByDensity.filter { f -> f.qualifiers.any { it == DensityBucket.LDPI } }
                            }
                }
            }
            if (selectedByClosestDensity.size == 1) return selectedByClosestDensity.first()
            // Reaching here with several files means two or more share the chosen bucket, and the
            // check throws with their paths; an empty list means nothing matched, so the next line
            // throws instead.
            check(selectedByClosestDensity.isEmpty()) {
                "Resource with ID='${qualifiers.key}' has more than one file: " +
                    selectedByClosestDensity.joinToString { it.path.toString() }
            }
            error("Resource with ID='${qualifiers.key}' not found")
        }
    }
}
