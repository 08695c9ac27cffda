package com.rennovel.vlogger.android.aiavatar;

import unnamed.th7;

public final class CustomAvatarCreationCompanion {
    /**
     * Returns the shared singleton rather than a new instance per call.
     */
    public final th7 serializer() {
        return CustomAvatarCreationSerializer.INSTANCE;
    }
}
