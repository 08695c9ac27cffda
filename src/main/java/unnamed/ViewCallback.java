package unnamed;

/**
 * Callbacks for binding composable content for an item and for reporting its data changes.
 */
public interface ViewCallback {
    void onBind(Object obj, ComposableLambda2 content, Composer composer, int changed);

    void onDataChanged(Object obj);
}
