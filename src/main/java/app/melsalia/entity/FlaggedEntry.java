package app.melsalia.entity;

/** An entry of FlaggedEntryDao: an id and the flag that setFlag(id, flag) sets. */
public final class FlaggedEntry {
    private final long id;
    private final boolean flag;

    public FlaggedEntry(long id, boolean flag) {
        this.id = id;
        this.flag = flag;
    }

    public long getId() {
        return id;
    }

    public boolean getFlag() {
        return flag;
    }
}
