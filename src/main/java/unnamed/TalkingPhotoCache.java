/*
 * Holds the talking-photo log category and returns the talking_photo_image_cache folder inside the
 * app's cache directory, creating it on demand.
 */
package unnamed;

import android.content.Context;

import java.io.File;

public final class TalkingPhotoCache {
   public static final TalkingPhotoCache INSTANCE = new TalkingPhotoCache();
   public static final LogCategory defaultSource = LogCategory.TalkingPhoto;

   public static File imageCacheDir(Context context) {
      File dir = new File(context.getCacheDir(), "talking_photo_image_cache");
      dir.mkdirs();
      return dir;
   }
}
