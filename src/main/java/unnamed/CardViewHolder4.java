/*
 * A RecyclerView holder whose root view is the binding's primary card; presenter is left null here
 * and assigned afterwards.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

public final class CardViewHolder4 extends RecyclerView.ViewHolder {

    public final AppStateHolder cardBinding;
    public VipBenefitItem presenter;

    public CardViewHolder4(AppStateHolder binding) {
        super((MaterialCardView) binding.primary);
        this.cardBinding = binding;
    }
}
