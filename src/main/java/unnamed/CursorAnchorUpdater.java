/*
 * Collects the latest text field state, layout and bounds into a reused CursorAnchorInfo.Builder,
 * and sends the result to the input method only while the InputMethodManager reports the host view
 * as active. Callers must set textFieldValue, offsetMapping, textLayoutResult, viewBounds and
 * decorationBounds before calling update, because update dereferences them without checks. The
 * show and include flags decide which optional sections are added, and update clears isDirty after
 * each send.
 */
package unnamed;

import android.graphics.Matrix;
import android.os.Build;
import android.view.View;
import android.view.inputmethod.CursorAnchorInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.compose.ui.platform.AndroidComposeView;

import kotlin.Lazy;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

public final class CursorAnchorUpdater {
    public final AndroidComposeView view;
    public final ComponentHolder inputMethodHolder;
    public final Object lock;
    /**
     * Reset at the start of every update, so nothing from an earlier call carries into the next
     * info.
     */
    public final CursorAnchorInfo.Builder anchorInfoBuilder;
    /**
     * A scratch array, passed through transformer and view.t on each update and then written into
     * matrix.
     */
    public final float[] matrixValues;
    public final Matrix matrix;
    public boolean isDirty;
    /**
     * Starts as Icon2.identityTransform. It is invoked with a Matrix3 over matrixValues before
     * each send.
     */
    public Function1 transformer;
    public boolean needsUpdate;
    public boolean includeBounds;
    public boolean includeMarkers;
    public wrd textFieldValue;
    public j89 offsetMapping;
    public BackgroundEntry textLayoutResult;
    public boolean showInsertionMarkers;
    public boolean showComposingText;
    public CameraEvent viewBounds;
    public CameraEvent decorationBounds;

    public CursorAnchorUpdater(AndroidComposeView androidComposeView, ComponentHolder componentHolder) {
        this.view = androidComposeView;
        this.inputMethodHolder = componentHolder;
        this.lock = new Object();
        this.transformer = Icon2.identityTransform;
        this.anchorInfoBuilder = new CursorAnchorInfo.Builder();
        this.matrixValues = Matrix3.createMatrixValues();
        this.matrix = new Matrix();
    }

