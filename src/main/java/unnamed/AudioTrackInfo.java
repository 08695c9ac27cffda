/*
 * Immutable record filled once by its constructor.
 */
package unnamed;

/**
 * The first audio track of a media file as AudioTrackExporter.findAudioTrack finds it: its index in
 * the extractor and the format values the export paths need (a missing key reads as 0).
 */
public final class AudioTrackInfo {
    /**
     * Index to select in the extractor that found the track.
     */
    public final int trackIndex;
    /**
     * Largest input buffer size, in bytes, that the format reports.
     */
    public final int maxInputSize;
    public final int sampleRate;
    /**
     * AAC profile; 0 when the format carries no profile key.
     */
    public final int aacProfile;
    public final int channelCount;

    public AudioTrackInfo(int trackIndex, int maxInputSize, int sampleRate, int aacProfile, int channelCount) {
        this.trackIndex = trackIndex;
        this.maxInputSize = maxInputSize;
        this.sampleRate = sampleRate;
        this.aacProfile = aacProfile;
        this.channelCount = channelCount;
    }
}
