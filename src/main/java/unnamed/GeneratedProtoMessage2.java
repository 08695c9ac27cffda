/*
 * A message class with an item list, an int mode and a nested config. Its single dispatch method m
 * answers requests for an initialization flag, layout info, new instances, builders and the shared
 * default instance.
 */
package unnamed;

public final class GeneratedProtoMessage2 extends ytf implements MessageFactory6 {
	private static final GeneratedProtoMessage2 DEFAULT_INSTANCE;
	private int bitField0;
	private IndexedList items;
	private int mode;
	private NestedMessage config;
	private byte memoizedIsInitialized;

	public GeneratedProtoMessage2() {
		items = ProtoListDefaults.EMPTY;
		// Starts at 2; the default branch of m later overwrites it with 0 or 1.
		memoizedIsInitialized = ((byte) 2);
	}

	@Override public final Object m(int method, ytf instance) {
		// Requests are numbered from 1: 1 returns the flag, 3 the layout info, 4 a new message, 5
		// a builder and 6 the default instance. Request 2 and any other number store 0 or 1
		// depending on whether instance is null, and return null.
		switch (method - 1) {
			case 0:
				return Byte.valueOf(memoizedIsInitialized);
			case 2:
				Object[] valueArray = { "", "", ModeEnumVerifier.INSTANCE, "", "" };
				syf rawMessageInfo = new syf(DEFAULT_INSTANCE, "", valueArray);
				return rawMessageInfo;
			case 3:
				return new GeneratedProtoMessage2();
			case 4:
				return new MessageBuilder(DEFAULT_INSTANCE, (byte) 9);
			case 5:
				return DEFAULT_INSTANCE;
			default:
				memoizedIsInitialized = (byte) ((instance == null) ? 0 : 1);
				return null;
		}
	}

	public final IndexedList getItems() {
		return items;
	}

	public final int getModeNumber() {
		int value;
		// Modes 0, 1 and 2 map to 1, 2 and 3. Anything else maps to 0, which is then returned as
		// 1, so mode 7 gives the same 1 as mode 0.
		switch (mode) {
			case 0:
				value = 1;
				break;
			case 1:
				value = 2;
				break;
			case 2:
				value = 3;
				break;
			default:
				value = 0;
				break;
		}
		if (value == 0) {
			return 1;
		}
		return value;
	}

	static {
		GeneratedProtoMessage2 instance = new GeneratedProtoMessage2();
		DEFAULT_INSTANCE = instance;
		ytf.h(GeneratedProtoMessage2.class, instance);
	}
}
