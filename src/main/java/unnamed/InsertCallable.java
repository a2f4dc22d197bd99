package unnamed;

import androidx.sqlite.SQLiteConnection;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Inserts through a DAO's adapter: kind 2 one row of WatchSessionDaoImpl.insert, 11 a list of
 * CategoryDaoImpl.insertAll, 13 a list of ChannelDaoImpl.insertAll.
 */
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
        if (kind == 11) {
            ((CategoryDaoImpl) dao).__converters.insert(connection, (Iterable) entity);
            return Unit.INSTANCE;
        }
        if (kind == 13) {
            ((ChannelDaoImpl) dao).__coroutineScope.insert(connection, (Iterable<?>) entity);
            return Unit.INSTANCE;
        }
        return ((WatchSessionDaoImpl) dao).__insertAdapterOfWatchSession.insertAndReturnId(connection, entity);
    }
}
