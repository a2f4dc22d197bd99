package unnamed;

import androidx.sqlite.SQLiteConnection;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Writes through a DAO's adapter: kind 2 one row of WatchSessionDaoImpl.insert, 11 a list of
 * CategoryDaoImpl.insertAll, 13 a list of ChannelDaoImpl.insertAll, 21 an epg_sources row placed
 * after its playlist's others (DatabaseTask 23), 22 an update of one epg_sources row or a list of
 * them, 12 an upsert of CategoryPrefsDaoImpl's list, 8 a channel_settings row replacing the channel's old one,
 * 17 a list of SeriesQueryDao.insertAll.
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
        if (kind == 21) {
            EpgSourceEntity source = (EpgSourceEntity) entity;
            int last = (Integer) new DatabaseTask(source.getPlaylistId(), (byte) 23).invoke(connection);
            EpgSourceEntity placed = new EpgSourceEntity(source.getId(), source.getPlaylistId(), source.getUrl(), source.getEnabled(), last + 1,
                    source.getLastUpdated(), source.getLastError(), source.getChannelCount(), source.getProgrammeCount());
            return ((EpgSourceDaoImpl) dao).__insertAdapter.insertAndReturnId(connection, placed);
        }
        if (kind == 22) {
            EpgSourceDaoImpl sources = (EpgSourceDaoImpl) dao;
            return entity instanceof Iterable ? sources.__updateAdapter.handleMultiple(connection, (Iterable) entity) : sources.__updateAdapter.handle(connection, entity);
        }
        if (kind == 12) {
            ((CategoryPrefsDaoImpl) dao).entityMapper.upsert(connection, (Iterable) entity);
            return Unit.INSTANCE;
        }
        if (kind == 8) {
            ((ChannelSettingsDaoImpl) dao).__insertAdapter.insert(connection, entity);
            return Unit.INSTANCE;
        }
        if (kind == 11) {
            ((CategoryDaoImpl) dao).__converters.insert(connection, (Iterable) entity);
            return Unit.INSTANCE;
        }
        if (kind == 13) {
            ((ChannelDaoImpl) dao).__coroutineScope.insert(connection, (Iterable<?>) entity);
            return Unit.INSTANCE;
        }
        if (kind == 17) {
            ((SeriesQueryDao) dao).transactionLock.insert(connection, (Iterable<?>) entity);
            return Unit.INSTANCE;
        }
        return ((WatchSessionDaoImpl) dao).__insertAdapterOfWatchSession.insertAndReturnId(connection, entity);
    }
}
