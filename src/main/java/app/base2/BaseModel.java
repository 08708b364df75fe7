/*
 * Empty abstract base type declaring no members, used only as a superclass.
 */
package app.base2;

abstract public class BaseModel {
}
