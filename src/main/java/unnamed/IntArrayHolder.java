/*
 * Maps indexes to values through a public int array.
 */
package unnamed;

import java.util.Arrays;

public final class IntArrayHolder extends CameraUiComponents {
    public int[] values;

    @Override
    public final int mapIndex(int index) {
        int[] values = this.values;
        int result;
        // An index past the end yields 0, but a negative index still throws
        // ArrayIndexOutOfBoundsException.
        if (index < values.length) {
            result = values[index];
        } else {
            result = 0;
        }

        return result;
    }

    @Override
    public final String toString() {
        // The class name is followed by the Arrays.toString text and a closing bracket.
        StringBuilder builder = (new StringBuilder(IntArrayHolder.class.getName())).append("");
        String text = Arrays.toString(this.values);
        return builder.append(text).append("]").toString();
    }
}
