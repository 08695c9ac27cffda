/*
 * Plain stage names; progress values travel separately from them.
 */
package unnamed

/** Preparation step whose progress the video player shows. */
enum class AssetAction {
    PrepareAsset,
    ConcatVideo,
    OptimizePreview,
}
