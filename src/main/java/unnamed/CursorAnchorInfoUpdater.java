/*
 * Builds a CursorAnchorInfo for the input method from the stored text field value, offset mapping,
 * text layout and two bound rectangles, then hands it to InputMethodManager.updateCursorAnchorInfo
 * for the platform view. The include flags choose which optional sections are added: insertion
 * marker, composing-character boxes, editor bounds and visible line bounds. Callers must set those
 * fields first, because sendCursorAnchorInfo does nothing until the manager is active for the view
 * and all five inputs are non-null.
 */
package unnamed;

import android.graphics.Matrix;
import android.os.Build;
import android.view.View;
import android.view.inputmethod.CursorAnchorInfo;
import android.view.inputmethod.InputMethodManager;

import kotlin.ranges.RangesKt;

public final class CursorAnchorInfoUpdater {
    public final n71 state;
    public final a87 platform;
    public final Object lock;
    public final CursorAnchorInfo.Builder builder;
    public final float[] matrixValues;
    public final Matrix transform;
    public wrd textFieldValue;
    public j89 offsetMapping;
    public vsd layout;
    public boolean includeLineBounds;
    public boolean includeEditorBounds;
    public boolean includeInsertionMarker;
    public boolean includeComposingText;
    public f1b innerBounds;
    public f1b outerBounds;
    public boolean updatePending;
    public boolean dirty;

    public CursorAnchorInfoUpdater(n71 state, a87 platform) {
        this.state = state;
        this.platform = platform;
        this.lock = new Object();
        this.builder = new CursorAnchorInfo.Builder();
        this.matrixValues = wb8.a();
        this.transform = new Matrix();
    }

