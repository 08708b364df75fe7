// Readable name of kotlin.jvm.functions.Function0 (a function of no arguments; fw.a_2 is the same under its minified name): a() is the call, invoke() hands on to it.
package fw;

@SuppressWarnings("rawtypes")
public interface Function0 extends functions.Action0, functions.Function0 {
    Object a();

    @Override
    default Object invoke() {
        Object result = a();
        return result instanceof app.coroutines.m0_2 || result instanceof rv.m0_2 || result instanceof app.coroutines.Unit
                || result instanceof app.coroutines.UnitResult ? kotlin.Unit.INSTANCE : result;
    }
}
