/*
 * Groups unrelated static helpers that share no state. Four composable lambdas are built once at
 * class load. A factory maps a capacity code and an overflow policy to a channel implementation.
 * Two checks read a video item's status and filter type, and a lookup finds a view's tree parent.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;

import androidx.core.viewtree.R$id;

public abstract class ChannelUtilsKt {
    public static final ComposableLambda2 lambdaOne;
    public static final ComposableLambda2 lambdaTwo;
    public static final ComposableLambda2 lambdaThree;
    public static final ComposableLambda2 lambdaFour;

    static {
        // Each lambda pairs a fixed integer key with a renderer chosen by a byte kind and is
        // created only once, when the class loads.
        lambdaOne = new ComposableLambda2(-414914112, new ComposeContentRenderer((byte) 24), false);
        lambdaTwo = new ComposableLambda2(-1668179445, new ComposeContentRenderer((byte) 25), false);
        lambdaThree = new ComposableLambda2(-622867543, new ComposeContentRenderer((byte) 26), false);
        lambdaFour = new ComposableLambda2(1203587076, new DialogContentLambda5((byte) 12), false);
    }

    /**
     * Bits of i2 mark defaulted arguments. Bit 1 resets the capacity to 0 and bit 2 resets the
     * policy to SUSPEND. For example, createChannel(7, 3, X) ignores both 7 and X and returns
     * BufferChannel(0).
     */
    public static BufferChannel createChannel(int i, int i2, OverflowPolicy overflowPolicy) {
        if ((i2 & 1) != 0) {
            i = 0;
        }
        if ((i2 & 2) != 0) {
            overflowPolicy = OverflowPolicy.SUSPEND;
        }
        // Capacity -2 with SUSPEND takes the shared default buffer size. Any other policy gives a
        // one-slot overflow channel.
        if (i == -2) {
            if (overflowPolicy == OverflowPolicy.SUSPEND) {
                Object obj = BufferChannel.SENTINEL;
                ChannelFactoryHolder.FACTORY.getClass();
                int defaultBufferSize = ChannelDefaults.DEFAULT_BUFFER_SIZE;
                return new BufferChannel(defaultBufferSize);
            }
            return new OverflowChannel(1, overflowPolicy);
        }
        // Capacity -1, named CONFLATED in its error message, accepts only SUSPEND and becomes a
        // one-slot DROP_OLDEST channel.
        if (i == -1) {
            if (overflowPolicy == OverflowPolicy.SUSPEND) {
                return new OverflowChannel(1, OverflowPolicy.DROP_OLDEST);
            }
            ErrorHelper.illegalArgument("CONFLATED capacity cannot be used with non-default onBufferOverflow");
            return null;
        }
        // A zero capacity with a non-SUSPEND policy is raised to one slot, because OverflowChannel
        // is always built with at least 1 here.
        if (i == 0) {
            if (overflowPolicy == OverflowPolicy.SUSPEND) {
                return new BufferChannel(0);
            }
            return new OverflowChannel(1, overflowPolicy);
        }
        // Any other positive capacity is used as given. Integer.MAX_VALUE always becomes an
        // unbounded BufferChannel, whatever the policy.
        if (i != Integer.MAX_VALUE) {
            if (overflowPolicy == OverflowPolicy.SUSPEND) {
                return new BufferChannel(i);
            }
            return new OverflowChannel(i, overflowPolicy);
        }
        return new BufferChannel(Integer.MAX_VALUE);
    }

    /**
     * SUCCESS and FAILED both count as finished. Every other status does not.
     */
    public static final boolean isFinished(MyVideoItem myVideoItem) {
        myVideoItem.getClass();
        TaskStatus taskStatus = myVideoItem.taskStatus;
        return taskStatus == TaskStatus.SUCCESS || taskStatus == TaskStatus.FAILED;
    }

    /**
     * True for any filter type except ALL.
     */
    public static final boolean hasFilter(MyVideoItem myVideoItem) {
        myVideoItem.getClass();
        return myVideoItem.type != DashboardFilter.ALL;
    }

    /**
     * Returns the attached parent first. A detached view falls back to a ViewParent stored under
     * the disjoint-parent tag, and the method returns null when neither is present.
     */
    public static final ViewParent findViewTreeParent(View view) {
        view.getClass();
        ViewParent parent = view.getParent();
        if (parent != null) {
            return parent;
        }
        Object tag = view.getTag(R$id.view_tree_disjoint_parent);
        if (tag instanceof ViewParent) {
            return (ViewParent) tag;
        }
        return null;
    }
}
