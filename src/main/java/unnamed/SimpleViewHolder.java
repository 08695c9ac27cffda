/*
 * Wraps a supplied view as a RecyclerView holder, with no extra state or binding.
 */
package unnamed;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

public final class SimpleViewHolder extends RecyclerView.ViewHolder {
    public static final int TYPE_DEFAULT = 0;

    public SimpleViewHolder(View view) {
        super(view);
    }
}
