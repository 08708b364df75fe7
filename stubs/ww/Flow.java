// Readable name of kotlinx.coroutines.flow.Flow (ww.f_2 under its minified name, which it extends).
package ww;

public interface Flow<T> extends f_2<T> {
}
