/*
 * Copies duration, source, colour kind, width, height, bitrate and frame rate from a
 * SettingsBinding, casting each to its field's type; null values carry over as null.
 */
package unnamed;

public final class StreamInfo {
    public final Long duration;

    public final StreamType source;

    public final ColorSpace2 kind;

    public final Integer width;

    public final Integer height;

    public final Integer bitrate;

    public final Integer frameRate;

    public StreamInfo(SettingsBinding info) {
        this.duration = (Long)info.duration;
        this.source = (StreamType)info.source;
        this.kind = (ColorSpace2)info.kind;
        this.width = (Integer)info.width;
        this.height = (Integer)info.height;
        this.bitrate = (Integer)info.bitrate;
        this.frameRate = (Integer)info.frameRate;
    }
}
