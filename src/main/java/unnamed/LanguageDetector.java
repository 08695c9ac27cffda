/*
 * Identifies the language of a text with ML Kit's bundled language identifier and returns a
 * language tag. The identifier is created lazily in onStart and dropped in onStop, and both check
 * that they run on the serial executor's thread. detectLanguage starts the identifier on demand,
 * so a first call from another thread trips that thread check.
 */
package unnamed;

import android.content.Context;

import com.google.mlkit.nl.languageid.IdentifiedLanguage;
import com.google.mlkit.nl.languageid.bundled.internal.ThickLanguageIdentifier;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

public final class LanguageDetector extends AsyncTaskRunner {
    public final Context context;
    public final LanguageDetectorListener listener;
    public com.google.mlkit.nl.languageid.bundled.internal.ThickLanguageIdentifier identifier;

    public LanguageDetector(Context context, LanguageDetectorListener lisener) {
        this.context = context;
        this.listener = lisener;
        // Calling getClass on the listener makes a null listener fail here with
        // NullPointerException.
        lisener.getClass();
    }

    @Override
    public final void onStart() throws DetectorException {
        // Checks that the caller runs on the thread stored in serialExecutor.threadRef before
        // identifier is touched.
        VideoUiKt.checkTrue(Thread.currentThread().equals(((AtomicReference) this.serialExecutor.threadRef).get()));
        if (this.identifier == null) {
            LanguageDetectorListener lisener = this.listener;
            lisener.getClass();

            ThickLanguageIdentifier thickLanguageIdentifier =
                    new com.google.mlkit.nl.languageid.bundled.internal.ThickLanguageIdentifier(context);
            this.identifier = thickLanguageIdentifier;
            thickLanguageIdentifier.b();
        }
    }

    @Override
    public final void onStop() {
        VideoUiKt.checkTrue(Thread.currentThread().equals(((AtomicReference) this.serialExecutor.threadRef).get()));
        com.google.mlkit.nl.languageid.bundled.internal.ThickLanguageIdentifier thickLanguageIdentifier =
                this.identifier;
        if (thickLanguageIdentifier != null) {
            thickLanguageIdentifier.c();
            this.identifier = null;
        }
    }

    public final String detectLanguage(String text) throws DetectorException {
        String languageTagForCode;
        String languageCode;
        if (this.identifier == null) {
            onStart();
        }
        // Empty text skips the identifier and returns "und", the undetermined tag.
        if (text.isEmpty()) {
            return "und";
        }
        com.google.mlkit.nl.languageid.bundled.internal.ThickLanguageIdentifier thickLanguageIdentifier =
                this.identifier;
        VideoUiKt.checkNotNull(thickLanguageIdentifier);
        Iterator<IdentifiedLanguage> it = thickLanguageIdentifier.a(text).iterator();
        // Takes the first result whose code is not "unknown"; e.g. ["unknown", "fr"] gives "fr",
        // while only "unknown" results leave the code empty and give "und".
        do {
            languageCode = "";
            if (!it.hasNext()) {
                break;
            }
            IdentifiedLanguage next = it.next();
            if (!"unknown".equals(next.a)) {
                languageCode = next.a;
                break;
            }
        } while (languageCode.isEmpty());

        if (!languageCode.isEmpty()) {
            languageTagForCode = languageCode;
        } else {
            languageTagForCode = "und";
        }
        // The code "iw" is reported as "he"; all other codes pass through unchanged.
        return "iw".equals(languageTagForCode) ? "he" : languageTagForCode;
    }

}
