/*
 * Collects timing and outcome statistics for one session's HTTP traffic by listening to call,
 * connection, DNS and response events. Each start event records an uptime timestamp in a map for
 * its kind, keyed by the call. The matching end or failure looks up that timestamp, removes it,
 * logs the event and updates the NetworkMetrics holder with durations, success and fail counts,
 * and a fail rate. Ends or failures with no recorded start are ignored. Unsuccessful responses are
 * counted per status code, and the TLS details of each secure connection are logged.
 */
package unnamed;

import android.os.SystemClock;

import com.rennovel.foundation.bi.NetworkMetrics;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class NetworkMetricsListener extends BaseEventListener {
    public final String sessionTag;
    // Start times per request kind, keyed by call
    public final ArrayList pendingStarts;
    public final NetworkMetrics metrics;
    
    public static final LogCategory logCategory = LogCategory.Performance;

    public NetworkMetricsListener(String sessionTag) {
        this.sessionTag = sessionTag;

        // 1. Get Country and Language
        String country = Locale.getDefault().getCountry();
        String language = Locale.getDefault().getLanguage();

        // 2. Initialize Dependencies
        LightDataSet callStats = new LightDataSet();
        LightDataSet connectStats = new LightDataSet();
        LightDataSet dnsStats = new LightDataSet();
        
        ConcurrentHashMap statusCounts = 
            new ConcurrentHashMap();

        // 3. Build the metrics holder
        NetworkMetrics metrics = new NetworkMetrics();
        metrics.sessionTag = sessionTag;
        metrics.country = country;
        metrics.language = language;
        metrics.callDurationStats = callStats;
        metrics.connectionDurationStats = connectStats;
        metrics.dnsDurationStats = dnsStats;
        metrics.successCount = 0;
        metrics.failCount = 0;
        metrics.failRate = 0;
        metrics.statusCounts = statusCounts;
        metrics.extraInfo = null;
        metrics.extraLabels = null;
        metrics.extraData = null;
        this.metrics = metrics;

        // 4. Initialize pendingStarts (one map per request kind)
        RequestKind[] values = RequestKind.values();
        // There is one map per RequestKind value, in ordinal order, so ordinal() picks the map for
        // a kind.
        ArrayList list = new ArrayList(values.length);
        int index = 0;
        while (index < values.length) {
            list.add(new LinkedHashMap());
            index++;
        }
        this.pendingStarts = list;
    }

    @Override
    public final void callStart(TaggedCall call) {
        startRequest(call, RequestKind.Call);
    }

    @Override
    public final void callFailed(TaggedCall call, IOException exception) {
        failRequest(call, RequestKind.Call);
    }

    @Override
    public final void callEnd(TaggedCall call) {
        finishRequest(call, RequestKind.Call);
    }

    @Override
    public final void connectStart(Duplicable call, InetSocketAddress inetSocketAddress, 
        Proxy proxy) {
        startRequest(call, RequestKind.Connection);
    }

    @Override
    public final void connectFailed(Duplicable call, InetSocketAddress inetSocketAddress, 
        Proxy proxy, IOException exception) {
        failRequest(call, RequestKind.Connection);
    }

    @Override
    public final void connectEnd(Duplicable call, InetSocketAddress inetSocketAddress, 
        Proxy proxy) {
        finishRequest(call, RequestKind.Connection);
    }

    @Override
    public final void dnsEnd(Duplicable call, String domain, List addresses) {
        finishRequest(call, RequestKind.Dns);
    }

    @Override
    public final void dnsStart(Duplicable call, String domain) {
        startRequest(call, RequestKind.Dns);
    }

    @Override
    public final void responseHeadersEnd(Duplicable call, HttpResponse response) {
        int code = response.code;
        // Only unsuccessful responses are counted, keyed by status code; for example, two 404
        // responses leave a count of 2 for 404.
        if (!response.isSuccessful()) {
            Map statusCounts = metrics.statusCounts;
            Integer currentCount = (Integer) statusCounts.get(code);
            int count;
            if (currentCount != null) {
                count = currentCount;
            } else {
                count = 0;
            }
            count++;
            statusCounts.put(code, count);
            
            // Codes above 400 are also reported as warnings showing the code and URL, while a 400
            // is only counted. The call must be a TaggedCall to reach its request URL.
            if (code > 400) {
                String logMsg = StringBuilderUtils.builderOf(
                    code, "[", "] ").append(((HexDigits) ((TaggedCall) call).request.url).toDisplayString()).toString();
                BiEventReporter.reportError(LogLevel2.WARN, 
                    LogCategory.Network, logMsg, null);
            }
        }
    }

    @Override
    public final void secureConnectEnd(Duplicable call, ai6 handshake) {
        LogCategory category = LogCategory.Network;
        // Each value prints as null when no handshake is given, as in "Cipher Suite: null".
        Logger5.logInfo(category, 
            new StringBuilder("Cipher Suite: ").append(handshake != null ? 
            handshake.b : null).toString());
        Logger5.logInfo(category, 
            new StringBuilder("Peer Certificates: ").append(handshake != null ? 
            handshake.a() : null).toString());
        Logger5.logInfo(category, 
            new StringBuilder("TLS Version: ").append(handshake != null ? 
            handshake.a : null).toString());
    }

    public final void finishRequest(Duplicable call, RequestKind requestKind) {
        int ordinal = requestKind.ordinal();
        ArrayList list = pendingStarts;
        // Looks up the start time that startRequest stored for this call and kind; without one,
        // nothing is logged or counted.
        Long startTime = (Long) ((Map) list.get(ordinal)).get(call);
        if (startTime != null) {
            long startInMillis = startTime;
            // The duration is in milliseconds of uptime; a start at 10000 and an end at 10250 give
            // 250.
            int duration = (int) 
                (SystemClock.uptimeMillis() - startInMillis);
            ((Map) list.get(requestKind.ordinal())).remove(call);
            
            String logMsg = new StringBuilder()
                .append("[")
                .append(sessionTag)
                .append(":")
                .append(requestKind)
                .append("] - ")
                .append(LogText.brief((HexDigits) ((TaggedCall) call).request.url))
                .append(" duration:")
                .append(duration)
                .toString();
            Logger5.logInfo(logCategory, logMsg);
            
            // Connection breaks while Dns and Call return, but nothing follows the switch, so all
            // three end the same way.
            switch (requestKind) {
                case Connection:
                    metrics.connectionDurationStats.addValue(duration);
                    break;
                case Dns:
                    metrics.dnsDurationStats.addValue(duration);
                    return;
                case Call:
                    int success = ++metrics.successCount;
                    int fail = metrics.failCount;
                    // The fail rate is an integer percentage rounded down; with 1 failure and 3
                    // successes it is 1*100/4 = 25. The divisor is at least 1 because success was
                    // just incremented.
                    metrics.failRate = fail * 100 / (fail + success);
                    metrics.callDurationStats.addValue(duration);
                    return;
                default:
                    Logger3.noWhenBranchMatched();
                    return;
            }
        }
    }

    public final void failRequest(Duplicable call, RequestKind requestKind) {
        int ordinal = requestKind.ordinal();
        ArrayList list = pendingStarts;
        // A failure with no recorded start is ignored and changes neither counts nor logs.
        if (((Long) ((Map) list.get(ordinal)).get(call)) != null) {
            ((Map) list.get(requestKind.ordinal())).remove(call);
            
            // Only failures of whole calls change the fail count; connection failures are only
            // logged.
            if (requestKind == RequestKind.Call) {
                metrics.failCount = metrics.failCount + 1;
                int fail = metrics.failCount;
                int success = metrics.successCount;
                // fail is at least 1 here, so the divisor is never zero; with 2 failures and 6
                // successes the rate becomes 25.
                metrics.failRate = fail * 100 / (fail + success);
            }
            
            String logMsg = new StringBuilder()
                .append("[")
                .append(sessionTag)
                .append(":")
                .append(requestKind)
                .append("] - ")
                .append(LogText.brief((HexDigits) ((TaggedCall) call).request.url))
                .append(" failed")
                .toString();
            Logger5.logInfo(logCategory, logMsg);
        }
    }

    /**
     * A second start for the same call and kind overwrites the earlier timestamp, so the duration
     * is measured from the latest start.
     */
    public final void startRequest(Duplicable call, RequestKind requestKind) {
        ((Map) pendingStarts.get(requestKind.ordinal()))
            .put(call, Long.valueOf(SystemClock.uptimeMillis()));
            
        String logMsg = new StringBuilder()
            .append("[")
            .append(sessionTag)
            .append(":")
            .append(requestKind)
            .append("] - ")
            .append(LogText.brief((HexDigits) ((TaggedCall) call).request.url))
            .append(" start")
            .toString();
        // Starts are logged at debug level, while ends and failures are logged at info.
        Logger5.logDebug(logCategory, logMsg);
    }
}
