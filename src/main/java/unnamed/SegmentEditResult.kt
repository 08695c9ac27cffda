package unnamed

/** Text style a crop recommendation applies: subtitle or free-form. */
enum class SegmentEditResult {
    Freeform,
    Subtitle,
}
