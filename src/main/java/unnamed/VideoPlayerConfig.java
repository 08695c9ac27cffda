/*
 * Immutable video playback settings built from a crop mode and a set of flag bits, with autoPlay
 * fixed at true and lifecycleMode fixed at PAUSE_AND_AUTO_RESUME. equals, hashCode and toString
 * cover all six fields. toString also prints keepPositionOnSourceChange=false, and hashCode mixes
 * in a constant false for the same slot, though no field backs it.
 */
package unnamed;

/**
 * 视频播放器 Config 类
 */
public final class VideoPlayerConfig {
    public final boolean autoPlay;
    public final VideoRepeatMode repeatMode;
    public final float volume;
    public final CropMode resizeMode;
    public final LifecycleMode lifecycleMode;
    public final boolean diskCache;

    // flags bits select repeatMode (2), volume (4), resizeMode (8) and diskCache (0x40)
    public VideoPlayerConfig(CropMode crop, int flags) {
        // E.g. flags = 0x0A gives repeatMode ONE, resizeMode FIT, volume 0.0 and diskCache true,
        // because neither bit 4 nor bit 0x40 is set.
        VideoRepeatMode repeatMode = (flags & 2) != 0 ? VideoRepeatMode.ONE : VideoRepeatMode.OFF;
        CropMode resizeMode = (flags & 8) != 0 ? CropMode.FIT : crop;
        // Volume takes only two values, 1.0 or 0.0.
        float volume = (flags & 4) != 0 ? 1.0f : 0.0f;
        this.autoPlay = true;
        this.repeatMode = repeatMode;
        this.volume = volume;
        this.resizeMode = resizeMode;
        this.lifecycleMode = LifecycleMode.PAUSE_AND_AUTO_RESUME;
        // The bit is inverted, so a set 0x40 bit turns the disk cache off and flags = 0 keeps it
        // on.
        this.diskCache = (flags & 0x40) == 0;
    }

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof VideoPlayerConfig)) {
            return false;
        }

        VideoPlayerConfig config = (VideoPlayerConfig) o;
        // Float.compare counts NaN as equal to itself and 0.0 as different from -0.0, unlike ==.
        if (this.autoPlay != config.autoPlay || this.repeatMode != config.repeatMode || Float.compare(this.volume, config.volume) != 0
                || this.resizeMode != config.resizeMode || this.lifecycleMode != config.lifecycleMode) {
            return false;
        }

        return this.diskCache == config.diskCache;
    }

    public final int hashCode() {
        int hash = Boolean.hashCode(this.autoPlay) * 31;
        int result = (this.repeatMode.hashCode() + hash) * 31;
        result = HashUtils.c(this.volume, result, 31);
        result = (this.resizeMode.hashCode() + result) * 31;
        // A constant false is hashed here in the place of keepPositionOnSourceChange. equals needs
        // no matching check because the value never varies.
        result = ObfuscationHelpers.hashBoolean((this.lifecycleMode.hashCode() + result) * 31, 31, false);
        return Boolean.hashCode(this.diskCache) + result;
    }

    public final String toString() {
        return "VideoPlayerConfig(autoPlay=" + this.autoPlay + ", repeatMode=" + this.repeatMode + ", volume=" + this.volume + ", resizeMode=" + this.resizeMode + ", lifecycleMode=" + this.lifecycleMode + ", keepPositionOnSourceChange=false, diskCache=" + this.diskCache + ")";
    }
}
