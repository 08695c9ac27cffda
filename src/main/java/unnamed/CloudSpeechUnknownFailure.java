package unnamed;

import com.rennovel.foundation.network.response.CloudSpeechToTextResultResponse$FailedType;

import java.util.List;

/**
 * Serializer for the failure type that falls back to Unknown for values outside knownValues.
 */
public final class CloudSpeechUnknownFailure extends EnumWithDefaultSerializer {
   public static final CloudSpeechUnknownFailure UNKNOWN_FAILURE;

   static {
       // Touching Companion initializes the FailedType class before its cachedSerializer and
       // knownValues are read.
       CloudSpeechToTextResultResponse$FailedType.Companion.getClass();
      UNKNOWN_FAILURE = new CloudSpeechUnknownFailure((Serializer) CloudSpeechToTextResultResponse$FailedType.cachedSerializer.getValue(), CloudSpeechToTextResultResponse$FailedType.knownValues, CloudSpeechToTextResultResponse$FailedType.Unknown);
   }

   public CloudSpeechUnknownFailure(Serializer serializer, List values, Enum defaultValue) {
      super(serializer, values, defaultValue);
   }
}
