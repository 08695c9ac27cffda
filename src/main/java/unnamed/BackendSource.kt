/*
 * Each label is the snake_case form of its entry's name; for example, ForcedUid has the label
 * "forced_uid".
 */
package unnamed

/** Where the resolved aligner backend came from; [label] is what logs and telemetry show. */
enum class BackendSource(val label: String) {
    DevOverride("dev_override"),
    Remote("remote"),
    Persisted("persisted"),
    ForcedUid("forced_uid"),
    LanguagePin("language_pin"),
    Default("default"),
}
