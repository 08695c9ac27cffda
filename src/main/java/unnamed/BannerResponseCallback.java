/*
 * Handles a banner JSON response. It first logs the response under a prefix picked by mode: 0 for
 * the presented-times query, any other value for the presented event. It then decodes the response
 * into BannerPresentedTimes with the shared Json instance and passes the result, together with the
 * callback, to onParsed. A decoding failure is logged, and a warning is logged in place of the
 * onParsed call.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class BannerResponseCallback implements ResponseListener3 {
   public final byte mode;
   public final PlatformConfig context;
   public final Function2 onParsed;

   public BannerResponseCallback(PlatformConfig context, Function2 onParsed, byte mode) {
      this.mode = mode;
      this.context = context;
      this.onParsed = onParsed;
   }

   @Override
   public final void onResponse(String response, JsCallback callback) {
      PlatformConfig context = this.context;
      switch (this.mode) {
         case 0:
            ExceptionFactory.logResponse("getBannerPresentedTimes: response json ", response, context.platform);
            break;
         default:
            ExceptionFactory.logResponse("onBannerPresented: response json ", response, context.platform);
            break;
      }
      DateSerializerModule module = DateSerializerModule.instance;

      // Stays null whenever either catch runs, so the one null check below covers both kinds of
      // failure.
      Object decoded = null;
      try {
         Json json = DateSerializerModule.lazyDefaultValue;
         decoded = json.decodeFromString((KSerializer) BannerPresentedTimes.Companion.serializer(), response);
      } catch (SerializationException e) {
         LogCategory category = LogCategory.Util;
         HashUtils.logException(HashUtils.buildMessage("Failed to deserialize ", BannerPresentedTimes.class,
               " object from JSON >> ", response, " <<: "), e, category);
      } catch (IllegalArgumentException e) {
         LogCategory category = LogCategory.Util;
         HashUtils.logIllegalArgument(HashUtils.buildMessage("Failed to deserialize ", BannerPresentedTimes.class,
               " object from JSON >> ", response, " <<: "), e, category);
      }

      // The raw response appears in both the failure log and the warning, so a rejected payload
      // can be inspected.
      if (decoded == null) {
         Logger5.warn(context.platform, "Can't parse the response: %s", response);
      } else {
         this.onParsed.invoke(decoded, callback);
      }
   }
}
