/*
 * Draws the PathDrawable in drawer, passing the long in size, into a DrawScope after scaling a
 * 24-unit square to the scope's size. The variant byte picks a branch. Each branch captures a
 * value from the draw context, flushes its listener, applies the scaled translation through the
 * primary helper, draws, and hands the captured value back in a finally block.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ScaledDrawAction implements Function1 {
    public final byte variant;

    public ScaledDrawAction(PathDrawable pathDrawable, long j, byte b) {
        this.variant = b;
        this.drawer = pathDrawable;
        this.size = j;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0: {
                DrawScope drawScope = (DrawScope) obj;
                // Scale the 24x24 viewport to the current draw size
                float scaleX = Float.intBitsToFloat((int) (drawScope.getSize() >> 32)) / 24.0f;
                // The low 32 bits of the packed size hold the height; a 48 by 72 scope gives
                // scaleX 2 and scaleY 3.
                float scaleY = Float.intBitsToFloat((int) (drawScope.getSize() & 4294967295L)) / 24.0f;
                RoleOptionsData roleOptionsData = drawScope.getDrawContext();
                long timestamp = roleOptionsData.getTimestamp();
                roleOptionsData.getListener().flush();
                try {
                    ((SharedHelper) roleOptionsData.primary).applyScaledTranslation(scaleX, scaleY, 0L);
                    DrawScope.drawWithDefaults$default(drawScope, this.drawer, this.size, 0.0f, null, 0, 60);
                } finally {
                    // In finally so the captured value is handed back even when drawing throws.
                    CameraHelpers.resetAndSeek(roleOptionsData, timestamp);
                }
                return Unit.INSTANCE;
            }
            // Any variant other than 0 runs this branch.
            default: {
                DrawScope drawScope2 = (DrawScope) obj;
                float scaleX = Float.intBitsToFloat((int) (drawScope2.getSize() >> 32)) / 24.0f;
                float scaleY = Float.intBitsToFloat((int) (drawScope2.getSize() & 4294967295L)) / 24.0f;
                RoleOptionsData roleOptionsData = drawScope2.getDrawContext();
                long timestamp = roleOptionsData.getTimestamp();
                roleOptionsData.getListener().flush();
                try {
                    ((SharedHelper) roleOptionsData.primary).applyScaledTranslation(scaleX, scaleY, 0L);
                    DrawScope.drawWithDefaults$default(drawScope2, this.drawer, this.size, 0.0f, null, 0, 60);
                } finally {
                    CameraHelpers.resetAndSeek(roleOptionsData, timestamp);
                }
                return Unit.INSTANCE;
            }
        }
    }

    public final PathDrawable drawer;
    public final long size;
}
