/*
 * Serializable holder of export settings with public mutable fields; the childSerializers slots
 * follow field order, so index 8 lines up with tags.
 */
package unnamed;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

@Serializable
public final class ExportConfig {
    public static final ExportConfigCompanion Companion = new ExportConfigCompanion();
    // Only the list property needs a lazily created serializer.
    public static final Lazy[] childSerializers = {null, null, null, null, null, null, null, null,
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new LazyValueFactory((byte) 28)), null};
    public String id;
    public String name;
    public int width;
    public int height;
    public int frameRate;
    public String codec;
    public String container;
    public String outputPath;
    /**
     * A raw List with no element type; its serializer is the lazily created one in slot 8.
     */
    public List tags;
    public String thumbnailUrl;
}
