package sftp.presentation;

import androidx.compose.runtime.Composer;

import theme.AppTheme;

/** The composable lambdas of the SFTP page toolbar that capture nothing. */
public final class ComposableSingletons$SftpPageToolbarKt {
    public static final ComposableSingletons$SftpPageToolbarKt INSTANCE = new ComposableSingletons$SftpPageToolbarKt();

    /** The selection bar's dismiss button content: a close icon in the foreground colour. */
    private final fw.p_2 closeIcon = new fw.p_2() {
        @Override
        public Object invoke(Object composer, Object changed) {
            Composer current = androidx.compose.runtime.r_2.unwrap(composer);
            if ((((Number) changed).intValue() & 3) == 2 && current.getSkipping()) {
                current.skipToGroupEnd();
            } else {
                a1.g5_2.e(w0.e_2.a(u0.a_2.a.a()), null, null,
                        AppTheme.INSTANCE.getColors(current, 6).getForeground(), current, 48, 4);
            }
            return kotlin.Unit.INSTANCE;
        }
    };

    private ComposableSingletons$SftpPageToolbarKt() {
    }

    public final fw.p_2 getLambda$926642281$sshclient_regularRelease() {
        return closeIcon;
    }
}
