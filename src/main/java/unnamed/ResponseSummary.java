/*
 * Serializable model with a title, subtitle and items list. Only the list element has a lazily
 * created serializer in childSerializers, built with publication-mode thread safety.
 */
package unnamed;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

@SerializableAnnotation
public final class ResponseSummary {
    public static final ResponseSummaryCompanion Companion = new ResponseSummaryCompanion();

    public static final Lazy[] childSerializers = new Lazy[]{null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ProviderSwitch((byte) 15))};
    public final String title;
    public final String subtitle;
    public final List items;

    public ResponseSummary(int mask, String title, String subtitle, List items) {
        // mask must have its low three bits set, one per field. Mask 5, for example, lacks
        // subtitle and goes to throwUnmatchedBits; throw null ends construction if that call
        // returns.
        if (7 != (mask & 7)) {
            SerializationUtils.throwUnmatchedBits(mask, 7, PresetSaleAnchorTagsResponseSerializer.INSTANCE.getDescriptor());
            throw null;
        } else {
            this.title = title;
            this.subtitle = subtitle;
            this.items = items;
        }
    }
}
