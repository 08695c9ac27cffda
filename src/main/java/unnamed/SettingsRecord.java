/*
 * Serializable settings record with a companion holder and a table of lazily built serializers.
 * The table has fifteen slots, the same count as the fields. Only slots 6, 9 and 12 hold
 * serializers, and the other slots are null.
 */
package unnamed;

import java.util.List;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

@SerializableAnnotation
public final class SettingsRecord {

    public Set keywords;

    public String language;
    public String url;
    public String description;
    public boolean enabled;
    public int priority;
    public String category;
    public String label;
    public double rating;
    public String author;
    public String title;
    public ExportConfig location;

    public List tags;

    public String thumbnail;

    public List items;

    public static final AvatarMetadataSerializerHolder2 Companion = new AvatarMetadataSerializerHolder2();

    /**
     * PUBLICATION mode lets concurrent callers each run the factory without locking, but every
     * caller then sees the first stored result.
     */
    public static final Lazy[] LAZY_SERIALIZERS = new Lazy[]{
            null, null, null, null, null, null,
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ConfigValueFactory2((byte) 18)), null, null,
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ConfigValueFactory2((byte) 19)), null,
            null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ConfigValueFactory2((byte) 20)),
            null, null
    };
}
