/*
 * A quota counting window with exactly two choices: daily or overall.
 */
package unnamed

/** Period a template quota counts over: per day or overall ("daily"/"overall"). */
enum class TemplatePeriod {
    DAILY,
    OVERALL,
}
