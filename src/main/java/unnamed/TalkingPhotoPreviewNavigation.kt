/*
 * Opens the talking photo video preview screen with its task details, copies a ValueVector value
 * by value, and picks the effective media type from what the user provided. It also holds three
 * keyed content presets.
 */
package unnamed

import android.content.Context
import android.content.Intent
import com.rennovel.vlogger.android.talkingphoto.videopreview.view.TalkingPhotoVideoPreviewActivity

object TalkingPhotoPreviewNavigation {

    fun openVideoPreview(
        context: Context,
        styleMode: MediaType2?,
        generateMode: GenerateMode?,
        dbId: String,
        taskId: String?,
        previewUrl: String?,
        downloadUrl: String,
    ) {
        // Nothing here adds FLAG_ACTIVITY_NEW_TASK, so the context is expected to be an Activity.
        // The nullable extras are put as given, and a null simply arrives as an absent value.
        context.startActivity(
            Intent(context, TalkingPhotoVideoPreviewActivity::class.java).apply {
                putExtra("styleMode", styleMode)
                putExtra("generateMode", generateMode)
                putExtra("dbId", dbId)
                putExtra("taskId", taskId)
                putExtra("previewUrl", previewUrl)
                putExtra("downloadUrl", downloadUrl)
            },
        )
    }

    fun copyOf(source: ValueVector): ValueVector {
        // After copy, each index is written again from the source, so the values in target match
        // source for every index below target.size().
        val target = source.copy()
        for (index in 0 until target.size()) {
            target.setValue(source.getValue(index), index)
        }
        return target
    }

    fun resolveMediaType(
        mediaType: String,
        previewCoverTitle: String?,
        hasImageSelected: Boolean,
    ): String {
        // For example, ("image", null, false) gives "auto" and ("text", " ", true) gives "auto",
        // while ("video", null, false) returns "video" unchanged.
        return when (mediaType) {
            "image" -> if (hasImageSelected) mediaType else "auto"
            "text" -> if (previewCoverTitle.isNullOrBlank()) "auto" else mediaType
            else -> mediaType
        }
    }

    val PRESET_FIRST = KeyedContentLambda(380232092, AiAvatarLambda(28), false)
    val PRESET_SECOND = KeyedContentLambda(882753924, ComposableContentLambda5(21), false)
    val PRESET_THIRD = KeyedContentLambda(1858630798, AiAvatarLambda(29), false)
}
