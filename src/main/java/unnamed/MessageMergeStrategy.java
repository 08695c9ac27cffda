/*
 * Supplies merge rules for combining two message parts. a appends another ngf's parallel int and
 * object arrays after this one's, and b folds one bgf into another. The three scalar methods pick
 * the second value when its flag is set, and f merges two messages of the same class through a
 * builder.
 */
package unnamed;

import java.util.Arrays;

public final class MessageMergeStrategy implements mff {
    public static final MessageMergeStrategy INSTANCE = new MessageMergeStrategy();

    @Override
    public final ngf a(ngf mine, ngf other) {
        // Merging ngf.d returns mine unchanged.
        if (other == ngf.d) {
            return mine;
        }
        // For example, mine with a=2 and other with a=3 give five slots, and other's entries fill
        // slots 2 to 4 of both arrays.
        int i = mine.a + other.a;
        int[] copyOf = Arrays.copyOf(mine.b, i);
        System.arraycopy(other.b, 0, copyOf, mine.a, other.a);
        Object[] copyOf2 = Arrays.copyOf(mine.c, i);
        System.arraycopy(other.c, 0, copyOf2, mine.a, other.a);
        return new ngf(i, copyOf, copyOf2);
    }

    @Override
    public final bgf b(bgf mine, bgf other) {
        if (!other.isEmpty()) {
            // When mine.a is false, the merge goes into a new bgf instead of into mine itself;
            // that bgf is built from mine when mine has entries. When mine.a is true, other is
            // added to mine directly.
            if (!mine.a) {
                if (mine.isEmpty()) {
                    mine = new bgf();
                } else {
                    mine = new bgf(mine);
                }
            }
            mine.a(other);
        }
        return mine;
    }

    @Override
    public final int c(int i, int i2, boolean z, boolean z2) {
        // The second flag decides the result: set picks the second value, clear picks the first.
        if (z2) {
            return i2;
        }
        return i;
    }

    @Override
    public final long d(long j, long j2, boolean z, boolean z2) {
        if (z2) {
            return j2;
        }
        return j;
    }

    @Override
    public final String e(String str, String str2, boolean z, boolean z2) {
        if (z2) {
            return str2;
        }
        return str;
    }

    @Override
    public final off f(off mine, off other) {
        // If either message is null the other is returned, so two nulls give null.
        if (mine == null || other == null) {
            if (mine != null) {
                return mine;
            }
            return other;
        }
        gff builder = mine.h();
        // Messages of different classes are reported through ErrorReporter2, and null is returned.
        if (builder.a.getClass().isInstance(other)) {
            builder.a(other);
            return builder.b();
        }
        ErrorReporter2.report("mergeFrom(MessageLite) can only merge messages of the same type.");
        return null;
    }
}
