/*
 * Converts a speech-to-text result to and from a structured form by hand. A static descriptor
 * names five fields, and childSerializers gives one serializer per field in the same order.
 * deserialize reads fields by the index the decoder reports, and serialize writes them back by
 * index. The order 0 to 4 (status, text_url, message, duration, failed_type) must match in the
 * descriptor, childSerializers, deserialize and serialize. INSTANCE is declared above the static
 * block, so it already exists when the descriptor constructor refers to it.
 */
package unnamed;

import com.rennovel.foundation.network.response.CloudSpeechToTextResultResponse$FailedType;

public final class CloudSpeechToTextResultSerializer implements ClassSerializer {
    public static final CloudSpeechToTextResultSerializer INSTANCE = new CloudSpeechToTextResultSerializer();
    private static final TypeDescriptor descriptor;

    static {
        // The final argument equals the number of addElement calls that follow.
        StructDescriptor serialDescriptor = new StructDescriptor("com.rennovel.foundation.network.response.CloudSpeechToTextResultResponse", CloudSpeechToTextResultSerializer.INSTANCE, 5);
        serialDescriptor.addElement("status", false);
        serialDescriptor.addElement("text_url", false);
        serialDescriptor.addElement("message", false);
        serialDescriptor.addElement("duration", false);
        // failed_type is the only element added with true, and serialize below may leave it out
        // when its value is Unknown.
        serialDescriptor.addElement("failed_type", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final Serializer[] childSerializers() {
        StringValueSerializer sSerializer = StringValueSerializer.INSTANCE;
        // status and text_url use the plain string serializer, while message, duration and
        // failed_type are wrapped by asSharedIfNeeded, matching serialize, which writes those
        // three with encodeNullableSerializableElement.
        return new Serializer[]{sSerializer, sSerializer, CoroutineUtils.asSharedIfNeeded(sSerializer), CoroutineUtils.asSharedIfNeeded(DoubleValueSerializer.INSTANCE), CoroutineUtils.asSharedIfNeeded(CloudSpeechUnknownFailure.UNKNOWN_FAILURE)};
    }

    @Override
    public final Serializer[] typeParametersSerializers() {
        return GraphicsUtils.EMPTY_SERIALIZERS;
    }

    @Override
    public final Object deserialize(final ValueDecoder decoder) {
        String status = null;
        String textUrl = null;
        String message = null;
        Double duration = null;
        CloudSpeechToTextResultResponse$FailedType failedType = null;
        // i stays 1 until the decoder reports -1, which ends the loop.
        int i = 1;
        // bit mask of the elements that were read
        int fieldMask = 0;
        TypeDescriptor serialDesc = CloudSpeechToTextResultSerializer.descriptor;
        FieldReader beginStructure = decoder.beginStructure(serialDesc);
        while (i != 0) {
            // The returned value is used as the index of the next field to read, with -1 meaning
            // no more fields.
            int index = beginStructure.getSerializedSize(serialDesc);
            if (index == -1) {
                i = 0;
            } else {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index != 3) {
                                if (index == 4) {
                                    // The current value is passed back into readMessage along with
                                    // the index. Each field sets its own bit: 1, 2, 4, 8 and 16
                                    // for indices 0 to 4. If only status and duration arrive,
                                    // fieldMask ends as 1 | 8 = 9.
                                    failedType = (CloudSpeechToTextResultResponse$FailedType) beginStructure.readMessage(serialDesc, 4, CloudSpeechUnknownFailure.UNKNOWN_FAILURE, failedType);
                                    fieldMask |= 16;
                                } else {
                                    // Any index other than -1 or 0 to 4 goes to onUnknownIndex,
                                    // and null is returned if that call comes back.
                                    SerializerErrors.onUnknownIndex(index);
                                    return null;
                                }
                            } else {
                                duration = (Double) beginStructure.readMessage(serialDesc, 3, DoubleValueSerializer.INSTANCE, duration);
                                fieldMask |= 8;
                            }
                        } else {
                            message = (String) beginStructure.readMessage(serialDesc, 2, StringValueSerializer.INSTANCE, message);
                            fieldMask |= 4;
                        }
                    } else {
                        textUrl = beginStructure.readString(serialDesc, 1);
                        fieldMask |= 2;
                    }
                } else {
                    status = beginStructure.readString(serialDesc, 0);
                    fieldMask |= 1;
                }
            }
        }
        // clear is reached only when the loop ends on -1; the unknown-index path returns without
        // it.
        beginStructure.clear(serialDesc);
        // Fields that were never read stay null, and their bits stay clear in the mask passed
        // along with them.
        return new CloudSpeechToTextResult(fieldMask, status, textUrl, message, duration, failedType);
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return CloudSpeechToTextResultSerializer.descriptor;
    }

    @Override
    public final void serialize(final SerialEncoder encoder, final Object value) {
        CloudSpeechToTextResult cloudSpeechToTextResultResponse = (CloudSpeechToTextResult)value;
        // Calling getClass on a null value throws NullPointerException, so null input fails here
        // before any encoding starts.
        cloudSpeechToTextResultResponse.getClass();
        TypeDescriptor serialDesc = CloudSpeechToTextResultSerializer.descriptor;
        StructuredEncoder beginStructure = encoder.beginStructure(serialDesc);
        String status = cloudSpeechToTextResultResponse.status;
        CloudSpeechToTextResultResponse$FailedType unknown = cloudSpeechToTextResultResponse.failType;
        // status and text_url are written as non-null strings; message and duration may be null
        // and use the nullable element call.
        beginStructure.encodeString(serialDesc, 0, status);
        String textUrl = cloudSpeechToTextResultResponse.textUrl;
        beginStructure.encodeString(serialDesc, 1, textUrl);
        String message = cloudSpeechToTextResultResponse.errMsg;
        beginStructure.encodeNullableSerializableElement(serialDesc, 2, StringValueSerializer.INSTANCE, message);
        Double duration = cloudSpeechToTextResultResponse.duration;
        beginStructure.encodeNullableSerializableElement(serialDesc, 3, DoubleValueSerializer.INSTANCE, duration);
        // failed_type is written when the encoder asks for defaults or when the value is not
        // Unknown. For example, an Unknown failType with an encoder that does not want defaults
        // leaves index 4 out, and deserialize then keeps failedType null.
        if (beginStructure.shouldEncodeElementDefault(serialDesc) || unknown != CloudSpeechToTextResultResponse$FailedType.Unknown) {
            beginStructure.encodeNullableSerializableElement(serialDesc, 4, CloudSpeechUnknownFailure.UNKNOWN_FAILURE, unknown);
        }
        beginStructure.endStructure(serialDesc);
    }
}
