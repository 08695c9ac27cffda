package unnamed

/**
 * What a user holds for sales videos: SalesVideoSvipAssets for an SVIP user, SalesVideoFreeVipAssets
 * for a FREE or VIP one.
 */
interface UserAssets {
    /** The points the user has left. */
    val pointBalance: Int
}
