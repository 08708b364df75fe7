/*
 * Supplies a single save-button icon for the identity editor screen. A stateless SaveButtonContent
 * instance is wrapped once under a fixed key and shared through getSaveButtonContent. At call
 * time, invoke casts its arguments and passes them to render, which skips or draws the icon
 * between guarded trace calls.
 */
package app.keychain.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.coroutines.Unit;

import functions.Action2;

import glyphs.SaveGlyph;

import icons.IconSet;

import lambdas.ComposableLambdas;

import material.Icon;

// Singletons for ComposableIdentityEditorScreen.kt
public final class IdentityEditorSingletons {
    /**
     * Declared before INSTANCE, unlike in the sibling classes. The order is harmless because the
     * getter reads this static field only after class initialization has assigned it.
     */
    private static Action2 saveButtonContent = ComposableLambdas.create(1910327540,
            false,
            SaveButtonContent.INSTANCE);
    public static final IdentityEditorSingletons INSTANCE = new IdentityEditorSingletons();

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
                    ComposerKt.traceEventStart(1910327540, $changed, -1,
                            "com.server.auditor.ssh.client.navigation.ui.compose.keychain.ComposableSingletons$ComposableIdentityEditorScreenKt.lambda$1910327540.<anonymous> (ComposableIdentityEditorScreen.kt:194)");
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
            render((Composer) p1, ((Number) p2).intValue());
            return Unit.INSTANCE;
        }
    }
}
