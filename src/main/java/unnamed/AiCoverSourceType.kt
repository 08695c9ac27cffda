/*
 * Four sources, each mapped to a distinct lowercase snake_case string, so a stored value names
 * exactly one constant.
 */
package unnamed

/**
 * Where an AI cover starts from: generated from the video alone, a public template, one of the
 * user's own templates, or a reference image to copy the look of. [value] is what a cover
 * project record stores and what [findModeByLabel] parses back.
 */
enum class AiCoverSourceType(val value: String) {
    CUSTOM("custom"),
    PUBLIC_TEMPLATE("public_template"),
    USER_TEMPLATE("user_template"),
    REFERENCE("reference");
}
