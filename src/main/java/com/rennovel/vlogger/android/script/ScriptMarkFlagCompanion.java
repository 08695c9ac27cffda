/*
 * Returns the serializer for ScriptAvatarConfig.ScriptMarkFlag, taken from a lazily created cached
 * delegate on that type.
 */
package com.rennovel.vlogger.android.script;

import unnamed.Serializer;

public final class ScriptMarkFlagCompanion {
   public final Serializer serializer() {
      return (Serializer)ScriptAvatarConfig.ScriptMarkFlag.$cachedSerializer$delegate.getValue();
   }
}
