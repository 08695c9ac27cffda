/*
 * Only two styles, so an exhaustive when over them covers both branches.
 */
package unnamed

/**
 * How a bottom action of the export success screen is drawn: PRIMARY as a filled pill button,
 * SECONDARY as an outlined one.
 */
enum class ExportSuccessButtonStyle {
    PRIMARY,
    SECONDARY,
}
