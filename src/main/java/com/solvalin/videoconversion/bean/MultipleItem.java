package com.solvalin.videoconversion.bean;

/**
 * One row of a file picker list: itemType 1 is a folder, 2 a file of the wanted kind. Java, so
 * that Kotlin callers reach both data and getData(), as they do.
 */
public class MultipleItem {
    private final int itemType;
    private final FileInfo data;

    public MultipleItem(int itemType, FileInfo data) {
        this.itemType = itemType;
        this.data = data;
    }

    public int getItemType() {
        return itemType;
    }

    public FileInfo getData() {
        return data;
    }
}
