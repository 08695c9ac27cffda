/*
 * Returns the serializer for SaleAvatarGenerateVideoClick.DisplayStyle, resolved from a lazy
 * cached delegate on that type on each call.
 */
package com.rennovel.vlogger.android.shoppinghost.data.bi;

import unnamed.Serializer;

public final class DisplayStyleCompanion {
   public final Serializer serializer() {
      return (Serializer)SaleAvatarGenerateVideoClick.DisplayStyle.$cachedSerializer$delegate.getValue();
   }
}
