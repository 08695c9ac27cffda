/*
 * Static one-call wrappers around an android.media.MediaParser. Most set a named parser parameter
 * to a fixed value; the others advance the parser, seek it to the start or read an input's length.
 * No state is kept, and each method acts only on its arguments. Some pairs make the same call:
 * enableInBandCryptoInfo and enableCryptoInfoInBand, enableTrackTypeEagerly and
 * enableEagerTrackType, and advanceParser and advanceReader.
 */
package unnamed;

import android.media.MediaParser;
import android.media.MediaParser.InputReader;
import android.media.MediaParser.SeekableInputReader;

import java.io.IOException;

/** Helper methods for interaction with {@link MediaParser}. */
public abstract class MediaParserUtils2 {

  public static void enableInBandCryptoInfo(MediaParser mediaParser) {
    mediaParser.setParameter("android.media.mediaparser.inBandCryptoInfo", true);

  }

  /**
   * Passes the Boolean through as given, so the parameter takes the caller's value rather than a
   * fixed true.
   */
  public static void setOverrideInBandCaptions(MediaParser mediaParser, Boolean result) {
    mediaParser.setParameter("android.media.mediaParser.overrideInBandCaptionDeclarations", result);
  }

  /**
   * InputReader.getLength() reports -1 when the input length is unknown, so callers must handle
   * that value.
   */
  public static long inputLength(InputReader inputReader) {
    return inputReader.getLength();
  }

  public static void setCaptionFormats(MediaParser mediaParser, r37 captionFormats) {
    mediaParser.setParameter("android.media.mediaParser.exposeCaptionFormats", captionFormats);
  }

  public static void enableIgnoreAvcStream(MediaParser mediaParser) {
    mediaParser.setParameter("android.media.mediaparser.ts.ignoreAvcStream", true);
  }

  public static void enableIgnoreAacStream(MediaParser mediaParser) {
    mediaParser.setParameter("android.media.mediaparser.ts.ignoreAacStream", true);
  }

  public static void enableIgnoreTimestampOffset(MediaParser mediaParser) {
    mediaParser.setParameter("android.media.mediaparser.ignoreTimestampOffset", true);

  }

  /**
   * Runs one MediaParser.advance step on the reader. Its IOException propagates, and its boolean
   * result is not returned.
   */
  public static void advanceParser(MediaParser mediaParser, SeekableInputReader seekableInputReader)
      throws IOException {
    mediaParser.advance(seekableInputReader);
  }

  public static void enableIgnoreSpliceInfo(MediaParser mediaParser) {
    mediaParser.setParameter("android.media.mediaparser.ts.ignoreSpliceInfoStream", true);
  }

  /**
   * Unlike the other setters, this one sets a string value, "hls", rather than a Boolean or a
   * caption-format object.
   */
  public static void setTsModeHls(MediaParser mediaParser) {
    mediaParser.setParameter("android.media.mediaparser.ts.mode", "hls");
  }

  public static void seekToStart(MediaParser mediaParser) {
    mediaParser.seek(MediaParser.SeekPoint.START);

  }

  public static void advanceReader(MediaParser mediaParser, SeekableInputReader seekableInputReader)
      throws IOException {
    mediaParser.advance(seekableInputReader);
  }

  public static void enableCryptoInfoInBand(MediaParser mediaParser) {
    mediaParser.setParameter("android.media.mediaparser.inBandCryptoInfo", true);

  }

  public static void enableTrackTypeEagerly(MediaParser mediaParser) {
    mediaParser.setParameter("android.media.mediaparser.eagerlyExposeTrackType", true);
  }

  public static void enableEagerTrackType(MediaParser mediaParser) {
    mediaParser.setParameter("android.media.mediaparser.eagerlyExposeTrackType", true);
  }
}
