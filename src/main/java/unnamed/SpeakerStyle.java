/*
 * Serializable mutable holder for name, email and phone strings, with a companion object.
 */
package unnamed;

import kotlinx.serialization.Serializable;

@Serializable
public final class SpeakerStyle {
    public static final SpeakerStyleCompanion Companion = new SpeakerStyleCompanion();
    public String name;
    public String email;
    public String phone;
}
