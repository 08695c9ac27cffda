/*
 * Wraps a callback as a no-argument Kotlin function, and a kind byte decides what runs before it.
 * Most kinds only invoke the callback. A few first record an analytics event. Every branch returns
 * Unit. The callback and kind are fixed at construction, so one class serves many click handlers.
 */
package unnamed;

import com.rennovel.vlogger.android.bi.AnalyticsLogger;
import com.rennovel.vlogger.android.bi.Event;
import com.rennovel.vlogger.android.shoppinghost.data.bi.AIAvatarPurposeGoGenerateClick;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClickTrackingAction implements Function0{
	/**
	 * Switch key read by invoke; values outside 0 to 28 fall to the default branch, which only
	 * runs the callback.
	 */
	public final byte kind;
	public final Function0 callback;

	public ClickTrackingAction(final Function0 callback,byte kind){
		this.kind = kind;
		this.callback = callback;
	}

	@Override public final Object invoke(){
		 byte kind=this.kind;
		 Function0 callback=this.callback;
		// Each branch ends with the callback, so the analytics calls for kinds 3, 4 and 26 to 28
		// are recorded before any work the callback starts.
		switch(kind){
			case 0:
				callback.invoke();
				return Unit.INSTANCE;
			case 1:
				callback.invoke();
				return Unit.INSTANCE;
			case 2:
				callback.invoke();
				return Unit.INSTANCE;
			case 3: {
				 // The same event instance goes to both AnalyticsLogger and TrackingClient; kind 4
				 // differs only in its talking_video value.
				 AIAvatarPurposeGoGenerateClick it = new AIAvatarPurposeGoGenerateClick("talking_photo");
				AnalyticsLogger.log(it);
				TrackingClient.track(it, AIAvatarPurposeGoGenerateClick.class);
				callback.invoke();
				return Unit.INSTANCE;
			}
			case 4: {
				 AIAvatarPurposeGoGenerateClick it = new AIAvatarPurposeGoGenerateClick("talking_video");
				AnalyticsLogger.log(it);
				TrackingClient.track(it, AIAvatarPurposeGoGenerateClick.class);
				callback.invoke();
				return Unit.INSTANCE;
			}
			case 5:
				callback.invoke();
				return Unit.INSTANCE;
			case 6:
				callback.invoke();
				return Unit.INSTANCE;
			case 7:
				callback.invoke();
				return Unit.INSTANCE;
			case 8:
				callback.invoke();
				return Unit.INSTANCE;
			case 9:
				callback.invoke();
				return Unit.INSTANCE;
			case 10:
				callback.invoke();
				return Unit.INSTANCE;
			case 11:
				callback.invoke();
				return Unit.INSTANCE;
			case 12:
				callback.invoke();
				return Unit.INSTANCE;
			case 13:
				callback.invoke();
				return Unit.INSTANCE;
			case 14:
				callback.invoke();
				return Unit.INSTANCE;
			case 15:
				callback.invoke();
				return Unit.INSTANCE;
			case 16:
				// Only kind 16 accepts a null callback; every other kind throws
				// NullPointerException when it calls invoke on null.
				if(callback != null) callback.invoke();
				return Unit.INSTANCE;
			case 17:
				callback.invoke();
				return Unit.INSTANCE;
			case 18:
				callback.invoke();
				return Unit.INSTANCE;
			case 19:
				callback.invoke();
				return Unit.INSTANCE;
			case 20:
				callback.invoke();
				return Unit.INSTANCE;
			case 21:
				callback.invoke();
				return Unit.INSTANCE;
			case 22:
				callback.invoke();
				return Unit.INSTANCE;
			case 23:
				callback.invoke();
				return Unit.INSTANCE;
			case 24:
				callback.invoke();
				return Unit.INSTANCE;
			case 25:
				callback.invoke();
				return Unit.INSTANCE;
			case 26:
				// Kinds 26 to 28 log a predefined Event constant instead of building an event
				// object.
				AnalyticsLogger.logEvent(Event.AIRemovalDurationInsufficientUpgradeClick);
				callback.invoke();
				return Unit.INSTANCE;
			case 27:
				AnalyticsLogger.logEvent(Event.AIRemovalCountInsufficientUpgradeClick);
				callback.invoke();
				return Unit.INSTANCE;
			case 28:
				AnalyticsLogger.logEvent(Event.AIRemovalCountInsufficientUpgradeClick);
				callback.invoke();
				return Unit.INSTANCE;
			default:
				callback.invoke();
				return Unit.INSTANCE;
		}
	}
}
