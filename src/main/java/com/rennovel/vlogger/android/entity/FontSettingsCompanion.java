/*
 * Returns the shared FontSettingsSerializer singleton as the serializer for font settings.
 */
package com.rennovel.vlogger.android.entity;

import kotlinx.serialization.KSerializer;


public final class FontSettingsCompanion {
   public final KSerializer serializer() {
      return (KSerializer)FontSettingsSerializer.INSTANCE;
   }
}
