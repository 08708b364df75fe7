// Minified name of androidx.compose.runtime.Composer: wraps the real one; each group call maps one to one.
package androidx.compose.runtime;

import kotlin.jvm.functions.Function0;

public final class r_2 {
    /** Composer.Companion */
    public static final a_2 a = new a_2();

    private final Composer composer;

    private r_2(Composer composer) {
        this.composer = composer;
    }

    /** Wraps a real Composer (the same wrapper's methods then drive it). */
    public static r_2 of(Composer composer) {
        return composer == null ? null : new r_2(composer);
    }

    /** The real Composer this wraps. */
    public Composer getComposer() {
        return composer;
    }

    /** The real Composer behind either a wrapper or a real Composer. */
    public static Composer unwrap(Object composer) {
        return composer instanceof r_2 ? ((r_2) composer).composer : (Composer) composer;
    }

    /** Composer.Companion */
    public static final class a_2 {
        a_2() {
        }

        /** getEmpty */
        public Object a() {
            return Composer.Companion.getEmpty();
        }
    }

    /** createNode */
    public void a(Function0<?> factory) {
        composer.createNode(factory);
    }

    /** changed(boolean) */
    public boolean b(boolean value) {
        return composer.changed(value);
    }

    /** changed(float) */
    public boolean c(float value) {
        return composer.changed(value);
    }

    /** changed(int) */
    public boolean d(int value) {
        return composer.changed(value);
    }

    /** changed(long) */
    public boolean e(long value) {
        return composer.changed(value);
    }

    /** changed(boolean), as some files call it by its real name */
    public boolean changed(boolean value) {
        return b(value);
    }

    /** changed(long), as some files call it by its real name */
    public boolean changed(long value) {
        return e(value);
    }

    /** getInserting */
    public boolean f() {
        return composer.getInserting();
    }

    /** startRestartGroup */
    public r_2 h(int key) {
        Composer started = composer.startRestartGroup(key);
        return started == composer ? this : of(started);
    }

    /** getSkipping */
    public boolean i() {
        return composer.getSkipping();
    }

    /** getApplier */
    public Applier<?> k() {
        return composer.getApplier();
    }

    /** endRestartGroup */
    public b5_2 l() {
        return b5_2.of(composer.endRestartGroup());
    }

    /** consume (a minified or a real CompositionLocal) */
    @SuppressWarnings("unchecked")
    public Object p(Object compositionLocal) {
        return composer.consume(z3_2.unwrap(compositionLocal));
    }

    /** shouldExecute */
    public boolean r(boolean parametersChanged, int flags) {
        return composer.shouldExecute(parametersChanged, flags);
    }

    /** getCurrentCompositionLocalMap */
    public e0_2 t() {
        return e0_2.of(composer.getCurrentCompositionLocalMap());
    }

    /** useNode */
    public void u() {
        composer.useNode();
    }

    /** updateRememberedValue */
    public void v(Object value) {
        composer.updateRememberedValue(value);
    }

    /** endNode */
    public void x() {
        composer.endNode();
    }

    /** endDefaults */
    public void y() {
        composer.endDefaults();
    }

    /** startReplaceableGroup */
    @SuppressWarnings("deprecation")
    public void D(int key) {
        composer.startReplaceableGroup(key);
    }

    /** rememberedValue */
    public Object E() {
        return composer.rememberedValue();
    }

    /** changedInstance */
    public boolean G(Object value) {
        return composer.changedInstance(value);
    }

    /** startDefaults */
    public void H() {
        composer.startDefaults();
    }

    /** startReusableNode */
    public void J() {
        composer.startReusableNode();
    }

    /** skipToGroupEnd */
    public void M() {
        composer.skipToGroupEnd();
    }

    /** getDefaultsInvalid */
    public boolean O() {
        return composer.getDefaultsInvalid();
    }

    /** endReplaceGroup */
    public void R() {
        composer.endReplaceGroup();
    }

    /** endReplaceableGroup */
    @SuppressWarnings("deprecation")
    public void V() {
        composer.endReplaceableGroup();
    }

    /** changed(Object) */
    public boolean W(Object value) {
        return composer.changed(value);
    }

    /** startReplaceGroup */
    public void X(int key) {
        composer.startReplaceGroup(key);
    }
}
