/*
 * Copies container-level metadata tags from one media file to another using FFmpegKit. First it
 * runs ffprobe on sourcePath and rebuilds the JSON report from the session logs. Next it takes the
 * string tags under format.tags, minus an ignore list. Last it runs ffmpeg to stream-copy
 * inputPath into outputPath with each tag passed as -metadata. It returns true only when at least
 * one tag was found and ffmpeg returned code 0.
 */
package unnamed;

import com.arthenica.ffmpegkit.ReturnCode;
import com.arthenica.ffmpegkit.MediaInformationJsonParser;
import com.arthenica.ffmpegkit.MediaInformation;
import com.arthenica.ffmpegkit.Log;
import com.arthenica.ffmpegkit.FFmpegKitConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;

import org.json.JSONObject;

public abstract class FfmpegMetadataCopier {
   /**
    * Tag keys that are never carried over: the brand and version fields and the encoder tag.
    */
   public static final List IGNORED_METADATA_KEYS = CollectionsKt.listOf(new String[]{"minor_version", "major_brand", "compatible_brands", "encoder"});

   public static boolean copyMediaMetadata(String sourcePath, String inputPath, String outputPath) {
      try {
         // These getClass calls throw NullPointerException for any null path before ffprobe is
         // run.
         sourcePath.getClass();
         inputPath.getClass();
         outputPath.getClass();
         Map metadataMap = new LinkedHashMap<>();
         // ffprobe prints format, stream and chapter data as JSON, hides the banner and logs only
         // errors. The JSON is then rebuilt from the session's log entries below.
         String[] probeArguments = {"-v", "error", "-hide_banner", "-print_format", "json", "-show_format", "-show_streams",
                 "-show_chapters", "-i", sourcePath};
         MediaInformationSession session = new MediaInformationSession(probeArguments, 5);
         // The session state is set before the native call and changed afterwards: to one value on
         // normal return and to another in the catch block. Start and end times bracket the call.
         session.state = 2;
         session.startTime = new Date();
         String[] arguments = session.arguments;
         boolean copied = false;
         try {
            int nativeFFprobeExecute = FFmpegKitConfig.nativeFFprobeExecute(session.sessionId, arguments);
            session.returnCode = new ReturnCode(nativeFFprobeExecute);
            session.state = 4;
            session.endTime = new Date();
            // The logs are only parsed when ffprobe returns 0. Only entries whose level equals 1
            // are joined, in log order, to form the JSON text.
            if (nativeFFprobeExecute == 0) {
               LinkedList logs = session.getLogs();
               StringBuilder output = new StringBuilder();
               int size = logs.size();
               for (int i = 0; i < size; i++) {
                  Log entry = (Log) logs.get(i);
                  if (entry.level == 1) {
                     output.append(entry.message);
                  }
               }
               session.info = MediaInformationJsonParser.from(output.toString());
            }
         } catch (Exception e) {
            session.failStackTrace = android.util.Log.getStackTraceString(e);
            session.state = 3;
            session.endTime = new Date();
            android.util.Log.w("ffmpeg-kit", "Get media information execute failed: " + FFmpegKitConfig.argumentsToString(arguments) + "." + android.util.Log.getStackTraceString(e));
         }

         MediaInformation probeOutput = session.info;
         // Without media information, metadataMap becomes null and ffmpeg is never run, so the
         // method returns false.
         if (probeOutput == null) {
            metadataMap = null;
         } else {
            JSONObject format = ((JSONObject) probeOutput.json).optJSONObject("format");
            JSONObject tags;
            if (format == null) {
               tags = null;
            } else {
               tags = format.optJSONObject("tags");
            }

            if (tags != null) {
               Iterator<String> iterator = tags.keys();
               iterator.getClass();
               while (iterator.hasNext()) {
                  String key = iterator.next();
                  // Only string values of keys outside the ignore list are kept. For example, tags
                  // {"title":"Trip","encoder":"x","track":3} keep only title, because 3 is not a
                  // String.
                  if (!IGNORED_METADATA_KEYS.contains(key)) {
                     Object value = tags.get(key);
                     if (value instanceof String) {
                        metadataMap.put(key, value);
                     }
                  }
               }
            }
         }

         // A null or empty tag map skips the ffmpeg step entirely and leaves copied false.
         if (metadataMap != null && !metadataMap.isEmpty() && !metadataMap.isEmpty()) {
            // -c copy writes the streams without re-encoding. use_metadata_tags lets the mp4 muxer
            // keep arbitrary tag keys. The input path is one argument right after "-i".
            ArrayList<String> commandArguments = new ArrayList<>(Arrays.asList(
                  "-hide_banner", "-y", "-i", inputPath, "-c", "copy", "-movflags", "use_metadata_tags"));
            // Tags are passed as separate arguments so that quotes in their values cannot break the command
            List<String> metadataArguments = new ArrayList<>();
            // The LinkedHashMap keeps the probe's tag order, and each tag becomes two arguments.
            // For example, title=Trip adds "-metadata" and "title=Trip".
            for (Map.Entry entry : (Set<Map.Entry>) metadataMap.entrySet()) {
               Object key = entry.getKey();
               Object value = entry.getValue();
               metadataArguments.add("-metadata");
               metadataArguments.add(key + "=" + value);
            }

            commandArguments.addAll(metadataArguments);
            // The output path goes last, after all -metadata pairs, because ffmpeg takes the
            // trailing argument as the output file.
            commandArguments.add(outputPath);
            String[] argv = commandArguments.toArray(new String[0]);
            FFmpegSessionRecord ffmpegSession = new FFmpegSessionRecord(argv, FFmpegKitConfig.i);
            FFmpegKitConfig.ffmpegExecute(ffmpegSession);
            // The return code is read right after ffmpegExecute. A null code counts as failure,
            // the same as a non-zero one.
            ReturnCode result = ffmpegSession.returnCode;
            if (result != null && result.getValue() == 0) {
               copied = true;
            }
         }

         return copied;
      } catch (Throwable throwable) {
         // Any throwable, checked or not, is rethrown as itself through sneakyThrow, without being
         // wrapped or declared.
         throw sneakyThrow(throwable);
      }
   }

   /**
    * The cast to T is erased, so the original throwable propagates unchanged. The RuntimeException
    * return type only lets callers write throw sneakyThrow(...).
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
