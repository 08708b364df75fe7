/*
 * Holds the breadcrumb dialog's five fixed composable lambdas in static fields, built once when
 * the class loads, so each getter returns the same instance every time. The two button texts come
 * from AddButtonLambda and CancelButtonLambda. The dialog title and both field labels are Label
 * instances that differ only in their text.
 */
package app.sentry.presentation;

import a1.vf_2;

import androidx.compose.runtime.r_2;

/**
 * Cached composable lambdas of the dialog that adds a Sentry breadcrumb: its buttons, title and
 * field labels.
 */
public final class AddSentryBreadcrumbDialogSingletons {
    public static final AddSentryBreadcrumbDialogSingletons INSTANCE = new AddSentryBreadcrumbDialogSingletons();

    private static final fw.q_2 confirmButtonText = u1.m_2.b(-1264391311, false, AddButtonLambda.instance);
    private static final fw.q_2 dismissButtonText = u1.m_2.b(1917431726, false, CancelButtonLambda.instance);
    private static final fw.p_2 dialogTitle = u1.m_2.b(-1580412540, false, new Label("Add breadcrumb"));
    private static final fw.p_2 titleLabel = u1.m_2.b(-1035322466, false, new Label("Title"));
    private static final fw.p_2 categoryLabel = u1.m_2.b(461229312, false, new Label("Category"));

    public final fw.q_2 getConfirmButtonText() {
        return confirmButtonText;
    }

    public final fw.q_2 getDismissButtonText() {
        return dismissButtonText;
    }

    public final fw.p_2 getDialogTitle() {
        return dialogTitle;
    }

    public final fw.p_2 getTitleLabel() {
        return titleLabel;
    }

    public final fw.p_2 getCategoryLabel() {
        return categoryLabel;
    }

    /** A line of text, as the dialog's title or a field's label. */
    private static final class Label implements fw.p_2 {
        private final String text;

        Label(String text) {
            this.text = text;
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            r_2 c = (r_2) composer;
            // The result of c.i() only matters when the low two bits of changed equal 2. For
            // example, changed 6 gives 6 & 3 = 2, while changed 0 gives 0 and always reaches the
            // text call.
            if ((((Number) changed).intValue() & 3) == 2 && c.i()) {
                c.M();
            } else {
                // The label text is the first argument; every other argument is null, zero or
                // false.
                vf_2.j(text, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 0, 0, 262142);
            }
            return rv.m0_2.a;
        }
    }
}
