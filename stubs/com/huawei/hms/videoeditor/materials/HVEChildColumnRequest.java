// Stand-in for the Huawei video editor SDK's request for one page of a column's materials. The
// stand-in answers from its own data, so whether to ask the network is not kept.
package com.huawei.hms.videoeditor.materials;

public class HVEChildColumnRequest {
    final String columnId;
    final int offset;
    final int count;

    public HVEChildColumnRequest(String columnId, int offset, int count, boolean forceNetwork) {
        this.columnId = columnId;
        this.offset = offset;
        this.count = count;
    }
}
