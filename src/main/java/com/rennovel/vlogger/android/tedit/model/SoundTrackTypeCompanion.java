/*
 * Returns SoundTrack.Type's serializer through its lazily cached delegate, built once and reused.
 */
package com.rennovel.vlogger.android.tedit.model;

import unnamed.KSerializer;

public final class SoundTrackTypeCompanion {
   public final KSerializer serializer() {
      return (KSerializer)SoundTrack.Type.$cachedSerializer$delegate.getValue();
   }
}
