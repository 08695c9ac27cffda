/*
 * Adapts a DrawModifier to PlayerStateSource by reading the playing flag from the modifier's
 * owner.
 */
package unnamed;

public final class PlayerStateAdapter implements PlayerStateSource {

    public static final Level DEFAULT_LEVEL = Level.DEFAULT;

    public final DrawModifier player;

    public PlayerStateAdapter(DrawModifier player) {
        this.player = player;
    }

    @Override
    public boolean isPlaying() {
        // The cast to ModifierNode means a player of any other DrawModifier type throws
        // ClassCastException.
        return ((ModifierNode) this.player).owner.playing;
    }
}
