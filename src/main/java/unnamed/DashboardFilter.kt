/*
 * ALL is the one constant that is a filter rather than an item kind; reordering the constants
 * changes every ordinal.
 */
package unnamed

/** The kinds of video on the "my videos" page: each item's type and the filter chips (ALL shows every kind). */
enum class DashboardFilter {
    ALL,
    SHOOT_VIDEO,
    EDIT_VIDEO,
    TRIM_VIDEO,
    REMOVE_WATERMARK,
    TALKING_AVATAR,
    TALKING_PHOTO,
    SALES_AVATAR,
}
