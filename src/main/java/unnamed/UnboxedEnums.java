/*
 * values(3) gives {1, 2, 3}; a count of 0 gives an empty array, and a negative count throws
 * NegativeArraySizeException.
 */
package unnamed;

/**
 * Values of an enum that the compiler turned into plain ints: the constants are the ordinals plus
 * one, so an enum of count constants has the values 1 to count. The when-mapping classes size
 * their tables by it.
 */
public abstract class UnboxedEnums {
    public static int[] values(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }
}
