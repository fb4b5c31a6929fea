// Stand-in for the Huawei video editor SDK's request for material columns by id.
package com.huawei.hms.videoeditor.materials;

import java.util.ArrayList;
import java.util.List;

public class HVETopColumnRequest {
    final List<String> columnIds;

    public HVETopColumnRequest(List<String> columnIds) {
        this.columnIds = columnIds == null ? new ArrayList<>() : new ArrayList<>(columnIds);
    }
}
