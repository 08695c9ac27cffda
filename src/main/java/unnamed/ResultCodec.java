/*
 * Combines Decoder and CompositeDecoder and adds getters for a Json instance and a JsonElement.
 */
package unnamed;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;

public interface ResultCodec extends Decoder, CompositeDecoder {
    Json getSchema2();

    JsonElement getDescriptor();
}
