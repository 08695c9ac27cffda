/*
 * Declares the contract for turning a value into encoder output and back, described by a
 * SerialDescriptor.
 */
package unnamed;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.descriptors.SerialDescriptor;

public interface KSerializer {
    Object deserialize(Decoder decoder);

    void serialize(Encoder encoder, Object value);

    SerialDescriptor getDescriptor();
}
