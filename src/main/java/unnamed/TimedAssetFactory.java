/*
 * Builds a TimedAsset from a frame value, a no7 value and a DensityScale.
 */
package unnamed;

public interface TimedAssetFactory {

    TimedAsset create(long currentFrame, no7 layoutDirection, DensityScale densityScale);
}
