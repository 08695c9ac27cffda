package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Collects path data in the inherited segments list as flat runs: the values of one segment, then
 * the PathSegment marker that ends it.
 */
public class PathDataBuilder extends PathBuilderBase {

    // size of the path
    public final float width;

    public final float height;

    // list of path components
    public final List points;

    public int segmentCount = 0;
    public PathDataBuilder(PathBuilderContext context,
                           String str,
                            String inPath,
                           List list, int pathWidth, int pathHeight) {
        super(context, str, inPath);
        this.points = list;
        width = pathWidth;
        height = pathHeight;

        // Every builder starts with an empty segments list. addStartSegment adds its initial move
        // only while this list is empty.
        segments = new ArrayList();
        segmentCount = 0;
        new SavedStateRegistryOwnerLookup(this, (byte) 1).apply(list);
    }

    /**
     * Splits list into consecutive groups of n and drops a tail shorter than n. Example: 7 items
     * with n = 3 give [0,3) and [3,6), so item 6 is lost. n = 0 throws ArithmeticException. The
     * groups are subList views of list.
     */
    public static ArrayList partition(int n, List list) {

        int size = list.size() / n;

        ArrayList partitioned = new ArrayList<List>(size);
        // split the list into equal sized groups
        for (int i = 0; i < size; i++) {
            partitioned.add(list.subList(i * n, (i + 1) * n));
        }

        return partitioned;
    }

    // append the points followed by the segment marker
    public final void addSegment(List points, PathSegment segment) {
        segments.addAll(points);
        segments.add(segment);
    }

    /**
     * Every group gets the same prototype marker instance.
     */
    public final void addSegments(List listofPointLists, PathSegment prototype) {
        Iterator<List> list = listofPointLists.iterator();
        while (list.hasNext()) {
            addSegment(list.next(), prototype);
        }
    }

    /**
     * Returns the values still to use. A relative start drops the first value, which it consumed;
     * otherwise the input comes back unchanged. A relative start on an empty list throws
     * IndexOutOfBoundsException. Example: a first value of 5 with height 100 gives a move to (0,
     * 105).
     */
    public final List addStartSegment(ArrayList segments, boolean isRelative) {

        // we haven't started yet so add initial move to
        if (this.segments.isEmpty()) {

            // if we are relative then add the first value to the height
            if (isRelative) {
                addSegment(Arrays.asList(0f, ((Number) segments.get(0)).floatValue() + height),
                        new PathSegment(13));
                return segments.subList(1, segments.size());
            } else { // absolute so move to (0, width)
                addSegment(Arrays.asList(0f, width), new PathSegment(13));
            }
        }

        return segments;
    }

    public final void closePath() {

        // With segmentCount at 0, no close is ever added. The last item is cast to PathSegment,
        // which holds when addSegment wrote it, because addSegment always ends with a marker.
        PathSegment last = segmentCount > 0 ? (PathSegment) Strings.getFromEnd(1, this.segments) : null;
        PathSegment close = new PathSegment(9);

        // makes no sense to close right after a close
        if (last != null && !close.equals(last)) {
            addSegment(Collections.EMPTY_LIST, close);
        }
    }

    /**
     * Each curve takes four values, or five when exactly five remain. Example: 9 values give a
     * 4-value curve, then a 5-value one. 10 values give two 4-value curves and ignore the last 2.
     * The first curve uses isRelative, then the mode alternates.
     */
    public final void addCubicCurves(ArrayList segments, boolean isRelative) {

        List<?> remain = segments;

        // once there aren't enough points to form a curve we are done
        while (remain.size() >= 4) {

            // test to see if this is a 5 value curve
            boolean is5 = remain.size() == 5;
            if (!isRelative) {
                // Absolute layout: 0, v0, v1, v2, v3, then v4 or 0.
                addSegment(Arrays.asList(0, (Number) remain.get(0), (Number) remain.get(1),
                                (Number) remain.get(2), (Number) remain.get(3),
                                (is5 ? (Number) remain.get(4) : 0)),
                        new PathSegment(8));
            } else {

                // Relative layout: v0, 0, v1, v2, v4 or 0, v3.
                addSegment(Arrays.asList((Number) remain.get(0), 0, (Number) remain.get(1),
                            (Number) remain.get(2),
                            ((is5 ? (Number) remain.get(4) : 0)), (Number) remain.get(3)),
                            new PathSegment(8));
            }

            // alternate the mode for the next curve
            isRelative = !isRelative;

            // remove the points from the remaining segments
            remain = remain.subList(is5 ? 5 : 4,
                    remain.size());
        }
    }

    /**
     * Takes one value per segment. Markers alternate between 6 and 7, starting with 6 when
     * isRelative is true.
     */
    public final void addLines(ArrayList segments, boolean isRelative) {

        List<?> remain = segments;

        while (!remain.isEmpty()) {

            addSegment(remain.subList(0, 1),
                    (new PathSegment(isRelative ? 6 : 7)));

            // alternate the mode for the next point
            isRelative = !isRelative;

            // remove this point from the remaining segments
            remain = remain.subList(1, remain.size());
        }
    }

    /**
     * Unlike addCubicCurves, the mode stays fixed for all curves. Example: 9 values give a 5-value
     * curve, then a 4-value one. 6 values give one curve and ignore 2.
     */
    public final void addSmoothCurves(ArrayList segments, boolean isRelative) {

        List<?> remain = segments;

        while (remain.size() >= 4) {

            // a count of 4n + 1 means there is one extra leading value
            boolean dupe = remain.size() % 4 == 1;

            if (!isRelative) {
                // The extra leading value goes first, with 0 in its place when there is none.
                addSegment(Arrays.asList(dupe ? (Number) remain.get(0) : 0, (Number) remain.get(dupe ? 1 : 0),
                                (Number) remain.get(dupe ? 2 : 1),
                                (Number) remain.get(dupe ? 3 : 2), 0,
                                (Number) remain.get(dupe ? 4 : 3)),
                        new PathSegment(8));
            } else {

                // Here the extra leading value goes second, after the value that follows it.
                addSegment(Arrays.asList((Number) remain.get(dupe ? 1 : 0), dupe ? (Number) remain.get(0) : 0,
                                (Number) remain.get(dupe ? 2 : 1),
                                (Number) remain.get(dupe ? 3 : 2),
                                (Number) remain.get(dupe ? 4 : 3), 0),
                        new PathSegment(8));
            }

            remain = remain.subList(dupe ? 5 : 4, remain.size());
        }
    }
}
