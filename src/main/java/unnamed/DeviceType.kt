/*
 * Reordering the constants changes which label each mode gets in the quota dialogs.
 */
package unnamed

/**
 * Generation mode a talking-photo points or free-quota hint is about; the quota dialogs label
 * the constants in this order (flagship, professional, fast).
 */
enum class DeviceType {
    FLAGSHIP,
    PRO,
    FAST,
}
