/*
 * Returns the shared CustomAvatarCreationSerializer instance as this type's serializer.
 */
package com.rennovel.vlogger.android.aiavatar;

import kotlinx.serialization.KSerializer;


public final class CustomAvatarCreationCompanion {
    public final KSerializer serializer() {
        return CustomAvatarCreationSerializer.INSTANCE;
    }
}
