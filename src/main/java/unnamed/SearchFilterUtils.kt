/*
 * Matches project items against element ids: captions by the string form of their first line's
 * pts, and titles and keywords by their id.
 */
package unnamed

object SearchFilterUtils {

    /**
     * Returns the name of the first caption whose first line's pts matches the element id.
     */
    fun findItemNameByKey(
        project: AudioPcmProject,
        measurement: PackagingSafeAreaMeasurement
    ): String? {
        // A linear scan that stops at the first match. A caption without lines never matches, and
        // null is returned when nothing matches.
        var foundItem: AudioProjectTitle? = null
        for (item in project.captions) {
            if (item.lines.firstOrNull()?.pts?.toString() == measurement.elementId) {
                foundItem = item
                break
            }
        }

        return foundItem?.name
    }

    /**
     * Filters the provided [project] based on matching element IDs.
     */
    fun filterByIds(project: AudioPcmProject, transformIds: Set<String>): AudioPcmProject {

        // A caption with no lines yields null, which a set of strings never contains, so that
        // caption is dropped.
        val filteredCaptions = project.captions.filter { sentence ->
            val firstItem = sentence.lines.firstOrNull()
            firstItem?.pts?.toString() in transformIds
        }

        val filteredTexts = project.titles.filter { textItem ->
            textItem.id in transformIds
        }

        val filteredKeywords = project.keywords.filter { keyItem ->
            keyItem.id in transformIds
        }

        // copy leaves every other field of project unchanged.
        return project.copy(
            captions = filteredCaptions,
            titles = filteredTexts,
            keywords = filteredKeywords
        )
    }
}
