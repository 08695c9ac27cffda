/*
 * Each constant fixes its seconds, from 0 for Zero up to 15 for FifteenSeconds.
 */
package unnamed

/**
 * The countdown before a recording starts or resumes, as chosen in the video settings. The name is
 * what the setting stores.
 */
enum class CountdownOption(@JvmField val seconds: Int) {
    Zero(0),
    ThreeSeconds(3),
    SevenSeconds(7),
    TenSeconds(10),
    FifteenSeconds(15)
}
