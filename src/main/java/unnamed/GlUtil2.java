/*
 * Groups unrelated static helpers. The kotlinx-datetime builder helpers build each sub-format in a
 * fresh builder from controller.createEmpty and then append the result to the controller's own
 * builder. The EGL and GL checks log an error code and never throw. The file helpers lay out
 * filesDir/salesVideo/projectId/prefix with images and videos subfolders, creating folders as
 * needed. The shader helpers compile and link a GLES 2 program and return 0 on any compile or link
 * failure.
 */
package unnamed;

import android.content.Context;
import android.opengl.EGL14;
import android.opengl.GLES20;
import android.util.Log;

import com.rennovel.vlogger.android.RecorderApp;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.datetime.format.AbstractDateTimeFormatBuilder;
import kotlinx.datetime.internal.format.AlternativesParsingFormatStructure;
import kotlinx.datetime.internal.format.AppendableFormatStructure;
import kotlinx.datetime.internal.format.CachedFormatStructure;
import kotlinx.datetime.internal.format.ConcatenatedFormatStructure;
import kotlinx.datetime.internal.format.ConstantFormatStructure;
import kotlinx.datetime.internal.format.OptionalFormatStructure;

public abstract class GlUtil2 {
   private static final String TAG = "GlUtil";

   /**
    * Each option lambda runs on its own empty builder and becomes one alternative. The defaults
    * lambda becomes the main structure. Both are appended to the controller as a single
    * AlternativesParsingFormatStructure; with an empty options array the list of alternatives is
    * empty.
    */
   public static void emitGroup(AbstractDateTimeFormatBuilder controller, Function1[] options, Function1 defaults) {
      ArrayList alternatives = new ArrayList(options.length);
      for (Function1 option : options) {
         AbstractDateTimeFormatBuilder copy = controller.createEmpty();
         option.invoke(copy);
         AppendableFormatStructure collector = copy.getActualBuilder();
         alternatives.add(collector.build());
      }

      AbstractDateTimeFormatBuilder copy = controller.createEmpty();
      defaults.invoke(copy);
      AppendableFormatStructure collector = copy.getActualBuilder();
      ConcatenatedFormatStructure main = collector.build();
      controller.getActualBuilder().add(new AlternativesParsingFormatStructure(main, alternatives));
   }

   /**
    * The defaults lambda fills a separate empty builder. Its built structure is then added to the
    * controller, wrapped with label in an OptionalFormatStructure.
    */
   public static void emitLabeledGroup(AbstractDateTimeFormatBuilder controller, String label, Function1 defaults) {
      AppendableFormatStructure target = controller.getActualBuilder();
      AbstractDateTimeFormatBuilder copy = controller.createEmpty();
      defaults.invoke(copy);
      Unit unit = Unit.INSTANCE;
      AppendableFormatStructure collector = copy.getActualBuilder();
      ConcatenatedFormatStructure structure = collector.build();
      target.add(new OptionalFormatStructure(label, structure));
   }

   /**
    * Builds whatever the controller holds so far and caches its formats, without adding anything
    * to the builder.
    */
   public static CachedFormatStructure wrapCurrent(AbstractDateTimeFormatBuilder controller) {
      return new CachedFormatStructure(controller.getActualBuilder().build().getFormats());
   }

   public static void checkEglError(String msg) {
      int error = EGL14.eglGetError();
      // 12288 is EGL_SUCCESS (0x3000), so only real EGL errors are logged.
      if (error != 12288) {
         Log.e("GLUtil", msg + ". EGL error: " + error);
      }
   }

   public static void checkGlError(String msg) {
      int error = GLES20.glGetError();
      // 0 is GL_NO_ERROR. Only the first pending GL error is read per call.
      if (error != 0) {
         Log.e("GLUtil", msg + ". GL error: " + error);
      }
   }

   /**
    * Copies the resource one byte at a time and decodes it with the platform default charset. An
    * empty resource gives "", and any IOException also returns "".
    */
   public static String readRawResource(Context context, int resId) {
      try {
         InputStream inputStream = context.getResources().openRawResource(resId);
         ByteArrayOutputStream result = new ByteArrayOutputStream();
         int i = inputStream.read();
         while(i != -1) {
            result.write(i);
            i = inputStream.read();
         }
         String str = result.toString();
         inputStream.close();
         return str;
      } catch (IOException e) {
         return "";
      }
   }

