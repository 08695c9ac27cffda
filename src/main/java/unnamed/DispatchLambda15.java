/*
 * A two-argument function whose behaviour is chosen by caseIndex. Each case casts captured to one
 * type and calls one rendering function with the composer from p0. Cases 0 to 3, 7 and 8 turn arg
 * into a flag value through spreadBitPairs(arg | 1). Cases 4 to 6 treat arg as an absolute item
 * index in a lazy list, find its interval and call that interval's content with the local index.
 * The default case, built by the second constructor as case 9, passes arg as a separate argument.
 * Every case returns Unit.
 */
package unnamed;

import com.rennovel.vlogger.teditcam.aiAvatar.AiAvatarBackgroundOrientation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DispatchLambda15  implements Function2 {

	/**
	 * Values 0 to 8 pick a matching case; any other value, including the 9 set by the second
	 * constructor, runs the default branch.
	 */
	public final byte caseIndex;

	public final Object captured;

	/**
	 * Used as flag bits in cases 0 to 3, 7 and 8, as an absolute list index in cases 4 to 6, and
	 * as a plain argument in the default case.
	 */
	public final int arg;

	public DispatchLambda15 (Object obj, int i, byte b) {
		this.caseIndex = b;
		this.captured = obj;
		this.arg = i;
	}
	/**
	 * The third parameter only tells this constructor apart from the first one; its value is
	 * ignored.
	 */
	public DispatchLambda15 (ContentDefaults traceCollector, int i, int ignored) {
		this.caseIndex = (byte) 9;
		this.captured = traceCollector;
		this.arg = i;
	}

	@Override
	public final Object invoke(Object p0, Object p1) {

		switch (this.caseIndex) {
			case 0: {
				AiAvatarBackgroundOrientation aiAvatarBackgroundOrientation = (AiAvatarBackgroundOrientation)this.captured;
				cv3 composer = (cv3)p0;
				((Integer)p1).intValue();
				// The lowest bit is forced on before the value goes through spreadBitPairs.
				int iArg = DialogComposables.spreadBitPairs(this.arg | 1);
				AiAvatarBackgroundComponents.orientationHint(aiAvatarBackgroundOrientation, composer, iArg);
				return Unit.INSTANCE;
			}
			case 1: {
				CropState shapeData = (CropState)this.captured;
				cv3 composer = (cv3)p0;
				((Integer)p1).getClass();
				int iArg = DialogComposables.spreadBitPairs(this.arg | 1);
				EventBus.ShapeDataContent(shapeData, composer, iArg);
				return Unit.INSTANCE;
			}
			case 2: {
				ClampModifiers clampModifiers = (ClampModifiers)this.captured;
				cv3 composer = (cv3)p0;
				((Integer)p1).getClass();
				int iArg = DialogComposables.spreadBitPairs(this.arg | 1);
				AiCoverQuotaUi.VipUpsellContent(clampModifiers, composer, iArg);
				return Unit.INSTANCE;
			}
			case 3: {
				Function1 function1 = (Function1)this.captured;
				cv3 composer = (cv3)p0;
				((Integer)p1).intValue();
				int iArg = DialogComposables.spreadBitPairs(this.arg | 1);
				LazyListState2.ActionContent(function1, composer, iArg);
				return Unit.INSTANCE;
			}
			case 4: {
				LazyItemProvider3 lazyItemProvider3 = (LazyItemProvider3)this.captured;
				cv3 composer = (cv3)p0;
				int i = ((Integer)p1).intValue();
				// The composer is given the lowest bit of p1 and whether its two low bits differ
				// from 2; when it returns false, V is called and the item content is not run.
				if (composer.S(i & 1, (i & 3) != 2)) {
					// The local index is the offset inside the interval that holds arg. Example:
					// an interval starting at 10 and arg 13 give local index 3.
					IndexSpanInfo indexSpanInfo = lazyItemProvider3.itemsHolder.intervals.intervalAt(this.arg);
					int i2 = this.arg - indexSpanInfo.startIndex;
					SearchFeedbackRule keyPressConfig = (SearchFeedbackRule) indexSpanInfo.layoutInfo;
					// Case 4 passes ItemModel.INSTANCE as the receiver and 6 as the last argument.
					keyPressConfig.content.invoke(ItemModel.INSTANCE, Integer.valueOf(i2), composer, 6);
				} else {
					composer.V();
				}
				return Unit.INSTANCE;
			}
			case 5: {
				LazyItemProvider2 lazyItemProvider2 = (LazyItemProvider2)captured;
				cv3 composer = (cv3)p0;
				int i = ((Integer)p1).intValue();
				if (composer.S(i & 1, (i & 3) != 2)) {
					IndexSpanInfo indexSpanInfo = lazyItemProvider2.itemsSource.intervals.intervalAt(this.arg);
					int i2 = this.arg - indexSpanInfo.startIndex;
					KeyTypePair keyPressConfig = (KeyTypePair) indexSpanInfo.layoutInfo;
					// Case 5 passes the provider's intervalList as the receiver and 0 as the last
					// argument.
					keyPressConfig.content.invoke(lazyItemProvider2.intervalList, Integer.valueOf(i2), composer, 0);
				} else {
					composer.V();
				}
				return Unit.INSTANCE;
			}
			case 6: {
				LazyItemProvider lazyItemProvider = (LazyItemProvider)captured;
				cv3 composer = (cv3)p0;
				int i = ((Integer)p1).intValue();
				if (composer.S(i & 1, (i & 3) != 2)) {
					IndexSpanInfo indexSpanInfo = lazyItemProvider.lazyContent.intervals().intervalAt(this.arg);
					int i2 = this.arg - indexSpanInfo.startIndex;
					ItemContentInterval intervalContent = (ItemContentInterval) indexSpanInfo.layoutInfo;
					// Case 6 passes ix9.a as the receiver and 0 as the last argument.
					intervalContent.content.invoke(ix9.a, Integer.valueOf(i2), composer, 0);
				} else {
					composer.V();
				}
				return Unit.INSTANCE;
			}
			case 7: {
				AiTaskViewModel aiTaskViewModel = (AiTaskViewModel)captured;
				cv3 composer = (cv3)p0;
				((Integer)p1).intValue();
				int iArg = DialogComposables.spreadBitPairs(this.arg | 1);
				VideoTaskCardKt.SalesVideoDialogs(aiTaskViewModel, composer, iArg);
				return Unit.INSTANCE;
			}
			case 8: {
				VideoCreationViewModel videoCreationViewModel = (VideoCreationViewModel)captured;
				cv3 composer = (cv3)p0;
				((Integer)p1).getClass();
				int iArg = DialogComposables.spreadBitPairs(this.arg | 1);
				ProjectScreens2.showSalesVideoDialogs(videoCreationViewModel, composer, iArg);
				return Unit.INSTANCE;
			}
			default: {
				ContentDefaults contentDefaults = (ContentDefaults)captured;
				cv3 composer = (cv3)p0;
				((Integer)p1).getClass();
				// Only 1 is spread here, since arg goes to showResultActions as its own argument.
				int iArg = DialogComposables.spreadBitPairs(1);
				SaleAvatarResultViews.showResultActions(contentDefaults, arg, composer, iArg);
				return Unit.INSTANCE;
			}
		}



	}
}
