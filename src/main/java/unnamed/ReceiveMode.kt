/*
 * Two claim triggers; a page's ReceiveTrigger decides which one applies.
 */
package unnamed

/**
 * How a promotion page's reward is received: on a click, or reported as soon as the page is
 * displayed (a page whose ReceiveTrigger is OnDisplay).
 */
enum class ReceiveMode {
    OnClick,
    ByDisplayReport,
}
