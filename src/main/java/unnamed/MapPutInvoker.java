/*
 * A six-argument callback that records each caption skeleton's b and e values in a shared map by
 * index, then passes everything, together with the stored database, position and pair, to
 * CaptionPagTrackHostKt.c.
 */
package unnamed;

import java.util.LinkedHashMap;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function6;

public final class MapPutInvoker implements Function6 {
    public final LinkedHashMap map;
    public final BizDatabase database;
    public final int position;
    public final Pair pair;

    public MapPutInvoker(LinkedHashMap linkedHashMap, BizDatabase bizDatabase, int i, Pair pair) {
        this.map = linkedHashMap;
        this.database = bizDatabase;
        this.position = i;
        this.pair = pair;
    }

    @Override // kotlin.jvm.functions.Function6
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6) {
        // Unboxing index and the boolean throws NullPointerException on null; the four objects are
        // null-checked with getClass().
        Integer index = (Integer) obj;
        int iIntValue = index;
        CaptionStyle captionStyle = (CaptionStyle) obj2;
        CaptionValue nightShadowStyle = (CaptionValue) obj3;
        CaptionSkeleton skeleton = (CaptionSkeleton) obj4;
        PackagingLayout layout = (PackagingLayout) obj5;
        boolean zBooleanValue = (Boolean) obj6;
        captionStyle.getClass();
        nightShadowStyle.getClass();
        skeleton.getClass();
        layout.getClass();
        Pair fileSrcCache = TuplesKt.to(skeleton.b, skeleton.e);
        // A repeated index replaces the earlier pair but keeps its original place in the
        // LinkedHashMap's order; the put happens before the call below.
        this.map.put(index, fileSrcCache);
        CaptionPagTrackHostKt.c(this.database, iIntValue, captionStyle, nightShadowStyle, this.position, layout, skeleton.a, skeleton.b, skeleton.e, this.pair, skeleton.c, zBooleanValue, null);
        return Unit.INSTANCE;
    }
}
