package unnamed

/**
 * A style template bundle as read from its zip: the template.json text and the asset bytes keyed
 * by their lower-case sha256 hex.
 */
class TemplateBundle(
    val templateJson: String,
    val files: Map<String, ByteArray>,
)
