/*
 * A Material Shapes value whose small and medium shapes have rounded corners of 4 and whose large
 * shape has corners of 0.
 */
package unnamed;

import androidx.compose.material.Shapes;

public abstract class LayoutDefaults {

   public static final Shapes defaultPadding = new Shapes(ComposeJvm.RoundedCornerShapeKt.RoundedCornerShape_0680j_4(4.0F), ComposeJvm.RoundedCornerShapeKt.RoundedCornerShape_0680j_4(4.0F), ComposeJvm.RoundedCornerShapeKt.RoundedCornerShape_0680j_4(0.0F));
}
