/*
 * Checks user-picked image, audio, document and video URIs before processing, reporting the first
 * failure as a localized message or a FailedType. Media checks run in a fixed order: type first,
 * then duration against a cap chosen by membership, then the speech-to-text usage allowance. The
 * audio and document checks report through a callback, while the video check returns its result.
 * The membership helpers all read the current value of userState, so every cap follows whatever
 * membership it holds at call time.
 */
package unnamed

import android.content.Context
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.webkit.MimeTypeMap
import com.rennovel.foundation.network.response.CloudSpeechToTextResultResponse.FailedType
import com.rennovel.foundation.network.response.UserType
import com.rennovel.foundation.network.response.VipType
import com.rennovel.vlogger.R
import com.rennovel.vlogger.android.bi.SttSource
import java.util.Locale

class SttFileValidator : CloseableViewModel() {
    val lazyValue = lazy(ProviderSwitch(14))
    /**
     * Every is* helper below reads this current value and casts it to Membership3.
     */
    val userState: MainThreadLiveData = UsageAllowanceManager.membershipStatusAlias

    companion object {
        /**
         * Every URI is examined; valid ones are collected and only the first rejection message is
         * kept, and then function receives both. Example: for three URIs where the second is 25 MB
         * and the third has an unsupported MIME type, function gets one URI and the size message.
         */
        @JvmStatic
        fun filterValidImages(
            context: Context,
            list: List<Uri>,
            function: (List<Uri>, String?) -> Unit,
        ) {
            val validUris = ArrayList<Uri>()
            var firstError: String? = null

            for (uri in list) {
                val fileInfo = MediaFileUtils2.queryFileInfo(context, uri)

                // Size is tested before type, so an oversized file with an unsupported type
                // reports the size message.
                val errorMessage: String? = when {
                    // 20 MB
                    fileInfo.size > 20971520L ->
                        context.getString(R.string.toast_image_to_text_image_over_maximum_file_size)

                    MediaFileUtils2.getMimeType(context, uri) !in ExtractMediaUtils.IMAGE_MIME_TYPES ->
                        context.getString(R.string.toast_image_to_text_image_mimetype_unsupported)

                    else -> null
                }
                if (errorMessage == null) {
                    validUris.add(uri)
                } else if (firstError == null) {
                    firstError = errorMessage
                }
            }

            function.invoke(validUris, firstError)
        }
    }


    /**
     * 音频文件校验
     */
    fun checkVideoUpload(
        context: Context,
        uri: Uri,
        function: (FailedType?) -> Unit
    ) {
        val videoMetadata = MediaFileUtils2.extractVideoMetadataFromUri(
            MediaMetadataRetriever(),
            context,
            uri
        )
        val fileName = MediaFileUtils2.getFileName(context, uri)
        // A file counts as audio if its metadata name is a listed audio MIME type, or if the
        // lowercase j0 result of its file name is a known extension. A null name or a null j0
        // result does not count.
        val isAudio =
            videoMetadata?.name in ExtractMediaUtils.AUDIO_MIME_TYPES || (fileName != null && fileName.j0()
                ?.lowercase()?.let { it in AudioFileFormat.extensions } == true)
        if (!isAudio) {
            function.invoke(FailedType.UnsupportedVideoType)
            return
        }

        // If the metadata or its timestamp is missing, the value becomes Long.MAX_VALUE, which
        // exceeds every cap, so the file fails with LimitedDuration.
        val timestamp = videoMetadata?.timestamp ?: Long.MAX_VALUE
        val isNotFreeUser = !isFreeUser() && !isTrialOrGiftVip()
        // The caps are 7,200,000 ms for non-free SVIP users and 1,800,000 ms for everyone else,
        // including free, trial and gift users. Example: a 2,700,000 ms file passes only for a
        // non-free SVIP user.
        val durationCapMs = if (isNotFreeUser) {
            if (isSvip()) 7_200_000L else 1_800_000L
        } else {
            1_800_000L
        }
        if (timestamp > durationCapMs) {
            function.invoke(FailedType.LimitedDuration)
            return
        }

        // The check passes only when isSttUsageAllowanceExceeded returns true; a false result
        // yields LimitedUsage.
        if (!UsageAllowanceManager.isSttUsageAllowanceExceeded(SttSource.LocalAudio)) {
            function.invoke(FailedType.LimitedUsage)
            return
        }
        // 全部检查通过，回调 null
        function.invoke(null)
    }

