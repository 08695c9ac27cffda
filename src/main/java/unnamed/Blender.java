package unnamed;

public interface Blender {
    /**
     * Computes a combined weight value and applies it to the passed values.
     */
    default FloatSeries blend(FloatSeries a, FloatSeries b, FloatSeries c) {
        // The weight is computed first, from the same three series that are then passed to
        // applyWeight.
        return applyWeight(computeWeight(a, b, c), a, b, c);
    }
    
    FloatSeries applyWeight(long weight, FloatSeries a, FloatSeries b, FloatSeries c);
    
    FloatSeries applyWeightInverse(long weight, FloatSeries a, FloatSeries b, FloatSeries c);
    
    long computeWeight(FloatSeries a, FloatSeries b, FloatSeries c);

    boolean isEnabled();
}
