/*
 * Drag callbacks for a text cursor handle, applied to a shared Navigator. onProgress records an
 * anchor from the clip's detail and switches to cursor mode. onSeek accumulates drag deltas and,
 * whenever the index under the handle changes, sends a collapsed selection at that index. onPause
 * and onFinish both clear the handle type and the drag offset.
 */
package unnamed;

public final class SelectionDragHandler implements TransferCallback {
    public final Navigator state;

    public SelectionDragHandler(Navigator state) {
        this.state = state;
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onPause() {
        Navigator state = this.state;
        state.setHandleType(null);
        state.setDragOffset(null);
    }

    @Override
    public final void onFinish() {
        Navigator state = this.state;
        state.setHandleType(null);
        state.setDragOffset(null);
    }

    @Override
    public final void onProgress(long progress, TypedBundleCreator bus) {
        Navigator state = this.state;
        // The handle's anchor position is passed through decrementHeight before the lookup.
        long currentPosition = SelectionHandleDefaults.decrementHeight(state.getAnchorPosition(true));
        ClipMetadata clipMetadata = state.clip;
        // Without a clip or clip detail, the drag start is ignored and the handle state stays
        // unchanged.
        if (clipMetadata != null) {
            ItemDetail itemDetail = clipMetadata.getDetail();
            if (itemDetail != null) {
                // The anchor is stored on the state so that later onSeek calls can measure from
                // it.
                long anchor = state.anchor = itemDetail.indexAt(currentPosition);
                state.setDragOffset(new Offset(anchor));
                // Resetting the accumulated delta to zero makes onSeek measure each drag from this
                // anchor.
                state.dragOffset = 0L;
                state.setHandleType(HandleType.Cursor);
                // The handle stays hidden for the rest of the drag.
                state.setHandleVisible(false);
            }
        }
    }

    @Override
    public final void onSeek(long offset) {
        Navigator state = this.state;
        // The delta is added before the clip check, so it keeps accumulating even while no detail
        // is available.
        state.dragOffset = Offset.plus(state.dragOffset, offset);
        ClipMetadata clipMetadata = state.clip;
        if (clipMetadata != null) {
            ItemDetail itemDetail = clipMetadata.getDetail();
            if (itemDetail != null) {
                // The handle's position is the anchor plus the total delta so far.
                long newOffset = Offset.plus(state.anchor, state.dragOffset);
                state.setDragOffset(new Offset(newOffset));
                PositionMapping offsetMapping = state.offsetMapping;
                Offset dragPosition = state.getDragPosition();
                // The display offset found at the drag position is mapped back to an index in the
                // original text through offsetMapping.
                int index = offsetMapping.transformedToOriginal(itemDetail.offsetAt(dragPosition.packedValue, true));
                // Start and end are the same index, so the new selection is a collapsed cursor.
                long range = BindConflictDialogs.packRange(index, index);
                // Nothing is sent when the cursor is already at that index, so small moves inside
                // one character produce no updates.
                if (!TextRange.equalsImpl0(range, state.getValue().selection)) {
                    ClipMetadata clipMetadata2 = state.clip;
                    // The index listener receives event 9 when there is no clip or when the clip's
                    // playingState is true.
                    if (clipMetadata2 == null || (Boolean) ((SnapshotMutableState) clipMetadata2.playingState).getValue()) {
                        IndexListener indexListener = state.indexListener;
                        if (indexListener != null) {
                            indexListener.onIndex(9);
                        }
                    }
                    // The new value keeps the same annotated text and changes only the selection.
                    // lastSelection records the range that was just sent.
                    state.onSelectionChange.invoke(Navigator.withSelection(range, state.getValue().annotatedText));
                    state.lastSelection = new TextRange(range);
                }
            }
        }
    }

    @Override
    public final void onCancel() {
    }
}
