/*
 * kotlinx.serialization serializer for an auth-flow update request with four elements: the
 * required action, then optional provider, credential (a JSON object) and account. The static
 * block builds the descriptor, and childSerializers lists element serializers in index order.
 * serialize always writes action and writes each optional element only when it is non-null or the
 * encoder asks for defaults. deserialize reads elements in whatever order the decoder yields them
 * and passes a presence bitmask to the request constructor together with the values.
 */
package unnamed;

import com.rennovel.foundation.network.response.AuthFlowAccountIdentity;
import com.rennovel.foundation.network.response.AuthFlowAction;
import com.rennovel.foundation.network.response.AuthFlowProvider;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.json.JsonObjectSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.json.JsonObject;

public final class UpdateAuthFlowRequestSerializer implements GeneratedSerializer {

    public static final UpdateAuthFlowRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        // Order must match the descriptor indices 0-3. getNullable wraps the three optional
        // elements so that a null value can be encoded and decoded.
        return new KSerializer[]{
                DefaultAuthFlowState.DEFAULT,
                BuiltinSerializersKt.getNullable(AuthFlowDefaults.DEFAULT_CONFIG),
                BuiltinSerializersKt.getNullable(JsonObjectSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(AuthFlowAccountIdentitySerializer.SERIALIZER)
        };
    }

    static {
        // INSTANCE is set before the descriptor is created because the descriptor receives this
        // serializer.
        UpdateAuthFlowRequestSerializer that = INSTANCE = new UpdateAuthFlowRequestSerializer();
        final PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor(
            "com.rennovel.foundation.network.request.UpdateAuthFlowRequest", that, 4
        );
        // action is the only element marked not optional (false), and the addElement order here
        // fixes the indices 0 to 3 used below.
        pluginGeneratedSerialDescriptor.addElement("action", false);
        pluginGeneratedSerialDescriptor.addElement("provider", true);
        pluginGeneratedSerialDescriptor.addElement("credential", true);
        pluginGeneratedSerialDescriptor.addElement("account", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        final UpdateAuthFlowRequest updateAuthFlowRequest = (UpdateAuthFlowRequest) o;
        final SerialDescriptor serialDescriptor = descriptor;
        final CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // action uses DefaultAuthFlowState.DEFAULT, the same serializer listed for index 0 in
        // childSerializers and used in deserialize.
        DefaultAuthFlowState actionSerializer = DefaultAuthFlowState.DEFAULT;
        AuthFlowAction action = updateAuthFlowRequest.action;
        AuthFlowAccountIdentity account = updateAuthFlowRequest.account;
        JsonObject credential = updateAuthFlowRequest.credential;
        AuthFlowProvider provider = updateAuthFlowRequest.provider;
        // Index 0 is written unconditionally, before any optional element.
        beginStructure.encodeSerializableElement(serialDescriptor, 0, actionSerializer, action);
        // optional elements are written when defaults are encoded or the value is set
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 1) || provider != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 1, AuthFlowDefaults.DEFAULT_CONFIG, provider);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 2) || credential != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 2, JsonObjectSerializer.INSTANCE, credential);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 3) || account != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 3, AuthFlowAccountIdentitySerializer.SERIALIZER, account);
        }
        // endStructure comes after the last element to close the encoded object.
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The library's shared empty array is returned because this serializer has no type
        // parameters.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        final SerialDescriptor descriptor = this.getDescriptor();
        final CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        boolean b = true;
        // n collects one bit per element read: 0x1 action, 0x2 provider, 0x4 credential, 0x8
        // account. For example, reading action and account only gives 0x9.
        int n = 0;
        AuthFlowAction authFlowAction = null;
        AuthFlowProvider authFlowProvider = null;
        JsonObject jsonObject = null;
        AuthFlowAccountIdentity authFlowAccountIdentity = null;
        // -1 ends the loop; an index outside the descriptor throws UnknownFieldException.
        while (b) {
            // The nested if chain works as a switch on index: 0 decodes action, 1 provider, 2
            // credential and 3 account. Each decode receives the previous value in case a key
            // repeats.
            final int index = beginStructure.decodeElementIndex(descriptor);
            if (index == -1) {
                b = false;
            }
            else if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        if (index != 3) {
                            throw new UnknownFieldException(index);
                        }
                        authFlowAccountIdentity = beginStructure.decodeNullableSerializableElement(descriptor, 3, AuthFlowAccountIdentitySerializer.SERIALIZER, authFlowAccountIdentity);
                        n |= 0x8;
                    }
                    else {
                        jsonObject = beginStructure.decodeNullableSerializableElement(descriptor, 2, JsonObjectSerializer.INSTANCE, jsonObject);
                        n |= 0x4;
                    }
                }
                else {
                    authFlowProvider = beginStructure.decodeNullableSerializableElement(descriptor, 1, AuthFlowDefaults.DEFAULT_CONFIG, authFlowProvider);
                    n |= 0x2;
                }
            }
            else {
                authFlowAction = beginStructure.decodeSerializableElement(descriptor, 0, DefaultAuthFlowState.DEFAULT, authFlowAction);
                n |= 0x1;
            }
        }
        beginStructure.endStructure(descriptor);
        // Elements never read stay null with their bits clear, and the mask goes to the
        // constructor along with the values.
        return new UpdateAuthFlowRequest(n, authFlowAction, authFlowProvider, jsonObject, authFlowAccountIdentity);
    }
}
