package unnamed;

public interface CancelListener {
    /**
     * Called on cancellation.
     */
    void onCancel();
}
