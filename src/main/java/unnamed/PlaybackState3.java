/*
 * Holds a scale, an animation spec, a fixed host and a last-tick value that starts from
 * ConstraintsFactory.create(0, 0, 15).
 */
package unnamed;

public final class PlaybackState3 {
    public float scale;
    public PathDataBuilder2 animationSpec;
    public final LambdaDispatcher2 host;
    public long lastTick;

    public PlaybackState3(LambdaDispatcher2 lambdaDispatcher2) {
        this.host = lambdaDispatcher2;
        this.lastTick = ConstraintsFactory.create(0, 0, 15);
    }
}
