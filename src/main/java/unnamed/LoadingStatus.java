package unnamed;

/**
 * What a screen's loading indicator is told: still loading, or stopped with an ErrorMessage whose
 * text, when there is one, the screen shows as a toast.
 */
public abstract class LoadingStatus {
}
