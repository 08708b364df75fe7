package vaultmove;

/** How entities go to another vault: moved, or copied with the originals kept. */
public enum MoveType {
    Move,
    Copy
}
