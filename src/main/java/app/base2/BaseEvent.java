/*
 * Empty abstract base type with no members, used only as a superclass.
 */
package app.base2;

abstract public class BaseEvent {
}
