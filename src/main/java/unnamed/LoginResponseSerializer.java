/*
 * Converts a login response to and from its seven serialized elements. The static descriptor fixes
 * the element names and index order that deserialize, serialize and childSerializers all follow.
 * deserialize records each element it reads as a bit in a mask and passes the mask to the
 * LoginResponse constructor. serialize writes the six required elements in order. It writes
 * is_new_device only when that value is true or the encoder asks for defaults.
 */
package unnamed;

import kotlinx.serialization.internal.BooleanSerializer;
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

public final class LoginResponseSerializer implements GeneratedSerializer {
	public static final LoginResponseSerializer INSTANCE = new LoginResponseSerializer();
	private static final SerialDescriptor descriptor;

	static {
		PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor(
				"com.rennovel.foundation.network.response.LoginResponse", INSTANCE, 7);
		// Elements 0 to 5 are required; only element 6, is_new_device, is marked optional by the
		// second argument.
		generated.addElement("is_new_user", false);
		generated.addElement("is_nickname_set", false);
		generated.addElement("mobile_number", false);
		generated.addElement("token", false);
		generated.addElement("refresh_token", false);
		generated.addElement("uid", false);
		generated.addElement("is_new_device", true);
		descriptor = generated;
	}

	@Override
	public final Object deserialize(Decoder decoder) {
		SerialDescriptor descriptor = LoginResponseSerializer.descriptor;
		CompositeDecoder reader = decoder.beginStructure(descriptor);
		boolean reading = true;
		// bit n is set once element n has been read
		int mask = 0;
		// Primitive fields start at false or 0. A missing element keeps that value and leaves its
		// mask bit clear.
		boolean isNewUser = false;
		boolean isNicknameSet = false;
		int uid = 0;
		boolean isNewDevice = false;
		String mobileNumber = null;
		String token = null;
		String refreshToken = null;
		while (reading) {
			int index = reader.decodeElementIndex(descriptor);
			switch (index) {
				case -1:
					reading = false;
					break;
				case 0:
					isNewUser = reader.decodeBooleanElement(descriptor, 0);
					mask |= 1;
					break;
				case 1:
					isNicknameSet = reader.decodeBooleanElement(descriptor, 1);
					mask |= 2;
					break;
				case 2:
					mobileNumber = reader.decodeStringElement(descriptor, 2);
					mask |= 4;
					break;
				case 3:
					token = reader.decodeStringElement(descriptor, 3);
					mask |= 8;
					break;
				case 4:
					refreshToken = reader.decodeStringElement(descriptor, 4);
					mask |= 0x10;
					break;
				case 5:
					uid = reader.decodeIntElement(descriptor, 5);
					mask |= 0x20;
					break;
				// Reading every element gives a mask of 0x7F, while a response without
				// is_new_device gives 0x3F.
				case 6:
					isNewDevice = reader.decodeBooleanElement(descriptor, 6);
					mask |= 0x40;
					break;
				default:
					// An index outside the descriptor throws UnknownFieldException.
					throw new UnknownFieldException(index);
			}
		}
		reader.endStructure(descriptor);
		// The mask comes first, then the values in descriptor order.
		return new LoginResponse(mask, isNewUser, isNicknameSet, mobileNumber, token, refreshToken, uid, isNewDevice);
	}

	@Override
	public final void serialize(Encoder encoder, Object value) {
		LoginResponse response = (LoginResponse) value;
		SerialDescriptor descriptor = LoginResponseSerializer.descriptor;
		CompositeEncoder output = encoder.beginStructure(descriptor);
		boolean isNewUser = response.isNewUser;
		boolean isNewDevice = response.isNewDevice;
		output.encodeBooleanElement(descriptor, 0, isNewUser);
		// Elements 1, 3 and 5 are read through getHasNickName, getAccessToken and getUserId, so
		// those getters decide what is written under is_nickname_set, token and uid.
		output.encodeBooleanElement(descriptor, 1, response.getHasNickName());
		output.encodeStringElement(descriptor, 2, response.mobileNumber);
		output.encodeStringElement(descriptor, 3, response.getAccessToken());
		output.encodeStringElement(descriptor, 4, response.refreshToken);
		output.encodeIntElement(descriptor, 5, response.getUserId());
		// false is skipped unless defaults are encoded. Output without is_new_device then reads
		// back as false, which matches the value that was skipped.
		if (output.shouldEncodeElementDefault(descriptor, 6) || isNewDevice) {
			output.encodeBooleanElement(descriptor, 6, isNewDevice);
		}
		output.endStructure(descriptor);
	}

	@Override
	public final KSerializer[] typeParametersSerializers() {
		return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
	}

	@Override
	public final KSerializer[] childSerializers() {
		// Slot i holds the serializer for element i. None of them are nullable, because every
		// element is a primitive or a required string.
		KSerializer[] serializers = new KSerializer[7];
		BooleanSerializer bool = BooleanSerializer.INSTANCE;
		serializers[0] = bool;
		serializers[1] = bool;
		StringSerializer string = StringSerializer.INSTANCE;
		serializers[2] = string;
		serializers[3] = string;
		serializers[4] = string;
		serializers[5] = IntSerializer.INSTANCE;
		serializers[6] = bool;
		return serializers;
	}

	@Override
	public final SerialDescriptor getDescriptor() {
		return descriptor;
	}
}
