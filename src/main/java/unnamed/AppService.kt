package unnamed

/**
 * The second Retrofit service on the API server (ServiceFactory kind 23, ApiConfig.thirdServiceLazy).
 * Nothing in the app calls through it, so it declares no endpoints.
 */
interface AppService
