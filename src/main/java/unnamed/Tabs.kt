package unnamed

import kotlinx.serialization.Serializable

/** The four tabs of the academy home page: tutorials, Q&A, works and hits. */
@Serializable(with = AcademyHomeTabsSerializer::class)
data class Tabs(
    val tutorials: AcademyTabItems = AcademyTabItems(),
    val qa: AcademyTabItems = AcademyTabItems(),
    val works: AcademyTabItems = AcademyTabItems(),
    val hits: AcademyTabItems = AcademyTabItems(),
) {
    /**
     * Constructor of AcademyHomeTabsSerializer: bit i of the seen mask is set when element i was
     * read; an element that was not read keeps its default, and a missing required one throws.
     */
    constructor(
        seen0: Int,
        tutorials: AcademyTabItems?,
        qa: AcademyTabItems?,
        works: AcademyTabItems?,
        hits: AcademyTabItems?,
    ) : this(
        tutorials = if ((seen0 and 0x1) != 0) tutorials!! else AcademyTabItems(),
        qa = if ((seen0 and 0x2) != 0) qa!! else AcademyTabItems(),
        works = if ((seen0 and 0x4) != 0) works!! else AcademyTabItems(),
        hits = if ((seen0 and 0x8) != 0) hits!! else AcademyTabItems(),
    )
}
