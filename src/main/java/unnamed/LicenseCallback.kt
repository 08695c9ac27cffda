package unnamed

import com.effectsar.labcv.licenselibrary.HttpRequestProvider

/**
 * The effects SDK's way to the network for its online licence requests (LicenseManager hands it to
 * the licence wrapper). The SDK asks it for nothing beyond what HttpRequestProvider declares.
 */
class LicenseCallback : HttpRequestProvider
