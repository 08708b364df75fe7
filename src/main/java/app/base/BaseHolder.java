/*
 * An empty abstract base type with no fields, constructors or methods of its own.
 */
package app.base;

public abstract class BaseHolder {
}
