// Minified name of androidx.lifecycle.SavedStateHandle: wraps the real one.
package androidx.lifecycle;

public final class u0_2 {
    private final SavedStateHandle handle;

    private u0_2(SavedStateHandle handle) {
        this.handle = handle;
    }

    public static u0_2 of(SavedStateHandle handle) {
        return handle == null ? null : new u0_2(handle);
    }

    public SavedStateHandle getHandle() {
        return handle;
    }

    /** get */
    public Object c(String key) {
        return handle.get(key);
    }

    /** getLiveData */
    public LiveValue d(String key) {
        // Each call makes a new LiveValue, unequal to the last, though SavedStateHandle gives one
        // MutableLiveData per key.
        return new LiveValue(handle.getLiveData(key));
    }

    /** remove */
    public Object f(String key) {
        return handle.remove(key);
    }

    /** set */
    public void h(String key, Object value) {
        handle.set(key, value);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof u0_2 && ((u0_2) other).handle == handle;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(handle);
    }

    /** Minified MutableLiveData returned by getLiveData: wraps the real one. */
    public static final class LiveValue {
        private final MutableLiveData<Object> liveData;

        LiveValue(MutableLiveData<Object> liveData) {
            this.liveData = liveData;
        }

        public static LiveValue of(MutableLiveData<Object> liveData) {
            return new LiveValue(liveData);
        }

        public MutableLiveData<Object> getLiveData() {
            return liveData;
        }

        /** observe */
        public void j(LifecycleOwner owner, Observer<Object> observer) {
            liveData.observe(owner, observer);
        }
    }
}
