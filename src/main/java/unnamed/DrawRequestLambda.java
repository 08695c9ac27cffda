/*
 * A draw modifier callback: given a ContentDrawScope, it draws the content and then a rectangle
 * filled with the stored brush at the stored position, size and draw style.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.drawscope.DrawStyle;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;

public final class DrawRequestLambda implements Function1 {
    public final Brush brush;

    public final long topLeft;

    public final long size;

    public final DrawStyle shape;

    public DrawRequestLambda(Brush brush, long topLeft, long size, DrawStyle shape) {
        this.brush = brush;
        this.topLeft = topLeft;
        this.size = size;
        this.shape = shape;
    }

    @Override
    public final Object invoke(Object value) {
        ContentDrawScope scope = (ContentDrawScope) value;
        // Drawing content first puts the rectangle on top of it; swapping the two calls would hide
        // the rectangle under the content.
        scope.drawContent();
        // topLeft and size are passed on unchanged as the long values given to the constructor.
        ComposeJvm.DrawScope.drawRect_AsUm42w$default(scope, this.brush, this.topLeft, this.size, 0.0F, this.shape, null, 0, 104, null);
        return Unit.INSTANCE;
    }
}
