/*
 * One constant per limit popup, named for the limit that was reached.
 */
package unnamed

/** Which equity-limit upgrade popup the sales video screen shows. */
enum class EquityUpgradeGuideType {
    IMAGE_GENERATION_COUNT_LIMIT_POPUP,
    VIDEO_TIME_LIMIT_POPUP,
    VIDEO_POINTS_LIMIT_POPUP,
}
