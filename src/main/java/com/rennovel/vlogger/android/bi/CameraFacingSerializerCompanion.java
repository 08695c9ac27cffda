/*
 * Returns the cached serializer for RecordSettingsV2.CameraFacing by calling getValue on
 * $cachedSerializer$delegate and casting the result to th7.
 */
package com.rennovel.vlogger.android.bi;

import unnamed.th7;

public final class CameraFacingSerializerCompanion {
    public final th7 serializer() {
        return (th7) RecordSettingsV2.CameraFacing.$cachedSerializer$delegate.getValue();
    }
}
