package unnamed;

import androidx.room.migration.Migration;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

/** One schema step: runs its statements in order on the connection being migrated. */
public final class SqlMigration extends Migration {
    public final String[] statements;

    public SqlMigration(int startVersion, int endVersion, String[] statements) {
        super(startVersion, endVersion);
        this.statements = statements;
    }

    @Override
    public void migrate(SQLiteConnection connection) {
        for (String sql : statements) {
            SQLite.execSQL(connection, sql);
        }
    }
}
