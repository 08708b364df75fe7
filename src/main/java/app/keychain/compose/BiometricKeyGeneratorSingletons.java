/*
 * Provides the title and save-icon content for the biometric key generator screen. Each piece is a
 * stateless nested renderer with one shared instance, wrapped once at class initialization by
 * ComposableLambdas.create with its own integer key. The outer INSTANCE exposes the wrappers
 * through getters. Calling a wrapper passes through invoke, which casts its arguments, to render,
 * which skips its group when allowed or draws inside a guarded trace section.
 */
package app.keychain.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.coroutines.Unit;

import com.server.auditor.ssh.client.R;

import functions.Action2;

import glyphs.SaveGlyph;

import icons.IconSet;

import lambdas.ComposableLambdas;

import material.Icon;
import material.Text;

import resources.StringResources;

import theme.AppTheme;

public final class BiometricKeyGeneratorSingletons {
    public static final BiometricKeyGeneratorSingletons INSTANCE = new BiometricKeyGeneratorSingletons();
    /**
     * Holds a single wrapper for the whole process, built before any getter can run. The key
     * 1586705890 reappears in TitleContent.render's trace call, and both values move together.
     */
    private static Action2 titleContent = ComposableLambdas.create(1586705890,
            false,
            TitleContent.INSTANCE);
    private static Action2 saveButtonContent = ComposableLambdas.create(933509904,
            false,
            SaveButtonContent.INSTANCE);

    public final Action2 getTitleContent() {
        return this.titleContent;
    }

    public final Action2 getSaveButtonContent() {
        return this.saveButtonContent;
    }

    static final class SaveButtonContent implements Action2 {
        public static final SaveButtonContent INSTANCE = new SaveButtonContent();

        SaveButtonContent() {
        }

        public final void render(Composer $composer, int $changed) {
            // Nothing changed and the composer may skip: skip this group
            if (($changed & 3) == 2 && $composer.getSkipping()) {
                $composer.skipToGroupEnd();
            } else {
                if (ComposerKt.isTraceInProgress())
                    ComposerKt.traceEventStart(933509904, $changed, -1,
                            "com.server.auditor.ssh.client.navigation.ui.compose.keychain.ComposableSingletons$ComposeBiometricKeyGeneratorScreenKt.lambda$933509904.<anonymous> (ComposeBiometricKeyGeneratorScreen.kt:162)");
                // The icon comes from the solid icon set and carries the fixed description "Save"
                // rather than a string resource.
                Icon.show(SaveGlyph.get(IconSet.Solid.INSTANCE),
                        "Save",
                        null,
                        0L,
                        $composer,
                        48, 12);
                if (ComposerKt.isTraceInProgress())
                    ComposerKt.traceEventEnd();
            }
        }

        @Override
        public Object invoke(Object p1, Object p2) {
            // The second argument is accepted as any Number and narrowed with intValue. A null or
            // non-numeric value fails here with an exception before render runs.
            render((Composer) p1, ((Number) p2).intValue());
            return Unit.INSTANCE;
        }
    }

    static final class TitleContent implements Action2 {
        public static final TitleContent INSTANCE = new TitleContent();

        TitleContent() {
        }

        public final void render(Composer $composer, int $changed) {
            // Nothing changed and the composer may skip: skip this group
            if (($changed & 3) == 2 && $composer.getSkipping()) {
                $composer.skipToGroupEnd();
            } else {
                if (ComposerKt.isTraceInProgress())
                    ComposerKt.traceEventStart(1586705890, $changed, -1,
                            "com.server.auditor.ssh.client.navigation.ui.compose.keychain.ComposableSingletons$ComposeBiometricKeyGeneratorScreenKt.lambda$1586705890.<anonymous> (ComposeBiometricKeyGeneratorScreen.kt:140)");
                // The only difference from the editor screen's title is the string resource, which
                // here is the create-screen title. The typography and the rest of the arguments
                // match.
                Text.text(StringResources.get(R.string.create_biometric_ssh_key_screen_title,
                        $composer,
                        6),
                        null,
                        0L,
                        null,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0, null, AppTheme.INSTANCE.typography($composer, 6).title(),
                        $composer,
                        0,
                        0,
                        131070);
                if (ComposerKt.isTraceInProgress())
                    ComposerKt.traceEventEnd();
            }
        }

        @Override
        public Object invoke(Object p1, Object p2) {
            render((Composer) p1, ((Number) p2).intValue());
            return Unit.INSTANCE;
        }
    }
}
