// Minified name of androidx.room.util.DBUtil: hands on to the real one.
package z7;

import androidx.room.util.DBUtil;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class b_2 {
    private b_2() {
    }

    /** performSuspending: runs block on a connection of db, in a transaction when inTransaction. */
    @SuppressWarnings("unchecked")
    public static <R> Object f(androidx.room.c0_2 db, boolean isReadOnly, boolean inTransaction,
            Function1<d8.b_2, R> block, Object continuation) {
        return DBUtil.performSuspending(db, isReadOnly, inTransaction,
                connection -> block.invoke(d8.b_2.of(connection)), (Continuation<? super R>) continuation);
    }
}
