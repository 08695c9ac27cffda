/*
 * Holds integer resource IDs for three XML resources, so code can refer to those resources by ID.
 */
package com.rennovel.vlogger.android;

public final class R$xml {
    public static final int accessibility_service_config = 0x7f150000;
    public static final int network_security_config = 0x7f150001;
    public static final int provider_paths = 0x7f150002;

    private R$xml() {
    }
}
