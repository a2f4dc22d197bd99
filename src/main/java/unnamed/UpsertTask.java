/*
 * Writes the captured entity on the SQLite connection it is given. The write goes through
 * WatchStateDao's itemStateAdapter, and the task returns Unit.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Writes one entity through its DAO's replacing insert adapter; kind 0 is WatchStateDao.upsert. */
public final class UpsertTask implements Function1<SQLiteConnection, Object> {
    public final Object dao;
    public final Object entity;
    public final byte kind;

    public UpsertTask(Object dao, Object entity, byte kind) {
        this.dao = dao;
        this.entity = entity;
        this.kind = kind;
    }

    /**
     * dao is always cast to WatchStateDao here, whatever kind holds.
     */
    @Override
    public Object invoke(SQLiteConnection connection) {
        ((WatchStateDao) dao).itemStateAdapter.insert(connection, entity);
        return Unit.INSTANCE;
    }
}
