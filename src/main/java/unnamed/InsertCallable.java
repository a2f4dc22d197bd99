package unnamed;

import androidx.sqlite.SQLiteConnection;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Inserts through its DAO's adapter; kind 2 is WatchSessionDaoImpl.insert, 13 ChannelDaoImpl.insertAll. */
public final class InsertCallable implements Function1<SQLiteConnection, Object> {
    public final Object dao;
    public final Object entity;
    public final byte kind;

    public InsertCallable(Object dao, Object entity, byte kind) {
        this.dao = dao;
        this.entity = entity;
        this.kind = kind;
    }

    @Override
    public Object invoke(SQLiteConnection connection) {
        if (kind == 13) {
            ((ChannelDaoImpl) dao).__coroutineScope.insert(connection, (Iterable<?>) entity);
            return Unit.INSTANCE;
        }
        return ((WatchSessionDaoImpl) dao).__insertAdapterOfWatchSession.insertAndReturnId(connection, entity);
    }
}
