/*
 * Base for list entries. type starts at 1, and subclasses may overwrite it.
 */
package app.ads;

public abstract class BaseItem {
    public int type = 1;
}
