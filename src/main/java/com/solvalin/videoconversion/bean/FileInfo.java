package com.solvalin.videoconversion.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One entry of a folder listing. Java, so that Kotlin callers reach both the properties
 * (filePath, isCheck, isDirectory) and the getters (getFilePath()) with platform types, as they
 * do. aLongTime is the last-modified time in seconds, time its text.
 */
public class FileInfo implements Parcelable {
    private final String filePath;
    private final String fileName;
    private final boolean directory;
    private final long aLongTime;
    private final String time;
    private final long fileSize;
    private boolean check;

    public FileInfo(String filePath, String fileName, boolean directory, long aLongTime, String time, long fileSize) {
        this.filePath = filePath;
        this.fileName = fileName;
        this.directory = directory;
        this.aLongTime = aLongTime;
        this.time = time;
        this.fileSize = fileSize;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getFileName() {
        return fileName;
    }

    public boolean isDirectory() {
        return directory;
    }

    public long getALongTime() {
        return aLongTime;
    }

    public String getTime() {
        return time;
    }

    public long getFileSize() {
        return fileSize;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    /**
     * Written in field order; CREATOR reads back in this same order.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(filePath);
        parcel.writeString(fileName);
        parcel.writeInt(directory ? 1 : 0);
        parcel.writeLong(aLongTime);
        parcel.writeString(time);
        parcel.writeLong(fileSize);
        parcel.writeInt(check ? 1 : 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<FileInfo> CREATOR = new Creator<FileInfo>() {
        @Override
        public FileInfo createFromParcel(Parcel parcel) {
            FileInfo info = new FileInfo(parcel.readString(), parcel.readString(), parcel.readInt() != 0,
                    parcel.readLong(), parcel.readString(), parcel.readLong());
            info.check = parcel.readInt() != 0;
            return info;
        }

        @Override
        public FileInfo[] newArray(int size) {
            return new FileInfo[size];
        }
    };
}
