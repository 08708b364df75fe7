package com.server.auditor.ssh.client.ui.sessionlogs.domain;

import java.util.Objects;

/** State of the debug dialog that picks the logs screen's promotion banner. */
public abstract class PromoDialogState {

    private PromoDialogState() {
    }

    /** The dialog is shown with [value] selected; null selects "None". */
    public static final class Loaded extends PromoDialogState {
        private final SessionLogsPromoBannerRepository.SessionLogsPromoBannerType value;

        public Loaded(SessionLogsPromoBannerRepository.SessionLogsPromoBannerType value) {
            this.value = value;
        }

        public SessionLogsPromoBannerRepository.SessionLogsPromoBannerType getValue() {
            return value;
        }

        @Override
        public boolean equals(Object other) {
            return this == other || (other instanceof Loaded && Objects.equals(((Loaded) other).value, value));
        }

        @Override
        public int hashCode() {
            return Objects.hashCode(value);
        }

        @Override
        public String toString() {
            return "Loaded(value=" + value + ")";
        }
    }
}
