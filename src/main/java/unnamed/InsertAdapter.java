package unnamed;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

/**
 * The insert statement of one entity, picked by kind: 18 is a watch_sessions row, 11 a series row,
 * 19 a vods row, 20 an epg_programs row, 21 an epg_program_staging row.
 */
public final class InsertAdapter extends EntityInsertAdapter<Object> {
    public final byte kind;

    public InsertAdapter(byte kind) {
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        switch (kind) {
            case 11:
                return "INSERT OR REPLACE INTO `series` (`id`,`playlistId`,`categoryId`,`categoryName`,`name`,`seriesId`,`posterUrl`,`rating`,`plot`,`genre`,`releaseDate`,`lastModifiedMs`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            case 19:
                return "INSERT OR REPLACE INTO `vods` (`id`,`playlistId`,`categoryId`,`categoryName`,`name`,`streamId`,`streamUrl`,`containerExtension`,`posterUrl`,`rating`,`plot`,`genre`,`releaseDate`,`addedMs`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 20:
                return "INSERT OR ABORT INTO `epg_programs` (`id`,`playlistId`,`channelEpgId`,`title`,`description`,`startMs`,`endMs`,`sourceId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
            case 21:
                return "INSERT OR ABORT INTO `epg_program_staging` (`id`,`sourceId`,`playlistId`,`channelEpgId`,`title`,`description`,`startMs`,`endMs`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
        }
        return "INSERT OR ABORT INTO `watch_sessions` (`id`,`itemType`,`itemId`,`playlistId`,`startedAt`,`durationMs`) VALUES (nullif(?, 0),?,?,?,?,?)";
    }

    @Override
    protected void bind(SQLiteStatement statement, Object entity) {
        if (entity instanceof SeriesItem) {
            SeriesItem s = (SeriesItem) entity;
            RowQuery.bind(statement, new Object[] {s.id, s.playlistId, s.categoryId, s.categoryName, s.name, s.seriesId,
                    s.posterUrl, s.rating, s.plot, s.genre, s.releaseDate, s.lastModifiedMs});
            return;
        }
        if (entity instanceof VodEntry) {
            VodEntry v = (VodEntry) entity;
            RowQuery.bind(statement, new Object[] {v.id, v.playlistId, v.categoryId, v.categoryName, v.name, v.streamId,
                    v.streamUrl, v.containerExtension, v.posterUrl, v.rating, v.plot, v.genre, v.releaseDate, v.addedMs});
            return;
        }
        if (entity instanceof GuideProgramEntity) {
            GuideProgramEntity p = (GuideProgramEntity) entity;
            RowQuery.bind(statement, new Object[] {p.id, p.playlistId, p.channelEpgId, p.title, p.description, p.startMs,
                    p.endMs, p.sourceId});
            return;
        }
        if (entity instanceof StagingEntity) {
            StagingEntity p = (StagingEntity) entity;
            RowQuery.bind(statement, new Object[] {p.id, p.sourceId, p.playlistId, p.channelId, p.title, p.description,
                    p.startMs, p.endMs});
            return;
        }
        WatchSession session = (WatchSession) entity;
        statement.bindLong(1, session.id);
        statement.bindText(2, session.itemType);
        statement.bindText(3, session.itemId);
        statement.bindLong(4, session.playlistId);
        statement.bindLong(5, session.startedAt);
        statement.bindLong(6, session.durationMs);
    }
}
