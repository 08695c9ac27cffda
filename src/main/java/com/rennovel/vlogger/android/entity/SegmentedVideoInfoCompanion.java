/*
 * Returns the shared SegmentedVideoInfoSerializer singleton as the serializer for segmented video
 * info.
 */
package com.rennovel.vlogger.android.entity;

import kotlinx.serialization.KSerializer;


public final class SegmentedVideoInfoCompanion {
   public final KSerializer serializer() {
      return (KSerializer)SegmentedVideoInfoSerializer.INSTANCE;
   }
}
