/*
 * Holds a target, a flags value and a kind, and calls one fixed composable-style function when
 * invoked with a composer and a changed value. The kind selects the branch: 0 through 5 each call
 * a different icon or content function, and any other kind falls to the default branch. Every
 * branch returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DispatchFunction23 implements Function2 {
    /**
     * Values 0 to 5 select the matching case; any other value, including the 6 set by the second
     * constructor, takes the default branch.
     */
    public final byte kind;
    public final ContextElement dispatcher;
    public final int flags;

    public DispatchFunction23(ContextElement dispatcher, int flags, byte kind) {
        this.kind = kind;
        this.dispatcher = dispatcher;
        this.flags = flags;
    }

    /**
     * The marker argument is not stored, and kind is fixed at 6, so instances built here always
     * take the default branch.
     */
    public DispatchFunction23(ContextElement dispatcher, int flags, int marker) {
        this.kind = 6;
        this.dispatcher = dispatcher;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 0: {
                cv3 c = (cv3) composer;
                ((Integer) changed).intValue();
                // The low bit of the stored flags is set before spreading; for example, stored
                // flags 4 become 5 here.
                int flags = AbstractBlocks.spreadBitPairs(this.flags | 1);
                ChannelIcons.channelsIcon(dispatcher, c, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                cv3 c = (cv3) composer;
                ((Integer) changed).intValue();
                int flags = AbstractBlocks.spreadBitPairs(this.flags | 1);
                SocialPlatformIcons.kuaishouIcon(dispatcher, c, flags);
                return Unit.INSTANCE;
            }
            case 2: {
                cv3 c = (cv3) composer;
                ((Integer) changed).intValue();
                int flags = AbstractBlocks.spreadBitPairs(this.flags | 1);
                SocialPlatformIcons.xiguaIcon(dispatcher, c, flags);
                return Unit.INSTANCE;
            }
            case 3: {
                cv3 c = (cv3) composer;
                ((Integer) changed).intValue();
                int flags = AbstractBlocks.spreadBitPairs(this.flags | 1);
                SocialPlatformIcons.tikTokIcon(dispatcher, c, flags);
                return Unit.INSTANCE;
            }
            case 4: {
                cv3 c = (cv3) composer;
                ((Integer) changed).intValue();
                int flags = AbstractBlocks.spreadBitPairs(this.flags | 1);
                SocialPlatformIcons.EmptyState(dispatcher, c, flags);
                return Unit.INSTANCE;
            }
            case 5: {
                cv3 c = (cv3) composer;
                ((Integer) changed).intValue();
                int flags = AbstractBlocks.spreadBitPairs(this.flags | 1);
                ProductComposablesKt.ProductContent(dispatcher, c, flags);
                return Unit.INSTANCE;
            }
            // Unlike the other cases, the stored flags go to the callee as their own argument, and
            // the spread value is computed from 1 alone.
            default: {
                cv3 c = (cv3) composer;
                ((Integer) changed).intValue();
                int flags = AbstractBlocks.spreadBitPairs(1);
                DistanceLogTag.content(this.flags, flags, c, dispatcher);
                return Unit.INSTANCE;
            }
        }
    }
}
