// Minified name of androidx.room.util.SQLiteStatementUtil: hands on to the real one.
package z7;

import androidx.room.util.SQLiteStatementUtil;

public final class m_2 {
    private m_2() {
    }

    /** getColumnIndexOrThrow */
    public static int d(d8.d_2 statement, String name) {
        return SQLiteStatementUtil.getColumnIndexOrThrow(statement.getStatement(), name);
    }
}
