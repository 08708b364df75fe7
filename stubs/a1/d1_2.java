// Minified name of androidx.compose.material3.CardDefaults: hands on to the real one.
package a1;

import androidx.compose.material3.CardColors;
import androidx.compose.material3.CardDefaults;
import androidx.compose.runtime.r_2;

public final class d1_2 {
    /** INSTANCE */
    public static final d1_2 a = new d1_2();
    /** $stable */
    public static final int b = CardDefaults.$stable;

    private d1_2() {
    }

    /** cardColors() */
    public CardColors a(Object composer, int changed) {
        return CardDefaults.INSTANCE.cardColors(r_2.unwrap(composer), changed);
    }
}
