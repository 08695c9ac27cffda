/*
 * A DialogPresenter whose setEnabled ignores its flag and gives the target HoverTeleprompterWindow
 * a new TeleprompterPresenter as record state.
 */
package unnamed;

public final class StateUpdater extends DialogPresenter {
    public StateUpdater(Object obj) {
        super(obj);
    }

    @Override
    public final void setEnabled(boolean enabled) {
        HoverTeleprompterWindow window = (HoverTeleprompterWindow) this.target;
        window.setRecordState(new TeleprompterPresenter(window));
    }
}
