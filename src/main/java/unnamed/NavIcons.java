/*
 * Holds a lazily built left-chevron vector icon, four composable icon specs created at class load,
 * and a linear search over a CollectionWrapper. getChevronLeft builds the icon from a seven-node
 * path on its first call and stores it in chevronLeftIcon, and later calls return that stored
 * icon. containsValue walks the wrapper's own iterator field, so the search starts from the
 * wrapper's current position.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class NavIcons {
    /**
     * Null until the first getChevronLeft call; it is writable from outside, and any non-null
     * value placed here is returned as is.
     */
    public static OverlayStyle chevronLeftIcon;

    /**
     * Each spec pairs a fixed int key with a content object chosen by its byte argument.
     */
    public static final ComposableLambda2 primaryIconSpec =
            new ComposableLambda2(-1252731843, new ComposableContentSwitch((byte) 10), false);
    public static final ComposableLambda2 secondaryIconSpec =
            new ComposableLambda2(-625978639, new IconPreviewContent((byte) 23), false);
    public static final ComposableLambda2 tertiaryIconSpec =
            new ComposableLambda2(830340595, new IconPreviewContent((byte) 24), false);
    public static final ComposableLambda2 quaternaryIconSpec =
            new ComposableLambda2(-500665043, new IconPreviewContent((byte) 25), false);

    /**
     * Returns true at the first match and false when the iterator runs out; an empty or exhausted
     * wrapper gives false without calling next.
     */
    public static boolean containsValue(CollectionWrapper collection, Object value) {
        Iterator iterator = collection.iterator;

        // A null value matches only a null element, so equals is never called on null.
        if (value == null) {
            do {
                if (!iterator.hasNext()) {
                    return false;
                }
            } while (collection.next() != null);
        } else {
            // Non-null values are matched with value.equals(element).
            do {
                if (!iterator.hasNext()) {
                    return false;
                }
            } while (!value.equals(collection.next()));
        }

        return true;
    }

    public static final OverlayStyle getChevronLeft() {
        OverlayStyle icon = chevronLeftIcon;
        if (icon != null) {
            return icon;
        } else {
            ImageVectorBuilder builder = new ImageVectorBuilder("ChevronLeft",
                                                                24.0F,
                                                                24.0F,
                                                                24.0F,
                                                                24.0F,
                                                                0L,
                                                                0,
                                                                false,
                                                                224);
            SolidColor fill = new SolidColor(ColorConversions.fromArgb(4294967295L));
            List emptyPath = VectorDefaults.emptyPath;
            // 32 is only the initial capacity; seven nodes are added.
            ArrayList nodes = new ArrayList(32);
            // The outline starts near the top right and runs to the tip at x 5.8398, y 11.9996. It
            // goes down to the lower right, then in to the inner corner at x 9.3798 on the same y.
            // The 3.54 gap between tip and inner corner sets the stroke width.
            nodes.add(new MoveTo(17.5098F,3.8696F));
            nodes.add(new LineToSegment(15.7298F,2.0996F));
            nodes.add(new LineToSegment(5.8398F,11.9996F));
            nodes.add(new LineToSegment(15.7398F,21.8996F));
            nodes.add(new LineToSegment(17.5098F,20.1296F));
            nodes.add(new LineToSegment(9.3798F,11.9996F));
            nodes.add(CloseNode.c);
            ImageVectorBuilder.addPathWithDefaults$default(builder,
                                                           nodes,
                                                           0,
                                                           fill,
                                                           1.0F,
                                                           null,
                                                           1.0F,
                                                           0.0F,
                                                           0,
                                                           0,
                                                           4.0F,
                                                           14336);
            // The icon is cached only after a full build, so a build that throws leaves the field
            // null and the next call tries again.
            icon = builder.build();
            chevronLeftIcon = icon;
            return icon;
        }
    }

}
