/*
 * Exposes one shared ag7 built by AssetUtils.createJson from a JoinFormatter.
 */
package unnamed;

public abstract class DefaultCodecHolder {

    public static final ag7 DEFAULT_CODEC = AssetUtils.createJson(new JoinFormatter((byte) 24));
}
