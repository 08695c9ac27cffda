/*
 * Holds one finished task's record: identifiers, a thumbnail Uri, video URLs, an optional local
 * file and duration, and three status flags. Some of these fields are exposed through the
 * MediaSourceItem accessors.
 */
package unnamed

import android.net.Uri
import java.io.File
import kotlin.time.Duration

data class CompletedTask(
   val dbId: String,
   val taskId: String,
   @JvmField val title: String?,
   val thumbnailUrl: Uri?,
   val version: Int,
   val videoPreviewUrl: String?,
   val videoDownloadUrl: String?,
   val localVideoFile: File?,
   val videoDuration: Duration?,
   val hasNewFlag: Boolean,
   val has7DaysExpirationFlag: Boolean,
   val isRemoteVideoExpired: Boolean
) : MediaSourceItem() {
   /**
    * Reports dbId as the item title, and taskId below as the subtitle.
    */
   override fun getTitle(): String {
      return this.dbId;
   }

   override fun getSubtitle(): String {
      return this.taskId;
   }

   override fun getUri(): Uri? {
      return this.thumbnailUrl;
   }

   /**
    * The mime type comes from the nullable title field, so it is null whenever title is null.
    */
   override fun getMimeType(): String? {
      return this.title;
   }

   override fun getKind(): Int {
      return this.version;
   }

   /**
    * Prints under the label Success with all twelve fields, replacing the data-class default.
    */
   override fun toString(): String {
      return "Success(dbId=$dbId, taskId=$taskId, title=$title, thumbnailUrl=$thumbnailUrl, version=$version, " +
         "videoPreviewUrl=$videoPreviewUrl, videoDownloadUrl=$videoDownloadUrl, localVideoFile=$localVideoFile, " +
         "videoDuration=$videoDuration, hasNewFlag=$hasNewFlag, has7DaysExpirationFlag=$has7DaysExpirationFlag, " +
         "isRemoteVideoExpired=$isRemoteVideoExpired)"
   }
}
