/*
 * Value object for one batch of log events, holding the request wall-clock and uptime timestamps,
 * client info, an optional log source id and name, and the event list, with equals, hashCode and
 * toString over all of them. No qos tier is stored: each of the three methods uses
 * NetworkPolicyMode.DEFAULT in its place, so that tier never tells two requests apart. logSource
 * and logSourceName may be null and are handled null-safely. clientInfo and logEvents are
 * dereferenced directly.
 */
package unnamed;

import java.util.ArrayList;

public final class LogRequest extends BaseRequest {
   public final long requestTimeMs;
   public final long requestUptimeMs;
   public final AndroidClientInfo clientInfo;
   public final Integer logSource;
   public final String logSourceName;
   public final ArrayList logEvents;

   public LogRequest(long requestTimeMs, long requestUptimeMs, AndroidClientInfo clientInfo, Integer logSource, String logSourceName, ArrayList logEvents) {
      super();
      this.requestTimeMs = requestTimeMs;
      this.requestUptimeMs = requestUptimeMs;
      this.clientInfo = clientInfo;
      this.logSource = logSource;
      this.logSourceName = logSourceName;
      this.logEvents = logEvents;
   }

   @Override
   public final boolean equals(Object other) {
      // The same reference is equal at once. Otherwise both timestamps, clientInfo, the two
      // nullable source fields and logEvents must all match, checked in that order.
      if (other != this) {
         if (other instanceof BaseRequest) {
            LogRequest request = (LogRequest)(BaseRequest)other;
            long otherRequestTimeMs = request.requestTimeMs;
            if (this.requestTimeMs == otherRequestTimeMs && this.requestUptimeMs == request.requestUptimeMs && this.clientInfo.equals(request.clientInfo)) {
               Integer otherLogSource = request.logSource;
               Integer logSource = this.logSource;
               if (logSource == null ? otherLogSource == null : logSource.equals(otherLogSource)) {
                  String otherLogSourceName = request.logSourceName;
                  String logSourceName = this.logSourceName;
                  if ((logSourceName == null ? otherLogSourceName == null : logSourceName.equals(otherLogSourceName)) && this.logEvents.equals(request.logEvents)) {
                     NetworkPolicyMode qosTier = NetworkPolicyMode.DEFAULT;
                     if (qosTier.equals(qosTier)) {
                        return true;
                     }
                  }
               }
            }
         }

         return false;
      }

      return true;
   }

   @Override
   public final int hashCode() {
      long requestTimeMs = this.requestTimeMs;
      long requestUptimeMs = this.requestUptimeMs;
      // Each field is XORed into the running value and then multiplied by 1000003, starting from
      // the seed 1000003. A long is folded to an int by XORing its two halves, so 0x100000005L
      // gives 1 ^ 5 = 4.
      int hash = ((((int)(requestTimeMs ^ requestTimeMs >>> 32) ^ 1000003) * 1000003 ^ (int)(requestUptimeMs >>> 32 ^ requestUptimeMs)) * 1000003 ^ this.clientInfo.hashCode()) * 1000003;
      Integer logSource = this.logSource;
      // A null logSource or logSourceName contributes 0, which matches equals treating two nulls
      // as equal.
      int withLogSource = (hash ^ (logSource == null ? 0 : logSource.hashCode())) * 1000003;
      String logSourceName = this.logSourceName;
      int withLogSourceName = (withLogSource ^ (logSourceName != null ? logSourceName.hashCode() : 0)) * 1000003;
      return (this.logEvents.hashCode() ^ withLogSourceName) * 1000003 ^ NetworkPolicyMode.DEFAULT.hashCode();
   }

   @Override
   public final String toString() {
      return "LogRequest{requestTimeMs=" + this.requestTimeMs + ", requestUptimeMs=" + this.requestUptimeMs + ", clientInfo=" + this.clientInfo + ", logSource=" + this.logSource
            + ", logSourceName=" + this.logSourceName + ", logEvents=" + this.logEvents + ", qosTier=" + NetworkPolicyMode.DEFAULT + "}";
   }
}
