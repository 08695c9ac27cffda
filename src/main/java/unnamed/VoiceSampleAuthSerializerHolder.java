/*
 * Returns the VoiceSampleAuthSource serializer, with its lazy delegate resolved on the first call.
 */
package unnamed;

import com.rennovel.vlogger.android.voicesample.VoiceSampleAuthSource;

public final class VoiceSampleAuthSerializerHolder
{
    public final KSerializer serializer() {
        return (KSerializer) VoiceSampleAuthSource.serializerDelegate.getValue();
    }
}
