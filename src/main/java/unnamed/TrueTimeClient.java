/*
 * SNTP clock that asks a time server once, then derives the current network time from the device's
 * monotonic clock. fetchNtpTime sends one request and validates the reply. It stores the measured
 * timestamps in the shared state helper and then persists boot times through the cache holder. now
 * adds elapsed realtime since a stored base to a stored server time. It reads the in-memory state
 * after a fetch in this process, and the persisted keys otherwise. isCacheValid gates both
 * methods: fetchNtpTime returns early when it is true, and now refuses to answer when it is false.
 */
package unnamed;

import android.os.SystemClock;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.util.Date;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

public final class TrueTimeClient {

    public static final TrueTimeClient INSTANCE;
    public static final MultiTypeHolder cache;
    /**
     * The tertiary flag marks a successful fetch in this process. Once it is set, now reads
     * primary as the boot-time base and secondary as the server time. fetchNtpTime locks on this
     * object while it talks to the server.
     */
    public static final DelegatingHelper state;
    /**
     * Limits used by fetchNtpTime, all in milliseconds: root delay and root dispersion bounds, the
     * response delay bound, and the socket receive timeout.
     */
    public static final float ROOT_DELAY_MAX;
    public static final float ROOT_DISPERSION_MAX;
    public static final short MAX_RESPONSE_DELAY;
    public static final short SOCKET_TIMEOUT;

    public String ntpHost;

    static {
        TrueTimeClient client = new TrueTimeClient();
        client.ntpHost = "1.us.pool.ntp.org";
        INSTANCE = client;

        // The target starts null, so every cached read below yields 0 and clearCache does nothing
        // until a target is set.
        MultiTypeHolder holder = new MultiTypeHolder((byte) 8);
        holder.target = null;
        cache = holder;

        DelegatingHelper helper = new DelegatingHelper((byte) 17, false);
        helper.primary = new AtomicLong();
        helper.secondary = new AtomicLong();
        helper.tertiary = new AtomicBoolean(false);
        state = helper;

        ROOT_DELAY_MAX = 100.0F;
        ROOT_DISPERSION_MAX = 100.0F;
        MAX_RESPONSE_DELAY = 750;
        SOCKET_TIMEOUT = 30000;
    }

    /**
     * Writes null to the three persisted keys, but only when a cache target exists. The in-memory
     * state is left as it is.
     */
    public static void clearCache() {
        if ((EnumValue) cache.target != null) {
            Logger5.debug(TrueTimeClock.TAG, "TrueTimeCache: clear");
            SettingsStore.putValue("com.instacart.library.truetime.cached_boot_time", null);
            SettingsStore.putValue("com.instacart.library.truetime.cached_device_uptime", null);
            SettingsStore.putValue("com.instacart.library.truetime.cached_sntp_time", null);
        }
    }

    public static boolean isCacheValid() {
        DelegatingHelper delegatingHelper = state;
        boolean initialized = ((AtomicBoolean) delegatingHelper.tertiary).get();
        MultiTypeHolder multiTypeHolder = cache;
        boolean deviceTimeValid = false;
        boolean nonZeroBootTime = false;

        // Without a fetch in this process, the cache counts as valid only if the stored boot time
        // is nonzero and current elapsed realtime is not below the stored uptime. Elapsed realtime
        // restarts at boot, so stored uptime 90000 with elapsed 5000 is rejected. With no target
        // both reads give 0 and the result is false.
        if (!initialized) {
            EnumValue enumValue = (EnumValue) multiTypeHolder.target;
            long bootTimeValue;
            if (enumValue != null) {
                enumValue.getClass();
                bootTimeValue = EnumValue.loadCachedValue("com.instacart.library.truetime.cached_boot_time");
            } else {
                bootTimeValue = 0;
            }
            nonZeroBootTime = bootTimeValue != 0;

            if (nonZeroBootTime) {
                long currentElapsed = SystemClock.elapsedRealtime();
                EnumValue enumValue2 = (EnumValue) multiTypeHolder.target;
                long deviceUptime = 0;
                if (enumValue2 != null) {
                    deviceUptime = EnumValue.loadCachedValue("com.instacart.library.truetime.cached_device_uptime");
                }
                deviceTimeValid = !(currentElapsed < deviceUptime);
            }
            return deviceTimeValid;
        }
        return true;
    }

