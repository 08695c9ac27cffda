/*
 * Compose helpers: themeFor turns a watermark style into a FakeDoorPoolCopy of NamedSetItems, and
 * the rememberSaveable functions keep a value across recompositions. That value is restored from
 * the KeyValueStore4 returned by composer.j for RegistryLocals.localRegistry. Both wrappers copy
 * the inputs array and shift the caller's flags into the bits rememberSaveableImpl reads, setting
 * 384.
 */
package unnamed;

import java.util.Arrays;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.text.CharsKt;

public abstract class StateHolder2 {

	public static final ValueMapper defaultSaver = new ValueMapper((byte) 26);

	public static final FakeDoorPoolCopy themeFor(WatermarkStyle watermarkStyle) {
		watermarkStyle.getClass();
		int ordinal = watermarkStyle.ordinal();
		// Ordinals 0 and 2 build a three-item list and ordinal 1 a two-item list; every item comes
		// from a PoolCopyItems holder's getValue.
		if (ordinal == 0) {
			return new FakeDoorPoolCopy((NamedSetItem) PoolCopyItems.firstStyleItem1.getValue(), (NamedSetItem) PoolCopyItems.firstStyleItem2.getValue(), (NamedSetItem) PoolCopyItems.firstStyleItem3.getValue(), (NamedSetItem) PoolCopyItems.firstStyleItem4.getValue(),
					CollectionsKt.listOf((NamedSetItem) PoolCopyItems.firstStyleListItem1.getValue(), (NamedSetItem) PoolCopyItems.firstStyleListItem2.getValue(), (NamedSetItem) PoolCopyItems.firstStyleListItem3.getValue()));
		}
		if (ordinal == 1) {
			return new FakeDoorPoolCopy((NamedSetItem) PoolCopyItems.secondStyleItem1.getValue(), (NamedSetItem) PoolCopyItems.secondStyleItem2.getValue(), (NamedSetItem) PoolCopyItems.secondStyleItem3.getValue(), (NamedSetItem) PoolCopyItems.secondStyleItem4.getValue(),
					CollectionsKt.listOf((NamedSetItem) PoolCopyItems.secondStyleListItem1.getValue(), (NamedSetItem) PoolCopyItems.secondStyleListItem2.getValue()));
		}
		// Any ordinal above 2 calls Logger3.unreachable and, if that returns, yields null.
		if (ordinal != 2) {
			Logger3.unreachable();
			return null;
		}
		return new FakeDoorPoolCopy((NamedSetItem) PoolCopyItems.thirdStyleItem1.getValue(), (NamedSetItem) PoolCopyItems.thirdStyleItem2.getValue(), (NamedSetItem) PoolCopyItems.thirdStyleItem3.getValue(), (NamedSetItem) PoolCopyItems.thirdStyleItem4.getValue(),
				CollectionsKt.listOf((NamedSetItem) PoolCopyItems.thirdStyleListItem1.getValue(), (NamedSetItem) PoolCopyItems.thirdStyleListItem2.getValue(), (NamedSetItem) PoolCopyItems.thirdStyleListItem3.getValue()));
	}

	public static final String unsavableMessage(Object value) {
		return value + " cannot be saved using the current SaveableStateRegistry. The default implementation only supports types which can be stored inside the Bundle. Please consider implementing a custom Saver for this class and pass it to rememberSaveable().";
	}

	public static final Object rememberSaveableWithInputs(Object[] inputs, ValueTransform saver, Function0 init, cv3 composer, int flags) {
		// Example: flags 512 shifts to 4096, survives mask 7168 and becomes 4480 after OR 384;
		// bits shifted outside 7168 are dropped.
		return rememberSaveableImpl(Arrays.copyOf(inputs, inputs.length), saver, init, composer, (flags << 3) & 7168 | 384, 0);
	}

	public static final Object rememberSaveableImpl(Object[] inputs, ValueTransform saver, Function0 init, cv3 composer, int flags, int defaultMask) {
		// Bit 1 of defaultMask swaps in ClipRanges.codec as the saver.
		if ((defaultMask & 2) != 0) {
			saver = ClipRanges.codec;
		}
		// The registry key is composer.T written in base 36, so equal T values give equal keys.
		String str = Long.toString(composer.T, CharsKt.checkRadix(36));
		KeyValueStore4 keyValueStore4 = (KeyValueStore4) composer.j(RegistryLocals.localRegistry);
		Object obj = composer.P();
		Object result = null;
		EmptyMarker empty = BufferPools.bytePool;
		// Only when composer.P returns the marker is an entry stored under the key run through
		// saver.restore; init is called when there is no registry, no entry, or restore gives
		// null.
		if (obj == empty) {
			Object stored;
			Object obj2 = (keyValueStore4 == null || (stored = keyValueStore4.lookup(str)) == null) ? null : saver.restore(stored);
			if (obj2 == null) {
				obj2 = init.invoke();
			}
			obj = new SelectionState4(saver, keyValueStore4, str, obj2, inputs);
			composer.l0(obj);
		}
		SelectionState4 selectionState4 = (SelectionState4) obj;
		// The remembered value counts only while inputs equal the remembered ones element by
		// element; otherwise, or when that value is null, init runs on this call.
		if (Arrays.equals(inputs, selectionState4.inputs)) {
			result = selectionState4.value;
		}
		if (result == null) {
			result = init.invoke();
		}
		// Both wrappers leave bits 112 of flags clear, so 0 ^ 48 = 48 exceeds 32 and
		// composer.h(saver) joins the check. If those bits equal 32, h is skipped and the saver
		// counts as changed; if they equal 48 or 16, it counts as unchanged.
		boolean changed =
				composer.h(selectionState4) |
						(((flags & 112) ^ 48) > 32 && composer.h(saver) || (flags & 48) == 32) |
						composer.h(keyValueStore4) |
						composer.f(str) |
						composer.h(result) |
						composer.h(inputs);
		Object next = composer.P();
		// The DeferredActionTask is rebuilt when any checked value changed, and it is handed to
		// ComposeStateHelpers.launchOnComposition on every call.
		if (changed || next == empty) {
			next = new DeferredActionTask(selectionState4, saver, keyValueStore4, str, result, inputs, (byte) 8);
			composer.l0(next);
		}
		ComposeStateHelpers.launchOnComposition((Function0) next, composer);
		return result;
	}

	public static final Object rememberSaveable2(Object[] inputs, Function0 init, cv3 composer, int flags) {
		// Like the other wrapper, but the saver is fixed to ClipRanges.codec and the shift is 6:
		// flags 64 becomes 4096, then 4480.
		return rememberSaveableImpl(Arrays.copyOf(inputs, inputs.length), ClipRanges.codec, init, composer, (flags << 6) & 7168 | 384, 0);
	}
}
