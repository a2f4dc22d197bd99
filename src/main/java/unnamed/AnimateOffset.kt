/*
 * Runs a fling along the driver's scroll axis, starting from the matching component of the
 * available velocity, and writes the velocity the fling did not use back into result.
 */
package unnamed

import kotlinx.coroutines.withContext

private suspend fun ScrollSession.flingBy(driver: ScrollDriver, result: VelocityRef, available: Velocity2D) {
    val scope = FlingScopeAdapter(driver, this)
    val flinger = driver.flinger
    val previous = result.value
    val initial = driver.adjustDirection(
        if (driver.axis == ScrollAxis.Horizontal) available.x else available.y
    )
    // The fling runs in the flinger's own context, and its leftover is passed through
    // adjustDirection again, as the input was.
    val remaining = withContext(flinger.flingContext) { flinger.fling(scope, initial) }
    val adjusted = driver.adjustDirection(remaining)
    // Only the component along the scroll axis is replaced
    result.value = if (driver.axis == ScrollAxis.Horizontal) {
        previous.copy(x = adjusted)
    } else {
        previous.copy(y = adjusted)
    }
}
