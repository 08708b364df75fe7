package utils;

import android.content.Context;

import com.server.auditor.ssh.client.R;

/** The address of the customer survey that the settings' rate item opens. */
public final class HelpUrlProvider {
    private HelpUrlProvider() {
    }

    public static String getHelpUrl(Context context) {
        return context.getString(R.string.customer_survey_url);
    }
}
