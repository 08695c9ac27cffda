/*
 * Runs one of four suspend jobs chosen by kind, casting target to the type that job needs. 0
 * collects a holder's store state into a fresh snapshot, 1 loads a customer-service QR code URL
 * into a view model's state, and 2 signs the user out. Any other value loads a list from a
 * repository, and only that branch can yield a value; the others return Unit.
 */
package unnamed

import com.rennovel.foundation.network.response.VipType

class BackgroundLoader(val target: Any, val kind: Byte) : suspend (c44) -> Any? {
    override suspend fun invoke(scope: c44): Any? {
        when (kind.toInt()) {
            0 -> {
                val holder = target as MutableStateHolder
                val snapshot = StateSnapshot()
                e7c.m(holder.store.state, StateCollector(snapshot, holder))
                return Unit
            }

            1 -> {
                val viewModel = target as AppViewModel
                try {
                    val service = viewModel.lazyValue.value
                    val configResponse = service.api().fetchCustomerServiceConfig()
                    val qrCodeList = configResponse.customerQrCodeList
                    val userInfo = UserStore.currentUser.d()
                    val vipType = userInfo?.vipType
                    // Pick the code for the user's membership tier, else the first one
                    val matchingQrCode = qrCodeList.firstOrNull { it.membershipTier == (vipType ?: VipType.FREE) }
                        ?: qrCodeList.firstOrNull()
                    // When the list is empty both lookups give null, so k receives null. A user
                    // with no info is matched as VipType.FREE.
                    viewModel.state.k(matchingQrCode?.url)
                } catch (e: Exception) {
                    // Any exception from the fetch or lookup is logged and dropped, so this job
                    // still returns Unit.
                    LogTag.warn(
                        AppViewModel.logger,
                        "Unable to load the customer service qr coed: %s",
                        arrayOf(e.toString()),
                    )
                }
                return Unit
            }

            2 -> {
                val handler = target as LogoutHandler
                AuthManager.logout(null)
                handler.apiLazy.value.api().signOut()
                // Runs after signOut returns and places lastRefreshAt one full interval before
                // zero; an interval of 300 gives -300.
                RefreshTimer.lastRefreshAt = -RefreshTimer.interval.toLong()
                return Unit
            }

            else -> {
                val result = (target as NetworkRepository).api().loadList()
                // Any result that is not ApiSuccess gives null instead of throwing.
                return if (result is ApiSuccess) result.data as List<*> else null
            }
        }
    }
}
