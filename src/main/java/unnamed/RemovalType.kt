/*
 * Projects store name(), so renaming a constant changes the stored values, while reordering
 * constants does not.
 */
package unnamed

/**
 * What a removal project removes and how. Projects store it by name(); blur removal is the
 * local one, the other four are the server's AI removals.
 */
enum class RemovalType {
    AiWatermarkRemoval,
    AiTextRemoval,
    BlurRemoval,
    PosteffectRemoval,
    AutoWatermarkRemoval,
}
