/*
 * Returns the serializer for SaleAvatarGenerateVideoClick.UploadMethod, resolved from a lazy
 * cached delegate on that type on each call.
 */
package com.rennovel.vlogger.android.shoppinghost.data.bi;

import unnamed.Serializer;

public final class UploadMethodCompanion {
   public final Serializer serializer() {
      return (Serializer)SaleAvatarGenerateVideoClick.UploadMethod.$cachedSerializer$delegate.getValue();
   }
}
