/*
 * Returns the serializer kept in VoiceSampleAuthStatusAfter's lazy $cachedSerializer$delegate,
 * created on first access.
 */
package unnamed;

import com.rennovel.vlogger.android.voicesample.VoiceSampleAuthStatusAfter;

public final class VoiceSampleAuthStatusAfterSerializer {
    public final Serializer serializer() {
        return (Serializer)VoiceSampleAuthStatusAfter.$cachedSerializer$delegate.getValue();
    }
}
