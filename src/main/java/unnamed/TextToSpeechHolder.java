/*
 * Abstract base for speech output. It holds a weak reference supplied by the caller, slots for a
 * speech view model, two engine values and speech settings. Subclasses implement speak. The static
 * default engine category is TTS.
 */
package unnamed;

import java.lang.ref.WeakReference;

public abstract class TextToSpeechHolder {
   public static final LogCategory defaultEngine;
   /**
    * Being a WeakReference, this field does not keep the referenced object alive, so get() may
    * return null later.
    */
   public final WeakReference contextRef;
   public AliAzureTtsViewModel speechState;
   public ClampedInt primaryEngine;
   public ClampedInt secondaryEngine;
   public ResourcePath speechSettings;

   public TextToSpeechHolder(WeakReference contextRef) {
      this.contextRef = contextRef;
   }

   public abstract void speak(String text);

   static {
      defaultEngine = LogCategory.TTS;
   }
}
