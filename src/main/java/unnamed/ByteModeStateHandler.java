/*
 * Handles app state changes in one of two modes fixed at construction: mode 0 reports three states
 * and calls trigger on state 2, while any other mode reports one state and calls trigger on state
 * 1.
 */
package unnamed;

public final class ByteModeStateHandler extends AppStateHandler {
    public final byte mode;

    public ByteModeStateHandler(AppStateHolder appStateHolder, byte mode) {
        // Set before the super constructor so the mode is already known there
        this.mode = mode;
        super(appStateHolder);
    }

    @Override
    public final int getStateCount() {
        switch (this.mode) {
            case 0:
                return 3;
            default:
                return 1;
        }
    }

    @Override
    public final void onStateChanged(int i) {
        // Any state other than the trigger state returns without action.
        switch (this.mode) {
            case 0:
                if (i == 2) {
                    trigger();
                    return;
                }
                return;
            default:
                if (i == 1) {
                    trigger();
                    return;
                }
                return;
        }
    }
}
