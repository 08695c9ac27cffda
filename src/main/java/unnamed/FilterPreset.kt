package unnamed

/** Generation preset parsed from its name ("fast", "vivid", "flagship"). */
enum class FilterPreset {
    Fast,
    Vivid,
    Flagship,
}
