/*
 * Wraps the app API service for cloud-space video objects and turns each call's result into a
 * list, a Boolean or the raw response. Each call catches exceptions, so callers see null or false
 * instead of an error. Some paths also log the exception under the Network category.
 */
package unnamed

class CloudSpaceVideoRepository : CloudSpaceService {

    /**
     * Created on first use, so the API client is bound only when a method first runs.
     */
    val apiService: AppApiService by lazy { CoreServiceLocator.instance().bindApiClient() }

    suspend fun listCloudSpaceVideos(): List<CloudSpaceVideoTask>? {
        return try {
            // A non-success result and an exception both give null; on success the items are
            // sorted ascending by createdAt.
            when (val result = apiService.getCloudSpaceVideoObjects(null, null)) {
                is SuccessResult -> result.value
                    .map { videoInfo -> CloudSpaceVideoTask(videoInfo) }
                    .sortedBy { task -> task.createdAt }
                    .toMutableList()
                else -> null
            }
        } catch (e: Exception) {
            null
        }
    }

    suspend fun updateCloudSpaceVideoInfo(video: CloudSpaceVideoTask): Any? {
        // Without a remote URL nothing is sent and null is returned. The URL also stands in for
        // voiceTag when voiceTag is null.
        val remoteVideoUrl = video.remoteUrl ?: return null
        val request = UpdateCloudSpaceVideoInfoRequest(
            video.name,
            remoteVideoUrl,
            video.localeTag,
            video.cloudSpaceId,
            VideoLocation(
                video.voiceTag ?: remoteVideoUrl,
                video.localeTag
            ),
            video.thumbnailUrl
        )
        return try {
            // Returns the service result whether it succeeded or not; only an exception maps to
            // null.
            apiService.updateCloudSpaceVideoObject(id = video.videoId, request = request)
        } catch (e: Exception) {
            Logger.logError(logCategory, "updateCloudSpaceVideoInfo exception : $e")
            null
        }
    }

    suspend fun deleteVideo(video: CloudSpaceVideoTask): Boolean {
        return try {
            apiService.deleteCloudSpaceVideoObject(video.videoId) is SuccessResult
        } catch (e: Exception) {
            false
        }
    }

    suspend fun updateCloudSpaceVideoName(video: CloudSpaceVideoTask): Boolean {
        // Only the name is set; the other five request fields are null.
        val request = UpdateCloudSpaceVideoInfoRequest(
            video.name,
            null,
            null,
            null,
            null,
            null
        )
        return try {
            apiService.updateCloudSpaceVideoObject(id = video.videoId, request = request) is SuccessResult
        } catch (e: Exception) {
            Logger.logError(logCategory, "updateCloudSpaceVideoInfo exception : $e")
            false
        }
    }

    suspend fun updateCloudSpaceVideoLocalPath(video: CloudSpaceVideoTask): Boolean {
        // A missing source path returns false without calling the service.
        val localPath = video.sourcePath ?: return false
        val request = LocalFilenamesRequest(localPath)
        return try {
            apiService.addVideoObjectLocalFilenames(id = video.videoId, request = request) is SuccessResult
        } catch (e: Exception) {
            Logger.logError(logCategory, "updateCloudSpaceVideoLocalPath exception : $e")
            false
        }
    }

    companion object {
        @JvmField
        val logCategory = LogCategory.Network
    }
}
