/*
 * A plain enum; its entries differ only by name and ordinal.
 */
package unnamed

/** What the automatic removal cleans: packaging or a watermark. */
enum class AutoRemovalType {
    Package,
    Watermark,
}
