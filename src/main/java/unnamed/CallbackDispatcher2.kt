/*
 * Delivers one result value to one of three handlers, chosen by the kind byte, with target cast to
 * the screen that kind expects. Kind 0 checks a locally picked video, then transcodes it and
 * uploads it to cloud space, uploads it as it is, or rejects it. Kind 1 acts on a storage
 * permission result. Any other kind checks a video's length and MIME type and then starts
 * speech-to-text extraction. Equality and hash both go through functionDelegate, the target's
 * handler method reference for the same kind, so they match the handler onResult runs.
 */
package unnamed

import android.media.MediaMetadataRetriever
import android.net.Uri
import com.rennovel.vlogger.R
import com.rennovel.vlogger.android.activity.PreExtractScriptActivity
import kotlin.jvm.internal.FunctionAdapter
import kotlin.reflect.KFunction

// Result callback that forwards the result to one of three handlers, selected by kind.
internal class CallbackDispatcher2(
    private val kind: Byte,
    private val target: Any,
) : ResultCallback5, FunctionAdapter {
    /**
     * The value's type depends on kind: Uri? for kind 0 and for the fallback branch, and
     * Map<String, Boolean> for kind 1. A mismatched value or target fails its cast with
     * ClassCastException.
     */
    override fun onResult(value: Any?) {
        when (kind) {
            0.toByte() -> {
                val uri = value as Uri?
                val f = target as CloudSpaceFragment
                // Logging happens before the null check, so a null uri is logged as "null" and
                // then ends the call with no toast.
                Logger5.logFormat(CloudSpaceFragment.SOURCE, "onLocalVideoSelected uri : %s", uri.toString())
                uri ?: return
                val retriever = android.media.MediaMetadataRetriever()
                val metadata = extractVideoMetadataFromUri(retriever, f.requireContext(), uri)
                // The name field of the returned metadata is what gets compared against
                // SUPPORTED_MIME_TYPES as the MIME type.
                val mimeType = metadata?.name
                if (metadata == null || !SUPPORTED_MIME_TYPES.contains(mimeType)) {
                    ToastBuilder().apply {
                        resId = R.string.toast_cloud_space_video_mimetype_unsupported
                    }.show(f.context)
                    return
                }
                val path = getPathFromUri(f.requireContext(), uri)
                Logger5.log(CloudSpaceFragment.SOURCE, "add local video uri : " + uri + " file path : " + path)
                // An unresolvable path is only logged under the CloudSpace category, and no toast
                // is shown.
                val p = path ?: run {
                    Logger5.log(LogCategory.CloudSpace, "video file path is null")
                    return
                }
                // The file size read here feeds both the task and the storage check.
                val uploadInfo = queryFileInfo(f.requireContext(), uri)
                val fileName = uploadInfo.name
                val fileSize = uploadInfo.fileSize
                // The check runs on the resolved file path, not on the uri.
                val transcodeCheckResult = checkVideoFile(p)
                Logger5.logFormat(CloudSpaceFragment.SOURCE, "video transcode check result %s", transcodeCheckResult.message)
                // Ordinal 0 is transcoded before upload, 1-5 are rejected with the result's message, 6-9 are uploaded as they are.
                when (transcodeCheckResult.ordinal) {
                    0 -> {
                        val task =
                            CloudSpaceVideoTask().apply {
                                originalPath = uri.toString()
                                sourcePath = p
                                title = fileName
                                sourceSize = fileSize
                                // createdAt, uploadedCount and totalCount are copied from the
                                // metadata's timestamp, fontSize and lineHeight, each falling back
                                // to 0 when null.
                                createdAt = metadata.timestamp ?: 0
                                uploadedCount = metadata.fontSize ?: 0
                                totalCount = metadata.lineHeight ?: 0
                                uploadStatus = null
                            }
                        // Storage is checked before anything is queued. When it is short,
                        // showVideoMenu gets the size and no task is added.
                        if (!f.viewModel.hasEnoughStorage(fileSize)) {
                            f.showVideoMenu(fileSize)
                            return
                        }
                        // The progress dialog is stored in tutorialListener before the task is
                        // queued and shown only after addUploadTask returns.
                        f.tutorialListener = TranscodeProgressDialogFragment()
                        f.viewModel.addUploadTask(task)
                        f.tutorialListener?.show(f.parentFragmentManager, null)
                    }

                    1, 2, 3, 4, 5 -> {
                        // Rejected results show the check result's own message as the toast text.
                        val toastString = transcodeCheckResult.message
                        ToastBuilder().apply {
                            text = toastString
                        }.show(f.context)
                    }

                    6, 7, 8, 9 -> {
                        val task =
                            CloudSpaceVideoTask().apply {
                                originalPath = uri.toString()
                                sourcePath = p
                                title = fileName
                                sourceSize = fileSize
                                createdAt = metadata.timestamp ?: 0
                                uploadedCount = metadata.fontSize ?: 0
                                totalCount = metadata.lineHeight ?: 0
                                uploadStatus = null
                            }
                        if (!f.viewModel.hasEnoughStorage(fileSize)) {
                            f.showVideoMenu(fileSize)
                            return
                        }
                        // No progress dialog is shown on this path. When uploadWithHash returns a
                        // state, that state is observed for the view's lifecycle through
                        // ViewLifecycleAction wrapped in ViewLifecycleAction2. A null state means
                        // nothing is observed.
                        val uploadObserver = ViewLifecycleAction(f, task, 0)
                        val uploadState = f.viewModel.uploadWithHash(task)
                        if (uploadState != null) {
                            viewLifecycleObserve(
                                uploadState,
                                f.viewLifecycleOwner,
                                ViewLifecycleAction2(uploadObserver, 0),
                            )
                        }
                    }

                    else -> unreachable()
                }
            }

            1.toByte() -> {
                val result = value as Map<String, Boolean>
                val f = target as PreExtractScriptActivity
                // All permissions granted leads to cancelAction. Otherwise the storage-refused
                // dialog is shown on the activity's supportFragmentManager.
                if (allPermissionsGranted(result)) {
                    f.cancelAction()
                } else {
                    showStorageRefusedDialog(f, f.supportFragmentManager)
                }
            }

            else -> {
                // This branch handles every kind other than 0 and 1.
                val uri = value as Uri?
                val f = target as BaseCopyFragment
                uri?.let { videoUri ->
                    Logger5.logFormat(BaseCopyFragment.APP_SOURCE, "on get original stt video content %s", videoUri)
                    // Any exception from reading metadata, parsing the duration or starting
                    // extraction is reported with the same unsupported-type toast.
                    try {
                        val durationGetter = MediaMetadataRetriever()
                        durationGetter.setDataSource(f.requireContext(), videoUri)
                        // 获取视频时长（毫秒）
                        val duration =
                            durationGetter.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                        // 获取 MimeType
                        val mimeType = durationGetter.extractMetadata(MediaMetadataRetriever.METADATA_KEY_MIMETYPE)
                        // The retriever is released once both values are read, before either check
                        // runs.
                        durationGetter.release()
                        Logger5.log(BaseCopyFragment.APP_SOURCE, "select video duration " + (duration ?: "null"))

                        // A missing duration becomes Long.MAX_VALUE and so fails the length check.
                        // For example, "599999" passes, while "600000" gives 600000 >= 600000 and
                        // is rejected. A non-numeric string throws NumberFormatException, which
                        // the catch below turns into the unsupported toast.
                        val videoDuration = duration?.toLong() ?: Long.MAX_VALUE
                        // Videos must be shorter than 10 minutes.
                        if (videoDuration >= 600000L) {
                            ToastBuilder().apply {
                                resId = R.string.error_video_over_maximum_length
                            }.show(f.context)
                            return@let
                        }

                        if (!BaseCopyFragment.SUPPORTED_VIDEO_MIME_TYPES.contains(mimeType)) {
                            ToastBuilder().apply {
                                resId = R.string.toast_speech_to_text_video_mimetype_unsupported
                            }.show(f.context)
                            return@let
                        }

                        // Any earlier speech-to-text dialog is dismissed before the field is
                        // replaced, so the field holds only the newest dialog.
                        f.viewModelFactory?.dismiss()
                        f.viewModelFactory = SpeechToTextDialogFragment().apply {
                            onCancelAction = SpeechFragmentAction(f, 1)
                        }
                        f.viewModelFactory?.show(f.parentFragmentManager, null)
                        val viewModel = f.viewModel
                        // Extraction starts with a one-element list, and only after the dialog is
                        // shown.
                        viewModel.startExtraction(
                            f.requireContext(),
                            listOf(videoUri),
                        )
                    } catch (e: Exception) {
                        ToastBuilder().apply {
                            resId = R.string.toast_speech_to_text_video_mimetype_unsupported
                        }.show(f.context)
                    }
                }
            }
        }
    }

    /**
     * All three branches are the same test. The other object must also be a ResultCallback5 and a
     * FunctionAdapter with an equal functionDelegate.
     */
    override fun equals(other: Any?): Boolean =
        when (kind) {
            0.toByte() -> other is ResultCallback5 && other is FunctionAdapter && functionDelegate == other.functionDelegate
            1.toByte() -> other is ResultCallback5 && other is FunctionAdapter && functionDelegate == other.functionDelegate
            else -> other is ResultCallback5 && other is FunctionAdapter && functionDelegate == other.functionDelegate
        }

    /**
     * The hash is taken from functionDelegate, the same value equals compares.
     */
    override fun hashCode(): Int =
        when (kind) {
            0.toByte() -> functionDelegate.hashCode()
            1.toByte() -> functionDelegate.hashCode()
            else -> functionDelegate.hashCode()
        }

    /**
     * The bound method reference the kind stands for. A target of the wrong type for its kind
     * fails the cast here too.
     */
    override val functionDelegate: KFunction<*>
        get() = when (kind) {
            0.toByte() -> (target as CloudSpaceFragment)::onLocalVideoSelected
            1.toByte() -> (target as PreExtractScriptActivity)::onStoragePermissionResult
            else -> (target as BaseCopyFragment)::onLocalVideoSelected
        }
}
