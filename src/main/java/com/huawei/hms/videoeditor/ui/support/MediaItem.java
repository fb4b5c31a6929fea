/*
 * A plain mutable holder for a media file's path, name, thumbnail path, format and size.
 */
package com.huawei.hms.videoeditor.ui.support;

public final class MediaItem {
    public String path;
    public String name;
    public String thumbnailPath;
    public String format;
    public long size;
}
