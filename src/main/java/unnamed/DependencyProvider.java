/*
 * Builds one of several objects or values on each invoke, chosen by a byte fixed at construction,
 * so one class serves as many distinct zero-argument factories. Selectors 0 to 28 each have a
 * branch. Some construct al1 objects, some return serializers from the sale-avatar and feedback
 * event types, some create repositories or open a preferences file, and some only return Unit. Any
 * other selector throws.
 */
package unnamed;

import com.rennovel.vlogger.android.RecorderApp;
import com.rennovel.vlogger.android.shoppinghost.data.bi.FeedbackType;
import com.rennovel.vlogger.android.shoppinghost.data.bi.SaleAvatarGenerateVideoClick;
import com.rennovel.vlogger.android.shoppinghost.data.bi.SaleAvatarVideoProjectCreateEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DependencyProvider implements Function0 {
    /**
     * Never reassigned, so one instance always takes the same branch; negative byte values also
     * fall to the default throw.
     */
    public final byte switching_field;

    public DependencyProvider(byte b) {
        this.switching_field = b;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.switching_field) {
            case 0:
                // Several selectors share identical bodies: 0, 1, 6, 8, 9 and 11 all build al1
                // over qoc.a with byte 2. Each call constructs a new object, and nothing is cached
                // between calls.
                return new al1(qoc.a, (byte) 2);
            case 1:
                return new al1(qoc.a, (byte) 2);
            case 2:
                return SaleAvatarGenerateVideoClick.UploadMethod.Companion.serializer();
            case 3:
                return SaleAvatarGenerateVideoClick.DisplayStyle.Companion.serializer();
            case 4:
                return SaleAvatarGenerateVideoClick.DisplayStyle.createSerializer();
            case 5:
                return SaleAvatarGenerateVideoClick.UploadMethod.createSerializer();
            case 6:
                return new al1(qoc.a, (byte) 2);
            case 7:
                return FeedbackType.Companion.serializer();
            case 8:
                return new al1(qoc.a, (byte) 2);
            case 9:
                return new al1(qoc.a, (byte) 2);
            case 10:
                return FeedbackType.Companion.serializer();
            case 11:
                return new al1(qoc.a, (byte) 2);
            case 12:
                return SaleAvatarVideoProjectCreateEvent.DisplayStyle.Companion.serializer();
            case 13:
                return SaleAvatarVideoProjectCreateEvent.UploadMethod.Companion.serializer();
            case 14:
                return SaleAvatarVideoProjectCreateEvent.DisplayStyle.createSerializer();
            case 15:
                return SaleAvatarVideoProjectCreateEvent.UploadMethod.createSerializer();
            case 16:
                return new NetworkRepository();
            case 17:
                // Mode 0 is Context.MODE_PRIVATE. The static RecorderApp.instance must already be
                // set, or this branch throws a NullPointerException.
                return RecorderApp.instance.getApplicationContext().getSharedPreferences("sales_anchor_script_cache", 0);
            case 18:
                return new NetworkRepository();
            case 19:
                return new UserRepository2();
            case 20:
                // Branches 20 to 25 and 27 do no work and only return Unit.
                return Unit.INSTANCE;
            case 21:
                return Unit.INSTANCE;
            case 22:
                return Unit.INSTANCE;
            case 23:
                return Unit.INSTANCE;
            case 24:
                return Unit.INSTANCE;
            case 25:
                return Unit.INSTANCE;
            case 26:
                return new al1(fa7.a, (byte) 0);
            case 27:
                return Unit.INSTANCE;
            case 28:
                return new al1(qoc.a, (byte) 0);
            default:
                // The message is the same for every unmatched selector, whichever caller built
                // this instance.
                throw new IllegalStateException("LocalSalesVideoImageLoader not provided \u2014 wrap UI that uses Coil in this feature with SalesVideoImageLoaderProvider (see SalesVideoConfigScreenContent).");
        }
    }
}
