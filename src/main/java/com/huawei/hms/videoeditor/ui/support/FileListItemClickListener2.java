/*
 * Handles item clicks in the phone file browser, in one of two modes fixed at construction. Mode 0
 * serves the path-navigation row: the clicked position decides how many leading path segments to
 * keep, and the browser jumps to that directory. Any other mode serves the file list. A type-2
 * item's file path goes to the editor screen that matches the activity's fileType tag, and any
 * other item is opened as a directory. Every directory jump resets the selection label to zero and
 * hides the bottom bar, and all state that is read or changed lives on the activity.
 */
package com.huawei.hms.videoeditor.ui.support;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solvalin.videoconversion.bean.FileInfo;
import com.solvalin.videoconversion.bean.MultipleItem;
import com.solvalin.videoconversion.databinding.ActivityPhoneFileListBinding;
import com.solvalin.videoconversion.ui.activity.PhoneVideoFileListActivity;
import com.solvalin.videoconversion.ui.activity.huawei.VideoCutSizeHwActivity;
import com.solvalin.videoconversion.ui.activity.huawei.VideoCutTimeHwActivity;
import com.solvalin.videoconversion.ui.activity.huawei.VideoMirroringActivity;
import com.solvalin.videoconversion.ui.activity.huawei.VideoPipActivity;
import com.solvalin.videoconversion.ui.activity.huawei.VideoProportionActivity;
import com.solvalin.videoconversion.ui.activity.huawei.VideoSplitActivity;
import com.solvalin.videoconversion.ui.activity.huawei.VideoStepHwActivity;
import com.solvalin.videoconversion.ui.activity.video.VideoAddAudioActivity;
import com.solvalin.videoconversion.ui.activity.video.VideoAddTextActivity;
import com.solvalin.videoconversion.ui.activity.video.VideoClearAudioActivity;
import com.solvalin.videoconversion.ui.activity.video.VideoClearLogoActivity;
import com.solvalin.videoconversion.ui.activity.video.VideoExtractAudioActivity;
import com.solvalin.videoconversion.ui.activity.video.VideoGifActivity;
import com.solvalin.videoconversion.ui.activity.video.VideoRatateActivity;
import com.solvalin.videoconversion.ui.activity.video.VideoVolumeActivity;
import com.solvalin.videoconversion.ui.activity.video.VideoZipActivity;

import java.io.File;

public final class FileListItemClickListener2 implements BaseQuickAdapter.OnItemClickListener {

    // 0：点击路径导航项，其他：点击文件列表项
    public final int mode;

    /**
     * Owner of all state both branches use: rootPath, pathSegments, fileItems, fileType and the
     * view binding.
     */
    public final PhoneVideoFileListActivity activity;

