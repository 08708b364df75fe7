// Minified name of androidx.room.coroutines.FlowUtil (createFlow): hands on to the real one.
package v7;

import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import kotlin.jvm.functions.Function1;

public final class j_2 {
    private j_2() {
    }

    /** createFlow(db, inTransaction, tableNames, block): re-runs block on a connection whenever the tables change. */
    public static <R> ww.f_2 a(RoomDatabase db, boolean inTransaction, String[] tableNames, Function1<d8.b_2, R> block) {
        return ww.f_2.of(FlowUtil.createFlow(db, inTransaction, tableNames, connection -> block.invoke(d8.b_2.of(connection))));
    }
}
