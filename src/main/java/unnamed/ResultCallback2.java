/*
 * Callback interface that receives a TransformationInfo through its single accept method.
 */
package unnamed;

public interface ResultCallback2 {
   void accept(TransformationInfo info);
}
