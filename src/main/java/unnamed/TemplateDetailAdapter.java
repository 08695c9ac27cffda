/*
 * A RecyclerView adapter that shows one row per ScriptEntry in items, all sharing a single
 * SimpleExoPlayer. onCreateViewHolder inflates the row layout, and onBindViewHolder attaches the
 * shared player, anchors the player container, wires two TemplateClickHandler actions and the
 * extend toggle, and fills the text. items starts empty, and getItemCount reads its size directly.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.rennovel.vlogger.R;

import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;

public final class TemplateDetailAdapter extends RecyclerView.Adapter {

	public final ProjectTemplateDetailView listener;

	public final SimpleExoPlayer player;
	public List items;

	public TemplateDetailAdapter(ProjectTemplateDetailView listener, SimpleExoPlayer player) {
		// Fails at once with NullPointerException if no player is given.
		player.getClass();
		this.listener = listener;
		this.player = player;
		LogCategory cat = LogCategory.Ads;
		this.items = CollectionsKt.emptyList();
	}


	@Override
	public final int getItemCount() {
		return this.items.size();
	}

	@Override
	public final RecyclerView.ViewHolder onCreateViewHolder (ViewGroup p0, int viewType) {
		p0.getClass();
		// Inflating with the parent but without attaching lets the row's layout params resolve,
		// while RecyclerView adds the view itself.
		View itemView = LayoutInflater.from(p0.getContext()).inflate(com.rennovel.vlogger.R.layout.item_project_template_detail, p0, false);
		return new TemplateDetailViewHolder(Objects.requireNonNull(itemView));

	}

	@Override
	public final void onBindViewHolder (RecyclerView.ViewHolder p0, int pos) {
		TemplateDetailViewHolder holder = (TemplateDetailViewHolder) p0;
		holder.getClass();
		Context context = holder.itemView.getContext();
		// Every element of items is assumed to be a ScriptEntry.
		ScriptEntry entry = (ScriptEntry) this.items.get(pos);
		// The same player instance is set on every bound row's view.
		holder.playerView.setPlayer(this.player);
		ViewGroup.LayoutParams layoutParams = holder.playerContainer.getLayoutParams();
		layoutParams.getClass();
		ConstraintLayoutParams params = (ConstraintLayoutParams) layoutParams;
		// The container is anchored to the id of anchorView's parent, and its height is reset to 0
		// on each bind. The same params object is later given to ExtendCheckedListener.
		params.anchorId = ((View) holder.anchorView.getParent()).getId();
		params.height = 0;
		CheckBox extendToggle = holder.extendCheckBox;
		extendToggle.setText(context.getString(com.rennovel.vlogger.R.string.template_activity_project_detail_extend_button));
		holder.touchArea.setOnTouchListener(new ArControlTouchListener((byte) 1));
		// Case 0 and case 1 of TemplateClickHandler serve the primary and secondary buttons, and
		// each captures this row's entry.
		holder.primaryButton.setOnClickListener(new ClickListenerWrapper(new TemplateClickHandler(this, entry, (byte) 0)));
		holder.secondaryButton.setOnClickListener(new ClickListenerWrapper(new TemplateClickHandler(this, entry, (byte) 1)));
		holder.titleText.setText(entry.speaker);
		// Cleared on each bind so that a recycled row does not keep text from the item it showed
		// before.
		holder.subtitleText.setText("");
		holder.footerText.setText("");
		extendToggle.setOnCheckedChangeListener(new ExtendCheckedListener(holder, context, params));
	}


}