    public static Date now() {
        if (isCacheValid()) {
            DelegatingHelper helper = state;
            boolean initialized = ((AtomicBoolean) helper.tertiary).get();
            long sntpTimeBootMillis;
            if (initialized) {
                sntpTimeBootMillis = ((AtomicLong) helper.secondary).get();
            } else {
                EnumValue enumValue = (EnumValue) cache.target;
                EnumValue target = enumValue;
                if (enumValue == null) {
                    sntpTimeBootMillis = 0;
                } else {
                    target.getClass();
                    sntpTimeBootMillis = EnumValue.loadCachedValue("com.instacart.library.truetime.cached_sntp_time");
                }
            }

            // Zero counts as missing. This covers both an absent cache target and a key that was
            // never written.
            if (sntpTimeBootMillis == 0) {
                ErrorThrowers.throwRuntime("expected SNTP time from last boot to be cached. couldn't find it.");
                return null;
            }

            // Outside a fresh fetch, the boot-time base comes from the persisted device-uptime
            // key.
            long bootTimeMillis = ((AtomicBoolean) helper.tertiary).get() ? ((AtomicLong) helper.primary).get() : ((EnumValue) cache.target == null ? 0L : EnumValue.loadCachedValue("com.instacart.library.truetime.cached_device_uptime"));

            if (bootTimeMillis == 0) {
                ErrorThrowers.throwRuntime("expected device time from last boot to be cached. couldn't find it.");
                return null;
            }

            // Elapsed time since the base is added to the server time at that base. For example,
            // elapsed 50000, base 20000 and server time 1000000 give 1030000.
            long currentMonotonicTime = SystemClock.elapsedRealtime() - bootTimeMillis + sntpTimeBootMillis;
            return new Date(currentMonotonicTime);
        }
        // Reached when no fetch has succeeded and the persisted cache fails the validity check.
        ErrorReporter2.illegalState("You need to call init() on TrueTime at least once.");
        return null;
    }

