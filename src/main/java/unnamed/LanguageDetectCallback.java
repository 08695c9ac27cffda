/*
 * Receives a language-detection failure from a Play services task, logs a warning with the
 * exception's message, and resumes the waiting coroutine only while its job is still active.
 */
package unnamed;

import com.google.android.gms.tasks.OnFailureListener;
import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.SafeContinuation;
import kotlinx.coroutines.JobKt;

public final class LanguageDetectCallback implements OnFailureListener {
    public final SafeContinuation continuation;

    public LanguageDetectCallback(SafeContinuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public void onFailure(Exception exception) {
        String msg = "Error detecting language: " + exception.getMessage();
        LogCategory category = LogCategory.Util;
        
        Logger5.logWarn(category, msg);
        
        Continuation cont = continuation;
        
        // Checking isActive first keeps a cancelled coroutine from being resumed.
        if (JobKt.isActive(cont.getContext())) {
            // Resume with null as the detection result
            cont.resumeWith(null);
        }
    }
}
