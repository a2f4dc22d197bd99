/*
 * Keeps a concurrent queue of pooled connections, hands a matching one to a caller and counts how
 * many live calls still hold a connection. The constructor creates a scheduler queue and a named
 * cleanup task bound to this pool. pruneAllocations drops call references whose referents have
 * been garbage-collected, logs each one as a leaked connection and marks that connection closed to
 * new exchanges.
 */
package unnamed;

import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.ConcurrentLinkedQueue;

public final class ConnectionPool {
    public final long cleanupIntervalNs;
    public final WorkQueue routeDatabase;
    public final PoolCleanupTask cleanupTask;
    public final ConcurrentLinkedQueue connections;

    public ConnectionPool(TaskScheduler taskScheduler) {
        // Throws NullPointerException at once when no scheduler is given.
        taskScheduler.getClass();
        // Five minutes in nanoseconds
        this.cleanupIntervalNs = 300000000000L;
        this.routeDatabase = taskScheduler.newQueue();
        this.cleanupTask = new PoolCleanupTask(this, Measure.buildString(new StringBuilder(), HttpUtils.CLIENT_NAME, " ConnectionPool"));
        this.connections = new ConcurrentLinkedQueue();
    }

    /**
     * Walks the queue in order and attaches the first connection that passes; with
     * requireMultiplexed set, connections without a multiplexed connection are skipped, and false
     * means nothing fit.
     */
    public final boolean acquireConnection(ConnectionAddress address, Closeable2 callback, ArrayList arrayList, boolean requireMultiplexed) {
        Iterator iterator = this.connections.iterator();
        PooledConnection connection;
        while (iterator.hasNext()) {
            connection = (PooledConnection) iterator.next();
            connection.getClass();
            // The eligibility test and the attach run under the connection's monitor, so code that
            // locks the same connection sees them as one step.
            synchronized (connection) {
                if ((!requireMultiplexed || connection.multiplexedConnection != null) && connection.isEligible(address, arrayList)) {
                    callback.attach(connection);
                    return true;
                }
            }
        }
        return false;
    }

    public final int pruneAllocations(PooledConnection connection, long j) {
        byte[] emptyBytes = HttpUtils.EMPTY_BYTES;
        ArrayList references = connection.callReferences;
        int i = 0;
        // i only advances past live references; after a removal the next element moves into slot i
        // and is checked without incrementing.
        while (i < references.size()) {
            Reference reference = (Reference) references.get(i);
            if (reference.get() != null) {
                i++;
            } else {
                CallReference leakRef = (CallReference) reference;
                String message = "A connection to " + connection.route.address.url + " was leaked. Did you forget to close a response body?";
                LogPlatform logger = LogPlatform.INSTANCE;
                LogPlatform.INSTANCE.logLeak(leakRef.callStackTrace, message);
                references.remove(i);
                connection.noNewExchanges = true;
                if (references.isEmpty()) {
                    // When the last reference was leaked, idleAtNs is set one full cleanup
                    // interval before j, e.g. j of 1000 gives 1000 - 300000000000.
                    connection.idleAtNs = j - this.cleanupIntervalNs;
                    return 0;
                }
            }
        }
        // The number of references still held by live calls.
        return references.size();
    }
}
