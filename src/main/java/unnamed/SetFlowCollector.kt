package unnamed

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import kotlinx.coroutines.flow.FlowCollector

class SetFlowCollector(
    val downstream: FlowCollector<Any?>,
    val source: RoomDatabase,
    val distinct: Boolean,
    val context: (SQLiteConnection) -> Any?,
) : FlowCollector<Any?> {

    /**
     * The incoming value is ignored; each emission forwards what performSuspending returns for source.
     */
    override suspend fun emit(value: Any?) {
        // Each emitted set triggers a fresh query whose result is forwarded
        val emission = performSuspending(source, true, distinct, context)
        downstream.emit(emission)
    }
}
