/*
 * Three outcomes a caller branches on with an exhaustive when: a parsed TemplateMeta, the
 * unsupported version number, or an error message.
 */
package unnamed

/**
 * Outcome of [TemplateValidator.validateTemplate]: the parsed template, a schema version newer
 * than this build reads, or the first rule the document breaks.
 */
sealed interface ValidateResult {
    data class Success(val template: TemplateMeta) : ValidateResult

    data class UnsupportedSchemaVersion(val version: Int) : ValidateResult

    data class Invalid(val message: String) : ValidateResult
}
