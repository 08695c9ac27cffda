// Stand-in for the bundled (on-device model) identifier of ML Kit language identification
// (com.google.mlkit:language-id), which no registry serves. The real class runs a native model
// that is not on this machine: loading it fails as the library reports a missing model, with an
// MlKitException of code UNAVAILABLE. Member names are those the callers use (the real ones are
// obfuscated in the library too).
package com.google.mlkit.nl.languageid.bundled.internal;

import android.content.Context;

import com.google.mlkit.common.MlKitException;
import com.google.mlkit.nl.languageid.IdentifiedLanguage;

import java.util.List;

public class ThickLanguageIdentifier {
    private final Context context;
    private boolean loaded;

    public ThickLanguageIdentifier(Context context) {
        this.context = context;
    }

    /** Loads the language model. */
    public void b() throws MlKitException {
        throw new MlKitException("Language identification model is not available on this device.",
                MlKitException.UNAVAILABLE);
    }

    /** Releases the model. */
    public void c() {
        loaded = false;
    }

    /** The candidate languages of text, most likely first. */
    public List<IdentifiedLanguage> a(String text) throws MlKitException {
        // Nothing here ever sets loaded, so this call always throws FAILED_PRECONDITION; the real
        // identifier returns the candidate languages once its model has loaded.
        if (!loaded) {
            throw new MlKitException("Language identification model is not loaded.",
                    MlKitException.FAILED_PRECONDITION);
        }
        throw new MlKitException("Language identification model is not available on this device.",
                MlKitException.UNAVAILABLE);
    }
}
