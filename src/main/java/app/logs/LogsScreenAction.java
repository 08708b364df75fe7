/*
 * Represents actions emitted for a logs screen as seven subclasses of one abstract class: four
 * stateless singletons and three cases that each carry one string. Every subclass passes a null
 * k_2 to the public base constructor. Equality differs by case. CloseScreen and
 * OpenAuthenticationFlow compare by class, Back and CreateAccount keep Object's identity equality,
 * and the three string cases compare their field with Objects.equals.
 */
package app.logs;

import gw.k_2;

public abstract class LogsScreenAction {
    private LogsScreenAction() {
    }

    /**
     * Ignores the k_2 argument and runs the private constructor; every subclass here calls it with
     * null.
     */
    public LogsScreenAction(k_2 marker) {
        this();
    }

    public static final class CloseScreen extends LogsScreenAction {
        public static final LogsScreenAction.CloseScreen INSTANCE = new LogsScreenAction.CloseScreen();

        private CloseScreen() {
            super((k_2) null);
        }

        @Override
        public boolean equals(Object other) {
            if(this == other) {
                return true;
            } else {
                return other instanceof LogsScreenAction.CloseScreen;
            }
        }

        @Override
        public int hashCode() {
            // A fixed constant keeps hashCode consistent with the class-based equals.
            return 666753326;
        }

        @Override
        public String toString() {
            return "CloseScreen";
        }
    }

    public static final class OpenAuthenticationFlow extends LogsScreenAction {
        public static final LogsScreenAction.OpenAuthenticationFlow INSTANCE = new LogsScreenAction.OpenAuthenticationFlow();

        private OpenAuthenticationFlow() {
            super((k_2) null);
        }

        @Override
        public boolean equals(Object other) {
            if(this == other) {
                return true;
            } else {
                // Any OpenAuthenticationFlow matches, which in practice is only INSTANCE because
                // the constructor is private.
                return other instanceof LogsScreenAction.OpenAuthenticationFlow;
            }
        }

        @Override
        public int hashCode() {
            return 1381968070;
        }

        @Override
        public String toString() {
            return "OpenAuthenticationFlow";
        }
    }

    /** Leave the logs storage screen. */
    public static final class Back extends LogsScreenAction {
        /**
         * With no equals or hashCode override, comparisons use identity; that works because this
         * INSTANCE is the only Back created here.
         */
        public static final LogsScreenAction.Back INSTANCE = new LogsScreenAction.Back();

        private Back() {
            super((k_2) null);
        }

        @Override
        public String toString() {
            return "Back";
        }
    }

    /** Start the create-account flow from the logs storage screen. */
    public static final class CreateAccount extends LogsScreenAction {
        /**
         * Uses identity equality, as Back does; the private constructor means only this INSTANCE
         * exists.
         */
        public static final LogsScreenAction.CreateAccount INSTANCE = new LogsScreenAction.CreateAccount();

        private CreateAccount() {
            super((k_2) null);
        }

        @Override
        public String toString() {
            return "CreateAccount";
        }
    }

    /** Open the contact-us page at url. */
    public static final class ContactUs extends LogsScreenAction {
        /**
         * May be null: equals and hashCode go through Objects, so a null url equals another null
         * url and hashes to 0.
         */
        private final String url;

        public ContactUs(String url) {
            super((k_2) null);
            this.url = url;
        }

        public final String getUrl() {
            return this.url;
        }

        @Override
        public boolean equals(Object other) {
            // True for the same object, or for another ContactUs with an equal url; the class test
            // comes first, so another action type holding the same string never matches.
            return this == other || (other instanceof LogsScreenAction.ContactUs && java.util.Objects.equals(this.url, ((LogsScreenAction.ContactUs) other).url));
        }

        @Override
        public int hashCode() {
            return java.util.Objects.hashCode(this.url);
        }

        @Override
        public String toString() {
            return "ContactUs(url=" + this.url + ")";
        }
    }

    /** Logs were turned on for the vault named vaultName. */
    public static final class VaultLogsEnabled extends LogsScreenAction {
        private final String vaultName;

        public VaultLogsEnabled(String vaultName) {
            super((k_2) null);
            this.vaultName = vaultName;
        }

        public final String getVaultName() {
            return this.vaultName;
        }

        @Override
        public boolean equals(Object other) {
            // A matching vaultName alone is not enough: VaultLogsEnabled("A") and
            // VaultLogsDisabled("A") differ because each equals checks its own class.
            return this == other || (other instanceof LogsScreenAction.VaultLogsEnabled && java.util.Objects.equals(this.vaultName, ((LogsScreenAction.VaultLogsEnabled) other).vaultName));
        }

        @Override
        public int hashCode() {
            return java.util.Objects.hashCode(this.vaultName);
        }

        @Override
        public String toString() {
            return "VaultLogsEnabled(vaultName=" + this.vaultName + ")";
        }
    }

    /** Logs were turned off for the vault named vaultName. */
    public static final class VaultLogsDisabled extends LogsScreenAction {
        private final String vaultName;

        public VaultLogsDisabled(String vaultName) {
            super((k_2) null);
            this.vaultName = vaultName;
        }

        public final String getVaultName() {
            return this.vaultName;
        }

        @Override
        public boolean equals(Object other) {
            return this == other || (other instanceof LogsScreenAction.VaultLogsDisabled && java.util.Objects.equals(this.vaultName, ((LogsScreenAction.VaultLogsDisabled) other).vaultName));
        }

        @Override
        public int hashCode() {
            // Objects.hashCode gives the name's hash, or 0 for null, so the enabled and disabled
            // actions for one vault share a hash while staying unequal.
            return java.util.Objects.hashCode(this.vaultName);
        }

        @Override
        public String toString() {
            return "VaultLogsDisabled(vaultName=" + this.vaultName + ")";
        }
    }
}
