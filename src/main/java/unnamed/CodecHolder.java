/*
 * Builds three shared helper objects once, when the class is first initialized, and exposes them
 * as static fields. The class is abstract and has no instance members.
 */
package unnamed;

public abstract class CodecHolder {
	public static final AppStateHolder codec;
	public static final SharedHelper stringCodec;
	public static final AvatarHolder formatter;

    static {
		LogCategory categoryEntry = DatabaseHolder.a;

		DbQueryHelper dbQueryHelper = new DbQueryHelper();
		FormatHelper formatHelper = new FormatHelper();
		ItemStore itemStore = new ItemStore();

		formatter = new AvatarHolder((byte) 13, dbQueryHelper);
		stringCodec = new SharedHelper(formatHelper);
		codec = new AppStateHolder(new TaggedHolder2(itemStore, new ByteTransform((byte) 15), (byte) 4));
	}
}
