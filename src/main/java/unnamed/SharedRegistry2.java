/*
 * Process-wide static state: a concurrent map and two volatile slots. currentSink starts null and
 * currentPolicy starts at CertPinningConfig.DEFAULT.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public abstract class SharedRegistry2 {
    public static final ConcurrentHashMap registry;
    public static volatile MultiplexCallback currentSink;
    public static volatile CertPinningConfig currentPolicy;

    static {
        currentPolicy = CertPinningConfig.DEFAULT;
        registry = new ConcurrentHashMap();
    }
}
