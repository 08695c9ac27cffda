/*
 * Maps a float through the state's mapper and records the sign of the result in two snapshot
 * states.
 */
package unnamed;

public final class SignTrackingMapper implements Stepper {
    public final ObservableRunState state;

    public SignTrackingMapper(ObservableRunState state) {
        this.state = state;
    }

    @Override
    public final float transform(float f) {
        // NaN returns 0 at once, without calling the mapper or changing either state.
        if (Float.isNaN(f)) {
            return 0.0f;
        }
        ObservableRunState observableRunState = this.state;
        float floatValue = ((Number) observableRunState.mapper.invoke(f)).floatValue();
        ((SnapshotMutableState) observableRunState.paused).setValue(Boolean.valueOf(floatValue > 0.0f));
        ((SnapshotMutableState) observableRunState.enabled).setValue(Boolean.valueOf(floatValue < 0.0f));
        // A positive result sets paused true and enabled false, a negative one the reverse, and 0
        // leaves both false.
        return floatValue;
    }
}
