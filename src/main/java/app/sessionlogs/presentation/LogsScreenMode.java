/*
 * A small set of screen modes, each exposing a label: CreateMode is a singleton with an empty
 * label, while ViewMode and EditMode each carry a comment string. CreateMode compares equal by
 * type alone, and the other two compare by comment. So two ViewMode values with the same comment
 * are equal, but a ViewMode and an EditMode with the same comment are not.
 */
package app.sessionlogs.presentation;

import gw.k_2;
import gw.t_2;

public abstract class LogsScreenMode {
    /**
     * Set once by the private constructor. CreateMode keeps "" here, while ViewMode and EditMode
     * override getLabel to return their own comment field.
     */
    private final String label;

    /**
     * The k_2 marker is ignored; every subclass passes null, and only label is stored.
     */
    public LogsScreenMode(String label, k_2 marker) {
        this(label);
    }

    public String getLabel() {
        return this.label;
    }

    private LogsScreenMode(String label) {
        this.label = label;
    }

    public static final class CreateMode extends LogsScreenMode {
        public static final CreateMode INSTANCE = new CreateMode();

        private CreateMode() {
            super("", null);
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Any CreateMode matches, and INSTANCE is the only one that can exist because the
            // constructor is private.
            return (obj instanceof CreateMode) && true;
        }

        public int hashCode() {
            // A fixed constant, in line with equals treating every CreateMode as the same value.
            return 1223045353;
        }

        public String toString() {
            return "Create";
        }
    }

    public static final class ViewMode extends LogsScreenMode {
        private final String comment;

        public ViewMode(String comment) {
            super(comment, null);
            // super has already stored comment as the base label by the time this check runs.
            t_2.g(comment, "comment");
            this.comment = comment;
        }

        @Override
        public String getLabel() {
            return this.comment;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ViewMode)) {
                return false;
            }
            ViewMode viewMode = (ViewMode) obj;
            // Only the comment is compared; e.g. new ViewMode("a") equals another ViewMode("a"),
            // and hashCode agrees because both use comment.hashCode().
            return t_2.c(this.comment, viewMode.comment);
        }

        public int hashCode() {
            return this.comment.hashCode();
        }

        public String toString() {
            return "View(comment=" + this.comment + ")";
        }
    }

    public static final class EditMode extends LogsScreenMode {
        private final String comment;

        public EditMode(String comment) {
            super(comment, null);
            t_2.g(comment, "comment");
            this.comment = comment;
        }

        @Override
        public String getLabel() {
            return this.comment;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof EditMode)) {
                return false;
            }
            EditMode editMode = (EditMode) obj;
            return t_2.c(this.comment, editMode.comment);
        }

        public int hashCode() {
            return this.comment.hashCode();
        }

        public String toString() {
            return "Edit(comment=" + this.comment + ")";
        }
    }
}
