// Minified name of androidx.room.EntityInsertAdapter: is the real one; a()/b() are bind/createQuery.
package androidx.room;

import androidx.sqlite.SQLiteStatement;

public abstract class f_2 extends EntityInsertAdapter<Object> {
    /** bind */
    public abstract void a(d8.d_2 statement, Object entity);

    /** createQuery */
    protected abstract String b();

    @Override
    protected final String createQuery() {
        return b();
    }

    @Override
    protected final void bind(SQLiteStatement statement, Object entity) {
        a(d8.d_2.of(statement), entity);
    }

    /** insertAndReturnId */
    public final long e(d8.b_2 connection, Object entity) {
        return insertAndReturnId(connection.getConnection(), entity);
    }
}
