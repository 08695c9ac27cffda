/*
 * Stores every argument of one call to bdg.a so that the call can be repeated later. invoke
 * receives a cv3 composer and an Integer, and passes the stored arguments unchanged to bdg.a
 * together with that composer. The two stored flag words are first adjusted and passed through
 * mng.e. It then returns Unit, which lets the object serve as a Kotlin two-argument function.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposeInvoker implements Function2 {
    public final wrd pageState;
    public final Function1 onPageChanged;
    public final dq8 modifier;
    public final iud contentPadding;
    public final r1f pageSpec;
    public final Function1 onPageSelected;
    public final rt8 scrollState;
    public final rn2 flingBehavior;
    public final boolean enabled;
    public final int pageCount;
    public final byte direction;
    public final d37 pageSize;
    public final zk7 snapPosition;
    public final boolean reverse;
    public final boolean userScroll;
    public final Function3 pageContent;
    public final int flags;
    public final int changedFlags;

    public ComposeInvoker(wrd pageState, Function1 onPageChanged, dq8 modifier, iud contentPadding, r1f pageSpec, Function1 onPageSelected, rt8 scrollState, rn2 flingBehavior, boolean enabled, int pageCount, int direction, d37 pageSize, zk7 snapPosition, boolean reverse, boolean userScroll, Function3 pageContent, int flags, int changedFlags) {
        this.pageState = pageState;
        this.onPageChanged = onPageChanged;
        this.modifier = modifier;
        this.contentPadding = contentPadding;
        this.pageSpec = pageSpec;
        this.onPageSelected = onPageSelected;
        this.scrollState = scrollState;
        this.flingBehavior = flingBehavior;
        this.enabled = enabled;
        this.pageCount = pageCount;
        // The int argument is narrowed to a byte, so values outside -128 to 127 wrap; for example
        // 300 is stored as 44 and later passed on as 44.
        this.direction = (byte) direction;
        this.pageSize = pageSize;
        this.snapPosition = snapPosition;
        this.reverse = reverse;
        this.userScroll = userScroll;
        this.pageContent = pageContent;
        this.flags = flags;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        cv3 composer = (cv3) obj;
        ((Integer) obj2).getClass();
        // The lowest bit is forced on in flags before mng.e, for example 4 becomes 5; changedFlags
        // goes through mng.e as stored.
        bdg.a(this.pageState, this.onPageChanged, this.modifier, this.contentPadding, this.pageSpec, this.onPageSelected, this.scrollState, this.flingBehavior, this.enabled, this.pageCount, this.direction, this.pageSize, this.snapPosition, this.reverse, this.userScroll, this.pageContent, composer, mng.e(this.flags | 1), mng.e(this.changedFlags));
        return Unit.INSTANCE;
    }
}
