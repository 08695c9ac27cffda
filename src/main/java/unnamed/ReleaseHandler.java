/*
 * Handles a session's release under its lock. handle records a single completer, and release calls
 * finishClose with closeTarget only when the session's state is 8.
 */
package unnamed;

public final class ReleaseHandler implements RequestHandler {
    public final SessionController session;


    public ReleaseHandler(SessionController session) {
        this.session = session;
    }

    public void release() {
        SessionController session = this.session;
        synchronized(session.lock) {
            if(session.state == 8) {
                session.finishClose(session.closeTarget);
            }
        }
    }

    @Override
    public Object handle(hw2 completer) {
        SessionController session = this.session;
        synchronized(session.lock) {
            // A second handle call while releaseCompleter is still set fails this check, so only
            // one release completer is held at a time.
            StateChecks.check("Release completer expected to be null", session.releaseCompleter == null);
            session.releaseCompleter = completer;
            return "Release[session=" + session + "]";
        }
    }
}
