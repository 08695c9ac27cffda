/*
 * Accessor that hands out the TalkingPhotoCoinRulesPopupShowSerializer singleton.
 */
package unnamed;

public final class SerializerCompanion18 {
    public final Serializer serializer() {
        return TalkingPhotoCoinRulesPopupShowSerializer.INSTANCE;
    }
}
