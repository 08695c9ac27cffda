/*
 * Consumes a creation-state result. On Usable it builds an ItemValue from the result, user, anchor
 * and source, saves it through BlendStorage, reports its id and launches two background uploads.
 * On Failed it maps the error code to a message and reports it through onFailure without saving
 * anything. Both uploads are launched on AppCoroutineScope rather than awaited, so invoke returns
 * once they are started.
 */
package unnamed

import android.net.Uri
import com.rennovel.foundation.network.request.DisplayMode
import com.rennovel.foundation.network.response.saleanchor.SaleAnchorQueryCreationStateResponse
import com.rennovel.vlogger.android.orm.model.User
import com.rennovel.vlogger.android.shoppinghost.data.model.FusionImage
import com.rennovel.vlogger.android.shoppinghost.photoblend.SelectedPresetAnchor

/**
 * Handles a creation state: a usable result is stored and its uploads are started,
 * a failed one is reported through [onFailure].
 */
class PhotoBlendUploadJob(
    private val viewModel: ImageGenerationController,
    private val onIdReady: BlendIdListener,
    private val sourceUri: Uri,
    private val targetUri: Uri,
    private val anchor: SelectedPresetAnchor?,
    private val mode: DisplayMode,
    private val blend: MediaInfo,
    private val onFailure: InputStateUpdater,
    private val user: User?,
    private val source: SourceSelection,
    private val sourceInfo: TempMediaSource,
) : suspend (CreationState) -> Unit {

    override suspend fun invoke(res: CreationState) {
        val entity: ItemValue = when (res.status) {
            SaleAnchorQueryCreationStateResponse.Status.Usable -> {
                ItemValue().apply {
                    user = this@PhotoBlendUploadJob.user
                    val images = listOf(
                        FusionImage(res.imageId, res.imageUrl!!)
                    )
                    toJson(images)
                    mode = this@PhotoBlendUploadJob.mode.toString()
                    // createdAt and updatedAt each read the clock separately, so they can differ
                    // by a millisecond.
                    createdAt = System.currentTimeMillis()
                    updatedAt = System.currentTimeMillis()

                    sourceId = res.creationId
                    bizType = "cnvb-tmp"

                    anchorId = anchor?.anchorId
                    previewUrl = anchor?.previewUrl
                    // sourceUrl is null for a KeyedValue source and the path for a
                    // TempMediaSource; any other type returns from invoke before saving, so
                    // neither the id callback nor the uploads run.
                    sourceUrl = when (source) {
                        is KeyedValue -> null
                        is TempMediaSource -> source.path
                        else -> {
                            Failures.noWhenBranch()
                            return
                        }
                    }
                    this.sourceInfo = this@PhotoBlendUploadJob.sourceInfo.path
                    // The entity is saved before its id is passed to onIdReady and before either
                    // upload starts.
                    BlendStorage.save(viewModel.lazyStore.value, this)
                }
            }

            SaleAnchorQueryCreationStateResponse.Status.Failed -> {
                val errorCode = res.errorCode
                val msg = ImageGenerationController.errorMessageFor(errorCode)
                // A missing message becomes an empty string and the error code is narrowed with
                // toInt; the return skips the id callback and both uploads.
                onFailure(msg ?: "", errorCode.toInt())
                return
            }

            else -> TODO("bad status")
        }
        onIdReady(entity.id)
        uploadPreviewSave(entity)
        uploadAffectedImageForDisplay(entity)
    }

    private suspend fun uploadPreviewSave(blendEntity: ItemValue) {
        val id = blendEntity.id.toString()
        val user = AuthManager.currentUser
        // Without a signed-in user the preview upload is skipped, while the display upload below
        // still runs.
        val userId = user?.userId ?: return
        CoroutineLauncher.launch(
            AppCoroutineScope.scope,
            null,
            BlendPreviewUploadTask(sourceUri, userId, id, targetUri, null, 14),
            3
        )
    }

    private suspend fun uploadAffectedImageForDisplay(blendEntity: ItemValue) {
        // The anchor image URL is null when no anchor is selected and is passed on as is.
        val url = anchor?.imageUrl
        val sourceContentId = blend.mediaId

        CoroutineLauncher.launch(
            AppCoroutineScope.scope,
            null,
            BlendDisplayUploadTask(url, sourceUri, mode, targetUri, null, null, null, sourceContentId, null),
            3
        )
    }
}
