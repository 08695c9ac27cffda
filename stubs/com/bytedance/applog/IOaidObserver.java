// Stand-in for ByteDance RangersAppLog (com.bytedance.applog:RangersAppLog-Lite-cn), which no registry serves.
// Told when the device's OAID has been read.
package com.bytedance.applog;

public interface IOaidObserver {
    void onOaidLoaded(Oaid oaid);

    final class Oaid {
        public final String id;

        public Oaid(String id) {
            this.id = id;
        }
    }
}
