/*
 * Returns UploadMethod's serializer by reading the event's lazily cached serializer delegate on
 * each call.
 */
package com.rennovel.vlogger.android.shoppinghost.data.bi;

import unnamed.KSerializer;

public final class UploadMethodCompanion2 {
   public final KSerializer serializer() {
      return (KSerializer)SaleAvatarVideoProjectCreateEvent.UploadMethod.$cachedSerializer$delegate.getValue();
   }
}
