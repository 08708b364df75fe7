/*
 * Splits a session log file into upload chunk descriptors of at most 5 MiB (5242880 bytes),
 * indexed from 0. Only the file's length is used and no bytes are read.
 */
package app.sessionlogs;

import gw.k_2;
import gw.t_2;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.logs.SessionLogFileUploadChunkMetadata;

import mw.m_2;

import sv.o0_2;
import sv.v_2;

public final class SessionLogChunker {
    public static final Companion Companion = new Companion(null);

    public final List<SessionLogFileUploadChunkMetadata> splitIntoChunks(File sessionLogFile) {
        t_2.g(sessionLogFile, "sessionLogFile");
        long length = sessionLogFile.length();
        // 5 MiB chunks; the last one holds the remainder
        long remainder = length % 5242880;
        // The chunk count rounds up. A 12 MiB file has a 2 MiB remainder, so the count is 12 / 5 +
        // 1 = 3; an empty file gives a count of 0.
        Iterable chunkIndices = m_2.s(0, (int) (remainder == 0 ? length / 5242880 : (length / 5242880) + 1));
        ArrayList chunks = new ArrayList(v_2.z(chunkIndices, 10));
        Iterator iterator = chunkIndices.iterator();
        while (iterator.hasNext()) {
            int index = ((o0_2) iterator).d();
            // A chunk's size is the bytes left from its start offset, capped at 5 MiB: for 12 MiB,
            // index 2 gets 12 - 10 = 2 MiB. The long literal makes the product long, so offsets
            // past 2 GiB don't overflow int.
            long chunkSize = length - (index * 5242880L);
            if (chunkSize > 5242880) {
                chunkSize = 5242880;
            }
            chunks.add(new SessionLogFileUploadChunkMetadata(index, chunkSize));
        }
        return chunks;
    }

    public static final class Companion {
        public Companion(k_2 marker) {
            this();
        }

        private Companion() {
        }
    }
}
