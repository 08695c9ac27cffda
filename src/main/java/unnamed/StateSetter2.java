/*
 * A one-argument callback that writes into two MutableValue holders. The mode byte picks one of
 * nine behaviours: the numbered cases 0 to 7 and the default. Each branch casts the argument to
 * the type it expects and updates one or both holders. Every branch returns Unit.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class StateSetter2 implements Function1 {
    /**
     * What the two holders contain depends on the mode. Besides a count, countState may hold a
     * FlowStep, a Boolean, a string, a list of Bounds, a FloatSize or a Float.
     */
    public final MutableValue countState;
    public final byte mode;
    public final MutableValue valueState;

    public StateSetter2(MutableValue valueState, MutableValue countState, byte b) {
        this.mode = b;
        this.valueState = valueState;
        this.countState = countState;
    }

    @Override
    public final Object invoke(Object obj) {
        MutableValue mutableValue = this.countState;
        MutableValue mutableValue2 = this.valueState;
        switch (this.mode) {
            case 0:
                String it = (String) obj;
                // Calling getClass on the argument throws NullPointerException when it is null,
                // before any state is changed.
                it.getClass();
                mutableValue2.setValue(it);
                // The stored Integer is incremented, for example from 3 to 4, so countState must
                // already hold a Number.
                mutableValue.setValue(Integer.valueOf(((Number) mutableValue.getValue()).intValue() + 1));
                return Unit.INSTANCE;
            case 1:
                String it2 = (String) obj;
                it2.getClass();
                mutableValue2.setValue(it2);
                // Mode 1 stores the string and sets the second holder to FlowStep.Result, whatever
                // it held before.
                mutableValue.setValue(FlowStep.Result);
                return Unit.INSTANCE;
            case 2:
                LayoutCoordinates it3 = (LayoutCoordinates) obj;
                it3.getClass();
                // Mode 2 gets the bounds of the coordinates from their root node and keeps only
                // the top and bottom edges.
                FloatRect rect = WeChatBindingHelper.getRootNode(it3).boundsOf(it3, true);
                mutableValue2.setValue(rect.top);
                mutableValue.setValue(rect.bottom);
                return Unit.INSTANCE;
            case 3:
                ProjectLabel it4 = (ProjectLabel) obj;
                it4.getClass();
                // Modes 3 and 4 do the same thing: store the label and set the second holder to
                // TRUE.
                mutableValue2.setValue(it4);
                mutableValue.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 4:
                ProjectLabel it5 = (ProjectLabel) obj;
                it5.getClass();
                mutableValue2.setValue(it5);
                mutableValue.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 5:
                String it6 = (String) obj;
                it6.getClass();
                Unit unit;
                // In mode 5, valueState holds a Boolean that acts as a guard. While it is true,
                // the input is ignored. Otherwise only the first 30 characters are stored, so a
                // 45-character string keeps 30 and a shorter string is kept whole.
                if (((Boolean) mutableValue2.getValue()).booleanValue()) {
                    unit = Unit.INSTANCE;
                } else {
                    mutableValue.setValue(StringsKt.take(it6, 30));
                    unit = Unit.INSTANCE;
                }
                return unit;
            case 6:
                ScrollEventData it7 = (ScrollEventData) obj;
                it7.getClass();
                ParagraphLayout paragraphLayout = it7.paragraph;
                // Mode 6 scans the text in valueState and records a position for every newline,
                // which it finds at the layout line for that character offset. Here offset always
                // equals index, so "a\nb\n" yields two entries, for offsets 1 and 3.
                String str = (String) mutableValue2.getValue();
                ArrayList arrayList = new ArrayList();
                int index = 0;
                int offset = 0;
                while (index < str.length()) {
                    char charAt = str.charAt(index);
                    int nextOffset = offset + 1;
                    Bounds bounds;
                    if (charAt != '\n') {
                        bounds = null;
                    } else {
                        int line = paragraphLayout.getLineForOffset(offset);
                        float x = it7.getLineX(line);
                        float y = paragraphLayout.getLineY(line);
                        long packedX = Float.floatToRawIntBits(x);
                        // x goes in the high 32 bits and y in the low 32 bits. The mask stops the
                        // sign extension of y's bits from overwriting the high half.
                        long packed = (Float.floatToRawIntBits(y) & 0xffffffffL) | packedX << 32;
                        bounds = new Bounds(packed);
                    }
                    if (bounds != null) {
                        arrayList.add(bounds);
                    }
                    index++;
                    offset = nextOffset;
                }
                // The list is stored even when it is empty, for instance when the text has no
                // newline.
                mutableValue.setValue(arrayList);
                return Unit.INSTANCE;
            case 7:
                LayoutCoordinates it8 = (LayoutCoordinates) obj;
                it8.getClass();
                // Mode 7 stores the window position of the local origin. It then reads the integer
                // width (high half) and height (low half) of the packed size, converts them to
                // floats and repacks them the same way, so 200 by 50 becomes 200.0 and 50.0.
                mutableValue2.setValue(new Bounds(it8.localToWindow(0L)));
                float width = (int) (it8.getSize() >> 32);
                float height = (int) (it8.getSize() & 0xffffffffL);
                long packedWidth = Float.floatToRawIntBits(width);
                long packedSize = (Float.floatToRawIntBits(height) & 0xffffffffL) | packedWidth << 32;
                mutableValue.setValue(new FloatSize(packedSize));
                return Unit.INSTANCE;
            default:
                // The default mode sets the flag to TRUE and stores the Float divided by 100, so
                // 75 becomes 0.75.
                float floatValue = (Float) obj;
                mutableValue2.setValue(Boolean.TRUE);
                mutableValue.setValue(Float.valueOf(floatValue / 100.0f));
                return Unit.INSTANCE;
        }
    }
}
