/*
 * Compose item lambda for a CoverRatio list. It takes the ratio at the given index and treats it
 * as selected only when it is the same instance as selected. It then hands the ratio, itemHeight
 * and a stored click callback to EventBus.showItem.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class RatioOptionRenderer implements Function4 {
	public final List<CoverRatio> items;
	public final CoverRatio selected;
	public final float itemHeight;
	public final Function1<CoverRatio, Unit> onSelect;

	public RatioOptionRenderer(
			List<CoverRatio> items,
			CoverRatio selected,
			float itemHeight,
			Function1<CoverRatio, Unit> onSelect
	) {
		super();
		this.items = items;
		this.selected = selected;
		this.itemHeight = itemHeight;
		this.onSelect = onSelect;
	}

	@Override
	public Object invoke(Object arg1, Object arg2, Object arg3, Object arg4) {
		gr7 itemScope = (gr7) arg1;
		int index = ((Number) arg2).intValue();
		cv3 composer = (cv3) arg3;
		int changed = ((Number) arg4).intValue();
		int flags;
		// changed holds a 3-bit slot per argument, 0x6 for the scope and 0x30 for the index; an
		// empty slot is filled with 4 or 2.
		if ((changed & 0x6) == 0) {
			flags = (composer.f(itemScope) ? 4 : 2) | changed;
		} else {
			flags = changed;
		}
		if ((changed & 0x30) == 0) {
			flags |= composer.d(index) ? 0x20 : 0x10;
		}
		boolean isSelected = true;
		// The second argument is false only when flags has 0x2, 0x10 and 0x80 set and 0x1 clear
		// (0x92 = 2 + 16 + 128).
		if (composer.S(
				flags & 0x1,
				(flags & 0x93) != 0x92
		)) {
			CoverRatio ratio = this.items.get(index);
			composer.b0(-668489732);
			if (ratio != this.selected) {
				isSelected = false;
			}
			Function1 listener = this.onSelect;
			boolean inputsChanged = composer.f(listener) | composer.d(ratio.ordinal());
			Object callback = composer.P();
			// A new SelectRatioCallback is stored when either check above returns true or when the
			// stored value equals vu3.a; otherwise the stored one is reused.
			if (inputsChanged || callback == vu3.a) {
				callback = new SelectRatioCallback(listener, ratio, (byte) 2);
				composer.l0(callback);
			}
			Function0 onClick = (Function0) callback;
			EventBus.showItem(ratio, isSelected, this.itemHeight, onClick, composer, 0);
			composer.p(false);
		} else {
			composer.V();
		}
		return Unit.INSTANCE;
	}
}
