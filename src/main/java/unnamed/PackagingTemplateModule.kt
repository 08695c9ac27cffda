/*
 * Append new modules at the end so that existing ordinals, and with them their tags, stay put.
 */
package unnamed

/**
 * The parts of the packaging template flow, each logging under its own tag
 * (PackagingTemplateLogger.tagFor picks the tag by ordinal; keep this order).
 */
enum class PackagingTemplateModule {
    FLOW,
    SELECTION,
    DETAIL,
    ASR,
    APPLY,
    ASSET,
    FAVORITE,
    FEEDBACK,
}
