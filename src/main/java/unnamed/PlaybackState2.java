package unnamed;

/**
 * A playback step as the editor's player watchers read it: one of the ConstantKind constants or an
 * IndexedResult carrying an index. It declares no members.
 */
public abstract class PlaybackState2 {
}
