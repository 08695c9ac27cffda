package unnamed;

public final class DurationAccumulator {
    public long total;
    public long last;
    public long previous;
    public long average;
    public int count;

    // Blends a quarter of the first value with three quarters of the second
    public static long mixWeighted(long a, long b) {
        // A zero b returns a whole, not a quarter of it.
        if (b == 0L) {
            return a;
        }
        // Dividing first truncates: a=8 and b=10 give 2 + 6 = 8.
        long weighted = b / 4L * 3L;
        return a / 4L + weighted;
    }
}
