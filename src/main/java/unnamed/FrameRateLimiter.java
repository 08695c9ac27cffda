package unnamed;

public final class FrameRateLimiter {
    public long startTime = System.currentTimeMillis();
    public long interval = 33L;
    public long nextThreshold = 33L;

    // Returns false when the next interval has elapsed, true while it has not
    public final boolean tryAcquire() {
        // Each expiry advances the threshold by only one interval. For example, at 100 ms elapsed
        // the calls go 33, 66, 99 (each false) and then 132 (true).
        if (this.nextThreshold < System.currentTimeMillis() - this.startTime) {
            this.nextThreshold += this.interval;
            return false;
        }
        return true;
    }
}
