/*
 * Enumerates the web portal pages the app can open and gives each of them an address.
 */
package unnamed

import okhttp3.HttpUrl

/**
 * The app's pages on the web portal: the user centre, the tutorials, the points and membership
 * purchase pages, the auto-renewal settings and the terms. Each opens from the portal's address in
 * the server configuration in force (ApiConfig.webPortalUrl, with the app's language parameter).
 * No page path appears in the app, so every page opens the portal's address itself.
 */
enum class WebPage {
    /**
     * Declaration order fixes the ordinals, from Home at 0 to ChildrenTerms at 9, so reordering
     * changes them.
     */
    Home,
    Mine,
    Tutorial,
    PointsPurchaseV2,
    MembershipV2,
    AutoPayManage,
    UserAgreement,
    PrivacyPolicy,
    ThirdPartySdk,
    ChildrenTerms;

    /** The page's address; ApiConfig.applyServerConfiguration must have run. */
    fun url(): HttpUrl = ApiConfig.webPortalUrl
}
