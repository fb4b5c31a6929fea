// Stand-in for the Huawei video editor SDK's answer to a top column request.
package com.huawei.hms.videoeditor.materials;

import java.util.List;

public class HVETopColumnResponse {
    private final List<HVETopColumnInfo> columnInfos;

    HVETopColumnResponse(List<HVETopColumnInfo> columnInfos) {
        this.columnInfos = columnInfos;
    }

    public List<HVETopColumnInfo> getColumnInfos() {
        return columnInfos;
    }
}
