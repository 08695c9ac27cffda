/*
 * RecyclerView holder that keeps a ComponentHolder binding and uses its root, cast to
 * MaterialCardView, as the item view.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

public final class CardViewHolder extends RecyclerView.ViewHolder {
    public final ComponentHolder binding;

    public CardViewHolder(ComponentHolder componentHolder) {
        super((MaterialCardView) componentHolder.root);
        this.binding = componentHolder;
    }
}
