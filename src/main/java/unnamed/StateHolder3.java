/*
 * Pairs a fixed VideoPlayerEventHandler with an isLoaded flag that stays null until assigned.
 */
package unnamed;

public final class StateHolder3
{
    public final VideoPlayerEventHandler source;
    public Boolean isLoaded;
    
    public StateHolder3(final VideoPlayerEventHandler source) {
        this.source = source;
    }
}