    public FileListItemClickListener2(PhoneVideoFileListActivity activity,int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(final BaseQuickAdapter adapter, final View view, final int i) {
        PhoneVideoFileListActivity phoneVideoFileListActivity = this.activity;
        switch (mode) {
            case 0:
                PhoneVideoFileListActivity.Companion companion = PhoneVideoFileListActivity.Companion;
                Checks.checkNotNullParameter(phoneVideoFileListActivity,"this$0");
                Checks.checkNotNullParameter(adapter,"adapter");
                Checks.checkNotNullParameter(view,"view");
                // Starts empty so that the loop below can build the path from the first segment.
                String offset = "";

                // Joins segments 0 through i, each with a leading slash. With pathSegments
                // ["DCIM", "Camera"], i = 1 gives "/DCIM/Camera" and i = 0 gives "/DCIM". The
                // position must name an existing segment.
                for(int index = 0; index <= i; ++index) {
                    offset = offset + '/' + phoneVideoFileListActivity.pathSegments.get(index);
                }

                // The kept segments are appended to rootPath, so the navigation row can never
                // climb above the root directory.
                String path = phoneVideoFileListActivity.rootPath + offset;
                // Segments are rebuilt from the new path before the directory is loaded, so the
                // navigation row matches the listed folder. After the jump, the label shows
                // "已选(0)" and the bottom bar is hidden.
                phoneVideoFileListActivity.updatePathSegments(path);
                phoneVideoFileListActivity.loadFiles(new File(path));
                ((ActivityPhoneFileListBinding)phoneVideoFileListActivity.getBinding()).imageNumber.setText((CharSequence)"已选(0)");
                ((ActivityPhoneFileListBinding)phoneVideoFileListActivity.getBinding()).llbom.setVisibility(View.GONE);
                break;
            default:
                companion = PhoneVideoFileListActivity.Companion;
                Checks.checkNotNullParameter(phoneVideoFileListActivity,"this$0");
                Checks.checkNotNullParameter(adapter,"adapter");
                Checks.checkNotNullParameter(view,"view");
                // The position indexes fileItems, so the adapter data and that list must stay
                // the same length and order.
                Object entry = phoneVideoFileListActivity.fileItems.get(i);
                Checks.checkNotNullExpressionValue(entry,"fileItems[position]");
                MultipleItem item = (MultipleItem)entry;
                FileInfo fileInfo;
                // Type-2 items are handed to an editor screen, and every other item type is
                // treated as a folder to enter.
                if (item.getItemType() == 2) {
                    // Under the "VIDEO_TAG_FORMAT" tag, clicking a type-2 item does nothing in
                    // this listener.
                    if (Checks.areEqual((Object)phoneVideoFileListActivity.fileType, (Object)"VIDEO_TAG_FORMAT")) {
                        return;
                    }

                    fileInfo = (FileInfo)item.getData();
                    // A missing FileInfo, file path or fileType tag makes the click do nothing,
                    // without any error.
                    if (fileInfo != null) {
                        String filePath = fileInfo.getFilePath();
                        if (filePath != null) {
                            String tag = phoneVideoFileListActivity.fileType;
                            if (tag != null) {
                                // Each tag passes the activity and the file path to a static
                                // member of a different editor activity class.
                                switch(tag) {
                                    case "VIDEO_TAG_CUTSIZE":
                                        VideoCutSizeHwActivity.defaultParams.c(phoneVideoFileListActivity, filePath);
                                        break;
                                    case "VIDEO_TAG_CUTTIME":
                                        VideoCutTimeHwActivity.CUT_CONFIG.c(phoneVideoFileListActivity, filePath);
                                        break;
                                    case "VIDEO_TAG_MIRRORING":
                                        VideoMirroringActivity.MIRROR_CONFIG.c(phoneVideoFileListActivity, filePath);
                                        break;
                                    case "VIDEO_TAG_GIF":
                                        VideoGifActivity.companion.l(phoneVideoFileListActivity, filePath);
                                        break;
                                    case "VIDEO_TAG_PIP":
                                        VideoPipActivity.companion.c(phoneVideoFileListActivity, filePath);
                                        break;
                                    case "VIDEO_TAG_ZIP":
                                        VideoZipActivity.DEFAULT_RATIO_CONFIG.l(phoneVideoFileListActivity, filePath);
                                        break;
                                    case "VIDEO_TAG_XUANZ":
                                        VideoRatateActivity.DEFAULT_CONFIG.l(phoneVideoFileListActivity, filePath);
                                        break;
                                    case "VIDEO_TAG_EXTRACTAUDIO":
                                        VideoExtractAudioActivity.EMPTY_RANGE.l(phoneVideoFileListActivity, filePath);
                                        break;
                                    case "VIDEO_TAG_ADDTEXT":
                                        VideoAddTextActivity.REQUEST_CODE.c(phoneVideoFileListActivity, filePath);
                                        break;
                                    case "VIDEO_TAG_VOLUME":
                                        VideoVolumeActivity.DEFAULT_CONFIG.l(phoneVideoFileListActivity, filePath);
                                        break;
                                    case "VIDEO_TAG_CLEARAUDIO":
                                        VideoClearAudioActivity.REQUEST_CODE.c(phoneVideoFileListActivity, filePath);
                                        break;
                                    case "VIDEO_TAG_ADDAUDIO":
                                        VideoAddAudioActivity.SHARE_PARAMS_DEFAULT.c(phoneVideoFileListActivity, filePath);
                                        break;
                                    case "VIDEO_TAG_PROPORTION":
                                        VideoProportionActivity.defaultParams.c(phoneVideoFileListActivity, filePath);
                                        break;
                                    case "VIDEO_TAG_CLEARLOGO":
                                        VideoClearLogoActivity.DEFAULT_PARAMS.c(phoneVideoFileListActivity, filePath);
                                        break;
                                    case "VIDEO_TAG_SPLI":
                                        VideoSplitActivity.companion.c(phoneVideoFileListActivity, filePath);
                                        break;
                                    case "VIDEO_TAG_STEP":
                                        VideoStepHwActivity.helper.c(phoneVideoFileListActivity, filePath);
                                        break;
                                    // An unrecognised tag is ignored, so a new tool needs its own
                                    // case here.
                                    default:
                                        break;
                                }
                            }
                        }
                    }
                } else {
                    // Enters the clicked folder. The counter is reset, the segments are rebuilt
                    // from the folder path, the folder is loaded, and the bottom bar is hidden.
                    fileInfo = (FileInfo)item.getData();
                    if (fileInfo != null) {
                        String filePath = fileInfo.getFilePath();
                        if (filePath != null) {
                            ((ActivityPhoneFileListBinding)phoneVideoFileListActivity.getBinding()).imageNumber.setText((CharSequence)"已选(0)");
                            phoneVideoFileListActivity.updatePathSegments(filePath);
                            phoneVideoFileListActivity.loadFiles(new File(filePath));
                            ((ActivityPhoneFileListBinding)phoneVideoFileListActivity.getBinding()).llbom.setVisibility(View.GONE);
                        }
                    }
                }
                break;
        }
    }
}