   public static void emitMark(AbstractDateTimeFormatBuilder controller, String label) {
      controller.getActualBuilder().add(new ConstantFormatStructure(label));
   }

   /**
    * Creates salesVideo and salesVideo/projectId if they are missing, but not the returned prefix
    * entry. For example, projectId "p1" and prefix "a" give filesDir/salesVideo/p1/a. The results
    * of mkdirs are not checked.
    */
   public static File getProjectFile(String projectId, String prefix) {
      File filesDir = RecorderApp.instance.getApplicationContext().getFilesDir();
      File salesDir = new File(filesDir, "salesVideo");
      if (!salesDir.exists()) {
         salesDir.mkdirs();
      }

      File projectDir = new File(salesDir, projectId);
      if (!projectDir.exists()) {
         projectDir.mkdirs();
      }

      return new File(projectDir, prefix);
   }

   public static File getImagesDir(String projectId, String prefix) {
      // Here mkdirs also creates the prefix directory as a parent of images.
      File imagesDir = new File(getProjectFile(projectId, prefix), "images");
      if (!imagesDir.exists()) {
         imagesDir.mkdirs();
      }

      return imagesDir;
   }

   public static File getVideosDir(String projectId, String prefix) {
      File videosDir = new File(getProjectFile(projectId, prefix), "videos");
      if (!videosDir.exists()) {
         videosDir.mkdirs();
      }

      return videosDir;
   }

   public static File getVideoFile(String projectId, String prefix, String videoId, boolean watermark) {
      // The name is built by ExceptionFactory.concat from HashUtils.md5Hex(videoId), then
      // "_watermark" only when watermark is true, then ".mp4".
      return new File(getVideosDir(projectId, prefix), ExceptionFactory.concat(HashUtils.md5Hex(videoId), watermark ? "_watermark" : "", ".mp4"));
   }

   public static int createProgram(String vertexCode, String fragmentCode) {
      // 35633 is GL_VERTEX_SHADER. A failed compile returns 0 before the fragment shader is tried.
      int vertexShader = compileShader(35633, vertexCode);
      if (vertexShader == 0) {
         return 0;
      }
      // 35632 is GL_FRAGMENT_SHADER.
      int fragmentShader = compileShader(35632, fragmentCode);
      if (fragmentShader == 0) {
         return 0;
      }
      int program = GLES20.glCreateProgram();
      checkGlError("glCreateProgram");
      if (program == 0) {
         Log.e(TAG, "Could not create program");
      }
      GLES20.glAttachShader(program, vertexShader);
      checkGlError("glAttachShader");
      GLES20.glAttachShader(program, fragmentShader);
      checkGlError("glAttachShader");
      GLES20.glLinkProgram(program);
      int[] linkStatus = new int[1];
      // 35714 is GL_LINK_STATUS, and 1 is GL_TRUE.
      GLES20.glGetProgramiv(program, 35714, linkStatus, 0);
      if (linkStatus[0] == 1) {
         return program;
      }
      Log.e(TAG, "Could not link program: ");
      Log.e(TAG, GLES20.glGetProgramInfoLog(program));
      // A failed link deletes the program and returns 0, the same failure value compileShader
      // uses.
      GLES20.glDeleteProgram(program);
      return 0;
   }

   public static int compileShader(int shaderType, String source) {
      int shader = GLES20.glCreateShader(shaderType);
      checkGlError("glCreateShader type=" + shaderType);
      GLES20.glShaderSource(shader, source);
      GLES20.glCompileShader(shader);
      int[] compiled = new int[1];
      // 35713 is GL_COMPILE_STATUS; 0 means the compile failed, so the log is printed and the
      // shader deleted.
      GLES20.glGetShaderiv(shader, 35713, compiled, 0);
      if (compiled[0] == 0) {
         Log.e(TAG, "Could not compile shader " + shaderType + ":");
         Log.e(TAG, " " + GLES20.glGetShaderInfoLog(shader));
         GLES20.glDeleteShader(shader);
         return 0;
      }
      return shader;
   }
}
