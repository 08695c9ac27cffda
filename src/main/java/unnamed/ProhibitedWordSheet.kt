/*
 * A value names one sheet; the constants carry no data beyond name and ordinal.
 */
package unnamed

/** The bottom sheet open on the prohibited-word screen: industry picker, replace mode, action confirmation or script type. */
enum class ProhibitedWordSheet {
    INDUSTRY,
    REPLACE_MODE,
    CONFIRM_ACTION,
    SCRIPT_TYPE,
}
