/*
 * At construction, builds a collector for the given table names whose callback is a reference to
 * convertRows on this object. The collector is launched as a coroutine on the scope, registered
 * with the base class and kept in flow. Subclasses supply the row conversion.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

// Base for paged results read through a raw query over the given tables
public abstract class RawQueryFlow extends PagedFlow {
    public final SqlQueryStatement database;
    public final f73 scope;
    public final RawQueryCollector flow;

    public RawQueryFlow(SqlQueryStatement database, f73 scope, String... tables) {
        this.database = database;
        this.scope = scope;

        FunctionReferenceAdapter convertRows = new FunctionReferenceAdapter(3, this, RawQueryFlow.class, "convertRows", "convertRows(Landroidx/room/RoomRawQuery;ILkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
        RawQueryCollector collector = new RawQueryCollector();
        collector.tables = tables;
        collector.owner = this;
        collector.callback = convertRows;
        collector.scope = this.scope;
        collector.database = this.database;
        // index and closed are filled in before the coroutine is launched, so it starts from -1
        // and false.
        collector.index = new AtomicInteger(-1);
        collector.closed = new AtomicBoolean(false);

        collector.job = Coroutines.launch(this.scope.g(), null, null, new RawQueryCoroutine(collector, null, (byte) 0), 3);
        register(new DownloadResult(collector, (byte) 11));
        this.flow = collector;
    }

    public abstract Object convertRows2(SqlQueryStatement database, b70 continuation);
}
