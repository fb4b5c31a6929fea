// Stand-in for the Huawei video editor SDK's answer to a child column request: one page of
// materials and whether more follow.
package com.huawei.hms.videoeditor.materials;

import java.util.List;

public class HVEChildColumnResponse {
    private final List<HVEMaterialInfo> materialInfoList;
    private final boolean hasMoreItem;

    HVEChildColumnResponse(List<HVEMaterialInfo> materialInfoList, boolean hasMoreItem) {
        this.materialInfoList = materialInfoList;
        this.hasMoreItem = hasMoreItem;
    }

    public List<HVEMaterialInfo> getMaterialInfoList() {
        return materialInfoList;
    }

    public boolean isHasMoreItem() {
        return hasMoreItem;
    }
}