    public final void sendCursorAnchorInfo() {
        a87 platform = this.platform;
        InputMethodManager inputMethodManager = platform.r();
        View view = (View) platform.b;
        if (inputMethodManager.isActive(view) && this.textFieldValue != null && this.offsetMapping != null && this.layout != null && this.innerBounds != null && this.outerBounds != null) {
            float[] values = this.matrixValues;
            // The matrix starts from wb8.d. It takes the layout coordinates' transform through D
            // only when coordinates exist and f() is true. It is then offset by minus the outer
            // bounds' a and b before nlf.g copies it into transform.
            wb8.d(values);
            lo7 layoutCoordinates = (lo7) ((oec) this.state.a.r).getValue();
            if (layoutCoordinates != null) {
                if (!layoutCoordinates.f()) {
                    layoutCoordinates = null;
                }
                if (layoutCoordinates != null) {
                    layoutCoordinates.D(values);
                }
            }
            f1b outerBounds = this.outerBounds;
            outerBounds.getClass();
            float f = -outerBounds.a;
            f1b outerBounds2 = this.outerBounds;
            outerBounds2.getClass();
            wb8.g(values, f, -outerBounds2.b);
            Matrix transform = this.transform;
            nlf.g(transform, values);
            wrd textFieldValue = this.textFieldValue;
            textFieldValue.getClass();
            long selection = textFieldValue.b;
            j89 offsetMapping = this.offsetMapping;
            offsetMapping.getClass();
            vsd layout = this.layout;
            layout.getClass();
            rs8 multiParagraph = layout.b;
            f1b innerBounds = this.innerBounds;
            innerBounds.getClass();
            float innerBottom = innerBounds.d;
            float innerTop = innerBounds.b;
            f1b outerBounds3 = this.outerBounds;
            outerBounds3.getClass();
            boolean insertionMarker = this.includeInsertionMarker;
            boolean composingText = this.includeComposingText;
            boolean editorBounds = this.includeEditorBounds;
            boolean lineBounds = this.includeLineBounds;
            CursorAnchorInfo.Builder builder = this.builder;
            // The builder is reused across calls, so reset drops the previous call's data before
            // anything new is added.
            builder.reset();
            builder.setMatrix(transform);
            ltd composition = textFieldValue.c;
            int selectionStart = ltd.f(selection);
            builder.setSelectionRange(selectionStart, ltd.e(selection));
            // Marker flags use the CursorAnchorInfo bits: 1 when the caret's top or bottom lies in
            // innerBounds, 2 when either lies outside, and 4 for right-to-left text. A caret with
            // a clipped bottom in RTL text gets 1 | 2 | 4 = 7.
            if (insertionMarker && selectionStart >= 0) {
                int cursorOffset = offsetMapping.r(selectionStart);
                f1b cursorRect = layout.c(cursorOffset);
                // x is clamped between 0 and the int held in the upper 32 bits of layout.c.
                float x = RangesKt.coerceIn(cursorRect.a, 0.0f, (int) (layout.c >> 32));
                boolean topVisible = o2g.b(innerBounds, x, cursorRect.b);
                boolean bottomVisible = o2g.b(innerBounds, x, cursorRect.d);
                int rtl = layout.a(cursorOffset) == f9b.Rtl ? 1 : 0;
                int flags = (topVisible || bottomVisible) ? 1 : 0;
                if (!topVisible || !bottomVisible) {
                    flags |= 2;
                }
                int markerFlags = rtl != 0 ? flags | 4 : flags;
                float markerBottom = cursorRect.d;
                // cursorRect.d is passed as both the baseline and the bottom argument.
                builder.setInsertionMarkerLocation(x, cursorRect.b, cursorRect.d, markerBottom, markerFlags);
            }
            if (composingText) {
                int composingEnd = -1;
                int composingStart;
                if (composition != null) {
                    composingStart = ltd.f(composition.a);
                } else {
                    composingStart = -1;
                }
                if (composition != null) {
                    composingEnd = ltd.e(composition.a);
                }
                // Character boxes are added only for a non-empty composition; a missing
                // composition leaves both ends at -1 and skips this block.
                if (composingStart >= 0 && composingStart < composingEnd) {
                    builder.setComposingText(composingStart, textFieldValue.a.b.subSequence(composingStart, composingEnd));
                    int transformedStart = offsetMapping.r(composingStart);
                    int transformedEnd = offsetMapping.r(composingEnd);
                    // Four floats per transformed character: left, top, right, bottom. A
                    // transformed range 5 to 8 gives 12 floats, and an original offset that maps
                    // to 6 reads slots 4 to 7.
                    float[] bounds = new float[(transformedEnd - transformedStart) * 4];
                    multiParagraph.a(k1g.e(transformedStart, transformedEnd), bounds);
                    while (composingStart < composingEnd) {
                        int transformedOffset = offsetMapping.r(composingStart);
                        int index = (transformedOffset - transformedStart) * 4;
                        float left = bounds[index];
                        float top = bounds[index + 1];
                        float right = bounds[index + 2];
                        float bottom = bounds[index + 3];
                        // Bit 1 is set when the box overlaps innerBounds on both axes, and bit 2
                        // when its top-left or bottom-right corner falls outside.
                        int charFlags = (innerBounds.a < right ? 1 : 0) & (left < innerBounds.c ? 1 : 0) & (innerTop < bottom ? 1 : 0) & (top < innerBottom ? 1 : 0);
                        if (!o2g.b(innerBounds, left, top) || !o2g.b(innerBounds, right, bottom)) {
                            charFlags |= 2;
                        }
                        if (layout.a(transformedOffset) == f9b.Rtl) {
                            charFlags |= 4;
                        }
                        builder.addCharacterBounds(composingStart, left, top, right, bottom, charFlags);
                        composingStart++;
                    }
                }
            }
            int sdkInt = Build.VERSION.SDK_INT;
            // Editor bounds need API 33 and visible line bounds API 34, the levels at which the
            // platform added those builder calls.
            if (sdkInt >= 33 && editorBounds) {
                bg.j(builder, outerBounds3);
            }
            if (sdkInt >= 34 && lineBounds && !innerBounds.f()) {
                int topLine = multiParagraph.e(innerTop);
                int bottomLine = multiParagraph.e(innerBottom);
                int lastLine = RangesKt.coerceAtLeast(multiParagraph.f - 1, 0);
                int line = RangesKt.coerceIn(topLine, 0, lastLine);
                int lastVisibleLine = RangesKt.coerceIn(bottomLine, 0, lastLine);
                if (line <= lastVisibleLine) {
                    while (true) {
                        l71.m(builder, layout.f(line), multiParagraph.f(line), layout.g(line), multiParagraph.b(line));
                        if (line == lastVisibleLine) {
                            break;
                        } else {
                            line++;
                        }
                    }
                }
            }
            CursorAnchorInfo info = builder.build();
            platform.r().updateCursorAnchorInfo(view, info);
            // dirty is cleared only after a send, so a call that returns early leaves it set.
            this.dirty = false;
        }
    }
}
