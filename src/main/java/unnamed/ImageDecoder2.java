/*
 * Turns an image file into an animated or still image source, and picks the bitmap for a point in
 * time. decodeFile reads the bytes and tries, in order, a Movie, then multi-frame WebP through
 * WebpDecoder, then BitmapFactory with EXIF orientation applied. Every step is wrapped in a
 * Result, so any Throwable becomes null and the next decoder is tried. A positive duration gives
 * an AnimatedImageSource, otherwise the frame at time 0 becomes a StaticFallback; frameAt then
 * loops time over the animation.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Movie;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.io.FilesKt;

public final class ImageDecoder2 {
    /**
     * Built lazily on first use, and returned by frameAt whenever an animation yields no bitmap.
     */
    public static final Lazy placeholderBitmap = LazyKt.lazy(new LazyValueFactory((byte) 19));

    /**
     * A still source returns its bitmap at any time. An animated one wraps the time by its
     * duration: with duration 300, timeMs 1050 becomes 150.
     */
    public static Bitmap frameAt(ImageFallback fallback, long timeMs) {
        if (fallback instanceof StaticFallback) {
            return ((StaticFallback) fallback).bitmap;
        } else if (fallback instanceof AnimatedImageSource) {
            AnimationFrames animation = ((AnimatedImageSource) fallback).animation;
            long duration = animation.durationMs;
            // A zero duration always asks for time 0. Java's % keeps the sign, so a negative
            // timeMs stays negative: the frame-list lookup then picks frame 0, and a Movie
            // receives the negative time.
            long time = duration > 0 ? timeMs % duration : 0L;
            Bitmap frame = animation.getFrame(time);
            // getFrame gives null when the Movie canvas or the still bitmap is missing, and the
            // placeholder is used instead.
            return frame == null ? (Bitmap) placeholderBitmap.getValue() : frame;
        } else {
            // Any other ImageFallback subtype lands here; null is returned only if
            // Logger3.unreachable comes back normally.
            Logger3.unreachable();
            return null;
        }
    }

    public static ImageFallback decodeFile(File file) {
        Object readResult;
        Object movieResult;
        Object bitmapResult;
        Object orientationResult;
        Object decoderResult;
        Object frameResult;
        Object rotatedResult;
        try {
            Result.Companion companion = Result.Companion;
            // Any Throwable from reading, such as a missing file or an I/O error, becomes a
            // failure Result, so bytes is null and the method returns null.
            readResult = Result.constructor_impl(FilesKt.readBytes(file));
        } catch (Throwable e) {
            Result.Companion companion = Result.Companion;
            readResult = Result.constructor_impl(ResultKt.createFailure(e));
        }
        // A successful Result holds the value itself, so the cast unwraps it, and a failure maps
        // to null; the same pattern follows every step below.
        byte[] bytes = (byte[]) (Result.isFailure_impl(readResult) ? null : readResult);
        AnimationFrames animationFrames = null;
        if (bytes != null) {
            try {
                Result.Companion companion = Result.Companion;
                movieResult = Result.constructor_impl(Movie.decodeByteArray(bytes, 0, bytes.length));
            } catch (Throwable e) {
                Result.Companion companion = Result.Companion;
                movieResult = Result.constructor_impl(ResultKt.createFailure(e));
            }
            Movie movie = (Movie) (Result.isFailure_impl(movieResult) ? null : movieResult);
            // A Movie is used only with positive width, height and duration; anything else falls
            // through to the WebP and still-image decoders.
            if (movie == null || movie.width() <= 0 || movie.height() <= 0 || movie.duration() <= 0) {
                // Per-frame delays parsed from the bytes. Only more than one delay leads to
                // WebpDecoder; null or a single frame goes straight to the still decoder.
                ArrayList frameDelays = AvatarPresets.parseAnimatedWebpFrames(bytes);
                AnimationFrames webpFrames = null;
                if (frameDelays != null && frameDelays.size() > 1) {
                    try {
                        Result.Companion companion = Result.Companion;
                        decoderResult = Result.constructor_impl(new WebpDecoder(new ByteArrayHolder(bytes)));
                    } catch (Throwable e) {
                        Result.Companion companion = Result.Companion;
                        decoderResult = Result.constructor_impl(ResultKt.createFailure(e));
                    }
                    WebpDecoder webpDecoder = (WebpDecoder) (Result.isFailure_impl(decoderResult) ? null : decoderResult);
                    if (webpDecoder != null) {
                        // Frames and end times grow in step: one end time for each decoded frame.
                        ArrayList frames = new ArrayList(frameDelays.size());
                        ArrayList frameEndTimes = new ArrayList(frameDelays.size());
                        int size = frameDelays.size();
                        long totalMs = 0;
                        int i = 0;
                        while (true) {
                            if (i >= size) {
                                webpFrames = new AnimationFrames(null, null, frames, frameEndTimes);
                                break;
                            }
                            Object frameObj = null;
                            try {
                                Result.Companion companion = Result.Companion;
                                frameResult = Result.constructor_impl(webpDecoder.decodeFrame(i));
                            } catch (Throwable e) {
                                Result.Companion companion = Result.Companion;
                                frameResult = Result.constructor_impl(ResultKt.createFailure(e));
                            }
                            if (!Result.isFailure_impl(frameResult)) {
                                frameObj = frameResult;
                            }
                            Bitmap frame = (Bitmap) frameObj;
                            // One failed frame drops the whole animation. The frames decoded so
                            // far are recycled, and webpFrames stays null so the still decoder
                            // runs next.
                            if (frame == null) {
                                Logger5.log(AnimationFrames.LOG_LEVEL, "animated webp: frame %d/%d decode failed", Integer.valueOf(i), Integer.valueOf(frameDelays.size()));
                                Iterator iterator = frames.iterator();
                                while (iterator.hasNext()) {
                                    ((Bitmap) iterator.next()).recycle();
                                }
                                break;
                            }
                            frames.add(frame);
                            int delayMs = ((Number) frameDelays.get(i)).intValue();
                            // Delays of 10 ms or less become 100 ms. For delays [0, 40, 10], the
                            // end times come out as [100, 140, 240].
                            if (delayMs <= 10) {
                                delayMs = 100;
                            }
                            totalMs += delayMs;
                            // End times are cumulative, and the last one becomes durationMs in
                            // AnimationFrames.
                            frameEndTimes.add(Long.valueOf(totalMs));
                            i++;
                        }
                    }
                }
                // Null here if delay parsing, creating the decoder, or any frame failed.
                animationFrames = webpFrames;
                if (animationFrames == null) {
                    try {
                        Result.Companion companion = Result.Companion;
                        // A failed decode, whether it returns null or throws, leaves bitmap null
                        // and the whole method returns null.
                        bitmapResult = Result.constructor_impl(BitmapFactory.decodeByteArray(bytes, 0, bytes.length));
                    } catch (Throwable e) {
                        Result.Companion companion = Result.Companion;
                        bitmapResult = Result.constructor_impl(ResultKt.createFailure(e));
                    }
                    Bitmap bitmap = (Bitmap) (Result.isFailure_impl(bitmapResult) ? null : bitmapResult);
                    if (bitmap != null) {
                        try {
                            Result.Companion companion = Result.Companion;
                            // Reads the EXIF Orientation tag from the same bytes; a failure gives
                            // null, and the bitmap is then used as decoded.
                            orientationResult = Result.constructor_impl(new ExifReader(new ByteArrayInputStream(bytes)).readIntTag(1, "Orientation"));
                        } catch (Throwable e) {
                            Result.Companion companion = Result.Companion;
                            orientationResult = Result.constructor_impl(ResultKt.createFailure(e));
                        }
                        Integer orientation = (Integer) (Result.isFailure_impl(orientationResult) ? null : orientationResult);
                        Bitmap oriented = bitmap;
                        if (orientation != null) {
                            ExifTransform transform = null;
                            // EXIF orientations 2 to 8 become a rotation plus an optional
                            // horizontal mirror; for example, 6 means rotate 90 degrees without
                            // mirroring. Value 1 and any other value leave the bitmap unchanged.
                            switch (orientation) {
                                case 2:
                                    transform = new ExifTransform(0.0f, true);
                                    break;
                                case 3:
                                    transform = new ExifTransform(180.0f, false);
                                    break;
                                case 4:
                                    transform = new ExifTransform(180.0f, true);
                                    break;
                                case 5:
                                    transform = new ExifTransform(270.0f, true);
                                    break;
                                case 6:
                                    transform = new ExifTransform(90.0f, false);
                                    break;
                                case 7:
                                    transform = new ExifTransform(90.0f, true);
                                    break;
                                case 8:
                                    transform = new ExifTransform(270.0f, false);
                                    break;
                            }
                            if (transform != null) {
                                Matrix matrix = new Matrix();
                                // postScale is applied after postRotate, so the mirror acts on the
                                // rotated image: for orientation 5, rotate 270 degrees and then
                                // flip horizontally.
                                matrix.postRotate(transform.rotationDegrees);
                                if (transform.flipHorizontal) {
                                    matrix.postScale(-1.0f, 1.0f);
                                }
                                try {
                                    Result.Companion companion = Result.Companion;
                                    // Creates a filtered copy with the matrix applied; the width
                                    // and height swap for 90 and 270 degree turns.
                                    rotatedResult = Result.constructor_impl(Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true));
                                } catch (Throwable e) {
                                    Result.Companion companion = Result.Companion;
                                    rotatedResult = Result.constructor_impl(ResultKt.createFailure(e));
                                }
                                Bitmap rotated = (Bitmap) (Result.isFailure_impl(rotatedResult) ? null : rotatedResult);
                                // If the transform fails, the unrotated bitmap is kept.
                                if (rotated != null) {
                                    // The original is recycled only when a different bitmap came
                                    // back, because createBitmap can return the source object
                                    // itself.
                                    if (rotated != bitmap) {
                                        bitmap.recycle();
                                    }
                                    oriented = rotated;
                                }
                            }
                        }
                        // A still image has no frame list, so its durationMs is 0 and the check
                        // below wraps it as a StaticFallback.
                        animationFrames = new AnimationFrames(oriented, null, null, CollectionsKt.emptyList());
                    } else {
                        animationFrames = null;
                    }
                }
            } else {
                // The check above already guarantees a positive duration here, so a Movie always
                // ends up animated.
                animationFrames = new AnimationFrames(null, movie, null, CollectionsKt.emptyList());
            }
        }
        if (animationFrames != null) {
            // WebP frames always land here: every delay counts at least 11 ms and there are at
            // least two frames, so the total is positive.
            if (animationFrames.durationMs > 0) {
                return new AnimatedImageSource(animationFrames);
            }
            // For the still-bitmap case getFrame(0) returns staticImage, and a null frame gives a
            // null result.
            Bitmap frame = animationFrames.getFrame(0L);
            if (frame != null) {
                return new StaticFallback(frame);
            }
        }
        // Reached when the file can't be read or every decoder failed.
        return null;
    }
}
