/*
 * Applies one kind of editor update, chosen by the byte tag, to a shared RemovalEditorState each
 * time it receives a value: a hover bitmap, a chosen area index, crop or detected rectangles, an
 * item to unselect, or a new detected-item list. The rectangle lists of tags 2 to 4 use only their
 * first element, and an empty one changes nothing. Each branch writes into the editor's observable
 * fields and returns Unit.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.RectF;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class EditorCallback implements Function1 {

    public final byte type;
    public final RemovalEditorState editor;

    public EditorCallback(RemovalEditorState editor, byte type) {
        this.type = type;
        this.editor = editor;
    }

    @Override
    public Object invoke(Object object) {
        byte typeCopy = type;
        RemovalEditorState editorCopy = editor;
        switch (typeCopy) {
        case 0:
            Bitmap newBitmap = (Bitmap) object;
            BitmapImage newImageBitmap = new BitmapImage(newBitmap);
            ((ObservableState) editorCopy.hoverArea).setValue(newImageBitmap);
            return Unit.INSTANCE;
        case 1:
            MutableValue value = editorCopy.currentArea;
            int newIndex = (Integer) object;
            // The incoming index counts areas without the preview one, so indices at or past
            // previewIndex move up by one. Example: previewIndex 2 turns 2 into 3 and leaves 1 as
            // 1.
            if (newIndex >= editorCopy.previewIndex.getInt()) {
                newIndex++;
            }
            Object currentEntry = ((ObservableState) value).getValue();
            // The area being left goes through updateArea before the preview index changes and the
            // new area, in screen coordinates, replaces it.
            if (currentEntry != null) {
                RectF currentBound = ((RemovedBound) currentEntry).bound;
                editorCopy.updateArea(currentBound);
            }
            editorCopy.setPreviewIndex(newIndex);
            RectF newBound = editorCopy.toScreenRect(((RemovedBound) editorCopy.getAreas().get(newIndex)).bound);
            Object newEntry = new RemovedBound(newBound);
            ((ObservableState) value).setValue(newEntry);
            return Unit.INSTANCE;
        case 2:
            List cropRects = (List) object;
            // getClass() throws on a null list before firstOrNull runs.
            cropRects.getClass();
            RectF cropRect = (RectF) CollectionsKt.firstOrNull((List) cropRects);
            if (cropRect != null) {
                editorCopy.updateArea(cropRect);
            }
            return Unit.INSTANCE;
        case 3:
            List subCrops = (List) object;
            subCrops.getClass();
            RectF subCrop = (RectF) CollectionsKt.firstOrNull((List) subCrops);
            if (subCrop != null) {
                RectF contentRect = editorCopy.toContentRect(subCrop);
                // The content rect is copied into a fresh RectF before it is stored.
                RemovedBound newSubtitleBound = new RemovedBound(new RectF(contentRect));
                ((ObservableState) editorCopy.subtitleArea).setValue(newSubtitleBound);
            }
            return Unit.INSTANCE;
        case 4:
            MutableValue activeArea = editorCopy.activeArea;
            List detected = (List) object;
            detected.getClass();
            RectF detectedRect = (RectF) CollectionsKt.firstOrNull((List) detected);
            if (detectedRect != null) {
                RectF newRect = editorCopy.toContentRect(detectedRect);
                Object existing = ((ObservableState) activeArea).getValue();
                RectF prevRect = null;
                if (existing != null) {
                    prevRect = ((RemovedBound) existing).bound;
                }
                RemovedBound newBound2 = new RemovedBound(newRect);
                ((ObservableState) activeArea).setValue(newBound2);
                // The new bound is stored unconditionally, but textRemovalActive is raised only
                // when there was no previous bound or some edge moved by 5e-4 or more. Example:
                // only left changing from 0.1000 to 0.1003 leaves the flag untouched.
                if (prevRect != null && Math.abs(prevRect.left - newRect.left) < 5.0E-4f && Math.abs(prevRect.top - newRect.top) < 5.0E-4f && Math.abs(prevRect.right - newRect.right) < 5.0E-4f && Math.abs(prevRect.bottom - newRect.bottom) < 5.0E-4f) {
                    return Unit.INSTANCE;
                }
                Object box = Boolean.TRUE;
                ((ObservableState) editorCopy.textRemovalActive).setValue(box);
            }
            return Unit.INSTANCE;
        case 5:
            RemovedWatermarkCapture item = (RemovedWatermarkCapture) object;
            Object indexState = editorCopy.selectedIndex;
            int removeIndex = editorCopy.getSelectedItems().indexOf(item);
            // An item not in the list is ignored. Removing the selected item clears the selection;
            // removing one before it shifts the index down so it keeps pointing at the same item.
            // Example: selected index 2, removing index 0 leaves 1.
            if (removeIndex >= 0) {
                List newItems = CollectionsKt.toMutableList((Collection) editorCopy.getSelectedItems());
                newItems.remove(removeIndex);
                ((ObservableState) editorCopy.selectedItems).setValue(newItems);
                if (removeIndex == ((IntHolder) indexState).getInt()) {
                    editorCopy.clearSelection();
                } else if (removeIndex < ((IntHolder) indexState).getInt()) {
                    ((IntHolder) indexState).setInt(((IntHolder) indexState).getInt() - 1);
                }
            }
            return Unit.INSTANCE;
        default:
            List newList = (List) object;
            // Replaces the detected items wholesale; getClass() rejects a null list first.
            newList.getClass();
            ((ObservableState) editorCopy.detectedItems).setValue(newList);
            return Unit.INSTANCE;
        }
    }
}
