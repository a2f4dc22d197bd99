package unnamed;

import androidx.sqlite.SQLiteConnection;
import kotlin.jvm.functions.Function1;

/** Inserts one entity through its DAO's adapter; kind 2 is WatchSessionDaoImpl.insert. */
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
        return ((WatchSessionDaoImpl) dao).__insertAdapterOfWatchSession.insertAndReturnId(connection, entity);
    }
}
