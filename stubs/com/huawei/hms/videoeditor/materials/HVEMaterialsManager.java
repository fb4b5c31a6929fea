// Stand-in for the Huawei video editor SDK's material store. It answers from data of its own, with
// no network: one column of speed curves, under the column id the app asks for, holding a few
// curves. Fetching a curve writes it to a file under the temp folder (one point a line: the place
// in the clip, 0 to 1, and the speed there), which HVEVideoLane.addCurveSpeed reads. Query answers
// come on the main thread; a fetch reports from a thread of its own.
package com.huawei.hms.videoeditor.materials;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class HVEMaterialsManager {

    private static final String SPEED_COLUMN = "110000000000000030";
    private static final String SPEED_CURVES = "110000000000000031";

    /** Curve id to name and points, as "place speed" pairs. */
    private static final Map<String, String[]> CURVES = new LinkedHashMap<>();

    static {
        CURVES.put("speed_curve_montage", new String[] {"蒙太奇", "0 0.6", "0.25 2.5", "0.5 0.6", "0.75 2.5", "1 0.6"});
        CURVES.put("speed_curve_hero", new String[] {"英雄时刻", "0 2", "0.4 2", "0.5 0.3", "0.6 2", "1 2"});
        CURVES.put("speed_curve_bullet", new String[] {"子弹时间", "0 1.5", "0.35 0.3", "0.65 0.3", "1 1.5"});
        CURVES.put("speed_curve_flash_in", new String[] {"闪进", "0 3", "0.4 3", "0.6 1", "1 1"});
        CURVES.put("speed_curve_flash_out", new String[] {"闪出", "0 1", "0.4 1", "0.6 3", "1 3"});
    }

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private HVEMaterialsManager() {
    }

    /** The asked-for columns that exist here, with the columns under each. */
    public static void getTopColumnById(HVETopColumnRequest request,
            HVEMaterialsResponseCallback<HVETopColumnResponse> callback) {
        List<HVETopColumnInfo> columns = new ArrayList<>();
        if (request.columnIds.contains(SPEED_COLUMN)) {
            columns.add(new HVETopColumnInfo(SPEED_COLUMN,
                    Collections.singletonList(new HVEColumnInfo(SPEED_CURVES))));
        }
        MAIN.post(() -> callback.onFinish(new HVETopColumnResponse(columns)));
    }

    /** One page of a column's materials; a column that does not exist here has none. */
    public static void getChildColumnById(HVEChildColumnRequest request,
            HVEMaterialsResponseCallback<HVEChildColumnResponse> callback) {
        List<HVEMaterialInfo> all = new ArrayList<>();
        if (SPEED_CURVES.equals(request.columnId)) {
            for (String id : CURVES.keySet()) {
                all.add(queryLocalMaterialById(id));
            }
        }
        int from = Math.max(0, Math.min(request.offset, all.size()));
        int to = Math.max(from, Math.min(from + request.count, all.size()));
        HVEChildColumnResponse response = new HVEChildColumnResponse(new ArrayList<>(all.subList(from, to)),
                to < all.size());
        MAIN.post(() -> callback.onFinish(response));
    }

    /** The material; its path is "" until it has been fetched, and its name "" if it is unknown. */
    public static HVEMaterialInfo queryLocalMaterialById(String materialId) {
        String[] curve = CURVES.get(materialId);
        File file = file(materialId);
        return new HVEMaterialInfo(materialId, curve == null ? "" : curve[0], "",
                curve != null && file.isFile() ? file.getPath() : "");
    }

    public static void downloadMaterialById(HVEDownloadMaterialRequest request, HVEDownloadMaterialListener listener) {
        new Thread(() -> {
            String[] curve = CURVES.get(request.materialId);
            if (curve == null) {
                listener.onFailed(new IOException("no material " + request.materialId));
                return;
            }
            File file = file(request.materialId);
            if (file.isFile()) {
                listener.onAlreadyDownload(file.getPath());
                return;
            }
            List<String> lines = new ArrayList<>();
            Collections.addAll(lines, curve);
            try {
                file.getParentFile().mkdirs();
                File part = new File(file.getPath() + ".part");
                Files.write(part.toPath(), lines.subList(1, lines.size()), StandardCharsets.UTF_8);
                Files.move(part.toPath(), file.toPath(), StandardCopyOption.REPLACE_EXISTING);
            } catch (IOException e) {
                listener.onFailed(e);
                return;
            }
            listener.onProgress(100);
            listener.onSuccess(file.getPath());
        }, "hve-material").start();
    }

    private static File file(String materialId) {
        return new File(new File(System.getProperty("java.io.tmpdir"), "hve-materials"), materialId + ".curve");
    }
}
