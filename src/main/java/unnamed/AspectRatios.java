/*
 * Turns a pixel width and height into a short ratio label. describeRatio first scans the fixed
 * ratios list for the entry closest in relative error and returns its label when that error is
 * within 5 percent; otherwise it searches small fractions and reduces the best one. The list is
 * built once in the static initializer and only read afterwards.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;

public abstract class AspectRatios {

    public static final List ratios;

    /**
     * Returns an empty string unless both sides are positive, which also keeps the division and
     * the relative errors finite.
     */
    public static final String describeRatio(int width, int height) {
        if (width > 0 && height > 0) {
            double ratio = (double) width / height;
            // Find the known ratio with the smallest relative error
            Iterator iterator = ((Iterable) AspectRatios.ratios).iterator();
            Object closest;
            if (!iterator.hasNext()) {
                closest = null;
            } else {
                closest = iterator.next();
                if (iterator.hasNext()) {
                    SupportedShootingRatio first = (SupportedShootingRatio) closest;
                    double bestError = Math.abs(ratio - first.value) / first.value;
                    do {
                        Object candidate = iterator.next();
                        SupportedShootingRatio next = (SupportedShootingRatio) candidate;
                        double error = Math.abs(ratio - next.value) / next.value;
                        // Strictly greater, so when two entries have equal error the earlier one
                        // in the list is kept.
                        if (Double.compare(bestError, error) > 0) {
                            closest = candidate;
                            bestError = error;
                        }
                    } while (iterator.hasNext());
                }
            }
            SupportedShootingRatio match = (SupportedShootingRatio) closest;
            if (match != null) {
                double value = match.value;
                // Relative error must be at most 0.05: 1920x1080 gives 1.7778 and matches 16:9
                // exactly, while 1000x400 gives 2.5, about 41 percent away from 16:9, and falls
                // through.
                if (Math.abs(ratio - value) / value <= 0.05) {
                    return match.label;
                }
            }
            // Otherwise use the nearest fraction with a denominator below 17, reduced by its gcd
            double bestDiff = Math.abs(ratio - 1.0);
            int numerator = 1;
            int denominator = 1;
            for (int candidate = 1; candidate < 17; candidate++) {
                double candidateDenominator = candidate;
                // The rounded numerator is kept at least 1, so very narrow ratios never give a
                // zero numerator. For 2.5, denominator 1 gives 3/1 (diff 0.5) and denominator 2
                // gives 5/2 (diff 0), so the result is 5:2.
                int candidateNumerator = RangesKt.coerceAtLeast(MathKt.roundToInt(ratio * candidateDenominator), 1);
                double diff = Math.abs(ratio - candidateNumerator / candidateDenominator);
                if (diff < bestDiff) {
                    denominator = candidate;
                    bestDiff = diff;
                    numerator = candidateNumerator;
                }
            }
            // Euclid's algorithm over the remainders: for 6 and 4 the divisor runs 4, 2, 0,
            // leaving gcd 2 and the label 3:2.
            int gcd = numerator;
            int remainder;
            for (int divisor = denominator; divisor != 0; divisor = remainder) {
                remainder = gcd % divisor;
                gcd = divisor;
            }
            return numerator / gcd + ":" + denominator / gcd;
        }
        return "";
    }

    static {
        ratios = CollectionsKt.listOf(new SupportedShootingRatio[]{new SupportedShootingRatio(1.0d, "1:1"), new SupportedShootingRatio(0.75d, "3:4"), new SupportedShootingRatio(0.5625d, "9:16"), new SupportedShootingRatio(1.3333333333333333d, "4:3"), new SupportedShootingRatio(1.7777777777777777d, "16:9"), new SupportedShootingRatio(0.8571428571428571d, "6:7"), new SupportedShootingRatio(1.1666666666666667d, "7:6")});
    }
}
