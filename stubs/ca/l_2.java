// Minified name of com.airbnb.lottie.compose.LottieCompositionResult: is the real type, handing on to the real result it wraps.
package ca;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.compose.LottieCompositionResult;
import com.airbnb.lottie.i_2;
import kotlin.coroutines.Continuation;

public final class l_2 implements LottieCompositionResult {
    private final LottieCompositionResult result;

    private l_2(LottieCompositionResult result) {
        this.result = result;
    }

    public static l_2 of(LottieCompositionResult result) {
        if (result == null || result instanceof l_2) {
            return (l_2) result;
        }
        return new l_2(result);
    }

    /** The composition once loaded, as the minified composition (null until then). */
    @Override
    public i_2 getValue() {
        return i_2.of(result.getValue());
    }

    @Override
    public Throwable getError() {
        return result.getError();
    }

    @Override
    public boolean isLoading() {
        return result.isLoading();
    }

    @Override
    public boolean isComplete() {
        return result.isComplete();
    }

    @Override
    public boolean isFailure() {
        return result.isFailure();
    }

    @Override
    public boolean isSuccess() {
        return result.isSuccess();
    }

    @Override
    public Object await(Continuation<? super LottieComposition> continuation) {
        return result.await(continuation);
    }
}
