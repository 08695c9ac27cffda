/*
 * Flattens a template's per-track variant lists into one list by concatenation, keeping each
 * track's internal order.
 */
package unnamed

/**
 * The style variants of a template's element tracks, in track order: subtitle, keyword, then
 * title card. Absent tracks contribute nothing.
 */
object TemplateVariants {
    /**
     * For example, 2 subtitle variants, no keyword track and 1 title-card variant yield 3 items:
     * the subtitle pair first.
     */
    fun collect(template: TemplateMeta): List<StyleVariant> =
        (template.subtitle?.variants ?: emptyList()) +
            (template.keyword?.variants ?: emptyList()) +
            (template.titleCard?.variants ?: emptyList())
}
