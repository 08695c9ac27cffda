/*
 * Groups two fresh paths with a PathMeasure wrapper, all created together for each holder
 * instance.
 */
package unnamed;

import android.graphics.PathMeasure;

public final class PathMeasureHolder {
    public final AndroidPathAdapter first = PathFactory.newPath();
    public final PathMeasureHolder2 measure = new PathMeasureHolder2(new PathMeasure());
    public final AndroidPathAdapter second = PathFactory.newPath();
}
