/*
 * Contract for a graphics layer backend. Callers set outline, position, pivot and paint, record
 * content from a drawing block, and draw it onto a canvas. They can also read or map through its
 * matrices, hit test, and release it.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public interface GraphicsLayerImpl {
   void setOutline(Outline outline, boolean invalidate);

   void setPosition(long offset);

   void record(Function2 block, Function0 onPreDraw);

   void draw(PathCanvas canvas, LayerHandle graphicsLayer);

   float[] getUnderlyingMatrix_sQKQjiQ();

   void setLayerPaint(GraphicsLayerState paint);

   void setPivotOffset(long pivotOffset);

   long mapOffset(long point, boolean inverse);

   void getInverseMatrix(float[] matrix);

   boolean isInside(long position);

   void destroy();

   void discardDisplayList();

   void getMatrix(float[] matrix);

   void invalidate();
}
