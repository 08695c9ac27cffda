/*
 * Stores per-view data in view tags keyed by resource ids from the poolingcontainer library.
 */
package unnamed;

import android.view.View;

import androidx.customview.poolingcontainer.R;

public abstract class PoolingContainerTags {
    public static final int listenerHolderTag = R.id.pooling_container_listener_holder_tag;
    public static final int isPoolingContainerTag = R.id.is_pooling_container_tag;

    /**
     * The first call stores a new holder on the view, and later calls return that same instance.
     */
    public static final PoolingListenerHolder getPoolingContainerListener(View view) {
        int i = listenerHolderTag;
        PoolingListenerHolder tag = (PoolingListenerHolder) view.getTag(i);
        if (tag == null) {
            tag = new PoolingListenerHolder();
            view.setTag(i, tag);
        }
        return tag;
    }
}
