package com.rennovel.vlogger.android.aiavatar;

import unnamed.th7;

public final class UserConfigCompanion {
    /**
     * Returns the shared singleton rather than a new instance per call.
     */
    public final th7 serializer() {
        return UserConfigSerializer.INSTANCE;
    }
}
