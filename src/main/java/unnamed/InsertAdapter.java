package unnamed;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

/** The insert statement of one entity, picked by kind: 18 is a watch_sessions row. */
public final class InsertAdapter extends EntityInsertAdapter<Object> {
    public final byte kind;

    public InsertAdapter(byte kind) {
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        return "INSERT OR ABORT INTO `watch_sessions` (`id`,`itemType`,`itemId`,`playlistId`,`startedAt`,`durationMs`) VALUES (nullif(?, 0),?,?,?,?,?)";
    }

    @Override
    protected void bind(SQLiteStatement statement, Object entity) {
        WatchSession session = (WatchSession) entity;
        statement.bindLong(1, session.id);
        statement.bindText(2, session.itemType);
        statement.bindText(3, session.itemId);
        statement.bindLong(4, session.playlistId);
        statement.bindLong(5, session.startedAt);
        statement.bindLong(6, session.durationMs);
    }
}
