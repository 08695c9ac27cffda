package com.rennovel.vlogger.android.entity;

import unnamed.Serializer;

public final class FontSettingsCompanion {
   public final Serializer serializer() {
      // Returns the shared singleton; no new serializer is created per call.
      return (Serializer)FontSettingsSerializer.INSTANCE;
   }
}
