package items;

/** A row of an editor's list (an identity or key offered for selection) whose state the view switches on or off. */
public interface ListItem {
}
