/*
 * Holds one wrapped composable for each piece of fixed text on the Sentry debugger screen and
 * hands them out through accessor methods. Each static field passes a key and a stateless body
 * singleton to ComposableLambdas.composableLambdaInstance during class initialization, so repeated
 * calls to an accessor return the same object. Three shapes appear: Action3 for the title item and
 * the test button text, Action4 for the two sticky section headers, and Action2 for each action's
 * title and description.
 */
package app.sentry.presentation;

import functions.Action2;
import functions.Action3;
import functions.Action4;
import lambdas.ComposableLambdas;

/**
 * Composable lambdas of the Sentry debugger screen, created once and shared.
 */
public final class SentryDebuggerComposables {

    public static final SentryDebuggerComposables INSTANCE = new SentryDebuggerComposables();

    /**
     * Each key here equals the number its body passes to traceEventStart, for example -2045389070
     * for SentryDebuggerTitleLambda.
     */
    private static Action3 sentryDebuggerTitleLambda =
            ComposableLambdas.composableLambdaInstance(-2045389070, false, SentryDebuggerTitleLambda.instance);

    private static Action4 breadcrumbsSectionHeaderLambda =
            ComposableLambdas.composableLambdaInstance(622305022, false, BreadcrumbsSectionHeaderLambda.instance);

    /**
     * Wraps AddBreadcrumbLambda2, the body that draws "Add breadcrumb", and is returned by
     * addBreadcrumbTitle.
     */
    private static Action2 addBreadcrumbLambda = ComposableLambdas.composableLambdaInstance(16568583, false, AddBreadcrumbLambda2.instance);

    private static Action2 breadcrumbsNoteLambda = ComposableLambdas.composableLambdaInstance(-330554742, false, BreadcrumbsNoteLambda.instance);

    /**
     * This slot wraps AddBreadcrumbLambda, whose content renders the "Clear breadcrumbs" label.
     * clearBreadcrumbsTitle returns it.
     */
    private static Action2 clearBreadcrumbsLambda = ComposableLambdas.composableLambdaInstance(-2048511480, false, AddBreadcrumbLambda.instance);

    private static Action2 clearAllBreadcrumbsNoteLambda = ComposableLambdas.composableLambdaInstance(1899332491, false, ClearAllBreadcrumbsNoteLambda.instance);

    /**
     * The tags header uses the same Action4 shape as the breadcrumbs header and differs only in
     * key, text and body.
     */
    private static Action4 tagsSectionHeaderLambda =
            ComposableLambdas.composableLambdaInstance(608517685, false, TagsSectionHeaderLambda.instance);

    private static Action2 addTagLambda = ComposableLambdas.composableLambdaInstance(181375753, false, AddTagLambda.instance);

    private static Action2 tagsNoteLambda = ComposableLambdas.composableLambdaInstance(-165747572, false, TagsNoteLambda.instance);

    private static Action2 removeTagLambda = ComposableLambdas.composableLambdaInstance(-1883704310, false, RemoveTagLambda.instance);

    private static Action2 removeTagByKeyLambda = ComposableLambdas.composableLambdaInstance(2064139661, false, RemoveTagByKeyLambda.instance);

    private static Action2 clearTagsLambda = ComposableLambdas.composableLambdaInstance(346182923, false, ClearTagsLambda.instance);

    private static Action2 removeAllTagsLambda = ComposableLambdas.composableLambdaInstance(-940402, false, RemoveAllTagsLambda.instance);

    /**
     * The button text body takes a RowScope, so a caller must supply a row scope to invoke it.
     */
    private static Action3 testButtonLambda =
            ComposableLambdas.composableLambdaInstance(-1289300579, false, TestButtonLambda.instance);

    public final Action3 headerItem() {
        return sentryDebuggerTitleLambda;
    }

    public final Action4 breadcrumbsHeader() {
        return breadcrumbsSectionHeaderLambda;
    }

    public final Action2 addBreadcrumbTitle() {
        return addBreadcrumbLambda;
    }

    /**
     * Returns the breadcrumbs note, which is the description paired with the "Add breadcrumb"
     * title.
     */
    public final Action2 addBreadcrumbDescription() {
        return breadcrumbsNoteLambda;
    }

    public final Action2 clearBreadcrumbsTitle() {
        return clearBreadcrumbsLambda;
    }

    public final Action2 clearBreadcrumbsDescription() {
        return clearAllBreadcrumbsNoteLambda;
    }

    public final Action4 tagsHeader() {
        return tagsSectionHeaderLambda;
    }

    public final Action2 addTagTitle() {
        return addTagLambda;
    }

    public final Action2 addTagDescription() {
        return tagsNoteLambda;
    }

    public final Action2 removeTagTitle() {
        return removeTagLambda;
    }

    /**
     * Returns the body that describes removing a tag by its key name.
     */
    public final Action2 removeTagDescription() {
        return removeTagByKeyLambda;
    }

    /**
     * Returns the wrapped body that draws "Clear tags".
     */
    public final Action2 tagActionTitle() {
        return clearTagsLambda;
    }

    /**
     * Returns the wrapped body that draws "Remove all added tags.".
     */
    public final Action2 tagActionDescription() {
        return removeAllTagsLambda;
    }

    public final Action3 sendTestEventButtonText() {
        return testButtonLambda;
    }
}
