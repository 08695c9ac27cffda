/*
 * Returns the cached serializer for RecordSettingsV2.VideoQuality by calling getValue on
 * $cachedSerializer$delegate and casting the result to th7.
 */
package com.rennovel.vlogger.android.bi;

import unnamed.th7;

public final class VideoQualitySerializerCompanion {
    public final th7 serializer() {
        return (th7) RecordSettingsV2.VideoQuality.$cachedSerializer$delegate.getValue();
    }
}
