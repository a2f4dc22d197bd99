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
        switch (kind) {
            case 3:
                return new StagingDaoImpl(database);
            case 12:
                return new WatchSessionDaoImpl(database);
            default:
                throw new IllegalStateException("DAO " + kind + " is not built yet");
        }
    }
}
