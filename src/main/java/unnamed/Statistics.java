/*
 * Holds per-session figures in public mutable fields that all start at zero, and prints them
 * through toString.
 */
package unnamed;

/**
 * 会话统计信息。
 */
public final class Statistics {
    public long sessionId = 0L;
    public int videoFrameNumber = 0;
    public float videoFps = 0.0F;
    public float videoQuality = 0.0F;
    public long size = 0L;
    public double time = 0.0;
    public double bitrate = 0.0;
    public double speed = 0.0;
    
    @Override
    public String toString() {
        // Prints every field in declaration order as name=value inside Statistics{...}; for
        // example, a fresh object shows sessionId=0 and videoFps=0.0.
        return "Statistics{" +
                "sessionId=" + sessionId +
                ", videoFrameNumber=" + videoFrameNumber +
                ", videoFps=" + videoFps +
                ", videoQuality=" + videoQuality +
                ", size=" + size +
                ", time=" + time +
                ", bitrate=" + bitrate +
                ", speed=" + speed +
                "}";
    }
}
