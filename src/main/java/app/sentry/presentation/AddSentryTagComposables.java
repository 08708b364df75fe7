/*
 * Holds the add-tag dialog's content lambdas as static fields and hands them out through getters
 * on the INSTANCE object. Each field stores the result of u1.m_2.b called with a key, false and a
 * lambda instance, and that key equals the number the lambda itself passes to t_2.p.
 */
package app.sentry.presentation;

/**
 * Cached composable lambdas of the dialog that adds a Sentry tag.
 */
public final class AddSentryTagComposables {

    public final fw.q_2 getAddButton() {
        return addButton;
    }

    public final fw.p_2 getTagKeyLabel() {
        return tagKeyLabel;
    }

    public final fw.q_2 getCancelButton() {
        return cancelButton;
    }

    public final fw.p_2 getTagValueLabel() {
        return tagValueLabel;
    }

    public final fw.p_2 getTitleLabel() {
        return titleLabel;
    }

    /**
     * Static initializers run top to bottom, so INSTANCE exists before the fields below are set.
     * That is harmless only while the constructor reads none of them.
     */
    public static final AddSentryTagComposables INSTANCE = new AddSentryTagComposables();
    /**
     * The two button fields are q_2 and hold lambdas whose invoke takes three arguments. The label
     * and dialog fields are p_2 and hold two-argument lambdas.
     */
    private static fw.q_2 addButton = u1.m_2.b(-500614771, false, AddButtonLambda.instance);
    private static fw.q_2 cancelButton = u1.m_2.b(1599123659, false, CancelButtonLambda.instance);
    private static fw.p_2 titleLabel = u1.m_2.b(880832604, false, TitleLabelLambda.instance);
    private static fw.p_2 tagKeyLabel = u1.m_2.b(1293873555, false, TagKeyLabelLambda.instance);
    private static fw.p_2 tagValueLabel = u1.m_2.b(2009510505, false, TagValueLabelLambda.instance);
    private static fw.p_2 dialogContent = u1.m_2.b(-1075298338, false, AddSentryTagDialogLambda.instance);
}
