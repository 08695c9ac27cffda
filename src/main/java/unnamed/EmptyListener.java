/*
 * Shared ViewBinder whose bindEvent and bindState both ignore their argument.
 */
package unnamed;

public final class EmptyListener implements ViewBinder {
    public static final EmptyListener INSTANCE = new EmptyListener();

    @Override
    public void bindEvent(DrawableResult2 event) {}

    @Override
    public void bindState(StatePayload state) {}
}
