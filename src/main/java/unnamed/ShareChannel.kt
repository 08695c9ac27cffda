/*
 * Keep the declaration order, because ordinals 0 to 2 map to the three targets.
 */
package unnamed

/** Where a result link is shared. The order is fixed: 0 and 1 share to WeChat chat and moments, 2 copies the link. */
enum class ShareChannel {
    WECHAT,
    MOMENTS,
    LINK,
}
