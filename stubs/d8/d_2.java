// Minified name of androidx.sqlite.SQLiteStatement: wraps the real one.
package d8;

import androidx.sqlite.SQLiteStatement;

public final class d_2 implements AutoCloseable {
    private final SQLiteStatement statement;

    private d_2(SQLiteStatement statement) {
        this.statement = statement;
    }

    public static d_2 of(SQLiteStatement statement) {
        return statement == null ? null : new d_2(statement);
    }

    public SQLiteStatement getStatement() {
        return statement;
    }

    /** bindLong */
    public void C(int index, long value) {
        statement.bindLong(index, value);
    }

    /** bindNull */
    public void G(int index) {
        statement.bindNull(index);
    }

    /** bindText */
    public void i0(int index, String value) {
        statement.bindText(index, value);
    }

    /** step */
    public boolean E2() {
        return statement.step();
    }

    /** getText */
    public String f2(int index) {
        return statement.getText(index);
    }

    public long getLong(int index) {
        return statement.getLong(index);
    }

    public boolean isNull(int index) {
        return statement.isNull(index);
    }

    @Override
    public void close() {
        statement.close();
    }
}
