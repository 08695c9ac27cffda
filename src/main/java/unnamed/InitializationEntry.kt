/*
 * Each entry pairs a launch origin with the MatchSource its speech models belong to; Standalone
 * maps to MatchSource.Toolbox, the others to same-named sources.
 */
package unnamed

/**
 * Where AiModelInitializationActivity was opened from (extra_entry, by name). It decides where the
 * activity goes once the speech models are in place: the camera's target intent, the standalone
 * teleprompter or the hover teleprompter; [source] is the surface whose models it waits for. The
 * forward switches on ordinals: keep this order.
 */
enum class InitializationEntry(val source: MatchSource) {
    Camera(MatchSource.Camera),
    Standalone(MatchSource.Toolbox),
    Hover(MatchSource.Hover),
}
