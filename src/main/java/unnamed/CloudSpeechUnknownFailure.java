/*
 * Builds one shared UNKNOWN_FAILURE instance by handing FailedType's cached serializer, its
 * knownValues list and FailedType.Unknown as the fallback to the superclass constructor, which
 * receives all three unchanged.
 */
package unnamed;

import com.rennovel.foundation.network.response.CloudSpeechToTextResultResponse.FailedType;

import java.util.List;
import kotlinx.serialization.KSerializer;

public final class CloudSpeechUnknownFailure extends EnumWithDefaultSerializer {
   public static final CloudSpeechUnknownFailure UNKNOWN_FAILURE;

   static {
       FailedType.Companion.getClass();
      UNKNOWN_FAILURE = new CloudSpeechUnknownFailure((KSerializer) FailedType.cachedSerializer.getValue(), FailedType.knownValues, FailedType.Unknown);
   }

   public CloudSpeechUnknownFailure(KSerializer serializer, List values, Enum defaultValue) {
      super(serializer, values, defaultValue);
   }
}
