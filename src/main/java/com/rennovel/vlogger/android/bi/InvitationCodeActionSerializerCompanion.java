/*
 * Returns the cached serializer for InvitationCodePageAction.Action by calling getValue on
 * $cachedSerializer$delegate and casting the result to th7.
 */
package com.rennovel.vlogger.android.bi;

import unnamed.th7;

public final class InvitationCodeActionSerializerCompanion {
    public final th7 serializer() {
        return (th7) InvitationCodePageAction.Action.$cachedSerializer$delegate.getValue();
    }
}
