/*
 * Returns the serializer for AiAvatarBackgroundOrientation by reading its lazily held
 * serializerDelegate value and casting it.
 */
package unnamed;

import com.rennovel.vlogger.teditcam.aiAvatar.AiAvatarBackgroundOrientation;
import kotlinx.serialization.KSerializer;

public final class AiAvatarBackgroundOrientationSerializerHolder {
    public final KSerializer serializer() {
        return (KSerializer) AiAvatarBackgroundOrientation.serializerDelegate.getValue();
    }
}
