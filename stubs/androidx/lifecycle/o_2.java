// Minified name of androidx.lifecycle.HasDefaultViewModelProviderFactory, as the minified owner (n1_2) reports it.
package androidx.lifecycle;

public interface o_2 {
    /** getDefaultViewModelCreationExtras */
    q5.a_2 getDefaultViewModelCreationExtras();
}
