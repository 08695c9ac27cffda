/*
 * Returns the shared ScriptAvatarConfigSerializer singleton as the serializer for
 * ScriptAvatarConfig.
 */
package com.rennovel.vlogger.android.script;

import kotlinx.serialization.KSerializer;


public final class ScriptAvatarConfigCompanion {
   public final KSerializer serializer() {
      return (KSerializer)ScriptAvatarConfigSerializer.INSTANCE;
   }
}
