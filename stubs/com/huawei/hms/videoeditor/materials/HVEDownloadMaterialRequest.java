// Stand-in for the Huawei video editor SDK's request to fetch one material by id.
package com.huawei.hms.videoeditor.materials;

public class HVEDownloadMaterialRequest {
    final String materialId;

    public HVEDownloadMaterialRequest(String materialId) {
        this.materialId = materialId;
    }
}
