package com.rennovel.vlogger.android.script;

import unnamed.Serializer;

public final class ScriptAvatarConfigCompanion {
   public final Serializer serializer() {
      // Returns the shared singleton; no new serializer is created per call.
      return (Serializer)ScriptAvatarConfigSerializer.INSTANCE;
   }
}