    // Queries the NTP server, checks the response for sanity and stores and caches the result.
    public final void fetchNtpTime() throws IOException {
        final MultiTypeHolder multiTypeHolder;
        String host = this.ntpHost;
        // Skips the network when a fetch already succeeded or a usable cache exists.
        boolean valid = isCacheValid();
        if (valid) {
            return;
        }

        DelegatingHelper delegatingHelper = this.state;
        float rootDelayMax = this.ROOT_DELAY_MAX;
        float rootDispersionMax = this.ROOT_DISPERSION_MAX;
        int maxResponseDelay = this.MAX_RESPONSE_DELAY;
        final int socketTimeout = this.SOCKET_TIMEOUT;
        // Locking on the shared state serializes concurrent fetches. The finally block closes the
        // socket whether the exchange succeeds or throws.
        synchronized (delegatingHelper) {
            DatagramSocket socket = null;
            try {
                socket = null;
                // One 48-byte buffer serves as both request and response. The reply overwrites the
                // request, so every read below sees server bytes.
                byte[] ntpMessage = new byte[48];
                final InetAddress byName = InetAddress.getByName(host);
                DatagramPacket request = new DatagramPacket(ntpMessage, 48, byName, 123);

                // In SNTP's first-byte layout, 27 packs leap indicator 0, version 3 and mode 3
                // (client).
                ntpMessage[0] = 27;
                // t1 is the wall-clock send time and is written into the request. t2 is the
                // monotonic send time, used to measure the round trip unaffected by wall-clock
                // changes.
                long t1 = System.currentTimeMillis();
                long t2 = SystemClock.elapsedRealtime();
                DelegatingHelper.writeNtpTimestamp(t1, ntpMessage);

                socket = new DatagramSocket();
                socket.setSoTimeout(socketTimeout);
                socket.send(request);

                long[] offsets = new long[8];
                DatagramPacket response = new DatagramPacket(ntpMessage, 48);
                // Blocks for at most SOCKET_TIMEOUT ms; a timeout surfaces as an IOException from
                // this method.
                socket.receive(response);

                // t3 converts the monotonic receive time to wall-clock by adding the measured
                // round trip to t1. For example, t1 1000000, t2 5000 and t4 5080 give t3 1000080.
                long t4 = offsets[7] = SystemClock.elapsedRealtime();
                long t3 = t4 - t2 + t1;

                // Reads the 64-bit timestamps at bytes 24, 32 and 40, which SNTP lays out as
                // originate, receive and transmit. offsets keeps them, followed by t3, in slots 0
                // to 3.
                long clockOffset = DelegatingHelper.readNtpTimestampMillis(24, ntpMessage);
                long trueTimeMillis = DelegatingHelper.readNtpTimestampMillis(32, ntpMessage);
                long sntpTimeMillis = DelegatingHelper.readNtpTimestampMillis(40, ntpMessage);
                offsets[0] = clockOffset;
                offsets[1] = trueTimeMillis;
                offsets[2] = sntpTimeMillis;
                offsets[3] = t3;

                long rootDelay = offsets[4] = DelegatingHelper.readUint32BigEndian(4, ntpMessage);
                // Root delay is 16.16 fixed-point seconds, and dividing by 65.536 yields
                // milliseconds. A raw 6554 gives about 100.006 ms, just over the 100 ms limit, so
                // it is rejected.
                double rootDelayMillis = rootDelay / 65.536;
                if (rootDelayMillis > rootDelayMax) {
                    throw new ImageFormatException("Invalid response from NTP server. %s violation. %f [actual] > %f [expected]",
                            "root_delay", (float) rootDelayMillis, rootDelayMax);
                }
                long rootDispersion = offsets[5] = DelegatingHelper.readUint32BigEndian(8, ntpMessage);
                double rootDisp = rootDispersion / 65.536;
                if (rootDisp > rootDispersionMax) {
                    throw new ImageFormatException("Invalid response from NTP server. %s violation. %f [actual] > %f [expected]",
                            "root_dispersion", (float) rootDisp, rootDispersionMax);
                }

                // The mode is in the low three bits. Only 4 (server) and 5 (broadcast) pass.
                byte ntpMessage0 = ntpMessage[0];
                int versionMode = ntpMessage0 & 7;
                if (versionMode != 4 && versionMode != 5) {
                    throw new ImageFormatException("untrusted mode value for TrueTime: " + ((byte) versionMode));
                }

                int stratum = ntpMessage[1] & 0xFF;
                offsets[6] = stratum;
                // Stratum 0 and anything above 15 are rejected.
                if (stratum < 1 || stratum > 15) {
                    throw new ImageFormatException("untrusted stratum value for TrueTime: " + stratum);
                }

                // The shift sign-extends the byte, but masking with 3 keeps just the two
                // leap-indicator bits. A value of 3 marks the server as unsynchronized.
                int leapVersionByte = ntpMessage0 >> 6;
                int leap = leapVersionByte & 3;
                if (leap == 3) {
                    throw new ImageFormatException("unsynchronized server responded for TrueTime");
                }

                // Subtracts the server's holding time (sntpTimeMillis minus trueTimeMillis) from
                // t3 minus clockOffset. For example, 1000080 - 1000000 - 20 = 60 ms, under the 750
                // ms limit.
                double roundTripTimeMillis = Math.abs(t3 - clockOffset - (sntpTimeMillis - trueTimeMillis));
                if (roundTripTimeMillis >= maxResponseDelay) {
                    throw new ImageFormatException("%s too large for comfort %f [actual] >= %f [expected]", "server_response_delay",
                            (float) roundTripTimeMillis, (float) maxResponseDelay);
                }

                // clockOffset is read back from the reply, so replies whose echoed time is 10000
                // ms or more from the current wall clock are rejected.
                long requestTimestamp = Math.abs(clockOffset - System.currentTimeMillis());
                if (requestTimestamp >= 10000) {
                    throw new ImageFormatException("Request was sent more than 10 seconds back " + requestTimestamp);
                }

                // The success flag is set and the values are handed to updateClockOffsets only
                // after every check passes. Any exception above skips both.
                AtomicBoolean flag = (AtomicBoolean) delegatingHelper.tertiary;
                flag.set(true);
                delegatingHelper.updateClockOffsets(offsets);
            } finally {
                if (socket != null) socket.close();
            }
        }

        // The cache write runs outside the state lock, under the class lock, and only when the
        // success flag is set. saveBootTimes receives the whole state helper.
        synchronized (TrueTimeClient.class) {
            AtomicBoolean flag = (AtomicBoolean) delegatingHelper.tertiary;
            if (flag.get()) {
                multiTypeHolder = this.cache;
                multiTypeHolder.saveBootTimes(delegatingHelper);
            }
        }
    }
}
