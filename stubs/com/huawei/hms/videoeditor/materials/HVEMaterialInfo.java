// Stand-in for the Huawei video editor SDK's material: its id, name, preview picture and, once
// fetched, where it is kept on this device ("" before).
package com.huawei.hms.videoeditor.materials;

public class HVEMaterialInfo {
    private final String materialId;
    private final String materialName;
    private final String previewUrl;
    private final String materialPath;

    HVEMaterialInfo(String materialId, String materialName, String previewUrl, String materialPath) {
        this.materialId = materialId;
        this.materialName = materialName;
        this.previewUrl = previewUrl;
        this.materialPath = materialPath;
    }

    public String getMaterialId() {
        return materialId;
    }

    public String getMaterialName() {
        return materialName;
    }

    public String getPreviewUrl() {
        return previewUrl;
    }

    public String getMaterialPath() {
        return materialPath;
    }
}
