// Decompiler's name (in package animation) of androidx.compose.animation.core.AnimationSpecKt's tween: hands on to r.m_2.
package animation;

public final class CreateRawSessionLogRecordUseCase {
    private CreateRawSessionLogRecordUseCase() {
    }

    /** tween(durationMillis, delayMillis, easing) with $default mask */
    public static Object tween(int durationMillis, int delayMillis, Object easing, int mask, Object marker) {
        return r.m_2.l(durationMillis, delayMillis, easing, mask, marker);
    }
}
