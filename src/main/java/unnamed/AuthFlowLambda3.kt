package unnamed

import com.rennovel.foundation.util.HardwareUtil

/**
 * Each call of guarded gives runRequest the request of a new instance over the same host and
 * dataSource, so source and callback are read again on every attempt.
 */
class AuthFlowLambda3(
    private val host: AuthFlowSession,
    private val dataSource: AuthFlowSource,
) {
    // Sends the request that creates a new auth flow.
    val request: suspend () -> Any? = {
        host.services.authApi().createAuthFlow(
            CreateAuthFlowRequest(
                dataSource.source(),
                host.intent,
                dataSource.callback(),
                DeviceInfo.current,
                HardwareUtil.installationId,
                DeviceIds.deviceId(),
            )
        )
    }

    // Runs a fresh request through the session.
    val guarded: suspend () -> Any? = {
        host.runRequest(AuthFlowLambda3(host, dataSource).request, null)
    }
}
