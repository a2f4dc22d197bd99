package unnamed

import kotlinx.coroutines.flow.FlowCollector

class SetFlowCollector(
    val downstream: FlowCollector<Any?>,
    val source: f73,
    val distinct: Boolean,
    val context: p21,
) : FlowCollector<Any?> {

    /**
     * The incoming value is ignored; each emission forwards what mc4.K returns for source.
     */
    override suspend fun emit(value: Any?) {
        // Each emitted set triggers a fresh query whose result is forwarded
        val emission = mc4.K(source, true, distinct, context)
        downstream.emit(emission)
    }
}
