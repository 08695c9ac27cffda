/*
 * Three constants without fields, whose ordinals run from 0 to 2 in declaration order.
 */
package unnamed

/** Conversion events reported for attribution: activation (install), in-app purchase, registration. */
enum class ConversionEvent {
    Activate,
    Iap,
    Register,
}
