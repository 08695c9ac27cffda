package unnamed;

public final class WechatPaymentParamsSerializerHolder {

   /**
    * Returns the shared singleton rather than a new serializer per call.
    */
   public final th7 serializer() {
      return WechatPaymentParamsSerializer.INSTANCE;
   }
}
