/*
 * Measurement contract that turns a scope, constraints and child measurables into a result.
 */
package unnamed;

import java.util.List;

public interface MeasurePolicy2 {
    PackagingSafeAreaFitResult measure(AudioPcmProject scope, SafeAreaScan constraints, List measurables);
}
