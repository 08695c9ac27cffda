/*
 * Builds a suspending block that eases distanceOffset forward by totalDistance. It uses
 * proportional, integral and derivative terms over the shared VelocitySimulation.history, taking
 * one step per 20 ms.
 */
package unnamed

import kotlin.math.ceil
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive

/**
 * Moves [distanceOffset] by [totalDistance] in PID-controlled steps, one step every 20 ms.
 */
fun scrollByDistance(totalDistance: RefInt, distanceOffset: RefInt): suspend CoroutineScope.() -> Unit = {
    if (totalDistance.get() > 0) {
        var distance = totalDistance.get()
        VelocitySimulation.history.clear()
        // The seed 0 keeps reduce from throwing on an empty history.
        VelocitySimulation.history.add(0)
        do {
            Logger.verbose(LogCategory.Script, "total distance: $distance")
            val current = distance
            val dt = VelocitySimulation.timeStep
            val func1 = VelocitySimulation.proportionalGain * dt * current
            val integralFactor = VelocitySimulation.integralGain * dt
            val history = VelocitySimulation.history
            val func2 = history.reduce { sum, value -> sum + value }.toFloat() * integralFactor
            // Only a drop in distance counts, so the first step, compared with the seed 0, adds
            // nothing.
            val func3 = VelocitySimulation.derivativeGain * dt * (current - history.last()).coerceAtMost(0)
            history.add(current)
            if (history.size > VelocitySimulation.historySize) history.removeAt(0)
            // ceil rounds up, and the bounds stop the step from going past the remaining distance.
            val deltaPos = ceil(func1 + func2 + func3).coerceIn(0f, current.toFloat())
            // A cancelled coroutine stops here, before the offset changes.
            ensureActive()
            distanceOffset.set((distanceOffset.get() + deltaPos).toInt())
            distance -= deltaPos.toInt()

            delay(20.milliseconds)
        } while (distance > 0)
    }
}
