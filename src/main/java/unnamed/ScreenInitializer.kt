/*
 * Suspend bodies that collect viewModel flows without using the values. invoke3 instead waits for
 * the first non-null pending value, and invoke4 clears notice after 3 seconds.
 */
package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

class ScreenInitializer(
    val viewModel: MainViewModel
) {
    suspend fun invoke0(state: Any?) {
        var last: Any? = null
        viewModel.flow.collect { item ->
            last = item
        }
    }


    /**
     * Collecting a StateFlow never completes, so only cancellation ends this.
     */
    suspend fun invoke1(state: Any?): Nothing {
        viewModel.stateFlow.collect { }
    }

    suspend fun invoke2(state: Any?) {
        // The config is read once at the start. When it is inactive nothing is collected, and a
        // later change is not seen.
        if (viewModel.preferences.store.config.value.isActive) {
            combine(viewModel.firstFlow, viewModel.secondFlow) { first, second -> first to second }
                .collect { }
        }
    }

    suspend fun invoke3(state: Any?): Any? {
        return viewModel.pending.first { it != null }
    }

    suspend fun invoke4(state: Any?) {
        delay(3000)
        viewModel.notice.set(null)
    }

    suspend fun invoke5(state: Any?) {
        // No triple is emitted until readOnlyState gives a non-null value. Equal triples are
        // dropped, and collectLatest cancels a running block when a new triple arrives.
        combine(
            viewModel.source.state,
            viewModel.mutableState,
            viewModel.readOnlyState.filterNotNull().distinctUntilChanged()
        ) { first, second, third -> Triple(first, second, third) }
            .distinctUntilChanged()
            .collectLatest { }
    }

}
