package com.selbeto.EXC.Entities;

/** A home or about grid entry: title, id (the click dispatch key and sort order) and icon. */
public class Main_Items implements Comparable<Main_Items> {
    private final String title;
    private final Integer itemId;
    private final Integer iconRes;

    public Main_Items(String title, Integer itemId, Integer iconRes) {
        this.title = title;
        this.itemId = itemId;
        this.iconRes = iconRes;
    }

    public String getTitle() {
        return title;
    }

    public Integer getItemId() {
        return itemId;
    }

    public Integer getIconRes() {
        return iconRes;
    }

    @Override
    public int compareTo(Main_Items other) {
        // Sorts by item id, ascending. A null id throws NullPointerException, and equal ids
        // compare as 0 although equals is not overridden.
        return itemId.compareTo(other.itemId);
    }
}
