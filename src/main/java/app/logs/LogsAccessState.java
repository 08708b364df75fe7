/*
 * Models the access situation of a logs screen as five implementations of one interface: three
 * stateless singletons and two cases that each carry a single boolean flag. Singletons compare
 * equal to any instance of their own class and return a fixed hash. The two boolean cases compare
 * and hash only their flag. toString renders each case as its class name, with the flag in
 * parentheses for the boolean cases.
 */
package app.logs;

public interface LogsAccessState {
    /**
     * The private constructor leaves INSTANCE as the only instance this code creates, so callers
     * can test with either equals or ==.
     */
    public static final class NoAccessToTeamVault implements LogsAccessState {
        public static final NoAccessToTeamVault INSTANCE = new NoAccessToTeamVault();

        private NoAccessToTeamVault() {
        }

        @Override
        public boolean equals(Object other) {
            if(this == other) {
                return true;
            } else {
                return other instanceof LogsAccessState.NoAccessToTeamVault;
            }
        }

        @Override
        public int hashCode() {
            // A fixed constant, so every NoAccessToTeamVault that is equal also hashes alike, as
            // equals requires.
            return 550836448;
        }

        @Override
        public String toString() {
            return "NoAccessToTeamVault";
        }
    }

    public static final class LogsDisabledInVaults implements LogsAccessState {
        /**
         * Sole state of this case; equals and hashCode depend on nothing else.
         */
        private final boolean canChangeVaultsLogsSetting;

        public LogsDisabledInVaults(boolean canChangeVaultsLogsSetting) {
            this.canChangeVaultsLogsSetting = canChangeVaultsLogsSetting;
        }

        public final boolean getCanChangeVaultsLogsSetting() {
            return this.canChangeVaultsLogsSetting;
        }

        @Override
        public String toString() {
            return "LogsDisabledInVaults(canChangeVaultsLogsSetting=" + this.canChangeVaultsLogsSetting + ")";
        }

        @Override
        public int hashCode() {
            // Boolean.hashCode gives 1231 for true and 1237 for false, so the two possible values
            // hash differently.
            return Boolean.hashCode(this.canChangeVaultsLogsSetting);
        }

        @Override
        public boolean equals(Object other) {
            if(this == other) {
                return true;
            } else if(!(other instanceof LogsAccessState.LogsDisabledInVaults)) {
                return false;
            } else {
                LogsAccessState.LogsDisabledInVaults that = (LogsAccessState.LogsDisabledInVaults) other;
                return this.canChangeVaultsLogsSetting == that.canChangeVaultsLogsSetting;
            }
        }
    }

    public static final class SelectedMultipleVaults implements LogsAccessState {
        public static final SelectedMultipleVaults INSTANCE = new SelectedMultipleVaults();

        private SelectedMultipleVaults() {
        }

        @Override
        public boolean equals(Object other) {
            if(this == other) {
                return true;
            } else {
                return other instanceof LogsAccessState.SelectedMultipleVaults;
            }
        }

        @Override
        public int hashCode() {
            return 1262177089;
        }

        @Override
        public String toString() {
            return "SelectedMultipleVaults";
        }
    }

    /**
     * Same shape as LogsDisabledInVaults but a separate class, so values of the two classes never
     * compare equal.
     */
    public static final class LogsDisabledInVault implements LogsAccessState {
        private final boolean canChangeVaultLogsSetting;

        public LogsDisabledInVault(boolean canChangeVaultLogsSetting) {
            this.canChangeVaultLogsSetting = canChangeVaultLogsSetting;
        }

        public final boolean getCanChangeVaultLogsSetting() {
            return this.canChangeVaultLogsSetting;
        }

        @Override
        public String toString() {
            return "LogsDisabledInVault(canChangeVaultLogsSetting=" + this.canChangeVaultLogsSetting + ")";
        }

        @Override
        public int hashCode() {
            return Boolean.hashCode(this.canChangeVaultLogsSetting);
        }

        @Override
        public boolean equals(Object other) {
            if(this == other) {
                return true;
            } else if(!(other instanceof LogsAccessState.LogsDisabledInVault)) {
                return false;
            } else {
                LogsAccessState.LogsDisabledInVault that = (LogsAccessState.LogsDisabledInVault) other;
                return this.canChangeVaultLogsSetting == that.canChangeVaultLogsSetting;
            }
        }
    }

    /**
     * Third singleton case; like the others it defines equals by class and returns a fixed hash.
     */
    public static final class Common implements LogsAccessState {
        public static final Common INSTANCE = new Common();

        private Common() {
        }

        @Override
        public boolean equals(Object other) {
            if(this == other) {
                return true;
            } else {
                return other instanceof LogsAccessState.Common;
            }
        }

        @Override
        public int hashCode() {
            return 1187795200;
        }

        @Override
        public String toString() {
            return "Common";
        }
    }
}
