// Stand-in for the Huawei video editor SDK's material column (a group of materials).
package com.huawei.hms.videoeditor.materials;

public class HVEColumnInfo {
    private final String columnId;

    HVEColumnInfo(String columnId) {
        this.columnId = columnId;
    }

    public String getColumnId() {
        return columnId;
    }
}
