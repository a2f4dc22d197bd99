/*
 * Casts page to the type each method needs, then runs the matching syncManager update with request
 * on the IO dispatcher and suspends until it finishes.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FetchPageAction(val viewModel: MainViewModel, val page : Any?, private val request : Int)
{
    suspend fun invoke0() {
        val syncManager = viewModel.syncManager
        // A page of another type throws ClassCastException.
        val id = (page as OrderedItem).id
        withContext(Dispatchers.IO) {
            syncManager.updateItem(id, request)
        }
    }

    suspend fun invoke1() {
        val syncManager = viewModel.syncManager
        val group = (page as GroupItem).group
        withContext(Dispatchers.IO) {
            syncManager.updateGroup(group, request)
        }
    }
}
