// Minified name of the colors handed to the gestures announcement pages (GesturesPhone/TabletFirst/SecondPageLambda); no caller reads a member.
package app.coroutines;

public final class a0_2 {
}
