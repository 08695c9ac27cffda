/*
 * Wraps one input frame with its width, height, a format code and a rotation. The frame comes
 * either from an android.media.Image, held through a MultiServiceAdapter, or from a Bitmap.
 */
package unnamed;

import android.graphics.Bitmap;
import android.media.Image;

public final class InputImage {
    public volatile MultiServiceAdapter imageRef;
    public volatile Bitmap bitmap;
    public final int width;
    public final int height;
    public final int format;
    public final int rotation;

    public InputImage(Image image, int width, int height, int rotationDegrees) {
        this.imageRef = new MultiServiceAdapter(image);
        this.width = width;
        this.height = height;
        validateRotation(rotationDegrees);
        this.rotation = rotationDegrees;
        // Image-backed frames record format 35, while Bitmap-backed frames record -1.
        this.format = 35;
    }

    public InputImage(Bitmap bitmap) {
        GrammarCursor.checkNotNull(bitmap);
        this.bitmap = bitmap;
        this.width = bitmap.getWidth();
        this.height = bitmap.getHeight();
        // Bitmap input always gets rotation 0, and its width and height are read from the bitmap
        // itself.
        validateRotation(0);
        this.rotation = 0;
        this.format = -1;
    }

    public static void validateRotation(int i) {
        // The only values passed as acceptable are 0, 90, 180 and 270.
        GrammarCursor.checkArgument("Invalid rotation. Only 0, 90, 180, 270 are supported currently.", i == 0 || i == 90 || i == 180 || i == 270);
    }

    public final Image.Plane[] getPlanes2() {
        MultiServiceAdapter multiServiceAdapter = this.imageRef;
        // The Bitmap constructor never sets imageRef, so for Bitmap input this returns null unless
        // the field is assigned later.
        if (multiServiceAdapter == null) {
            return null;
        }
        return ((Image) multiServiceAdapter.delegate).getPlanes();
    }
}
