/*
 * Decodes a byte array into a bitmap, downscaling by the ratio of the two stored densities, and
 * wraps the bitmap in a BitmapImage inside a HolderWrapper.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import kotlin.jvm.functions.Function1;

public final class ScaledBitmapDecoder implements Function1 {
    public final int density;
    public final short targetDensity;

    public ScaledBitmapDecoder(int i, int i2) {
        this.density = i;
        // Stored as a short, so values above 32767 wrap.
        this.targetDensity = (short) i2;
    }

    @Override
    public final Object invoke(Object obj) {
        byte[] bArr = (byte[]) obj;
        BitmapFactory.Options options = new BitmapFactory.Options();
        int i = this.density;
        short s = this.targetDensity;
        // Scale down only when the source density is higher than the target.
        if (i > s) {
            // Example: density 480 and target 240 make BitmapFactory decode at half width and half
            // height.
            options.inDensity = i;
            options.inTargetDensity = s;
        }
        Bitmap decodeByteArray = BitmapFactory.decodeByteArray(bArr, 0, bArr.length, options);
        return new HolderWrapper(new BitmapImage(decodeByteArray));
    }
}