    // Reports selection, insertion marker, composing text and visible line bounds to the input method.
    public final void update() {
        // first is the host view, and second is a Lazy that resolves the InputMethodManager. The
        // Lazy is read again for the final send.
        Object lazyManager = this.inputMethodHolder.second;
        View hostView = (View) this.inputMethodHolder.first;
        if (((InputMethodManager) ((Lazy) lazyManager).getValue()).isActive(hostView)) {
            this.transformer.invoke(new Matrix3(this.matrixValues));
            this.view.t(this.matrixValues);
            Matrix matrix3 = this.matrix;
            CaptionUtilsKt.writeMatrixValues(matrix3, this.matrixValues);
            wrd textFieldValue = this.textFieldValue;
            long j = textFieldValue.b;
            j89 offsetMapping = this.offsetMapping;
            BackgroundEntry backgroundEntry = this.textLayoutResult;
            ParagraphLayout paragraphLayout2 = backgroundEntry.paragraph;
            CameraEvent cameraEvent = this.viewBounds;
            float f = cameraEvent.bottom;
            float f2 = cameraEvent.top;
            CameraEvent cameraEvent2 = this.decorationBounds;
            boolean z = this.showInsertionMarkers;
            boolean z2 = this.showComposingText;
            boolean z3 = this.includeBounds;
            boolean z4 = this.includeMarkers;
            CursorAnchorInfo.Builder builder2 = this.anchorInfoBuilder;
            builder2.reset();
            builder2.setMatrix(matrix3);
            ltd textRange = textFieldValue.c;
            // The selection start and end are unpacked from textFieldValue.b through ltd.f and
            // ltd.e.
            int selectionStart = ltd.f(j);
            int max = ltd.e(j);
            builder2.setSelectionRange(selectionStart, max);
            // The marker is computed only when showInsertionMarkers is on and the start is not
            // negative. Positions go through offsetMapping.r before the layout is queried.
            if (z && selectionStart >= 0) {
                int originalToTransformed = offsetMapping.r(selectionStart);
                CameraEvent cursorRect = backgroundEntry.getCursorRect(originalToTransformed);
                // x is clamped to [0, width], where width is the upper 32 bits of size. For
                // example, a left of -3 becomes 0, and a left of 500 in a layout 320 wide becomes
                // 320.
                float markerX = RangesKt.coerceIn(cursorRect.left, 0.0f, (int) (backgroundEntry.size >> 32));
                boolean containsPoint = PackagingFeedbackComponents.containsPoint(cameraEvent, markerX, cursorRect.top);
                boolean containsPoint2 = PackagingFeedbackComponents.containsPoint(cameraEvent, markerX, cursorRect.bottom);
                boolean z5 = backgroundEntry.getBidiRunDirection(originalToTransformed) == f9b.Rtl;
                // 1: visible region, 2: invisible region, 4: right-to-left
                int i4 = (containsPoint || containsPoint2) ? 1 : 0;
                // A top inside the bounds with a bottom outside gives 1|2 = 3. Both inside gives
                // 1, and both outside gives 2.
                if (!containsPoint || !containsPoint2) {
                    i4 |= 2;
                }
                if (z5) {
                    i4 |= 4;
                }
                builder2.setInsertionMarkerLocation(markerX, cursorRect.top, cursorRect.bottom, cursorRect.bottom, i4);
            }
            if (z2) {
                // A null composing range gives -1 for both ends, which fails the check below.
                int min = textRange != null ? ltd.f(textRange.a) : -1;
                int max2 = textRange != null ? ltd.e(textRange.a) : -1;
                if (min >= 0 && min < max2) {
                    builder2.setComposingText(min, textFieldValue.a.b.subSequence(min, max2));
                    int originalToTransformed2 = offsetMapping.r(min);
                    int originalToTransformed3 = offsetMapping.r(max2);
                    // Four floats (left, top, right, bottom) are kept per transformed character,
                    // so a transformed range of 2 to 5 allocates 12.
                    float[] fArr = new float[(originalToTransformed3 - originalToTransformed2) * 4];
                    paragraphLayout2.fillBoundingBoxes(BindConflictDialogs.packRange(originalToTransformed2, originalToTransformed3), fArr);
                    for (int i7 = min; i7 < max2; i7++) {
                        int originalToTransformed4 = offsetMapping.r(i7);
                        // An offset into the box array, counted from the transformed start. With
                        // an identity mapping and min=2, character 3 reads slots 4 to 7.
                        int i8 = (originalToTransformed4 - originalToTransformed2) * 4;
                        float f3 = fArr[i8];
                        float f4 = fArr[i8 + 1];
                        float f5 = fArr[i8 + 2];
                        float f6 = fArr[i8 + 3];
                        boolean z6 = cameraEvent.left < f5;
                        boolean z7 = f3 < cameraEvent.right;
                        boolean z8 = f2 < f6;
                        boolean z9 = f4 < f;
                        // Bit 1 is set when the box overlaps the view bounds on both axes. Bit 2
                        // is set unless both its top-left and bottom-right corners lie inside. A
                        // box straddling the edge therefore gets 3.
                        int i2 = ((z6 ? 1 : 0) & (z7 ? 1 : 0) & (z8 ? 1 : 0) & (z9 ? 1 : 0)) | ((PackagingFeedbackComponents.containsPoint(cameraEvent, f3, f4) && PackagingFeedbackComponents.containsPoint(cameraEvent, f5, f6)) ? 0 : 2);
                        if (backgroundEntry.getBidiRunDirection(originalToTransformed4) == f9b.Rtl) {
                            i2 |= 4;
                        }
                        builder2.addCharacterBounds(i7, f3, f4, f5, f6, i2);
                    }
                }
            }
            int i9 = Build.VERSION.SDK_INT;
            // Decoration bounds are added only from API 33 and only when includeBounds is set.
            if (i9 >= 33 && z3) {
                CursorAnchorApi33.setInsertionMarkers(builder2, cameraEvent2);
            }
            if (i9 >= 34 && z4 && !cameraEvent.isEmpty()) {
                // The line range runs from the line at the top of the view bounds to the line at
                // the bottom, clamped to [0, lineCount-1]. With zero lines, both ends clamp to 0.
                int lastLine = RangesKt.coerceAtLeast(paragraphLayout2.lineCount - 1, 0);
                int firstVisibleLine = RangesKt.coerceIn(paragraphLayout2.getLineForVertical(f2), 0, lastLine);
                int lastVisibleLine = RangesKt.coerceIn(paragraphLayout2.getLineForVertical(f), 0, lastLine);
                if (firstVisibleLine <= lastVisibleLine) {
                    // An inclusive loop. Because it breaks on equality before incrementing,
                    // lastVisibleLine is added exactly once.
                    while (true) {
                        CursorAnchorApi34.addLineBounds(builder2, backgroundEntry.getLineLeft(firstVisibleLine), paragraphLayout2.getLineTop(firstVisibleLine), backgroundEntry.getLineRight(firstVisibleLine), paragraphLayout2.getLineBottom(firstVisibleLine));
                        if (firstVisibleLine == lastVisibleLine) {
                            break;
                        }
                        firstVisibleLine++;
                    }
                }
            }
            CursorAnchorInfo info = builder2.build();
            ((InputMethodManager) ((Lazy) lazyManager).getValue()).updateCursorAnchorInfo(hostView, info);
            // Cleared only after a send. If the input method is inactive, isDirty is left as it
            // was.
            this.isDirty = false;
        }
    }
}
