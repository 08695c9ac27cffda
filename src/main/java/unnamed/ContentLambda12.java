/*
 * Holds a modifier, activity, user type, count, enabled flag, title, click callback and flag word.
 * On invoke it passes all of them to DistanceLogTag.UserTypeCard with the composer it receives.
 */
package unnamed;

import android.app.Activity;

import com.rennovel.foundation.network.response.UserType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentLambda12 implements Function2 {
    public final Activity activity;
    public final int count;
    public final ContextElement modifier;
    public final String title;
    public final UserType userType;
    public final int flags;
    public final Function0 onClick;
    public final boolean enabled;

    public ContentLambda12(ContextElement modifier, Activity activity, UserType userType, int count, boolean enabled, String title, Function0 onClick, int flags) {
        this.modifier = modifier;
        this.activity = activity;
        this.userType = userType;
        this.count = count;
        this.enabled = enabled;
        this.title = title;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ComposerImpl $composer = (ComposerImpl) composer;
        ((Integer) changed).getClass();
        // Sets bit 0x1 in flags before DialogComposables.spreadBitPairs builds the change value.
        // The second invoke argument is only null-checked through getClass.
        int spreadBitPairs = DialogComposables.spreadBitPairs(this.flags | 1);
        DistanceLogTag.UserTypeCard(this.modifier, this.activity, this.userType, this.count, this.enabled, this.title, this.onClick, $composer, spreadBitPairs);
        return Unit.INSTANCE;
    }
}
