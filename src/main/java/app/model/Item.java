/*
 * A list entry for one item, holding its name, description, image URL, zip URL and a locked flag.
 * It can be written to a Parcel and read back. type keeps BaseItem's default of 1 and is not
 * written to the parcel.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.ads.BaseItem;

public class Item extends BaseItem implements Parcelable {
    public String name;
    public String description;
    public String imageUrl;
    public String zipUrl;

    public boolean locked = false;

    public Item() {

    }
    /**
     * Fields are read in the same order writeToParcel writes them. Changing the order in one place
     * but not the other shifts every value that follows.
     */
    public Item(Parcel in) {
        name = in.readString();
        description = in.readString();
        imageUrl = in.readString();
        zipUrl = in.readString();
        // locked is stored as a single byte, 1 for true and 0 for false, and any nonzero byte
        // reads back as true.
        locked = in.readByte() != 0;
    }

    public static final Creator<Item> CREATOR = new Creator<Item>() {
        @Override
        public Item createFromParcel(Parcel in) {
            return new Item(in);
        }

        @Override
        public Item[] newArray(int size) {
            return new Item[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(description);
        dest.writeString(imageUrl);
        dest.writeString(zipUrl);
        dest.writeByte((byte) (locked ? 1 : 0));
    }
}
