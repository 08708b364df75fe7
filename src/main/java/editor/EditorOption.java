package editor;

import java.util.Objects;

/**
 * One entry of the SFTP "open with editor" list: the editor's name and whether it is the chosen one.
 */
public final class EditorOption {
    private final String name;
    private final boolean isSelected;

    public EditorOption(String name, boolean isSelected) {
        this.name = name;
        this.isSelected = isSelected;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return isSelected;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof EditorOption)) return false;
        EditorOption that = (EditorOption) other;
        return isSelected == that.isSelected && Objects.equals(name, that.name);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, isSelected);
    }

    @Override
    public String toString() {
        return "EditorOption(name=" + name + ", isSelected=" + isSelected + ")";
    }
}
