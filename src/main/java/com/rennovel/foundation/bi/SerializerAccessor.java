/*
 * Gives callers the Serializer held lazily by UserInstalledApps.Source.
 */
package com.rennovel.foundation.bi;

import unnamed.Serializer;

public final class SerializerAccessor {
  public final Serializer serializer() {
    return (Serializer) UserInstalledApps.Source.serializerLazy.getValue();
  }
}
