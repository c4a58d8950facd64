/*
 * One-method callback: openDetail takes the Item whose detail screen should come up.
 */
package app.items;

import app.model.Item;

/**
 * Told which item to open.
 */
public interface ItemListener {
    void openDetail(Item item);
}
