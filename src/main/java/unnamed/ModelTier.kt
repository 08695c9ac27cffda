package unnamed

/** Model tier a talking photo is generated with, from its generate mode. */
enum class ModelTier {
    FAST,
    PRO,
    FLAGSHIP,
}
