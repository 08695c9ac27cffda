/*
 * Shows VipResourceItem cards, each with an icon and an optional label, in a RecyclerView. Items
 * live in the queue of an EventBroadcaster built in the constructor, which registers an
 * AdapterUpdateListener on it. Once the queue holds five or more items, getItemCount reports
 * Integer.MAX_VALUE and onBindViewHolder wraps positions with a modulo, so the list repeats
 * without end.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.rennovel.vlogger.R;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class VipResourceAdapter extends RecyclerView.Adapter {

    public final EventBroadcaster differ;

    public VipResourceAdapter() {
        super();
        ComponentFactory3 factory3 = new ComponentFactory3((byte) 2);
        AdapterUpdateListener updateListener = new AdapterUpdateListener(this);
        Object mainThreadExecutor = EventBroadcaster.mainThreadExecutor;
        SharedHelper sharedHelper3 = new SharedHelper(this);
        Object k = IconUtils3.lock;
        ExecutorService executor;
        // The two-thread pool is created once and stored in IconUtils3.executor; the lock keeps
        // concurrent constructors from creating two pools, and every later adapter reuses it.
        synchronized (k) {
            executor = IconUtils3.executor;
            if (executor == null) {
                executor = Executors.newFixedThreadPool(2);
                IconUtils3.executor = executor;
            }
        }
        AvatarHolder avatarHolder = new AvatarHolder(executor, factory3);

        this.differ = new EventBroadcaster(sharedHelper3, avatarHolder);
        this.differ.listeners.add(updateListener);
    }

    @Override
    public final int getItemCount() {
        EventBroadcaster differ = this.differ;
        // Fewer than five items are shown once each; e.g. three items give a count of 3, and an
        // empty queue gives 0, so onBindViewHolder is not reached with a zero divisor.
        if (differ.queue.size() < 5) {
            return differ.queue.size();
        }
        return Integer.MAX_VALUE;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        viewGroup.getClass();
        // Inflated without a parent; both child views must exist, and missingId holds the ID being
        // checked so the first missing one is reported by resource name through
        // Failures.throwNullPointer.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_vip_resource, null, false);
        int missingId = R.id.imageview_icon;
        ImageView iconView = (ImageView) ViewFinder.findChildViewById(R.id.imageview_icon, view);
        if (iconView != null) {
            missingId = R.id.textView_label;
            TextView labelView = (TextView) ViewFinder.findChildViewById(R.id.textView_label, view);
            if (labelView != null) {
                MaterialCardView cardView = (MaterialCardView) view;
                ComponentHolder binding = new ComponentHolder(cardView, iconView, labelView, (byte) 17);
                return new CardViewHolder(binding);
            }
        }
        Failures.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        return null;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        CardViewHolder cardViewHolder = (CardViewHolder) viewHolder;
        cardViewHolder.getClass();

        ComponentHolder binding = cardViewHolder.binding;
        TextView textView = (TextView) binding.third;
        ImageView imageView = (ImageView) binding.second;

        EventBroadcaster differ = this.differ;
        // Positions wrap around the queue; e.g. with six items, position 13 shows item 13 % 6 = 1.
        VipResourceItem item = (VipResourceItem) differ.queue.get(i % differ.queue.size());

        String name = item.label;
        String thumbnailUrl = item.imageUrl;
        Integer placeholder = item.imageRes;

        // A URL takes priority and is loaded into imageView with R.drawable.ic_img_default_thumb
        // as the default image; otherwise the local resource id is used, and with neither the view
        // keeps its current image.
        if (thumbnailUrl != null) {
            ThumbnailLoader imageLoader = SystemUtils.getInstance(imageView.getContext());
            ImageRequestBuilder requestBuilder = new ImageRequestBuilder(imageView.getContext());
            requestBuilder.data = thumbnailUrl;
            requestBuilder.target(imageView);
            requestBuilder.defaultImage(R.drawable.ic_img_default_thumb);
            imageLoader.enqueue(requestBuilder.build());
        } else if (placeholder != null) {
            imageView.setImageResource(placeholder.intValue());
        }

        // The label is hidden when name is null and shown otherwise.
        textView.setVisibility(name != null ? View.VISIBLE : View.GONE);
        textView.setText((CharSequence) name);
    }

}
