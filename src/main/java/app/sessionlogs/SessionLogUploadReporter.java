/*
 * Reports a failed session log upload to ErrorLogger as a SessionLogFileUploadException carrying
 * the cause text. A Sentry breadcrumb at ERROR level, added from the scope callback, records the
 * uploading step's name, the cause, whether the app is in the foreground, and the caller's extra
 * entries. The static method on the outer class only forwards to the companion.
 */
package app.sessionlogs;

import com.server.auditor.ssh.client.ui.sessionlogs.domain.SessionLogFileUploadException;

import gw.k_2;
import gw.t_2;

import io.sentry.a1_2;
import io.sentry.f_2;
import io.sentry.h7_2;

import java.util.Map;
import java.util.Set;

import lifecycle.AppForegroundState;

import logging.Breadcrumbs;
import app.logging.ErrorLogger;

import monitoring.BreadcrumbType;

public abstract class SessionLogUploadReporter {
    public static final Companion Companion = new Companion(null);

    public static void reportUploadFailure(UploadingStep uploadingStep, String errorCause, Map breadcrumbExtra) {
        Companion.reportUploadFailure(uploadingStep, errorCause, breadcrumbExtra);
    }

    public static final class Companion {
        /**
         * The fixed keys are set first and the extra map's entries after them. Each key is cast to
         * String, so the map must use string keys.
         */
        private static final void addUploadBreadcrumb(String str, UploadingStep uploadingStep, Map map, a1_2 scope) {
            t_2.g(scope, "scope");
            f_2 breadcrumb = Breadcrumbs.create(null, "Session Log File Upload", BreadcrumbType.FileUpload.INSTANCE, 1, null);
            breadcrumb.F(h7_2.ERROR);
            breadcrumb.E("is_app_in_foreground", Boolean.valueOf(AppForegroundState.current.isInForeground()));
            breadcrumb.E("error_cause", str);
            breadcrumb.E("uploading_step", uploadingStep.getName());
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                breadcrumb.E((String) entry.getKey(), entry.getValue());
            }
            scope.b(breadcrumb);
        }

        public final void reportUploadFailure(UploadingStep uploadingStep, String errorCause, Map breadcrumbExtra) {
            t_2.g(uploadingStep, "uploadingStep");
            t_2.g(errorCause, "errorCause");
            t_2.g(breadcrumbExtra, "breadcrumbExtra");
            // The breadcrumb is not built up front; it is created and added from the scope
            // callback given with this capture.
            ErrorLogger.INSTANCE.captureException(new SessionLogFileUploadException(errorCause), scope -> addUploadBreadcrumb(errorCause, uploadingStep, breadcrumbExtra, scope));
        }

        public Companion(k_2 marker) {
            this();
        }

        private Companion() {
        }
    }
}
