/*
 * Lists the server environments, each with the lowercase string key that names it in saved
 * settings.
 */
package unnamed

/**
 * The server environment the app talks to, by the key saved under "com.rennovel.server.env".
 * ApiConfig picks the server configuration and the scheme by ordinal, so the order matters.
 */
enum class ServerEnvironment(val key: String) {
    Development("development"),
    Test("test"),
    Staging("staging"),
    Production("production"),
    Testing("testing"),
}
