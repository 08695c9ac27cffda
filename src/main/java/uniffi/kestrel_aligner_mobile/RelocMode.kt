/*
 * Three-valued mode switch whose constants take ordinals 0, 1 and 2 in declaration order.
 */
package uniffi.kestrel_aligner_mobile

enum class RelocMode {
    OFF,
    SHADOW,
    ACTIVE;
    companion object
}
