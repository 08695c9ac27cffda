/*
 * Returns the serializer held by ChromaKeyColor's cached delegate, cast to Serializer.
 */
package unnamed;

import com.rennovel.vlogger.android.entity.ChromaKeyColor;

public final class ChromaKeyColorSerializerHolder {
    public final Serializer serializer() {
        return (Serializer) ChromaKeyColor.$cachedSerializer$delegate.getValue();
    }
}
