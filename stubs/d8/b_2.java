// Minified name of androidx.sqlite.SQLiteConnection: wraps the real one.
package d8;

import androidx.sqlite.SQLiteConnection;

public final class b_2 implements AutoCloseable {
    private final SQLiteConnection connection;

    private b_2(SQLiteConnection connection) {
        this.connection = connection;
    }

    public static b_2 of(SQLiteConnection connection) {
        return connection == null ? null : new b_2(connection);
    }

    public SQLiteConnection getConnection() {
        return connection;
    }

    /** prepare */
    public d_2 H2(String sql) {
        return d_2.of(connection.prepare(sql));
    }

    @Override
    public void close() {
        connection.close();
    }
}
