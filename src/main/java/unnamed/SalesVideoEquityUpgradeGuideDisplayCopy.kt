/*
 * Display texts for an upgrade guide. Subtitle and needPointsLabel have fixed defaults, while
 * title, body and both action texts must be supplied.
 */
package unnamed

internal data class SalesVideoEquityUpgradeGuideDisplayCopy(
    val title: String,
    val subtitle: String = "\u83b7\u53d6\u66f4\u591a\u7b97\u529b\uff0c\u7acb\u5373\u5f00\u59cb\u5236\u4f5c\uff01",
    val needPointsLabel: String = "\u672c\u6b21\u751f\u6210\u8fd8\u9700\u7b97\u529b",
    val body: String,
    @JvmField
    val dismissAction: String,
    @JvmField
    val primaryAction: String,
)
