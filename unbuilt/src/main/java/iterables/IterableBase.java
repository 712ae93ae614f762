/*
 * Abstract class extending i.c_2 that adds no members; Iterables extends it.
 */
package iterables;

public abstract class IterableBase extends i.c_2 {
}
