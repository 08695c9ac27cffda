package com.rennovel.vlogger.android.entity;

import unnamed.Serializer;

public final class SegmentedVideoInfoCompanion {
   /**
    * Returns the shared singleton; no new serializer is created per call.
    */
   public final Serializer serializer() {
      return (Serializer)SegmentedVideoInfoSerializer.INSTANCE;
   }
}
