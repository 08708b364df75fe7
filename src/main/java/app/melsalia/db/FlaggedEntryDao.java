/*
 * Declares reads, inserts, a per-id flag setter and a full delete for FlaggedEntry records; each
 * method takes an e_2 continuation last and returns Object.
 */
package app.melsalia.db;

import app.melsalia.entity.FlaggedEntry;

import java.util.List;

import wv.e_2;

public interface FlaggedEntryDao {
    Object getAll(e_2 continuation);

    Object setFlag(long id, boolean flag, e_2 continuation);

    Object deleteAll(e_2 continuation);

    Object insertAll(List entries, e_2 continuation);

    Object count(e_2 continuation);

    Object getFlagged(e_2 continuation);

    Object insert(FlaggedEntry entry, e_2 continuation);

    Object getLatest(e_2 continuation);
}
