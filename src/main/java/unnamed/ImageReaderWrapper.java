/*
 * Adapts an Android Image to the CameraFrame interface. The constructor wraps the image's planes
 * as AvatarHolder objects once and builds a z02 metadata value from an empty TagMap, the image
 * timestamp, an identity Matrix and two zeros. Size, format and close are delegated to the image
 * on each call.
 */
package unnamed;

import android.graphics.Matrix;
import android.media.Image;

public final class ImageReaderWrapper implements CameraFrame
{
    public final Image image;
    public final AvatarHolder[] planes;
    public final z02 metadata;

    public ImageReaderWrapper(Image image)
    {
        this.image = image;
        AvatarHolder[] imagePlanes = null;
        Image.Plane[] givenPlanes = image.getPlanes();
        
        // Both branches assign an array, so this wrapper's getPlanes never returns null; a null
        // plane array becomes an empty one.
        if (givenPlanes != null) {
            int planesCount = givenPlanes.length;
            imagePlanes = new AvatarHolder[planesCount];
            int planeIndex = 0;
            
            for (planeIndex = 0; planeIndex < planesCount; ++planeIndex) {
                Image.Plane plane = givenPlanes[planeIndex];
                imagePlanes[planeIndex] = new AvatarHolder((byte)15, plane);
            }
        } else {
            imagePlanes = new AvatarHolder[0];
        }
        this.planes = imagePlanes;
        
        TagMap tags = TagMap.EMPTY;
        long timestamp = this.image.getTimestamp();
        // A new Matrix is the identity matrix, so the frame carries no transform.
        Matrix map = new Matrix();
        this.metadata = new z02(tags, timestamp, 0, map, 0);
    }

    @Override
    public final Image getImage()
    {
        return image;
    }

    @Override
    public final int getHeight()
    {
        return image.getHeight();
    }

    @Override
    public final int getWidth()
    {
        return image.getWidth();
    }

    @Override
    public final int getFormat()
    {
        return image.getFormat();
    }
    
    @Override
    public final FrameInfo getImageInfo()
    {
        return metadata;
    }

    @Override
    public final void close()
    {
        // After Image.close the image's accessors throw IllegalStateException, so getHeight,
        // getWidth and getFormat on this wrapper will too.
        image.close();
    }

    @Override
    public final ImagePlane[] getPlanes()
    {
        return planes;
    }
}
