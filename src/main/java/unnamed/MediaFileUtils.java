/*
 * Static helpers for two jobs. The first builds file paths for talking-photo videos under the
 * app's files directory, creating the directories. The second fills in default arguments for a few
 * factory calls: each of those helpers takes a bit mask in which a set bit swaps the matching
 * parameter for a default before the object is built. appendToList stores a single element as is
 * and only makes a list once a second element arrives.
 */
package unnamed;

import android.content.Context;

import com.rennovel.vlogger.android.RecorderApp;

import java.io.File;
import java.util.ArrayList;

public abstract class MediaFileUtils {

    public static final rs3 defaultPolicy = new rs3(-1453052652, new ComposableContentLambda5((byte) 19), false);

    public static File getVideoFile(String outerDirName, String innerDirName, String fileName, boolean isWatermarked) {
        // The getClass calls throw NullPointerException at once on a null argument.
        outerDirName.getClass();
        innerDirName.getClass();
        fileName.getClass();
        // The name is HashUtils.md5Hex of fileName, then _watermark when isWatermarked is true,
        // then .mp4. So the same fileName always gives the same file, and the watermarked and
        // plain files sit side by side in one directory.
        return new File(getTalkingPhotoDir(outerDirName, innerDirName), Registry.concat(HashUtils.md5Hex(fileName), isWatermarked ? "_watermark" : "", ".mp4"));
    }

    public static File getTalkingPhotoDir(String outerDirName, String innerDirName) {
        outerDirName.getClass();
        innerDirName.getClass();
        // RecorderApp.instance must already be set, or this throws NullPointerException.
        Context applicationContext = RecorderApp.instance.getApplicationContext();
        // Each directory level, talkingPhoto, then outerDirName, then innerDirName/videos, is
        // created only if it doesn't exist, and the videos directory is returned.
        File file = new File(applicationContext.getFilesDir(), "talkingPhoto");
        if (!file.exists()) {
            file.mkdirs();
        }
        File dir = new File(file, outerDirName);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File videosDir = new File(new File(dir, innerDirName), "videos");
        if (!videosDir.exists()) {
            videosDir.mkdirs();
        }
        return videosDir;
    }

    public static TransformationWithFilter createWithDefaultMode(ElementFactory elementFactory, ColorFilterSpec colorFilterSpec, int mask) {
        // Only bit value 2 is checked; when set, the given spec is replaced with
        // ColorFilterSpec.Restart.
        if ((mask & 2) != 0) {
            colorFilterSpec = ColorFilterSpec.Restart;
        }
        return new TransformationWithFilter(elementFactory, colorFilterSpec);
    }


    /**
     * Returns element when current is null. Appends in place when current is already an ArrayList.
     * Otherwise it puts both into a new list with capacity 4. For example, starting from null,
     * adding a gives a, adding b gives [a, b], and adding c appends to that same list. A single
     * stored element that is itself an ArrayList is appended to rather than wrapped.
     */
    public static final Object appendToList(Object current, Object element) {
        if (current == null) {
            return element;
        }
        if (current instanceof ArrayList) {
            ((ArrayList) current).add(element);
            return current;
        }
        ArrayList list = new ArrayList(4);
        list.add(current);
        list.add(element);
        return list;
    }

    public static TweenSpecConfig createTimedOption(float value, Object extra, int mask) {
        // Bit 2 sets value to 1500 and bit 4 clears extra, and the first TweenSpecConfig argument
        // is always 1.0. Mask 6 gives (1.0, 1500, null).
        if ((mask & 2) != 0) {
            value = 1500.0f;
        }
        if ((mask & 4) != 0) {
            extra = null;
        }
        return new TweenSpecConfig(1.0f, value, extra);
    }

    public static ImageSizeTransform createSizedTransition(int duration, int delay, FloatTransform floatTransform, int mask) {
        // Bits 1, 2 and 4 default duration to 300, delay to 0 and the transform to
        // MotionDefaults.DEFAULT_SPRING. Mask 7 gives (300, 0, DEFAULT_SPRING), and mask 0 keeps
        // all three arguments.
        if ((mask & 1) != 0) {
            duration = 300;
        }
        if ((mask & 2) != 0) {
            delay = 0;
        }
        if ((mask & 4) != 0) {
            floatTransform = MotionDefaults.DEFAULT_SPRING;
        }
        return new ImageSizeTransform(duration, delay, floatTransform);
    }
}
