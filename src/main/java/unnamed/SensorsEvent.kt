/*
 * Describes one BI event by its type, id, index and month, for storage and tracking.
 */
package unnamed

/**
 * A BI event as the reporters see it: BiEventReporter files it under its index (customizedIndex or
 * the type's index, suffixed with yearAndMonth) and id, and the analytics tracker sends it under
 * its type.
 */
interface SensorsEvent {
    val type: String
    val id: String
    val customizedIndex: String?
    val parentId: String?
    val yearAndMonth: String
}
