package com.rennovel.vlogger.android.bi;

import unnamed.th7;

public final class VipRewardSourceSerializerCompanion {
    public final th7 serializer() {
        // Returns the cached serializer for VipRewardDialogEvent.Source by calling getValue on
        // $cachedSerializer$delegate and casting the result to th7.
        return (th7) VipRewardDialogEvent.Source.$cachedSerializer$delegate.getValue();
    }
}
