/*
 * Suspends only to call finish on the given session.
 */
package unnamed

internal class OnceFlagCoroutine(
    private val gate: Session,
) {
    suspend fun run() {
        gate.finish()
    }
}
