package unnamed

/**
 * With these defaults, missing fields decode to an empty banner list and a default Tabs.
 */
@SerializableAnnotation
data class AcademyHomeResponse(
    val banners: List<Any> = emptyList(),
    val tabs: Tabs = Tabs(),
)
