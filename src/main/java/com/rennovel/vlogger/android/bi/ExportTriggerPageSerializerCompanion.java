/*
 * Returns the cached serializer for ExportSettingsV2.ExportTriggerPage by calling getValue on
 * $cachedSerializer$delegate and casting the result to th7.
 */
package com.rennovel.vlogger.android.bi;

import unnamed.th7;

public final class ExportTriggerPageSerializerCompanion {
    public final th7 serializer() {
        return (th7) ExportSettingsV2.ExportTriggerPage.$cachedSerializer$delegate.getValue();
    }
}
