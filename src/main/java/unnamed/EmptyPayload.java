/*
 * A PlayerEvent with no data of its own. One shared INSTANCE stands for every occurrence.
 */
package unnamed;

public final class EmptyPayload extends PlayerEvent {

    public static final EmptyPayload INSTANCE = new EmptyPayload();
}
