/*
 * Builds staging records into a shared batch and passes a copy to onFlush whenever the batch
 * reaches the flush size, then empties the batch for reuse.
 */
package unnamed

private class BatchInserter(
    private val buf: MutableStringRef,
    private val batch: ArrayList<StagingRecord>,
    private val pid: Long,
    private val cid: Long,
    private val counter: MutableIntRef,
    private val flush: Short,
    private val onFlush: CompactPlaylistTask
) : suspend (String, Long, Long, String?, String?) -> Unit {

    override suspend fun invoke(
        title: String, start: Long, end: Long, tvgId: String?, logo: String?
    ) {
        // One record is made per buffered string, all with the same pid, cid, tvgId, logo, start
        // and end. The counter rises once per record. For example, with flush 3 and two strings
        // per call, the second call flushes four records.
        for (p in buf.value as List<String>) {
            batch.add(StagingRecord(pid, cid, p, tvgId, logo, start, end))
            counter.value++
        }
        // Hands a copy of the batch over once it reaches the flush size
        if (batch.size >= flush) {
            val snap = batch.toList()
            onFlush(snap)
            batch.clear()
        }
    }
}
