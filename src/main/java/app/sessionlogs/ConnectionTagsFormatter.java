/*
 * Builds one display line from a host connection's tags. Tags for which s_2.m0 returns true are
 * dropped, each remaining tag is capped at 64 characters, and for connections other than local and
 * serial a label from GetConnectionTagsUseCase is put first. The pieces are joined with ", " and
 * the whole text is then capped at 256 characters by the same truncate helper. The injected use
 * case is the only state.
 */
package app.sessionlogs;

import android.content.Context;

import com.server.auditor.ssh.client.models.UsedHost;
import com.server.auditor.ssh.client.models.connections.ConnectionType;

import gw.k_2;
import gw.t_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import pw.s_2;

import app.storage.HostConnection;

import sv.v_2;

import usecases.GetConnectionTagsUseCase;

public final class ConnectionTagsFormatter {
    public static final Companion Companion = new Companion(null);
    private final GetConnectionTagsUseCase getConnectionTagsUseCase;

    public ConnectionTagsFormatter(GetConnectionTagsUseCase getConnectionTagsUseCase) {
        t_2.g(getConnectionTagsUseCase, "getConnectionTagsUseCase");
        this.getConnectionTagsUseCase = getConnectionTagsUseCase;
    }

    /**
     * A string no longer than maxLength comes back unchanged. A longer one is cut by s_2.w1 with
     * maxLength - 1, which leaves one position for the single ellipsis character appended after
     * it.
     */
    private final String truncate(String str, int maxLength) {
        return str.length() <= maxLength ? str : s_2.w1(str, maxLength - 1) + "\u2026";
    }

    public final String buildTagsText(Context context, HostConnection lastConnection) {
        List builtParts;
        t_2.g(context, "context");
        t_2.g(lastConnection, "lastConnection");
        ConnectionType type = lastConnection.getConnectionType();
        Iterable tags = lastConnection.getTags();
        Collection nonBlankTags = new ArrayList();
        for (Object obj : tags) {
            if (!s_2.m0((String) obj)) {
                nonBlankTags.add(obj);
            }
        }
        Collection truncatedTags = new ArrayList(v_2.z(nonBlankTags, 10));
        for (Object obj2 : nonBlankTags) {
            truncatedTags.add(truncate((String) obj2, 64));
        }
        String text;
        // Local and serial connections show only their own tags. Every other type gets the
        // use-case label, built from a UsedHost wrapping the connection, in front of the tags:
        // label "L" with tags [a, b] gives "L, a, b".
        switch (type) {
            case local:
            case serial:
                text = v_2.v0(truncatedTags, ", ", null, null, 0, null, null, 62, null);
                break;
            default:
                String connectionLabel = this.getConnectionTagsUseCase.buildTags(context, new UsedHost(lastConnection), v_2.o(), v_2.o());
                List parts = v_2.c();
                parts.add(connectionLabel);
                parts.addAll(truncatedTags);
                builtParts = v_2.a(parts);
                text = v_2.v0(builtParts, ", ", null, null, 0, null, null, 62, null);
                break;
        }
        // This cap applies to the joined text, so tags that each fit within 64 characters can
        // still end here in an ellipsis when there are many of them.
        return truncate(text, 256);
    }

    public static final class Companion {
        public Companion(k_2 marker) {
            this();
        }

        private Companion() {
        }
    }
}
