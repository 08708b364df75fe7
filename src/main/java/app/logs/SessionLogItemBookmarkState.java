/*
 * Models whether a session log entry is bookmarked, through the nested subclasses Bookmarked,
 * which also carries a comment, and NotBookmarked. Each carries a canEdit flag. The base class
 * turns that state into UI values inside Compose. getIcon picks an icon by subclass. getIconTint
 * and getIconBackground first test getCanEdit, return a read-only value when editing is not
 * allowed, and otherwise choose by subclass. Each of these methods opens replace groups on the
 * composer and closes them before returning a value, so it must be called from composable code
 * that passes its Composer and changed flags.
 */
package app.logs;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import gw.DefaultConstructorMarker;

import gw.Intrinsics;

import o2.d_2;

import app.coroutines.NoWhenBranchMatchedException;

public abstract class SessionLogItemBookmarkState {

    private final boolean canEdit;

    /**
     * The entry point the nested subclasses use, passing null as the marker. It only forwards to
     * the private constructor.
     */
    public SessionLogItemBookmarkState(boolean canEdit, DefaultConstructorMarker marker) {
        this(canEdit);
    }

    private SessionLogItemBookmarkState(boolean canEdit) {
        this.canEdit = canEdit;
    }

    public abstract boolean getCanEdit();

    /**
     * Returns one icon for Bookmarked and another for NotBookmarked, both built from jr.k_2.a. Any
     * other subclass reaches NoWhenBranchMatchedException.
     */
    public final d_2 getIcon(Composer composer, int changed) {
        // This group is closed by endReplaceGroup just before the return. Dropping either call
        // leaves the composer's groups unbalanced.
        composer.startReplaceGroup(-305051297);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-305051297, changed, -1, "com.server.auditor.ssh.client.ui.sessionlogs.data.SessionLogItemBookmarkState.getIcon (SessionLogItemBookmarkState.kt:39)");
        }
        d_2 icon;
        if (this instanceof Bookmarked) {
            icon = jr.c_2.a(jr.k_2.a);
        } else {
            if (!(this instanceof NotBookmarked)) {
                throw new NoWhenBranchMatchedException();
            }
            icon = jr.b_2.a(jr.k_2.a);
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return icon;
    }

    /**
     * The canEdit test runs before the subclass test, so a read-only entry gets the same
     * background whether or not it is bookmarked. An editable Bookmarked entry takes a value from
     * jm.a_2.a.a(composer, 6), and an editable NotBookmarked entry takes one from ir.a_2.b.
     */
    public final long getIconBackground(Composer composer, int changed) {
        composer.startReplaceGroup(1353794678);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1353794678, changed, -1, "com.server.auditor.ssh.client.ui.sessionlogs.data.SessionLogItemBookmarkState.getIconBackground (SessionLogItemBookmarkState.kt:55)");
        }
        // This inner group wraps only the canEdit test. The early return must close it first and
        // then the outer group, in that order.
        composer.startReplaceGroup(-378403258);
        if (!getCanEdit()) {
            long readOnlyBackground = ir.a_2.b(km.b_2.F(), km.b_2.l(), composer, 54);
            composer.endReplaceGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            composer.endReplaceGroup();
            return readOnlyBackground;
        }
        // Closes the inner group on the editable path before the subclass groups open, so the
        // groups nest and never overlap.
        composer.endReplaceGroup();
        long background;
        if (this instanceof Bookmarked) {
            composer.startReplaceGroup(-378398909);
            background = jm.a_2.a.a(composer, 6).q();
            composer.endReplaceGroup();
        } else {
            if (!(this instanceof NotBookmarked)) {
                // The empty group keeps this branch's group structure in step with the other
                // branches before the exception.
                composer.startReplaceGroup(-378401071);
                composer.endReplaceGroup();
                throw new NoWhenBranchMatchedException();
            }
            composer.startReplaceGroup(-378397423);
            background = ir.a_2.b(km.b_2.G(), km.b_2.m(), composer, 54);
            composer.endReplaceGroup();
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return background;
    }

    /**
     * Follows the same order as getIconBackground. A non-editable entry returns the read-only tint
     * whatever its bookmark status. Otherwise Bookmarked uses km.b_2.o0(), and NotBookmarked uses
     * a value from jm.a_2.a.a(composer, 6).
     */
    public final long getIconTint(Composer composer, int changed) {
        composer.startReplaceGroup(1284602569);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1284602569, changed, -1, "com.server.auditor.ssh.client.ui.sessionlogs.data.SessionLogItemBookmarkState.getIconTint (SessionLogItemBookmarkState.kt:45)");
        }
        // Balanced by the endReplaceGroup on the early-return path and by the one after the
        // canEdit test, so exactly one of them runs.
        composer.startReplaceGroup(1847456537);
        if (!getCanEdit()) {
            long readOnlyTint = ir.a_2.b(km.b_2.D(), km.b_2.n(), composer, 54);
            composer.endReplaceGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            composer.endReplaceGroup();
            return readOnlyTint;
        }
        composer.endReplaceGroup();
        long tint;
        if (this instanceof Bookmarked) {
            tint = km.b_2.o0();
        } else {
            if (!(this instanceof NotBookmarked)) {
                throw new NoWhenBranchMatchedException();
            }
            tint = jm.a_2.a.a(composer, 6).t();
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return tint;
    }

    /**
     * A bookmarked entry with its comment text. Equality needs both canEdit and comment to match.
     */
    public static final class Bookmarked extends SessionLogItemBookmarkState {

        private final boolean canEdit;

        private final String comment;

        public Bookmarked(boolean canEdit, String comment) {
            super(canEdit, null);
            Intrinsics.g(comment, "comment");
            this.canEdit = canEdit;
            this.comment = comment;
        }

        @Override
        public boolean getCanEdit() {
            return this.canEdit;
        }

        public final String getComment() {
            return this.comment;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Bookmarked)) {
                return false;
            }
            Bookmarked bookmarked = (Bookmarked) other;
            if (this.canEdit != bookmarked.canEdit) {
                return false;
            }
            if (!Intrinsics.c(this.comment, bookmarked.comment)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // For example, canEdit true (hash 1231) and comment "a" (hash 97) give 1231 * 31 + 97
            // = 38258.
            return (Boolean.hashCode(this.canEdit) * 31) + this.comment.hashCode();
        }

        public String toString() {
            return "Bookmarked(canEdit=" + this.canEdit + ", comment=" + this.comment + ")";
        }
    }

    /**
     * Has no comment field. Two NotBookmarked values are equal exactly when their canEdit flags
     * match, and a NotBookmarked value never equals a Bookmarked one.
     */
    public static final class NotBookmarked extends SessionLogItemBookmarkState {

        private final boolean canEdit;

        public NotBookmarked(boolean canEdit) {
            super(canEdit, null);
            this.canEdit = canEdit;
        }

        @Override
        public boolean getCanEdit() {
            return this.canEdit;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof NotBookmarked)) {
                return false;
            }
            if (this.canEdit != ((NotBookmarked) other).canEdit) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // Gives 1231 for true and 1237 for false.
            return Boolean.hashCode(this.canEdit);
        }

        public String toString() {
            return "NotBookmarked(canEdit=" + this.canEdit + ")";
        }
    }
}
