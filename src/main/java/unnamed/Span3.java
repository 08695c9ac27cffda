/*
 * Holds a range with a start, an end and a tag, and the constructor clamps bad bounds with a
 * warning. compareTo orders spans by end alone, while equals also compares start and tag,
 * comparing byte-array tags by content.
 */
package unnamed;

import java.util.Arrays;
import java.util.Comparator;
import java.util.Objects;

public abstract class Span3 implements Comparable {
    public static final Comparator byStartComparator = Comparator.comparingInt(new IntSelector((byte)0));
    public static final Comparator byEndComparator = Comparator.comparingInt(new IntSelector((byte)1));
    public static final ClassLogger logger = (ClassLogger) LoggerFactory4.getLogger(Span3.class);
    public int start;
    public int end;
    public Object tag;

    public Span3(int start, int end, Object tag) {
        this.start = start;
        this.end = end;
        this.tag = tag;
        LevelLogger log = logger;
        // Example: start -3 and end -5 log -3, start becomes 0, then end -5 is below 0 and is
        // raised to 0. Resetting the parameter too makes the second check use the clamped start.
        if (start < 0) {
            log.atWarn().log("A property claimed to start before zero, at {}! Resetting it to zero, and hoping for the best", LogArgs.of(this.start));
            start = 0;
            this.start = 0;
        }
        if (this.end < start) {
            log.atWarn().log("A property claimed to end ({}) before start! Resetting end to start, and hoping for the best", LogArgs.of(this.end));
            this.end = this.start;
        }
    }

    public int getEnd() {
        return end;
    }

    public int getStart() {
        return start;
    }

    /**
     * Two spans with equal ends compare as 0 even when their starts or tags differ.
     */
    @Override
    public final int compareTo(Object o) {
        Span3 other = (Span3) o;
        return Integer.compare(end, other.getEnd());
    }

    @Override
    public boolean equals(Object o) {
        Span3 other;
        if (!(o instanceof Span3)) {
            return false;
        } else {
            other = (Span3) o;
            if (other.getStart() == start && other.getEnd() == end) {
                Object otherTag = other.tag;
                if ((otherTag instanceof byte[]) && (this.tag instanceof byte[])) {
                    return Arrays.equals((byte[]) otherTag, (byte[]) this.tag);
                }
                return this.tag.equals(otherTag);
            }
            return false;
        }
    }

    @Override
    public int hashCode() {
        return Objects.hash(start, tag);
    }
}
