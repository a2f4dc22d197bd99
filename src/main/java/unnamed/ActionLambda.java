/*
 * Wraps one write of a PlaylistEntity as a Function1 over an SQLiteConnection: kind 0 runs the
 * DAO's update adapter, and any other kind runs its insert adapter.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ActionLambda implements Function1 {
    public final byte kind;
    public final PlaylistEntityDao dao;
    public final PlaylistEntity entity;

    public ActionLambda(PlaylistEntityDao dao, PlaylistEntity entity, byte kind) {
        this.kind = kind;
        this.dao = dao;
        this.entity = entity;
    }

    @Override
    public final Object invoke(Object connection) {
        byte kind = this.kind;
        PlaylistEntity entity = this.entity;
        PlaylistEntityDao dao = this.dao;
        SQLiteConnection db = (SQLiteConnection) connection;
        switch (kind) {
            case 0:
                dao.updateAdapter.handle(db, entity);
                // The update adapter's result is dropped, so callers get Unit; only the insert
                // branch hands back the adapter's id.
                return Unit.INSTANCE;
            default:
                return dao.insertAdapter.insertAndReturnId(db, entity);
        }
    }
}
