/*
 * Supplies five fixed content slots for the identity selection screen: a title, a back icon, a
 * search icon, a placeholder and an empty-state slot. Each slot is a stateless nested renderer
 * with one shared instance. Each is wrapped once during class initialization by
 * ComposableLambdas.create under its own integer key and exposed by a getter on INSTANCE. Every
 * renderer uses the same pattern: invoke casts the composer and change flags, and render skips the
 * group when allowed or runs its body between trace calls guarded by isTraceInProgress. The
 * placeholder and empty-state renderers have no drawing body between those trace calls.
 */
package app.keychain.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.coroutines.Unit;

import com.server.auditor.ssh.client.R;

import functions.Action2;

import w0.m_2;

import icons.IconSet;

import lambdas.ComposableLambdas;

import material.Icon;
import material.Text;

import v0.a_2;

import resources.StringResources;

import theme.AppTheme;

public final class IdentitySelectSingletons {
    public static final IdentitySelectSingletons INSTANCE = new IdentitySelectSingletons();
    /**
     * Every field is assigned once here and shared by all callers. Each key passed to create
     * matches the key in its renderer's traceEventStart: for example, -1511752381 here and in
     * TitleContent.
     */
    private static Action2 titleContent = ComposableLambdas.create(-1511752381,
            false,
            TitleContent.INSTANCE);
    private static Action2 backIconContent = ComposableLambdas.create(-1940976157,
            false,
            BackIconContent.INSTANCE);
    private static Action2 searchIconContent = ComposableLambdas.create(1073702416,
            false,
            SearchIconContent.INSTANCE);
    /**
     * The emptyContent and placeholderContent fields are wrapped the same way as the visible
     * slots, even though their renderers emit no UI.
     */
    private static Action2 emptyContent = ComposableLambdas.create(745002266,
            false,
            EmptyContent.INSTANCE);
    private static Action2 placeholderContent = ComposableLambdas.create(337978780,
            false,
            PlaceholderContent.INSTANCE);

    /**
     * Each getter returns the static wrapper through the singleton, so repeated calls yield the
     * same object.
     */
    public final Action2 getTitleContent() {
        return this.titleContent;
    }

    public final Action2 getBackIconContent() {
        return this.backIconContent;
    }

    public final Action2 getSearchIconContent() {
        return this.searchIconContent;
    }

    public final Action2 getPlaceholderContent() {
        return this.placeholderContent;
    }

    public final Action2 getEmptyContent() {
        return this.emptyContent;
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
                    ComposerKt.traceEventStart(-1511752381, $changed, -1,
                            "com.server.auditor.ssh.client.navigation.ui.compose.keychain.ComposableSingletons$ComposeIdentitySelectScreenKt.lambda$-1511752381.<anonymous> (ComposeIdentitySelectScreen.kt:216)");
                // The title text comes from the select-identity string resource, styled with the
                // theme's title typography.
                Text.text(StringResources.get(R.string.select_identity,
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
            // The arguments are cast without checks. A wrong type raises ClassCastException, and a
            // null flag value raises NullPointerException on unboxing.
            render((Composer) p1, ((Number) p2).intValue());
            return Unit.INSTANCE;
        }
    }

    static final class BackIconContent implements Action2 {
        public static final BackIconContent INSTANCE = new BackIconContent();

        BackIconContent() {
        }

        public final void render(Composer $composer, int $changed) {
            // Nothing changed and the composer may skip: skip this group
            if (($changed & 3) == 2 && $composer.getSkipping()) {
                $composer.skipToGroupEnd();
            } else {
                if (ComposerKt.isTraceInProgress())
                    ComposerKt.traceEventStart(-1940976157, $changed, -1,
                            "com.server.auditor.ssh.client.navigation.ui.compose.keychain.ComposableSingletons$ComposeIdentitySelectScreenKt.lambda$-1940976157.<anonymous> (ComposeIdentitySelectScreen.kt:223)");
                // Unlike the save icons in the sibling classes, the back and search icons take
                // their descriptions from string resources, so they follow the device language.
                // This icon is drawn from the mirrored solid set.
                Icon.show(a_2.a(IconSet.Mirrored.Solid.INSTANCE),
                        StringResources.get(R.string.content_description_back,
                                $composer,
                                6),
                        null,
                        0L,
                        $composer,
                        0, 12);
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

    static final class SearchIconContent implements Action2 {
        public static final SearchIconContent INSTANCE = new SearchIconContent();

        SearchIconContent() {
        }

        public final void render(Composer $composer, int $changed) {
            // Nothing changed and the composer may skip: skip this group
            if (($changed & 3) == 2 && $composer.getSkipping()) {
                $composer.skipToGroupEnd();
            } else {
                if (ComposerKt.isTraceInProgress())
                    ComposerKt.traceEventStart(1073702416, $changed, -1,
                            "com.server.auditor.ssh.client.navigation.ui.compose.keychain.ComposableSingletons$ComposeIdentitySelectScreenKt.lambda$1073702416.<anonymous> (ComposeIdentitySelectScreen.kt:231)");
                // The search icon's description is the search string resource, and its image comes
                // from the default icon set.
                Icon.show(m_2.a(IconSet.INSTANCE.defaultSet()),
                        StringResources.get(R.string.search,
                                $composer,
                                6),
                        null,
                        0L,
                        $composer,
                        0, 12);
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

    static final class PlaceholderContent implements Action2 {
        public static final PlaceholderContent INSTANCE = new PlaceholderContent();

        PlaceholderContent() {
        }

        /**
         * Even when it is not skipped, this renderer only opens and closes a trace section. It
         * draws nothing, so the slot it fills stays visually empty.
         */
        public final void render(Composer $composer, int $changed) {
            // Nothing changed and the composer may skip: skip this group
            if (($changed & 3) == 2 && $composer.getSkipping()) {
                $composer.skipToGroupEnd();
            } else {
                if (ComposerKt.isTraceInProgress())
                    ComposerKt.traceEventStart(337978780, $changed, -1,
                            "com.server.auditor.ssh.client.navigation.ui.compose.keychain.ComposableSingletons$ComposeIdentitySelectScreenKt.lambda$337978780.<anonymous> (ComposeIdentitySelectScreen.kt:299)");
                // This check pairs with the start call just above. Anything drawn here later needs
                // to go between the two.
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

    static final class EmptyContent implements Action2 {
        public static final EmptyContent INSTANCE = new EmptyContent();

        EmptyContent() {
        }

        /**
         * This renderer behaves like PlaceholderContent: apart from the skip check and the trace
         * calls, it emits no composable content.
         */
        public final void render(Composer $composer, int $changed) {
            // Nothing changed and the composer may skip: skip this group
            if (($changed & 3) == 2 && $composer.getSkipping()) {
                $composer.skipToGroupEnd();
            } else {
                if (ComposerKt.isTraceInProgress())
                    ComposerKt.traceEventStart(745002266, $changed, -1,
                            "com.server.auditor.ssh.client.navigation.ui.compose.keychain.ComposableSingletons$ComposeIdentitySelectScreenKt.lambda$745002266.<anonymous> (ComposeIdentitySelectScreen.kt:249)");
                if (ComposerKt.isTraceInProgress())
                    ComposerKt.traceEventEnd();
            }
        }

        @Override
        public Object invoke(Object p1, Object p2) {
            // The Unit returned is a fixed singleton and carries no result.
            render((Composer) p1, ((Number) p2).intValue());
            return Unit.INSTANCE;
        }
    }
}
