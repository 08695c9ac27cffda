/*
 * Maps each launcher icon choice to its activity-alias class name and its date window.
 */
package unnamed

import java.util.Date

/**
 * The launcher entries AppIconSwitcher switches between: each is an activity-alias of the splash
 * screen in the manifest ([componentName]). A seasonal icon is due between its [startDate] and
 * [endDate]; the anniversary icon has no dates of its own and is chosen only when the server
 * names it as the preferred icon.
 */
enum class IconAlias(val componentName: String, val startDate: Date, val endDate: Date) {
    /**
     * Default and Anniversary both use Date(0), the epoch, for start and end, so neither has a
     * real date window.
     */
    Default("com.rennovel.vlogger.android.default", Date(0), Date(0)),
    Anniversary("com.rennovel.vlogger.android.anniversary", Date(0), Date(0)),
}
