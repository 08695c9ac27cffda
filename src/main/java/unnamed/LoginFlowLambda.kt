/*
 * Runs one of three suspend blocks in a task scope, chosen by the kind each constructor sets. Kind
 * 0 sets a loading flag, syncs the project items, resets a time value and then runs an activity
 * task on another dispatcher. Kind 1 handles one tick of a text-code countdown. Kind 2 looks up
 * the current account's membership and stores the resolved VIP type on the view model. The casts
 * in invoke depend on each constructor putting its values in the matching fields.
 */
package unnamed

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.rennovel.vlogger.R
import kotlin.coroutines.Continuation

// kind picks the block that invoke() runs; the other fields hold that block's captured values
class LoginFlowLambda : suspend (TaskScope) -> Any? {
    val kind: Byte
    val extra: Any?
    val primaryState: Any?
    val secondaryState: Any?
    val target: Any?

    constructor(
        repository: ProjectRepository,
        countdown: MutableState2<Int>,
        phoneNumber: MutableState2<String>,
        context: Context,
        completion: Continuation<*>?
    ) {
        kind = 1
        extra = repository
        primaryState = countdown
        secondaryState = phoneNumber
        target = context
    }

    constructor(viewModel: SalesViewModel, completion: Continuation<*>?) {
        kind = 2
        extra = null
        primaryState = null
        secondaryState = null
        target = viewModel
    }

    constructor(
        loading: MutableState2<Boolean>,
        items: MutableState2<List<*>>,
        resetTime: MutableState2<Long>,
        activity: AppCompatActivity,
        completion: Continuation<*>?
    ) {
        // For kind 0, resetTime goes into extra, not primaryState.
        kind = 0
        primaryState = loading
        secondaryState = items
        extra = resetTime
        target = activity
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: TaskScope): Any? {
        return when (kind.toInt()) {
            0 -> {
                val loading = primaryState as MutableState2<Boolean>
                // The flag stays true for the whole sync and is cleared only after the time value
                // is reset.
                loading.value = true
                val items = (secondaryState as MutableState2<List<*>>).value
                ProjectSync.instance.sync(items)
                (extra as MutableState2<Long>).value = 0L
                loading.value = false
                CoroutineStarter.withContext(
                    DispatcherProvider.dispatcher,
                    ActivityTaskLambda(target as AppCompatActivity, null, 10.toByte())
                )
                Unit
            }
            1 -> {
                val context = target as Context
                val countdown = primaryState as MutableState2<Int>
                // A value of 60 marks a fresh countdown, and only then is the code requested.
                // Success lowers the value to 59, so later calls take the waiting branch.
                if (countdown.value == 60) {
                    val phoneNumber = (secondaryState as MutableState2<String>).value
                    val repository = (extra as ProjectRepository).networkRepository.value
                    val result = repository.api().sendTextCode(TextCodeRequest(phoneNumber))
                    if (result is Success) {
                        ToastHelper.show(context, R.string.login_send_text_code_success_toast)
                        countdown.value = countdown.value - 1
                    }
                    if (result is ApiError) {
                        ToastHelper.showText(context, result.error.describe(context))
                        // Setting the value to 0 ends the countdown, because later calls return at
                        // the check for values of 0 or less.
                        countdown.value = 0
                    }
                } else {
                    if (countdown.value <= 0) {
                        return Unit
                    }
                    // Each call waits one second and lowers the value by one, so going from 59 to
                    // 0 takes 59 calls.
                    CoroutineDelay.delay(1000L)
                    countdown.value = countdown.value - 1
                }
                Unit
            }
            else -> {
                val viewModel = target as SalesViewModel
                // If the lookup throws or yields null, the block returns without touching the view
                // model.
                val account = runCatching {
                    (viewModel.accountProvider as AccountProviderImpl).currentAccount()
                }.getOrNull() ?: return Unit
                val membership = runCatching {
                    viewModel.membershipService.fetchMembership(account.id)
                }.getOrNull()
                // If fetching the membership fails or returns null, vipType keeps its previous
                // value.
                if (membership != null) {
                    viewModel.vipType = VipTypeResolver.resolve(membership)
                }
                Unit
            }
        }
    }
}
