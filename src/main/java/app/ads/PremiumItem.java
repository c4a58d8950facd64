/*
 * A list entry with no fields of its own; its type is set to 2.
 */
package app.ads;

public class PremiumItem extends BaseItem{
    public PremiumItem(){
        type = 2;
    }
}
