/*
 * Static helpers that set named parameters on an Android MediaParser. Each parameter is set to
 * true, except the caption formats, which take a list. One helper reads the SDK extension version
 * for API level 30, and another stops a window's decor from fitting system windows.
 */
package unnamed;

import android.media.MediaParser;
import android.os.ext.SdkExtensions;
import android.view.Window;

import java.util.ArrayList;

public abstract class MediaParserUtils {

  public static void enableDummySeekMap(MediaParser mediaParser) {
    mediaParser.setParameter("android.media.mediaparser.exposeDummySeekMap", true);
  }

  public static void enableChunkIndexExposure(MediaParser mediaParser) {
    mediaParser.setParameter(
        "android.media.mediaParser.exposeChunkIndexAsMediaFormat", true);
  }

  public static void overrideInBandCaptionDeclarations(MediaParser mediaParser) {
    mediaParser.setParameter(
        "android.media.mediaParser.overrideInBandCaptionDeclarations", true);
  }

  public static void includeSupplementalData(MediaParser mediaParser) {
    mediaParser.setParameter("android.media.mediaparser.includeSupplementalData", true);
  }

  public static int getSdkExtensionVersion() {
    // Asks SdkExtensions for the extension level of API 30.
    return SdkExtensions.getExtensionVersion(30);
  }

  public static void disableMatroskaCuesSeeking(MediaParser mediaParser) {
    // Uses the platform's named constant, where the other setters use string keys.
    mediaParser.setParameter(MediaParser.PARAMETER_MATROSKA_DISABLE_CUES_SEEKING, true);
  }

  public static void setCaptionFormats(
      MediaParser mediaParser, ArrayList captionMediaFormats) {
    // The list is passed on as the parameter value, and its element type is not checked here.
    mediaParser.setParameter(
        "android.media.mediaParser.exposeCaptionFormats", captionMediaFormats);
  }

  public static void setDecorFitsSystemWindows(Window window) {
    // Passing false lets the app draw content behind the system bars and handle insets itself.
    window.setDecorFitsSystemWindows(false);
  }
}
