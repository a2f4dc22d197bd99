/*
 * Creates a new DAO for the given kind, each one built on the same database instance. Kinds 2 and
 * 10 both produce an EpgProgramDaoImpl.
 */
package unnamed;

import com.bravitor.iptv.data.db.BraviTorDatabase_Impl;
import kotlin.jvm.functions.Function0;

/** Builds the DAO that BraviTorDatabase_Impl's byte names, on first use of its accessor. */
public final class DaoInitializer implements Function0<Object> {
    public final BraviTorDatabase_Impl database;
    public final byte kind;

    public DaoInitializer(BraviTorDatabase_Impl database, byte kind) {
        this.database = database;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Every call constructs a fresh instance; nothing here caches it.
        switch (kind) {
            case 0:
                return new PlaylistEntityDao(database);
            case 2:
            case 10:
                return new EpgProgramDaoImpl(database);
            case 4:
                return new VodDaoImpl(database);
            case 7:
                return new CategoryDaoImpl(database);
            case 1:
                return new EpgSourceDaoImpl(database);
            case 9:
                return new CategoryPrefsDaoImpl(database);
            case 8:
                return new ChannelSettingsDaoImpl(database);
            case 3:
                return new StagingDaoImpl(database);
            case 5:
                return new SeriesQueryDao(database);
            case 6:
                return new WatchStateDao(database);
            case 11:
                return new ChannelDaoImpl(database);
            case 12:
                return new WatchSessionDaoImpl(database);
            default:
                // Any kind outside 0 to 12 ends here with IllegalStateException instead of
                // returning null.
                throw new IllegalStateException("DAO " + kind + " is not built yet");
        }
    }
}
