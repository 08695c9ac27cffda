/*
 * Returns the serializer held by FeedbackType's cached delegate, casting getValue's result to
 * Serializer; a value of any other type fails the cast.
 */
package unnamed;

import com.rennovel.vlogger.android.shoppinghost.data.bi.FeedbackType;

public final class FeedbackTypeSerializers {
    public final Serializer serializer() {
        return (Serializer) FeedbackType.$cachedSerializer$delegate.getValue();
    }
}
