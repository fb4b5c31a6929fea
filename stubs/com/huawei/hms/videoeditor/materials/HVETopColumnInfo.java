// Stand-in for the Huawei video editor SDK's top material column and the columns under it.
package com.huawei.hms.videoeditor.materials;

import java.util.List;

public class HVETopColumnInfo {
    private final String columnId;
    private final List<HVEColumnInfo> childInfoList;

    HVETopColumnInfo(String columnId, List<HVEColumnInfo> childInfoList) {
        this.columnId = columnId;
        this.childInfoList = childInfoList;
    }

    public String getColumnId() {
        return columnId;
    }

    public List<HVEColumnInfo> getChildInfoList() {
        return childInfoList;
    }
}
