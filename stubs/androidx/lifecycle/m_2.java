// Minified name of androidx.lifecycle.FlowLiveDataConversions (asFlow): hands on to the real one.
package androidx.lifecycle;

public final class m_2 {
    private m_2() {
    }

    /** asFlow: the LiveData's values as a Flow. */
    public static ww.f_2 a(LiveData<?> liveData) {
        return ww.f_2.of(FlowLiveDataConversions.asFlow(liveData));
    }
}
