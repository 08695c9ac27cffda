/*
 * Abstract base whose subclasses each supply the loaded video through video.
 */
package unnamed

/**
 * The result of loading a video: VideoSuccess holds the loaded video.
 */
abstract class VideoResult {
    abstract val video: Video
}
