/*
 * Pointer-input callback that tapPressInterceptor attaches. Each time it is invoked, it enters
 * awaitPointerEventScope with a TapPressGestureHandler built from the same scope, offset holder,
 * press holder and tap callback. This way the gesture code works on the state created during
 * composition.
 */
package app.events;

import androidx.compose.runtime.c3_2;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import tw.m0_2;

final class TapPressInputHandler implements PointerInputEventHandler {
    final m0_2 scope;
    final c3_2 offsetHolder;
    final c3_2 pressHolder;
    final fw.l_2 onTap;

    TapPressInputHandler(m0_2 scope, c3_2 offsetHolder, c3_2 pressHolder, fw.l_2 onTap) {
        this.scope = scope;
        this.offsetHolder = offsetHolder;
        this.pressHolder = pressHolder;
        this.onTap = onTap;
    }

    @Override
    public final Object invoke(androidx.compose.ui.input.pointer.PointerInputScope pointerScope, kotlin.coroutines.Continuation continuation) {
        Object result = pointerScope.awaitPointerEventScope(new TapPressGestureHandler(scope, offsetHolder, pressHolder, onTap, null), continuation);
        return result == xv.b_2.f() ? result : rv.m0_2.a;
    }
}
