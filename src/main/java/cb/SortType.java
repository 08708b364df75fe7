package cb;

/** Order in which the session core lists a remote folder. */
public enum SortType {
    Abc_show
}
