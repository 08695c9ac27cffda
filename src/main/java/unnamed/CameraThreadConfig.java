/*
 * Immutable pair of the executor that runs camera work and the handler used for scheduling,
 * compared, hashed and printed field by field like a value object.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.Executor;

public final class CameraThreadConfig {
    public final Executor cameraExecutor;
    public final Handler schedulerHandler;

    /**
     * Each argument is checked before it is stored, in declaration order, so a null executor is
     * reported even when the handler is also null. The throw null after each helper call keeps the
     * branch from falling through.
     */
    public CameraThreadConfig(Executor executor, Handler handler) {
        if (executor == null) {
            Preconditions2.throwNullPointer("Null cameraExecutor");
            throw null;
        }
        this.cameraExecutor = executor;
        if (handler == null) {
            Preconditions2.throwNullPointer("Null schedulerHandler");
            throw null;
        }
        this.schedulerHandler = handler;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof CameraThreadConfig) {
            CameraThreadConfig cameraThreadConfig = (CameraThreadConfig) obj;
            if (this.cameraExecutor.equals(cameraThreadConfig.cameraExecutor) && this.schedulerHandler.equals(cameraThreadConfig.schedulerHandler)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // Configs that are equal hash alike because both fields' hashes feed in. The 1000003
        // multiply weights the executor's hash differently from the handler's.
        return ((this.cameraExecutor.hashCode() ^ 1000003) * 1000003) ^ this.schedulerHandler.hashCode();
    }

    public final String toString() {
        return "CameraThreadConfig{cameraExecutor=" + this.cameraExecutor + ", schedulerHandler=" + this.schedulerHandler + "}";
    }
}
