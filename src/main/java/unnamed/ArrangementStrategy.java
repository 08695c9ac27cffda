/*
 * Places items one after another along a length, either packed at the start or pushed to the end,
 * and writes each item's start offset into outPositions; arrangementType picks the mode and also
 * the toString text.
 */
package unnamed;

public final class ArrangementStrategy implements FloatReducer {

    public final byte arrangementType;

    @Override
    public final String toString() {
        return switch (arrangementType) {
            case 0 -> "Arrangement#Bottom";
            default -> "Arrangement#Top";
        };
    }

    @Override
    public final void arrange(DensityScale instance, int width, int[] sizes, int[] outPositions) {
        switch (arrangementType) {
            case 0 -> {
                int totalPadding = width;
                int totalSize = 0;
                for (int size : sizes) {
                    totalSize += size;
                }

                // Free space left after all items; starting the first item here packs them flush
                // against the far end, e.g. width 100 and sizes [20, 30] give positions [50, 70].
                int remainingPadding = totalPadding - totalSize;

                int cursor = 0;

                for (int i = 0; i < sizes.length; i++) {
                    int itemSize = sizes[i];

                    // outPositions needs at least sizes.length slots, or this write throws.
                    outPositions[cursor] = remainingPadding;
                    remainingPadding += itemSize;
                    cursor++;
                }

            }
            default -> {
                int cursor = 0;

                // Any non-zero type packs from zero, so the same sizes [20, 30] give [0, 20].
                int currentPaddingLeft = 0;

                for (int i = 0; i < sizes.length; i++) {
                    int innerPadding = sizes[i];

                    outPositions[cursor] = currentPaddingLeft;
                    currentPaddingLeft += innerPadding;
                    cursor++;
                }
            }
        }
    }

    /**
     * This is the only constructor, so every instance built here uses the start-packed mode.
     */
    public ArrangementStrategy() {
        arrangementType = 1;
    }
}
