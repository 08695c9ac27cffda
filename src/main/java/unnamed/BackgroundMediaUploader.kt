package unnamed

import com.rennovel.vlogger.teditcam.aiAvatar.AiAvatarBackgroundMediaType

/** Uploads a custom AI avatar background; Koin serves AiAvatarBackgroundUploader. */
interface BackgroundMediaUploader {
    /** Where the file at [path] was stored, or null when the upload failed. */
    suspend fun uploadBackground(path: String, mediaType: AiAvatarBackgroundMediaType): OssUploadResult?
}
