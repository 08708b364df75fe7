/*
 * Single-method callback that hands its implementer a string type value.
 */
package app.melvenor;

public interface TextActionListener {
    void onTextAction(String type);
}
