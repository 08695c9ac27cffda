/*
 * Shows beauty parameters as thumbnail items in a RecyclerView. onCreateViewHolder inflates the
 * item layout and stores its four child views in a ThumbnailViewHolder. onBindViewHolder then
 * fills that holder from the FaceBeautyBean at the position. It sets the icon and title, tints the
 * thumbnail by selection state and hides the badge for entries that isFree accepts. It also
 * attaches a click handler on the overlay. The item list, isFree and selectedPosition live in
 * BaseListAdapter, which gets the constructor arguments.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.rennovel.vlogger.R;
import com.rennovel.vlogger.android.entity.BeautyParamType;
import com.rennovel.vlogger.android.view.control.BeautyControlView;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class BeautyAdapter extends BaseListAdapter {
   public final BeautyControlView controlView;

   public BeautyAdapter(BeautyControlView controlView, List items, Function1 isFree, Function1 onSelected) {
      super(controlView, items, isFree, onSelected);
      this.controlView = controlView;
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      if (!(holder instanceof ThumbnailViewHolder)) {
         return;
      }

      // The cast assumes every item is a FaceBeautyBean; any other type throws ClassCastException.
      FaceBeautyBean bean = (FaceBeautyBean)this.items.get(position);
      BeautyParamType key = bean.key;
      BeautyIconInfo iconInfo = bean.faceBeautyRes;
      ThumbnailViewHolder viewHolder = (ThumbnailViewHolder)holder;
      ImageView thumbnailView = viewHolder.thumbnailView;
      thumbnailView.setImageResource(iconInfo.iconRes);
      viewHolder.titleView.setText(iconInfo.title);
      int colorRes;
      // The tint only changes on rebind, so a change of selectedPosition shows only for items that
      // are bound again.
      if (this.selectedPosition == position) {
         colorRes = R.color.blue_light_slate;
      } else {
         colorRes = R.color.tuna;
      }

      int color = holder.itemView.getContext().getColor(colorRes);
      thumbnailView.setBackgroundTintList(ColorStateList.valueOf(color));
      // The badge is shown unless the check accepts this parameter
      boolean free = ((Boolean)this.isFree.invoke(key)).booleanValue();
      int visibility;
      // 8 is View.GONE and 0 is View.VISIBLE, so a free entry's badge also takes no space.
      if (free) {
         visibility = 8;
      } else {
         visibility = 0;
      }

      viewHolder.badgeView.setVisibility(visibility);
      // A new listener is made on every bind, so the captured position and key follow the item a
      // recycled holder now shows.
      viewHolder.overlayView.setOnClickListener(new ClickListenerWrapper(new MultiCaseFunction(this, position, key, (byte)1)));
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // attachToRoot is false because RecyclerView adds the item view itself.
      View root = LayoutInflater.from(this.controlView.getContext()).inflate(R.layout.item_beauty, parent, false);
      ThumbnailViewHolder viewHolder = new ThumbnailViewHolder(root);
      View view = root.findViewById(R.id.beauty_text);
      // Calling getClass() on a missing view throws NullPointerException, so a layout without this
      // id fails here rather than at bind time.
      view.getClass();
      viewHolder.titleView = (android.widget.TextView)view;
      view = root.findViewById(R.id.button_beauty);
      view.getClass();
      viewHolder.thumbnailView = (ImageView)view;
      view = root.findViewById(R.id.beauty_vip);
      view.getClass();
      viewHolder.badgeView = view;
      view = root.findViewById(R.id.layout_beauty);
      view.getClass();
      viewHolder.overlayView = view;
      return viewHolder;
   }
}
