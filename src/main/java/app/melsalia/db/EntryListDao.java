/*
 * Declares reads, inserts and deletes for entries; each method takes an e_2 continuation last and
 * returns Object.
 */
package app.melsalia.db;

import java.util.List;

import wv.e_2;

public interface EntryListDao {
    Object getAll(e_2 continuation);

    Object deleteById(long id, e_2 continuation);

    Object insertAll(List entries, e_2 continuation);

    Object deleteAll(e_2 continuation);

    Object count(e_2 continuation);

    Object getLatest(e_2 continuation);
}
