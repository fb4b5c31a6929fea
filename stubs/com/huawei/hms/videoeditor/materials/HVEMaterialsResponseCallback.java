// Stand-in for the Huawei video editor SDK's material query callback: a partial answer, the final
// answer, or the failure.
package com.huawei.hms.videoeditor.materials;

public interface HVEMaterialsResponseCallback<T> {
    void onUpdate(T response);

    void onFinish(T response);

    void onError(Exception e);
}
