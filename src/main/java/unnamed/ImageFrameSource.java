/*
 * Contract for a source of image frames and their metadata, with getters for buffers, offsets,
 * crop, rotation and format, and setters for two kinds of listener.
 */
package unnamed;

import android.graphics.Rect;

import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

public interface ImageFrameSource {

    /**
     * Writes the static AppStateRegistry.holder, so the latest call through any implementation
     * replaces the holder for all of them. A null argument throws NullPointerException before the
     * write.
     */
    default void setGlobalHandler(AppStateHolder appStateHolder) {
        appStateHolder.getClass();
        AppStateRegistry.holder = appStateHolder;
    }

    default ImageFrameSource getImplementation() {
        return this;
    }

    List getBuffers(int index);

    s18 getConfig();

    Rect getCropRect();

    FrameInfo getInfo();

    String getLabel();

    Set getSupportedModes();

    Set getEntries();

    Set getKeys();

    int getFormat();

    int getOffset(int index);

    int getRotation();

    Object getTag();

    String getName();

    void setCallback(ChangeListener3 listener);

    void setListener(Executor executor, FrameCallback listener);
}