    /**
     * 文档文件校验
     */
    fun checkDocumentUpload(
        context: Context,
        uri: Uri,
        function: (FailedType?) -> Unit
    ) {
        // For content URIs, the ContentResolver supplies the type. For other URIs, the type comes
        // from the URL's extension, lowercased in the default locale.
        val type: String? = if ("content" == uri.scheme) {
            context.contentResolver.getType(uri)
        } else {
            val fileExtension: String = MimeTypeMap.getFileExtensionFromUrl(uri.toString())
            MimeTypeMap.getSingleton()
                .getMimeTypeFromExtension(fileExtension.lowercase(Locale.getDefault()))
        }
        if (type !in ExtractMediaUtils.DOCUMENT_MIME_TYPES) {
            // Unsupported document types reuse UnsupportedVideoType.
            function.invoke(FailedType.UnsupportedVideoType)
            return
        }

        // Only users whose userType is VIP skip the allowance check. SVIP vipType is not consulted
        // here, so trial and gift users must pass isSttUsageAllowanceExceeded.
        if (!isVip() &&
            !UsageAllowanceManager.isSttUsageAllowanceExceeded(SttSource.Document)
        ) {
            function.invoke(FailedType.LimitedUsage)
            return
        }
        // 全部检查通过
        function.invoke(null)
    }

    /**
     * 本地视频校验（用于转文字等场景）
     */
    fun checkLocalVideo(
        uri: Uri, context: Context, mimeTypes: Array<String>
    ): FailedType? {
        val videoMetadata = MediaFileUtils2.extractVideoMetadataFromUri(
            MediaMetadataRetriever(),
            context,
            uri
        )
        // Unlike the audio check, there is no file-name fallback: a null metadata, or a MIME name
        // outside the caller's mimeTypes, fails at once.
        if (videoMetadata == null || videoMetadata.name !in mimeTypes) {
            return FailedType.UnsupportedVideoType
        }

        val timestamp = videoMetadata.timestamp ?: Long.MAX_VALUE
        val isFreeOrTrial = isFreeUser() || isTrialOrGiftVip()
        // Free, trial and gift users get 300,000 ms; other users get 1,800,000 ms, or 7,200,000 ms
        // for SVIP. Example: a 600,000 ms video fails for a trial user but passes for a paid
        // non-SVIP user.
        val durationCapMs = if (!isFreeOrTrial) {
            if (isSvip()) 7_200_000L else 1_800_000L
        } else {
            300_000L
        }
        if (timestamp > durationCapMs) {
            return FailedType.LimitedDuration
        }

        // The same allowance rule applies, counted against the LocalVideo source.
        if (!UsageAllowanceManager.isSttUsageAllowanceExceeded(SttSource.LocalVideo)) {
            return FailedType.LimitedUsage
        }

        return null
    }

    fun isFreeUser(): Boolean {
        // A missing membership or a null userType counts as free.
        val membership: Membership3? = userState.currentValue() as Membership3?
        return membership?.userType == null || membership.userType == UserType.FREE
    }

    fun isSvip(): Boolean {
        val membership: Membership3? = userState.currentValue() as Membership3?
        return membership?.vipType != null && membership.vipType == VipType.SVIP
    }

    fun isTrialOrGiftVip(): Boolean {
        // A null membership or userType counts as neither trial nor gift.
        val membership: Membership3? = userState.currentValue() as Membership3?
        val userType = membership?.userType
        return userType != null && (userType == UserType.TRIAL_VIP || userType == UserType.GIFT_VIP)
    }

    fun isVip(): Boolean {
        val membership: Membership3? = userState.currentValue() as Membership3?
        val userType = membership?.userType
        return userType != null && userType == UserType.VIP
    }

    /**
     * 判断非 SVIP 用户遇到该错误类型时是否受限
     */
    fun isLimitedForNonSvip(type: FailedType): Boolean {
        // The result is true only for LimitedUsage, LimitedDuration or LimitedFileSize when the
        // user is not SVIP. Any other type, or any type for an SVIP user, returns false.
        when (type) {
            FailedType.LimitedUsage -> {
                if (!isSvip()) {
                    return true
                }
            }

            FailedType.LimitedDuration -> {
                if (!isSvip()) {
                    return true
                }
            }

            FailedType.LimitedFileSize -> {
                if (!isSvip()) {
                    return true
                }
            }

            else -> {

            }
        }
        return false
    }
}
