/*
 * A vector group node that draws its children under one transform matrix and an optional clip
 * path. It rebuilds the matrix and the clip path only when their dirty flags are set. insertChild
 * places a child, folds the child's colors into the group's uniform-color tracking and gives it
 * the shared invalidator. The uniform color survives only while every merged solid fill, stroke
 * and child-group color agree in red, green and blue. Any other brush, or a child group without a
 * uniform color, turns tracking off, and no code here turns it back on.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class VGroup extends VNode {
   /**
    * The shared empty list means draw builds no clip path until clipPathData holds data.
    */
   public List clipPathData = PathDataList.emptyResult;
   public boolean uniformColorEnabled = true;
   /**
    * This holds the one color shared by all merged children while uniformColorEnabled is true, and
    * is reset to unspecified when they disagree.
    */
   public long uniformColor = ColorPalette2.unspecified;
   public boolean dirtyMatrix = true;
   /**
    * One invalidator instance is shared by every inserted child as its invalidate listener.
    */
   public final DispatchLambda12 invalidator = new DispatchLambda12((byte) 18, this);
   public float[] matrixValues;
   public boolean clipPathDirty = true;
   public float scaleX = 1.0f;
   public AndroidPathAdapter matrix;
   public Function1 invalidateListener;
   public final ArrayList children = new ArrayList();
   public float rotation;
   public String name = "";
   public float scaleY = 1.0f;
   public float pivotY;
   public float pivotX;
   public float translationY;
   public float translationX;

   @Override
   public final void draw(DrawScope drawScope) {
       if(this.dirtyMatrix) {
           float[] current = this.matrixValues;
           // The array is allocated once and reset on later rebuilds, so redrawing after a change
           // does not allocate a new one.
           if(current == null) {
               this.matrixValues = Matrix3.identity();
           }
           else {
               Matrix3.reset(current);
           }
           // Translation plus pivot is applied first, and the pivot is subtracted again after
           // rotation and scale. Rotation and scale are therefore taken around (pivotX, pivotY).
           Matrix3.translate(this.matrixValues, this.translationX + this.pivotX, this.translationY + this.pivotY);
           float degrees = this.rotation;
           float[] values = this.matrixValues;
           // Rotates the 4x4 matrix in place about the z axis
           if(values.length >= 16) {
               // Degrees are converted to radians. At 90 degrees, sin is 1 and cos is 0, so
               // entries 0 to 3 take the old entries 4 to 7, and entries 4 to 7 take the negated
               // old entries 0 to 3.
               double radians = degrees * 0.017453292519943295;
               float sin = (float)Math.sin(radians);
               float cos = (float)Math.cos(radians);
               float m0 = values[0];
               float m4 = values[4];
               float m1 = values[1];
               float m5 = values[5];
               float m2 = values[2];
               float m6 = values[6];
               float m3 = values[3];
               float m7 = values[7];
               values[0] = cos * m0 + m4 * sin;
               values[1] = cos * m1 + m5 * sin;
               values[2] = cos * m2 + m6 * sin;
               values[3] = cos * m3 + m7 * sin;
               values[4] = m4 * cos + m0 * (-sin);
               values[5] = m5 * cos + m1 * (-sin);
               values[6] = m6 * cos + m2 * (-sin);
               values[7] = m7 * cos + m3 * (-sin);
           }
           Matrix3.scale(this.matrixValues, this.scaleX, this.scaleY);
           Matrix3.translate(this.matrixValues, -this.pivotX, -this.pivotY);
           this.dirtyMatrix = false;
       }
       if(this.clipPathDirty) {
           // Clip data is passed to PathOps.appendData with a path that is created once and then
           // reused.
           if(!this.clipPathData.isEmpty()) {
               AndroidPathAdapter path = this.matrix;
               if(path == null) {
                   path = PathFactory.createPath();
                   this.matrix = path;
               }
               PathOps.appendData(this.clipPathData, path);
           }
           this.clipPathDirty = false;
       }
       MultiRoleHolder drawContext = drawScope.getDrawContext();
       long timestamp = drawContext.getTimestamp();
       // The canvas state is saved before the transform and clip are applied. The finally block
       // then calls resetAndSeek with the timestamp read beforehand, even if a child throws.
       drawContext.getListener().save();
       try {
           SharedHelper helper = (SharedHelper)drawContext.primary;
           float[] matrixArray = this.matrixValues;
           if(matrixArray != null) {
               ((MultiRoleHolder)helper.delegate).getListener().setMatrixValues(matrixArray);
           }
           AndroidPathAdapter clipPath = this.matrix;
           if(!this.clipPathData.isEmpty() && clipPath != null) {
               SharedHelper.applyPaint(helper, clipPath);
           }
           ArrayList childList = this.children;
           int count = childList.size();
           for(int index = 0; index < count; ++index) {
               ((VNode)childList.get(index)).draw(drawScope);
           }
       }
       finally {
           CameraHelpers.resetAndSeek(drawContext, timestamp);
       }
   }

   @Override
   public final Function1 getInvalidateListener() {
       return this.invalidateListener;
   }

   @Override
   public final void setInvalidateListener(DispatchLambda12 listener) {
       this.invalidateListener = listener;
   }

   public final void insertChild(int index, VNode node) {
       ArrayList childList = this.children;
       // An index inside the list replaces that child, and any larger index appends. With two
       // children, index 1 replaces the second child, while index 5 adds a third child at position
       // 2.
       if(index < childList.size()) {
           childList.set(index, node);
       }
       else {
           childList.add(node);
       }
       this.mergeChildColor(node);
       node.setInvalidateListener(this.invalidator);
       this.invalidate();
   }

   public final void updateUniformColor(long color) {
       // A color equal to 16L is ignored. A current value of 16L is simply replaced by the first
       // other color.
       if(this.uniformColorEnabled && color != 16L) {
           long current = this.uniformColor;
           if(current == 16L) {
               this.uniformColor = color;
               return;
           }
           List emptyPath = PathDataList.emptyResult;
           // Only red, green and blue are compared, so colors that differ only in alpha keep the
           // group uniform.
           if(ColorPalette2.red(current) != ColorPalette2.red(color) || ColorPalette2.green(current) != ColorPalette2.green(color) || ColorPalette2.blue(current) != ColorPalette2.blue(color)) {
               this.uniformColorEnabled = false;
               this.uniformColor = ColorPalette2.unspecified;
           }
       }
   }

   public final void mergeChildColor(VNode node) {
       // A path's fill and stroke count only when set. A SolidColor goes through
       // updateUniformColor, and any other brush ends tracking. A child group passes on its own
       // uniform color, or ends tracking if its own tracking is off.
       if(node instanceof VPath) {
           Brush fill = ((VPath)node).fillBrush;
           if(this.uniformColorEnabled && fill != null) {
               if(fill instanceof SolidColor) {
                   long fillColor = ((SolidColor)fill).value;
                   this.updateUniformColor(fillColor);
               }
               else {
                   this.uniformColorEnabled = false;
                   this.uniformColor = ColorPalette2.unspecified;
               }
           }
           Brush stroke = ((VPath)node).strokeBrush;
           if(this.uniformColorEnabled && stroke != null) {
               if(stroke instanceof SolidColor) {
                   long strokeColor = ((SolidColor)stroke).value;
                   this.updateUniformColor(strokeColor);
               }
               else {
                   this.uniformColorEnabled = false;
                   this.uniformColor = ColorPalette2.unspecified;
               }
           }
       }
       else if(node instanceof VGroup) {
           if(((VGroup)node).uniformColorEnabled && this.uniformColorEnabled) {
               this.updateUniformColor(((VGroup)node).uniformColor);
           }
           else {
               this.uniformColorEnabled = false;
               this.uniformColor = ColorPalette2.unspecified;
           }
       }
   }

   @Override
   public final String toString() {
       StringBuilder builder = new StringBuilder("VGroup: ");
       builder.append(this.name);
       ArrayList childList = this.children;
       int count = childList.size();
       // Each child is written as a tab, its toString and a newline, so the first tab directly
       // follows the name.
       for(int index = 0; index < count; ++index) {
           VNode child = (VNode)childList.get(index);
           builder.append("\t");
           builder.append(child.toString());
           builder.append("\n");
       }
       return builder.toString();
   }
}
