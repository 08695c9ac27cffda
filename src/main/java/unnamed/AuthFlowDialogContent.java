/*
 * Bundles the inputs of one of six screens into a two-argument Kotlin function called with a cv3
 * composer and an Integer of flags. Each constructor writes a fixed kind and spreads its arguments
 * over the generic slots first to sixth and the four callback fields. invoke branches on kind,
 * casts each slot back to the type that constructor stored, and forwards them to the matching
 * screen function. Kind 1 is the only branch that lays out its own content, a set of bind-conflict
 * actions plus a contact-support line, instead of delegating.
 */
package unnamed;

import com.rennovel.foundation.network.request.AuthFlowIntent;
import com.rennovel.foundation.network.response.AuthFlowAccountIdentity;
import com.rennovel.foundation.network.response.AuthFlowAction;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AuthFlowDialogContent implements Function2 {

	/**
	 * Set by the constructor: 0 background picker, 1 bind-conflict actions, 2 auth flow content, 3
	 * project list, 4 prohibited-word check; invoke sends any other value, which only the kind 5
	 * constructor sets, to the script check.
	 */
	public final byte kind;
	/**
	 * Slot types depend on kind, so changing a constructor's assignments means changing the casts
	 * in its invoke branch, or invoke fails with ClassCastException.
	 */
	public final Object first;
	public final Object second;
	public final Object third;
	public final Object fourth;
	public final Object fifth;
	public final Object sixth;
	/**
	 * Declared as Function because kind 4 stores a Function0 here while every other kind stores a
	 * Function1.
	 */
	public final Function onBack;
	public final Function0 onContact;
	public final Function0 onDismiss;
	public final Function1 onRetry;

	/**
	 * Kind 0. Like the flags of the kind 2 to 5 constructors, flags is not stored; invoke supplies
	 * its own value.
	 */
	public AuthFlowDialogContent(AiAvatarBackgroundPickerUiState backgroundPickerState, Function1 onLoadState, Function1 onBindToProject, Function1 onClearBinding, Function0 onDismiss, Function1 onProcessBackgroundImage, Function1 onSetBackgroundImage, Function0 onShareToLibrary, Function1 onUploadFile, ContextElement modifier, int flags) {
		this.kind = (byte) 0;
		this.first = backgroundPickerState;
		this.onRetry = onLoadState;
		this.onBack = onBindToProject;
		this.second = onClearBinding;
		this.onDismiss = onDismiss;
		this.third = onProcessBackgroundImage;
		this.fourth = onSetBackgroundImage;
		this.onContact = onShareToLibrary;
		this.fifth = onUploadFile;
		this.sixth = modifier;
	}

	/**
	 * Kind 2: the handle set goes to third, and the mixed Function0 and Function1 callbacks go to
	 * second, fourth, fifth, sixth and onBack, matching the casts in invoke's kind 2 branch.
	 */
	public AuthFlowDialogContent(AuthFlowSession2 authFlowSession, AuthFlowMobileBindingHandles onBindWithMobile, Function0 onDismiss, Function0 onContinueDirectWeChat, Function1 onContinueWithWeChatBinding, Function0 onBindWithWeChat, Function1 failure, Function0 currentDirectIdentity, Function1 onSetBindingIdentity, Function0 onBindingResult, int flags) {
		this.kind = (byte) 2;
		this.first = authFlowSession;
		this.third = onBindWithMobile;
		this.onDismiss = onDismiss;
		this.onContact = onContinueDirectWeChat;
		this.onRetry = onContinueWithWeChatBinding;
		this.fourth = onBindWithWeChat;
		this.onBack = failure;
		this.fifth = currentDirectIdentity;
		this.second = onSetBindingIdentity;
		this.sixth = onBindingResult;
	}

	/**
	 * Kind 4: the last callback is the only Function1 and is kept in onRetry.
	 */
	public AuthFlowDialogContent(EditSnapshot prev, Function0 onShowProgress, Function0 onApplyConflict, Function0 onRollback, Function0 onDismiss, Function0 onProceedNext, Function0 onProceedBack, Function0 onProceedForward, Function1 onProceedEnd, ContextElement modifier, int flags) {
		this.kind = (byte) 4;
		this.first = prev;
		this.onDismiss = onShowProgress;
		this.onContact = onApplyConflict;
		this.onBack = onRollback;
		this.second = onDismiss;
		this.third = onProceedNext;
		this.fourth = onProceedBack;
		this.fifth = onProceedForward;
		this.onRetry = onProceedEnd;
		this.sixth = modifier;
	}

	/**
	 * Kind 5 has kind 4's parameter list except that the third and seventh callbacks are
	 * Function1, so Java picks this overload by those two argument types; they go to onRetry and
	 * onBack.
	 */
	public AuthFlowDialogContent(EditSnapshot prev, Function0 onShowProgress, Function1 onApplyConflict, Function0 onRollback, Function0 onDismiss, Function0 onProceedNext, Function1 onProceedBack, Function0 onProceedForward, Function0 onProceedEnd, ContextElement modifier, int flags) {
		this.kind = (byte) 5;
		this.first = prev;
		this.onDismiss = onShowProgress;
		this.onRetry = onApplyConflict;
		this.onContact = onRollback;
		this.second = onDismiss;
		this.third = onProceedNext;
		this.onBack = onProceedBack;
		this.fourth = onProceedForward;
		this.fifth = onProceedEnd;
		this.sixth = modifier;
	}

	/**
	 * Kind 3: the Function2 result callback is kept in fifth, which invoke casts back to
	 * Function2.
	 */
	public AuthFlowDialogContent(ProjectViewModel3 viewModel, Function0 onShowProgress, Function1 onShowError, Function1 onOpenProject, Function1 onDeleteProject, Function2 onResult, Function1 onSaveEdit, Function0 onProceedNext, Function0 onProceedBack, Function1 onProceedForward, int flags) {
		this.kind = (byte) 3;
		this.first = viewModel;
		this.onDismiss = onShowProgress;
		this.onRetry = onShowError;
		this.onBack = onOpenProject;
		this.second = onDeleteProject;
		this.fifth = onResult;
		this.third = onSaveEdit;
		this.onContact = onProceedNext;
		this.sixth = onProceedBack;
		this.fourth = onProceedForward;
	}

	/**
	 * Kind 1 takes no flags; it stores the intent, the selected and current identities, the list
	 * of offered actions, and two AccountInfo values whose enabled flag gates the matching link.
	 */
	public AuthFlowDialogContent(AuthFlowIntent authFlowIntent, Function0 onStartAuth, AuthFlowAccountIdentity selectedBindingIdentity, List onBindWithMobile, Function1 onBindWithWeChat, AuthFlowAccountIdentity currentDirectIdentity, AccountInfo onSetBindingIdentity, Function1 authFlowActionFailure, AccountInfo onDismiss, Function0 onContact) {
		this.kind = (byte) 1;
		this.first = authFlowIntent;
		this.onDismiss = onStartAuth;
		this.second = selectedBindingIdentity;
		this.third = onBindWithMobile;
		this.onRetry = onBindWithWeChat;
		this.fourth = currentDirectIdentity;
		this.fifth = onSetBindingIdentity;
		this.onBack = authFlowActionFailure;
		this.sixth = onDismiss;
		this.onContact = onContact;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		// Each slot is read once; a branch casts only those its constructor filled, and the casts
		// run before the screen function is called.
		Object obj3 = this.sixth;
		Object obj4 = this.fifth;
		Object obj5 = this.fourth;
		Function function = this.onBack;
		Object obj6 = this.third;
		Object obj7 = this.second;
		Object obj8 = this.first;
		byte b = this.kind;
		if (b == 0) {
			AiAvatarBackgroundPickerUiState aiAvatarBackgroundPickerUiState = (AiAvatarBackgroundPickerUiState) obj8;
			Function1 function1 = (Function1) function;
			Function1 function12 = (Function1) obj7;
			Function1 function13 = (Function1) obj6;
			Function1 function14 = (Function1) obj5;
			Function1 function15 = (Function1) obj4;
			ContextElement contextElement = (ContextElement) obj3;
			cv3 composer = (cv3) obj;
			((Integer) obj2).getClass();
			int upCount = DialogComposables.spreadBitPairs(805306369);
			AiAvatarBackgroundComponents.backgroundPicker(aiAvatarBackgroundPickerUiState, this.onRetry, function1, function12, (Function0) this.onDismiss, function13, function14, this.onContact, function15, contextElement, composer, upCount);
			return Unit.INSTANCE;
		}
		if (b == 1) {
			AuthFlowIntent authFlowIntent = (AuthFlowIntent) obj8;
			AuthFlowAccountIdentity authFlowAccountIdentity = (AuthFlowAccountIdentity) obj7;
			List currentNative = (List) obj6;
			AuthFlowAccountIdentity currentRequest = (AuthFlowAccountIdentity) obj5;
			AccountInfo currentDirectIdentity = (AccountInfo) obj4;
			Function1 result = (Function1) function;
			AccountInfo currentState = (AccountInfo) obj3;
			cv3 composer = (cv3) obj;
			// composer.S gets bit 0 of the flags and whether the low two bits differ from 2; for
			// example, flags 2 gives (0, false) and flags 3 gives (1, true). When it returns
			// false, only composer.V runs.
			int i = (Integer) obj2;
			if (composer.S(i & 1, (i & 3) != 2)) {
				// A Bind intent gets one keep-account link that calls onDismiss; any other intent
				// gets up to three optional actions.
				if (authFlowIntent == AuthFlowIntent.Bind) {
					// On every path, each b0 call in this branch is matched by a p(false),
					// including the else arms that call b0 with a shared key.
					composer.b0(1305375844);
					ComposeUtilsKt.showLinkButton(ColorUtilKt.resolveString(com.rennovel.vlogger.R.string.login_bind_conflict_skip_keep_account, composer), (Function0) this.onDismiss, composer, 0);
					AiAvatarVideoGenerateContentKt.ContentBox(composer, SizeModifiers.paddingVertical(EmptyModifier.INSTANCE, 9.0f));
					composer.p(false);
				} else {
					composer.b0(1305996030);
					AuthFlowAccountIdentity authFlowAccountIdentity2 = AuthFlowAccountIdentity.WeChat;
					// Retry needs the selected identity to be anything but WeChat, null included,
					// and the offered actions to contain RetryWithAnotherIdentity.
					if (authFlowAccountIdentity != authFlowAccountIdentity2 && currentNative.contains(AuthFlowAction.RetryWithAnotherIdentity)) {
						composer.b0(1306322522);
						String retryText = ColorUtilKt.resolveString(com.rennovel.vlogger.R.string.login_bind_conflict_change_mobile_retry, composer);
						// A new ActionInvoker5 around onRetry is built and passed to composer.l0
						// only when composer.f(onRetry) is true or composer.P returns the
						// BufferPools.bytePool marker; otherwise the object from composer.P is
						// reused.
						boolean changed = composer.f(this.onRetry);
						Object rememberedValue = composer.P();
						if (changed || rememberedValue == BufferPools.bytePool) {
							Function1 function1 = this.onRetry;
							rememberedValue = new ActionInvoker5(function1, (byte) 27);
							composer.l0(rememberedValue);
						}
						ComposeUtilsKt.showTextButton(retryText, (Function0) rememberedValue, composer, 0);
						AiAvatarVideoGenerateContentKt.ContentBox(composer, SizeModifiers.paddingVertical(EmptyModifier.INSTANCE, 9.0f));
					} else {
						composer.b0(1299032872);
					}
					composer.p(false);
					// Shown only for a non-null current identity whose AccountInfo is null or
					// enabled.
					if (currentRequest != null && (currentDirectIdentity == null || currentDirectIdentity.enabled)) {
						composer.b0(1307542031);
						String keepAccountText = ColorUtilKt.resolveString(com.rennovel.vlogger.R.string.login_bind_conflict_skip_keep_account, composer);
						// The ordinal joins the check, so a different identity rebuilds the
						// IdentityChoiceAction even when result is unchanged.
						boolean changed2 = composer.f(result) | composer.d(currentRequest.ordinal());
						Object rememberedValue2 = composer.P();
						if (changed2 || rememberedValue2 == BufferPools.bytePool) {
							rememberedValue2 = new IdentityChoiceAction(result, currentRequest, (byte) 0);
							composer.l0(rememberedValue2);
						}
						ComposeUtilsKt.showLinkButton(keepAccountText, (Function0) rememberedValue2, composer, 0);
						AiAvatarVideoGenerateContentKt.ContentBox(composer, SizeModifiers.paddingVertical(EmptyModifier.INSTANCE, 9.0f));
					} else {
						composer.b0(1299032872);
					}
					composer.p(false);
					// Uses the selected identity and the second AccountInfo in the same way; the
					// label is the WeChat login string for WeChat and the mobile login string for
					// any other identity.
					if (authFlowAccountIdentity != null && (currentState == null || currentState.enabled)) {
						composer.b0(1308116523);
						String loginText = ColorUtilKt.resolveString(authFlowAccountIdentity == authFlowAccountIdentity2 ? com.rennovel.vlogger.R.string.login_bind_conflict_skip_use_wechat_login : com.rennovel.vlogger.R.string.login_bind_conflict_skip_use_mobile_login, composer);
						boolean changed3 = composer.f(result) | composer.d(authFlowAccountIdentity.ordinal());
						Object rememberedValue3 = composer.P();
						if (changed3 || rememberedValue3 == BufferPools.bytePool) {
							rememberedValue3 = new IdentityChoiceAction(result, authFlowAccountIdentity, (byte) 1);
							composer.l0(rememberedValue3);
						}
						ComposeUtilsKt.showLinkButton(loginText, (Function0) rememberedValue3, composer, 0);
						AiAvatarVideoGenerateContentKt.ContentBox(composer, SizeModifiers.paddingVertical(EmptyModifier.INSTANCE, 9.0f));
					} else {
						composer.b0(1299032872);
					}
					composer.p(false);
					// Pairs with the b0 opened before the retry check.
					composer.p(false);
				}
				// Reached for every intent: the support string, ViewTransition.packInt(16),
				// AppColors.linkText and a node built by EventFilters.createTextNode around
				// onContact are passed to psd.b.
				EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
				String supportText = ExceptionFactory.spacedString(9.0f, com.rennovel.vlogger.R.string.login_bind_conflict_contact_support, composer, composer, emptyModifier);
				long packInt = ViewTransition.packInt(16);
				long color = AppColors.linkText;
				psd.b(supportText, EventFilters.createTextNode(emptyModifier, false, null, this.onContact, 15), color, packInt, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131056);
			} else {
				composer.V();
			}
			return Unit.INSTANCE;
		}
		// Constructor 2 filled the slots out of parameter order, so these casts follow its
		// assignments rather than its parameter list.
		if (b == 2) {
			AuthFlowSession2 authFlowSession = (AuthFlowSession2) obj8;
			AuthFlowMobileBindingHandles onBindWithMobile = (AuthFlowMobileBindingHandles) obj6;
			Function0 onBindWithWeChat = (Function0) obj5;
			Function1 onRegisterAliasId = (Function1) function;
			Function0 onContinueDirectWeChat = (Function0) obj4;
			Function1 onGatherContextInfo = (Function1) obj7;
			Function0 onSetAgreementsAccepted = (Function0) obj3;
			cv3 composer = (cv3) obj;
			((Integer) obj2).getClass();
			int upCount2 = DialogComposables.spreadBitPairs(1);
			AuthFlowUiKt.AuthFlowContent(authFlowSession, onBindWithMobile, (Function0) this.onDismiss, (Function0) this.onContact, this.onRetry, onBindWithWeChat, onRegisterAliasId, onContinueDirectWeChat, onGatherContextInfo, onSetAgreementsAccepted, composer, upCount2);
			return Unit.INSTANCE;
		}
		if (b == 3) {
			ProjectViewModel3 projectViewModel3 = (ProjectViewModel3) obj8;
			Function1 function15 = (Function1) obj7;
			Function1 function16 = (Function1) obj6;
			Function2 function2 = (Function2) obj4;
			Function1 function17 = (Function1) function;
			Function0 function0 = (Function0) obj3;
			Function1 function18 = (Function1) obj5;
			cv3 composer = (cv3) obj;
			((Integer) obj2).getClass();
			int upCount3 = DialogComposables.spreadBitPairs(1);
			ProjectListComposables.ProjectListScreen(projectViewModel3, (Function0) this.onDismiss, this.onRetry, function17, function15, function2, function16, this.onContact, function0, function18, composer, upCount3);
			return Unit.INSTANCE;
		}
		if (b == 4) {
			EditSnapshot editSnapshot = (EditSnapshot) obj8;
			Function0 function02 = (Function0) function;
			Function0 function03 = (Function0) obj7;
			Function0 function04 = (Function0) obj6;
			Function0 function05 = (Function0) obj5;
			Function0 function06 = (Function0) obj4;
			ContextElement contextElement2 = (ContextElement) obj3;
			cv3 composer = (cv3) obj;
			((Integer) obj2).getClass();
			int upCount4 = DialogComposables.spreadBitPairs(1);
			ProhibitedWordResultKt.ProhibitedWordCheckScreen(editSnapshot, (Function0) this.onDismiss, (Function0) this.onContact, function02, function03, function04, function05, function06, this.onRetry, contextElement2, composer, upCount4);
			return Unit.INSTANCE;
		}
		// Fall-through for kind 5; onRetry and onBack carry its two Function1 callbacks.
		EditSnapshot editSnapshot2 = (EditSnapshot) obj8;
		Function0 function07 = (Function0) obj7;
		Function0 function08 = (Function0) obj6;
		Function1 function19 = (Function1) function;
		Function0 function09 = (Function0) obj5;
		Function0 function010 = (Function0) obj4;
		ContextElement contextElement3 = (ContextElement) obj3;
		cv3 composer = (cv3) obj;
		((Integer) obj2).getClass();
		int upCount5 = DialogComposables.spreadBitPairs(1);
		PlagiarismCheckComponents.ScriptCheckScreen(editSnapshot2, (Function0) this.onDismiss, this.onRetry, (Function0) this.onContact, function07, function08, function19, function09, function010, contextElement3, composer, upCount5);
		return Unit.INSTANCE;
	}
}
