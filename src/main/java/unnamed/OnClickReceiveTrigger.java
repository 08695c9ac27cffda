/*
 * Provides one ReceiveTrigger serializer built from the enum's cached serializer and its list of
 * entries, with OnClick passed as the default value.
 */
package unnamed;

import com.rennovel.foundation.network.response.ReceiveTrigger;

import java.util.List;

public final class OnClickReceiveTrigger extends EnumWithDefaultSerializer {
    public static final OnClickReceiveTrigger onClick;

    static {
        ReceiveTrigger.Companion.getClass();
        onClick = new OnClickReceiveTrigger((Serializer) ReceiveTrigger.cachedSerializer.getValue(), ReceiveTrigger.entries, ReceiveTrigger.OnClick);
    }

    public OnClickReceiveTrigger(Serializer serializer, List list, Enum defaultValue) {
        super(serializer, list, defaultValue);
    }
}
