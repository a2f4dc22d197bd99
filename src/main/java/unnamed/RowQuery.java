/*
 * Runs one SQL statement on a SQLite connection and returns its result in the shape kind picks.
 * invoke prepares the statement, binds args through bind, reads it back through collect and then
 * closes it. bind and collect are static, so code that holds its own statement can call them
 * directly. Row kinds look columns up by name, so each query must select columns named exactly as
 * row reads them.
 */
package unnamed;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One statement with its arguments bound in order (Long, Integer, Boolean as 1/0, String, null);
 * kind picks what is read back: 0 nothing, 1 an int from column 0, 2 a boolean, 3 texts of column
 * 0, 4 vods rows, 5 series rows, 6 episodes rows, 7 epg_programs rows, 8 programme text rows,
 * 9 series rows with state, 10 last watched episodes (ProgressEntry), 11 films to resume (SourceItem),
 * 12 films with state.
 */
public final class RowQuery implements Function1<SQLiteConnection, Object> {
    public final String sql;
    /**
     * Bound in order from parameter 1; an Iterable among them takes one parameter per element.
     */
    public final Object[] args;
    public final byte kind;

    public RowQuery(String sql, Object[] args, byte kind) {
        this.sql = sql;
        this.args = args;
        this.kind = kind;
    }

    @Override
    public Object invoke(SQLiteConnection connection) {
        SQLiteStatement statement = connection.prepare(sql);
        try {
            bind(statement, args);
            return collect(statement, kind);
        } finally {
            // Runs whether binding, stepping or reading throws, so a failing query still closes
            // its statement.
            statement.close();
        }
    }

    /** Steps a bound statement and reads it back as kind says. */
    public static Object collect(SQLiteStatement statement, byte kind) {
            switch (kind) {
                // Kind 0 steps once and ignores any row the statement returns.
                case 0:
                    statement.step();
                    return Unit.INSTANCE;
                case 1:
                    // Reads only the first row; a query that matches no row gives 0 instead of
                    // failing.
                    return Integer.valueOf(statement.step() ? (int) statement.getLong(0) : 0);
                case 2:
                    // No row, or a first row whose column 0 is 0, gives false; any other number
                    // gives true.
                    return Boolean.valueOf(statement.step() && statement.getLong(0) != 0);
                default:
                    // Kinds 3 and up step through every row; a query with no rows gives an empty
                    // list.
                    ArrayList<Object> list = new ArrayList<>();
                    while (statement.step()) {
                        list.add(row(statement, kind));
                    }
                    return list;
            }
    }

    /** Binds values from index 1; a list binds one value per element. */
    public static void bind(SQLiteStatement statement, Object[] values) {
        // SQLite numbers its parameters from 1.
        int index = 1;
        for (Object value : values) {
            // A list spreads over consecutive parameters: args {"a", [3, 4], null} bind ?1 = "a",
            // ?2 = 3, ?3 = 4 and ?4 = null. The SQL therefore needs one placeholder per element,
            // and an empty list binds nothing.
            for (Object each : value instanceof Iterable ? (Iterable<?>) value : java.util.Collections.singletonList(value)) {
                if (each == null) {
                    statement.bindNull(index);
                } else if (each instanceof String) {
                    statement.bindText(index, (String) each);
                } else if (each instanceof Boolean) {
                    // Boolean is tested before the Number branch because Boolean is not a Number;
                    // true binds 1 and false binds 0.
                    statement.bindLong(index, ((Boolean) each) ? 1 : 0);
                } else {
                    // Every other value must be a Number such as Long or Integer; anything else
                    // fails the cast with a ClassCastException.
                    statement.bindLong(index, ((Number) each).longValue());
                }
                // Advances once per bound value, not once per argument, so a list moves the later
                // arguments along.
                index++;
            }
        }
    }

    /**
     * Builds one object from the current row. Kinds 9, 10 and 12 call it again with 5, 6 and 4 on
     * the same row, so their queries must carry those columns as well.
     */
    private static Object row(SQLiteStatement s, byte kind) {
        switch (kind) {
            case 3:
                return s.getText(0);
            case 4:
                return new VodEntry(text(s, "id"), number(s, "playlistId"), text(s, "categoryId"), text(s, "categoryName"),
                        text(s, "name"), text(s, "streamId"), text(s, "streamUrl"), text(s, "containerExtension"),
                        text(s, "posterUrl"), text(s, "rating"), text(s, "plot"), text(s, "genre"), text(s, "releaseDate"),
                        number(s, "addedMs"));
            case 5:
                return new SeriesItem(text(s, "id"), number(s, "playlistId"), text(s, "categoryId"), text(s, "categoryName"),
                        text(s, "name"), text(s, "seriesId"), text(s, "posterUrl"), text(s, "rating"), text(s, "plot"),
                        text(s, "genre"), text(s, "releaseDate"), number(s, "lastModifiedMs"));
            case 6:
                return new EpisodeItem(text(s, "id"), text(s, "seriesEntityId"), number(s, "playlistId"),
                        (int) number(s, "seasonNumber"), (int) number(s, "episodeNumber"), text(s, "title"),
                        text(s, "streamUrl"), text(s, "containerExtension"), text(s, "plot"), number(s, "durationSec"));
            case 9:
                // isFavorite is stored as a number; any nonzero value reads as true.
                return new SeriesWithState((SeriesItem) row(s, (byte) 5), number(s, "isFavorite") != 0, number(s, "lastWatchedAtMs"));
            case 10:
                return new ProgressEntry((EpisodeItem) row(s, (byte) 6), number(s, "resumePositionMs"), number(s, "durationMs"),
                        text(s, "seriesName"), text(s, "seriesPoster"), number(s, "updatedAt"));
            case 11:
                return new SourceItem(text(s, "id"), text(s, "name"), text(s, "posterUrl"), number(s, "resumePositionMs"),
                        number(s, "durationMs"), number(s, "lastWatchedAtMs"));
            case 12:
                return new VodWithState((VodEntry) row(s, (byte) 4), number(s, "isFavorite") != 0, number(s, "lastWatchedAtMs"),
                        number(s, "resumePositionMs"), number(s, "durationMs"));
            case 7:
                return new GuideProgramEntity(number(s, "id"), number(s, "playlistId"), text(s, "channelEpgId"),
                        text(s, "title"), text(s, "description"), number(s, "startMs"), number(s, "endMs"), number(s, "sourceId"));
            // Kind 8, and any kind not listed above, reads the programme text columns.
            default:
                return new TextSearchResult(text(s, "channelEpgId"), text(s, "title"), text(s, "description"),
                        number(s, "startMs"), number(s, "endMs"));
        }
    }

    private static String text(SQLiteStatement s, String column) {
        // getColumnIndexOrThrow throws when the result has no column of that name, so a renamed
        // column fails when the row is read.
        return s.getText(SQLiteStatementUtil.getColumnIndexOrThrow(s, column));
    }

    private static long number(SQLiteStatement s, String column) {
        return s.getLong(SQLiteStatementUtil.getColumnIndexOrThrow(s, column));
    }
}
