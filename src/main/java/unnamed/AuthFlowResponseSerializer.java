/*
 * Converts AuthFlowResponse objects to and from kotlinx.serialization structures with twelve named
 * elements. One static descriptor fixes the element order, and childSerializers, deserialize and
 * serialize all use that same index order. Elements 3 and 9 take their serializers from the Lazy
 * array AuthFlowResponse.childSerializers each time. Decoding gathers each element into a local
 * and sets one bit per element seen, then passes the mask and all values to the AuthFlowResponse
 * constructor. Encoding always writes status, and writes every other element only when it is
 * non-null or the encoder asks for defaults.
 */
package unnamed;

import com.rennovel.foundation.network.response.AuthFlowConflictType;
import com.rennovel.foundation.network.response.AuthFlowProvider;
import com.rennovel.foundation.network.response.AuthFlowStatus;

import java.util.List;

import kotlin.Lazy;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;

public final class AuthFlowResponseSerializer implements GeneratedSerializer {

    /**
     * INSTANCE must stay declared above the static block, because static initialisers run in text
     * order and the descriptor is built with INSTANCE as its owning serializer; moved below, the
     * descriptor would receive null.
     */
    public static final AuthFlowResponseSerializer INSTANCE = new AuthFlowResponseSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The capacity 12 matches the twelve addElement calls, and each call's position becomes
        // the index that decodeElementIndex returns and that the encode calls pass. The boolean
        // marks whether an element is optional.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.foundation.network.response.AuthFlowResponse", INSTANCE, 12);
        pluginDescriptor.addElement("flow_token", true);
        // status is the only element added as non-optional, and it is the only one read and
        // written with the non-nullable calls below.
        pluginDescriptor.addElement("status", false);
        pluginDescriptor.addElement("expires_in", true);
        pluginDescriptor.addElement("available_actions", true);
        pluginDescriptor.addElement("missing_provider", true);
        pluginDescriptor.addElement("provider_profile", true);
        pluginDescriptor.addElement("current_account", true);
        pluginDescriptor.addElement("target_account", true);
        pluginDescriptor.addElement("conflict_type", true);
        pluginDescriptor.addElement("accounts", true);
        pluginDescriptor.addElement("gift", true);
        pluginDescriptor.addElement("session", true);
        descriptor = pluginDescriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // AuthFlowResponse has no type parameters, so there are no parameter serializers to
        // report.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Returns one serializer per element in descriptor order. Every entry except status is
        // wrapped with getNullable, so a null value in those slots is accepted.
        Lazy[] serializers = AuthFlowResponse.childSerializers;
        KSerializer sharedIfNeeded = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        KSerializer sharedIfNeeded2 = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
        KSerializer sharedIfNeeded3 = BuiltinSerializersKt.getNullable((KSerializer) serializers[3].getValue());
        KSerializer sharedIfNeeded4 = BuiltinSerializersKt.getNullable(AuthFlowDefaults.DEFAULT_CONFIG);
        KSerializer sharedIfNeeded5 = BuiltinSerializersKt.getNullable(AuthFlowProviderProfileSerializer.INSTANCE);
        // The same account serializer backs both current_account at index 6 and target_account at
        // index 7.
        AuthFlowAccountSerializer serializer5 = AuthFlowAccountSerializer.INSTANCE;
        KSerializer sharedIfNeeded6 = BuiltinSerializersKt.getNullable(serializer5);
        KSerializer sharedIfNeeded7 = BuiltinSerializersKt.getNullable(serializer5);
        KSerializer sharedIfNeeded8 = BuiltinSerializersKt.getNullable(AuthFlowConflictTypeSerializer.INSTANCE);
        KSerializer sharedIfNeeded9 = BuiltinSerializersKt.getNullable((KSerializer) serializers[9].getValue());
        KSerializer sharedIfNeeded10 = BuiltinSerializersKt.getNullable(AuthFlowGiftSerializer.INSTANCE);
        KSerializer sharedIfNeeded11 = BuiltinSerializersKt.getNullable(AuthFlowSessionSerializer.INSTANCE);
        // Position in this array must equal the descriptor index, for example gift at 10 and
        // session at 11; reordering it would pair elements with the wrong serializers.
        return new KSerializer[]{sharedIfNeeded, AuthFlowStatusSerializer.INSTANCE, sharedIfNeeded2, sharedIfNeeded3, sharedIfNeeded4, sharedIfNeeded5, sharedIfNeeded6, sharedIfNeeded7, sharedIfNeeded8, sharedIfNeeded9, sharedIfNeeded10, sharedIfNeeded11};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder dec) {
        SerialDescriptor serialDesc = getDescriptor();
        CompositeDecoder compositeDecoder = dec.beginStructure(serialDesc);
        Lazy[] serializers = AuthFlowResponse.childSerializers;
        String flowToken = null;
        AuthFlowStatus status = null;
        Integer expiresIn = null;
        List availableActions = null;
        AuthFlowProvider missingProvider = null;
        AuthFlowProviderProfile providerProfile = null;
        AccountInfo currentAccount = null;
        AccountInfo targetAccount = null;
        AuthFlowConflictType conflictType = null;
        List accounts = null;
        AuthFlowGift gift = null;
        AuthFlowSession session = null;
        // Bit n is set once element n has been decoded. For example, input holding only flow_token
        // and status gives 1 | 2 = 3, and elements never seen stay null.
        int mask = 0;
        // The loop runs until decodeElementIndex returns -1 (DECODE_DONE); elements may arrive in
        // any order, since each case is keyed by index.
        int readElement = 1;
        while (readElement != 0) {
            int element = compositeDecoder.decodeElementIndex(serialDesc);
            switch (element) {
                case -1:
                    readElement = 0;
                    break;
                case 0:
                    // The current local is passed as the previous value, so an element that
                    // appears twice is decoded with the earlier result available to the decoder.
                    flowToken = (String) compositeDecoder.decodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, flowToken);
                    mask |= 1;
                    break;
                case 1:
                    // status uses the non-nullable decode, so a null in the input for this element
                    // is not taken as a value here.
                    status = (AuthFlowStatus) compositeDecoder.decodeSerializableElement(serialDesc, 1, AuthFlowStatusSerializer.INSTANCE, status);
                    mask |= 2;
                    break;
                case 2:
                    expiresIn = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDesc, 2, IntSerializer.INSTANCE, expiresIn);
                    mask |= 4;
                    break;
                case 3:
                    availableActions = (List) compositeDecoder.decodeNullableSerializableElement(serialDesc, 3, (KSerializer) serializers[3].getValue(), availableActions);
                    mask |= 8;
                    break;
                case 4:
                    missingProvider = (AuthFlowProvider) compositeDecoder.decodeNullableSerializableElement(serialDesc, 4, AuthFlowDefaults.DEFAULT_CONFIG, missingProvider);
                    mask |= 16;
                    break;
                case 5:
                    providerProfile = (AuthFlowProviderProfile) compositeDecoder.decodeNullableSerializableElement(serialDesc, 5, AuthFlowProviderProfileSerializer.INSTANCE, providerProfile);
                    mask |= 32;
                    break;
                case 6:
                    currentAccount = compositeDecoder.decodeNullableSerializableElement(serialDesc, 6, AuthFlowAccountSerializer.INSTANCE, currentAccount);
                    mask |= 64;
                    break;
                case 7:
                    targetAccount = compositeDecoder.decodeNullableSerializableElement(serialDesc, 7, AuthFlowAccountSerializer.INSTANCE, targetAccount);
                    mask |= 128;
                    break;
                case 8:
                    conflictType = (AuthFlowConflictType) compositeDecoder.decodeNullableSerializableElement(serialDesc, 8, AuthFlowConflictTypeSerializer.INSTANCE, conflictType);
                    mask |= 256;
                    break;
                case 9:
                    accounts = (List) compositeDecoder.decodeNullableSerializableElement(serialDesc, 9, (KSerializer) serializers[9].getValue(), accounts);
                    mask |= 512;
                    break;
                case 10:
                    gift = (AuthFlowGift) compositeDecoder.decodeNullableSerializableElement(serialDesc, 10, AuthFlowGiftSerializer.INSTANCE, gift);
                    mask |= 1024;
                    break;
                case 11:
                    session = (AuthFlowSession) compositeDecoder.decodeNullableSerializableElement(serialDesc, 11, AuthFlowSessionSerializer.INSTANCE, session);
                    mask |= 2048;
                    break;
                default:
                    // An index outside the descriptor throws UnknownFieldException.
                    throw new UnknownFieldException(element);
            }
        }
        // endStructure closes the structure opened by beginStructure and must come after the last
        // element is read.
        compositeDecoder.endStructure(serialDesc);
        // The mask is passed together with the values so the constructor can tell an absent
        // element from one that was present.
        return new AuthFlowResponse(mask, flowToken, status, expiresIn, availableActions, missingProvider, providerProfile, currentAccount, targetAccount, conflictType, accounts, gift, session);
    }

    @Override
    public final void serialize(Encoder enc, Object v) {
        // The cast means that passing anything other than an AuthFlowResponse throws
        // ClassCastException before anything is written.
        AuthFlowResponse value = (AuthFlowResponse) v;
        SerialDescriptor serialDesc = getDescriptor();
        CompositeEncoder compositeEncoder = enc.beginStructure(serialDesc);
        Lazy[] serializers = AuthFlowResponse.childSerializers;
        // A null flowToken is skipped unless the encoder is set to encode defaults. For example,
        // with flowToken null and shouldEncodeElementDefault false, no flow_token key is written
        // at all.
        if (compositeEncoder.shouldEncodeElementDefault(serialDesc, 0) || value.flowToken != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, value.flowToken);
        }
        // status is written unconditionally because it is the one required element.
        compositeEncoder.encodeSerializableElement(serialDesc, 1, AuthFlowStatusSerializer.INSTANCE, value.status);
        if (compositeEncoder.shouldEncodeElementDefault(serialDesc, 2) || value.expiresIn != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDesc, 2, IntSerializer.INSTANCE, value.expiresIn);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDesc, 3) || value.availableActions != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDesc, 3, (KSerializer) serializers[3].getValue(), value.availableActions);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDesc, 4) || value.missingProvider != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDesc, 4, AuthFlowDefaults.DEFAULT_CONFIG, value.missingProvider);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDesc, 5) || value.providerProfile != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDesc, 5, AuthFlowProviderProfileSerializer.INSTANCE, value.providerProfile);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDesc, 6) || value.currentAccount != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDesc, 6, AuthFlowAccountSerializer.INSTANCE, value.currentAccount);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDesc, 7) || value.targetAccount != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDesc, 7, AuthFlowAccountSerializer.INSTANCE, value.targetAccount);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDesc, 8) || value.conflictType != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDesc, 8, AuthFlowConflictTypeSerializer.INSTANCE, value.conflictType);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDesc, 9) || value.accounts != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDesc, 9, (KSerializer) serializers[9].getValue(), value.accounts);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDesc, 10) || value.gift != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDesc, 10, AuthFlowGiftSerializer.INSTANCE, value.gift);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDesc, 11) || value.session != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDesc, 11, AuthFlowSessionSerializer.INSTANCE, value.session);
        }
        // Closes the structure opened at the top; the structure stays open until this call.
        compositeEncoder.endStructure(serialDesc);
    }
}
