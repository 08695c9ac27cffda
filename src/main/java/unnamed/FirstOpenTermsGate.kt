/*
 * Home screen composable. On first composition it awaits results for the first-open terms key and
 * then the update-login key when the stored flag is false, and it then requests home and popup
 * banners. It collects banners and items as state and passes them to HomeContent. Every click and
 * record callback goes to one ActionCallback5 built for the activity. Without an AppCompatActivity
 * context it renders nothing.
 */
package unnamed

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel

@Composable
fun FirstOpenTermsGate(
    modifier: Modifier2 = Modifier2,
    homeBannerRepository: HomeBannerRepository = viewModel(),
    itemListViewModel: ItemListViewModel = viewModel()
) {
    val activity = LocalContext.current as? AppCompatActivity ?: return
    val homeBanners by homeBannerRepository.homeBannersAlias.collectAsState()
    val popupBanners by homeBannerRepository.popupBannersAlias.collectAsState()
    val items by itemListViewModel.items.collectAsState()
    val callbacks: () -> Unit = remember(activity) { ActionCallback5(activity) }
    // remember reads the flag only once while the composable stays in composition, so a later
    // change to the stored value is not seen. The cast throws if the stored value is not a
    // Boolean.
    val didRequestFirstOpenTerms = remember {
        MmkvPrefs.getMmkvValue(
            "com.rennovel.vlogger.firstOpenTermsDialog",
            false
        ) as Boolean
    }

    // Keyed on Unit, so it runs once on entering composition. When the flag is false, the banner
    // requests wait until both awaits finish.
    LaunchedEffect(Unit) {
        if (!didRequestFirstOpenTerms) {
            awaitResult(
                activity,
                "com.rennovel.vlogger.firstOpenTermsDialog",
                TermsDialogArgs()
            )
            awaitResult("com.rennovel.vlogger.updateLogin", Unit)
        }

        homeBannerRepository.requestHomeBanners("home1")
        homeBannerRepository.requestPopupBanners()
    }

    HomeContent(
        modifier = modifier,
        banners = homeBanners,
        popupBanners = popupBanners,
        items = items,
        usageStatsBatchResponse = null,
        onClickBanner = remember(callbacks) { { callbacks() } },
        onClickPopupBanner = remember(callbacks) { { callbacks() } },
        onClickItem = callbacks,
        onRecordShow = remember(callbacks) { { _, _ -> callbacks() } },
        onRecordClick = remember(callbacks) { { callbacks() } },
        onEditProfile = remember(callbacks) { { callbacks() } },
        onAvatarClick = remember(callbacks) { { callbacks() } },
        onLoginClick = callbacks,
        isPremium = didRequestFirstOpenTerms,
        clickListener = callbacks
    )
}
