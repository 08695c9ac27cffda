/*
 * Holds the state used by a Compose render function: a queue of pending AnimatedState items, two
 * observable flags and a last-frame timestamp. render reads isEnabled and isActive. While either
 * is true, it passes an AlphaFadeCoroutine, built from a remembered holder and this object, to
 * EffectHelper.d keyed on this object. At the end it stores an UpdateLambda on the composer's
 * callback.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class PlaybackState4 {

    public final KeyboardEventQueue pending;

    public final MutableState2 isActive;

    public long lastFrameTime;

    public final MutableState2 isEnabled;

    {
        // The queue starts backed by a 16-slot AnimatedState array.
        Object[] elements = new AnimatedState[16];
        pending = new KeyboardEventQueue(elements);

        isActive = androidx.compose.runtime.e.e(false);

        lastFrameTime = Long.MIN_VALUE;

        isEnabled = androidx.compose.runtime.e.e(true);
    }

    public void render(int flags, cv3 composer) {
        composer.d0(-318043801);

        // Adds 4 when composer.h(this) is true and 2 otherwise, on top of the caller's flags.
        int flag = (composer.h(this) ? 4 : 2) | flags;

        if (composer.S(flag & 1, (flag & 3) != 2)) {

            Object value = composer.P();
            wo8 marker = vu3.a;

            if (value == marker) {
                value = androidx.compose.runtime.e.e(null);
                composer.l0(value);
            }

            MutableState2 disposable = (MutableState2) value;

            if ((Boolean) ((oec) isEnabled).getValue() || (Boolean) ((oec) isActive).getValue()) {
                composer.b0(-144841960);

                boolean projection = composer.h(this);

                Object key = composer.P();

                // A new AlphaFadeCoroutine is created when composer.h(this) is true or the slot
                // still holds the marker; otherwise the stored one is reused.
                if (projection || key == marker) {
                    key = new AlphaFadeCoroutine(disposable, this, null);
                    composer.l0(key);
                }

                EffectHelper.d(composer, this, (Function2) key);
            } else {
                composer.b0(-151918981);
            }

            composer.p(false);
        } else {
            composer.V();
        }


        aza callback = composer.t();

        if (callback != null) {
            // The lambda captures this object and the original flags, not the computed flag value.
            callback.d = new UpdateLambda(this, flags, (byte) 2);
        }
    }

}
