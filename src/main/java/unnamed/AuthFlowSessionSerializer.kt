/*
 * Converts an auth session to and from any kotlinx.serialization format through explicit
 * per-element calls keyed on a ten-element descriptor. The descriptor, childSerializers and both
 * loops must agree on one index order, because deserialize branches on the index the decoder
 * reports and serialize writes by index. deserialize gathers values into locals, sets one bit per
 * index read, then passes that mask with the values to the constructor. serialize always writes
 * the first three elements and writes the others only when the encoder asks for defaults or the
 * value differs from the one it is compared with.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
package unnamed

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.UnknownFieldException

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object AuthFlowSessionSerializer : GeneratedSerializer<AuthFlowSession>
{
	/**
	 * Elements 0 to 2 are flagged required (false) and the other seven optional; the count 10 must
	 * equal the number of addElement calls.
	 */
	override val descriptor : SerialDescriptor =
		PluginGeneratedSerialDescriptor(
			"com.rennovel.foundation.network.response.AuthFlowSession", 
			this, 10
		).apply {
			addElement("uid", false)
			addElement("token", false)
			addElement("refresh_token", false)
			addElement("token_expires_in", true)
			addElement("is_new_user", true)
			addElement("is_new_device", true)
			addElement("is_bound_mobile_number", true)
			addElement("mobile_number", true)
			addElement("display_id", true)
			addElement("wx_openid", true)
		}

	/**
	 * Entries follow descriptor indexes; only indexes 3, 8 and 9 are nullable.
	 */
	override fun childSerializers() : Array<KSerializer<*>> =
		arrayOf(
			Int.serializer(), 
			String.serializer(), 
			String.serializer(), 
			Long.serializer().nullable, 
			Boolean.serializer(), 
			Boolean.serializer(), 
			Boolean.serializer(), 
			String.serializer(), 
			String.serializer().nullable, 
			String.serializer().nullable
		)

	override fun deserialize(decoder: Decoder) : AuthFlowSession {
		var input : CompositeDecoder = decoder.beginStructure(descriptor)
		// Bit n is set once element n has been read
		var seenMask = 0
		// Each local starts at the value kept when its element never appears in the input.
		var userId = 0
		var accessToken : String? = null
		var refreshToken : String? = null
		var tokenExpiresIn : Long? = null
		var isNewUser = false
		var isNewDevice = false
		var hasMobileNumber = false
		var mobileNumber : String? = null
		var displayId : String? = null
		var openId : String? = null
		var reading = true
		var index = 0
		while (reading) {
			// -1 ends the structure; any index other than 0 to 9 is rejected with
			// UnknownFieldException.
			index = input.decodeElementIndex(descriptor)
			when (index) {
			-1 -> 
				reading = false
			0 -> {
				userId = input.decodeIntElement(descriptor, 0)
				seenMask = seenMask or 1
			}
			1 -> {
				accessToken = input.decodeStringElement(descriptor, 1)
				seenMask = seenMask or 2
			}
			2 -> {
				refreshToken = input.decodeStringElement(descriptor, 2)
				seenMask = seenMask or 4
			}
			3 -> {
				// A null in the input yields null here but still sets bit 3, so an explicit null
				// differs in the mask from an absent key.
				tokenExpiresIn = input.decodeNullableSerializableElement(descriptor, 3, Long.serializer(), tokenExpiresIn)
				seenMask = seenMask or 0x8
			}
			4 -> {
				isNewUser = input.decodeBooleanElement(descriptor, 4)
				seenMask = seenMask or 0x10
			}
			5 -> {
				isNewDevice = input.decodeBooleanElement(descriptor, 5)
				seenMask = seenMask or 0x20
			}
			6 -> {
				hasMobileNumber = input.decodeBooleanElement(descriptor, 6)
				seenMask = seenMask or 0x40
			}
			7 -> {
				mobileNumber = input.decodeStringElement(descriptor, 7)
				seenMask = seenMask or 0x80
			}
			8 -> {
				displayId = input.decodeNullableSerializableElement(descriptor, 8, String.serializer(), displayId)
				seenMask = seenMask or 0x100
			}
			9 -> {
				openId = input.decodeNullableSerializableElement(descriptor, 9, String.serializer(), openId)
				seenMask = seenMask or 0x200
			}
			else -> 
				throw UnknownFieldException(index)
			}
		}
		input.endStructure(descriptor)
		// The mask comes first, then the values in descriptor order; for example, input holding
		// only uid, token and refresh_token gives mask 0x7.
		return AuthFlowSession(seenMask, userId, accessToken, refreshToken, tokenExpiresIn, isNewUser, isNewDevice, hasMobileNumber, mobileNumber, displayId, openId)
	}

	override fun serialize(encoder: Encoder, value: AuthFlowSession) {
		var serialDescriptor : SerialDescriptor = descriptor
		var output : CompositeEncoder = encoder.beginStructure(descriptor)
		var session : AuthFlowSession = value
		var userId : Int = session.userId
		var openId : String? = session.openId
		var displayId : String? = session.displayId
		var mobileNumber : String = session.mobileNumber
		var hasMobileNumber : Boolean = session.hasMobileNumber
		var isNewDevice : Boolean = session.isNewDevice
		var isNewUser : Boolean = session.isNewUser
		var tokenExpiresIn : Long? = session.tokenExpiresIn
		// These three are written unconditionally, matching their required flags.
		output.encodeIntElement(serialDescriptor, 0, userId)
		output.encodeStringElement(serialDescriptor, 1, session.accessToken)
		output.encodeStringElement(serialDescriptor, 2, session.refreshToken)
		// Same rule for each optional element: for example, isNewUser false with defaults off
		// writes nothing, while true is written.
		if (output.shouldEncodeElementDefault(serialDescriptor, 3) || tokenExpiresIn != null)
			output.encodeNullableSerializableElement(serialDescriptor, 3, Long.serializer(), tokenExpiresIn)
		if (output.shouldEncodeElementDefault(serialDescriptor, 4) || isNewUser)
			output.encodeBooleanElement(serialDescriptor, 4, isNewUser)
		if (output.shouldEncodeElementDefault(serialDescriptor, 5) || isNewDevice)
			output.encodeBooleanElement(serialDescriptor, 5, isNewDevice)
		if (output.shouldEncodeElementDefault(serialDescriptor, 6) || hasMobileNumber)
			output.encodeBooleanElement(serialDescriptor, 6, hasMobileNumber)
		if (output.shouldEncodeElementDefault(serialDescriptor, 7) || mobileNumber != "")
			output.encodeStringElement(serialDescriptor, 7, mobileNumber)
		if (output.shouldEncodeElementDefault(serialDescriptor, 8) || displayId != null)
			output.encodeNullableSerializableElement(serialDescriptor, 8, String.serializer(), displayId)
		if (output.shouldEncodeElementDefault(serialDescriptor, 9) || openId != null)
			output.encodeNullableSerializableElement(serialDescriptor, 9, String.serializer(), openId)
		output.endStructure(serialDescriptor)
	}
}
