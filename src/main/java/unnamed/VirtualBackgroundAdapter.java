/*
 * Outer RecyclerView adapter in which each row is itself a RecyclerView listing the virtual
 * backgrounds for one key from items, looked up in itemListsByKey. A row's inner
 * VirtualBackgroundAdapter2 is created on its first bind and reused afterwards. Each bind pushes
 * it the current list, header flag, edit flag, badge and selection. onCreateViewHolder inflates
 * the row and picks 4 or 5 grid columns from gridMode. A row shows its empty label instead of its
 * list only at position 0 with no items.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rennovel.vlogger.R;
import com.rennovel.vlogger.android.view.control.VirtualBackgroundControlView;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;

public final class VirtualBackgroundAdapter extends androidx.recyclerview.widget.d {
    /**
     * itemListener and selectionEnabled are reapplied to the inner adapter by selectAsset on every
     * bind, so a change reaches a row only when that row is rebound.
     */
    public VirtualBackgroundItem itemListener;
    public boolean selectionEnabled;
    /**
     * Holds one key per row, and getItemCount returns its size.
     */
    public final List items;
    public final HashMap itemListsByKey;
    public final boolean gridMode;
    public boolean highlighted;
    public boolean enabledFlag;
    public final VirtualBackgroundListener controlView;

    public VirtualBackgroundAdapter(List items, HashMap itemListsByKey, boolean gridMode, boolean highlighted, boolean enabledFlag, VirtualBackgroundControlView controlView) {
        this.items = items;
        this.itemListsByKey = itemListsByKey;
        this.gridMode = gridMode;
        this.highlighted = highlighted;
        this.enabledFlag = enabledFlag;
        this.controlView = controlView;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(androidx.recyclerview.widget.j holder, int position) {
        VirtualBackgroundViewHolder viewHolder = (VirtualBackgroundViewHolder) holder;
        viewHolder.getClass();
        Object key = this.items.get(position);
        // A key with no entry in the map is shown as an empty list.
        List list = (List) this.itemListsByKey.get(key);
        if (list == null) {
            list = CollectionsKt.emptyList();
        }
        RecyclerView recyclerView = viewHolder.recyclerView;
        androidx.recyclerview.widget.d currentAdapter = recyclerView.getAdapter();
        boolean showList = true;
        // Reusing the existing inner adapter keeps its selectedPosition across rebinds instead of
        // resetting it.
        if (currentAdapter != null && recyclerView.getAdapter() instanceof VirtualBackgroundAdapter2) {
            androidx.recyclerview.widget.d adapter = recyclerView.getAdapter();
            adapter.getClass();
            VirtualBackgroundAdapter2 existingAdapter = (VirtualBackgroundAdapter2) adapter;
            list.getClass();
            existingAdapter.items = list;
            boolean hasHeader = this.highlighted;
            // Adding or removing the header moves every inner position by one, so the selection is
            // shifted to stay on the same item; for example, selection 3 becomes 4 when the header
            // is turned on.
            if (existingAdapter.hasHeader != hasHeader) {
                existingAdapter.hasHeader = hasHeader;
                int selectedPosition = existingAdapter.selectedPosition;
                // The header shifts the selected position by one
                if (hasHeader) {
                    existingAdapter.selectedPosition = selectedPosition + 1;
                } else {
                    existingAdapter.selectedPosition = selectedPosition - 1;
                }
            }
            existingAdapter.selectAsset(this.itemListener, this.selectionEnabled);
            // Only row 0 gets the badge.
            existingAdapter.showBadge = position == 0;
            existingAdapter.editMode = this.enabledFlag;
            // The list is replaced wholesale, so the whole inner adapter is refreshed.
            existingAdapter.notifyDataSetChanged();
        } else {
            boolean hasHeader = this.highlighted;
            boolean isFirst = position == 0;
            boolean editMode = this.enabledFlag;
            list.getClass();
            VirtualBackgroundAdapter2 newAdapter = new VirtualBackgroundAdapter2();
            newAdapter.items = list;
            newAdapter.mirrored = this.gridMode;
            newAdapter.hasHeader = hasHeader;
            newAdapter.showBadge = isFirst;
            newAdapter.editMode = editMode;
            // The outer adapter acts as the inner adapter's listener.
            newAdapter.listener = this;
            // -1 means no selection; selectAsset sets the real selection after the adapter is
            // attached.
            newAdapter.selectedPosition = -1;
            recyclerView.setAdapter(newAdapter);
            newAdapter.selectAsset(this.itemListener, this.selectionEnabled);
        }
        // Only row 0 with an empty list hides its list; empty lists in later rows still show the
        // list view.
        if (list.isEmpty() && position <= 0) {
            showList = false;
        }
        // 4 is INVISIBLE and 0 is VISIBLE, so the hidden view keeps its space and the two views
        // swap in place.
        viewHolder.emptyView.setVisibility(showList ? 4 : 0);
        recyclerView.setVisibility(showList ? 0 : 4);
    }

    @Override
    public final androidx.recyclerview.widget.j onCreateViewHolder(ViewGroup parent, int viewType) {
        parent.getClass();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_virtual_bg_list, parent, false);
        int viewId = R.id.recyclerView_virtual_bg_list;
        // viewId is set to each view id before that view is checked, so the failure message names
        // the first required child that is missing.
        RecyclerView recyclerView = (RecyclerView) InsetsApplier.findChildViewById(R.id.recyclerView_virtual_bg_list, view);
        if (recyclerView != null) {
            viewId = R.id.textView_virtual_bg_empty;
            if (((TextView) InsetsApplier.findChildViewById(R.id.textView_virtual_bg_empty, view)) != null) {
                FrameLayout frameLayout = (FrameLayout) view;
                // gridMode gives 4 columns; otherwise the grid has 5.
                if (this.gridMode) {
                    parent.getContext();
                    recyclerView.setLayoutManager(new GridLayoutManager(4));
                } else {
                    parent.getContext();
                    recyclerView.setLayoutManager(new GridLayoutManager(5));
                }
                return new VirtualBackgroundViewHolder(Objects.requireNonNull(frameLayout));
            }
        }
        ErrorUtils.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
        return null;
    }
}
