/*
 * A bitmap transformation whose key is this class's fully qualified name. b() runs a BitmapFitter
 * over the bitmap and size through CoroutineStarter.withContext, with ThemeDefaults2.defaultShapes
 * as the context and transformationJob as the last argument.
 */
package unnamed;

import android.graphics.Bitmap;

public final class BitmapProcessor2 implements l3e {
    public final String name = BitmapProcessor2.class.getName();

    @Override // unnamed.l3e
    public final String a() {
        return this.name;
    }

    @Override // unnamed.l3e
    public final Object b(Bitmap bitmap, Size2 size2, TransformationJob transformationJob) {
        return CoroutineStarter.withContext(ThemeDefaults2.defaultShapes, new BitmapFitter(size2, bitmap, null, (byte) 1), transformationJob);
    }

}
