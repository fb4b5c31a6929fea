/*
 * Click handler that shares a file from one of three viewer screens, opens a sort dialog on the
 * image list, or toggles selection of every item in an image list fragment. Each share branch
 * builds an ACTION_SEND intent whose stream URI comes from FileProvider, using the app package
 * name plus ".fileprovider" as the authority. That string has to match the provider authority the
 * app declares, or getUriForFile throws. The share branches differ only in the activity cast, the
 * file path and the MIME type, and a type outside 1 to 5 does nothing.
 */
package com.huawei.hms.videoeditor.ui.support;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.solvalin.videoconversion.bean.MediaInfo;
import com.solvalin.videoconversion.ui.activity.audio.AudioShowActivity;
import com.solvalin.videoconversion.ui.activity.image.ImgListActivity;
import com.solvalin.videoconversion.ui.activity.image.ImgShowActivity;
import com.solvalin.videoconversion.ui.activity.video.VideoShowActivity;
import com.solvalin.videoconversion.ui.adapter.WorkImgsAdapter;
import com.solvalin.videoconversion.ui.fragment.ImgListFragment;
import com.solvalin.videoconversion.view.SortDialog03;

import java.io.File;
import java.util.ArrayList;

/**
 * One click listener shared by several screens. `type` (1 to 5) picks the branch, and `target` is
 * cast to the class that branch expects, so a mismatched pair throws ClassCastException on click.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public ActionClickListener(Object objective, int pattern) {
        this.type = pattern;
        this.target = objective;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 1:
                Intent shareIntent2 = new Intent(Intent.ACTION_SEND);
                AudioShowActivity activity5 = (AudioShowActivity) target;
                shareIntent2.putExtra(Intent.EXTRA_STREAM,
                        FileProvider.getUriForFile(activity5,
                                StringUtils.concat(activity5.getApplicationContext().getPackageName(), ".fileprovider"), new File(activity5.filePath)));
                shareIntent2.setType("audio/*");
                activity5.startActivity(Intent.createChooser(shareIntent2, "分享到"));
                break;
            case 2:
                ImgListActivity activity = (ImgListActivity) target;

                // The sort dialog opens only when the list holds images. An empty list shows a
                // short toast instead.
                if (activity.imgList.size() > 0) {
                    ((SortDialog03) activity.getDialog()).show();
                } else {
                    Toast.makeText(activity, "无作品数据", Toast.LENGTH_SHORT).show();
                }
                break;
            case 3:
                ImgShowActivity activity2 = (ImgShowActivity) target;
                ArrayList paths = activity2.imagePaths;
                if (paths != null) {
                    // Case 3 shares the image at currentPosition, so that index has to lie inside
                    // imagePaths. A null list or a null entry skips sharing without any message.
                    String iv_list = (String) paths.get(activity2.currentPosition);
                    if (iv_list != null) {
                        Intent shareIntent = new Intent(Intent.ACTION_SEND);
                        shareIntent.putExtra(Intent.EXTRA_STREAM,
                                FileProvider.getUriForFile(activity2,
                                        StringUtils.concat(activity2.getApplicationContext().getPackageName(), ".fileprovider"), new File(iv_list)));
                        if (Checks.areEqual(FileTool.getFileExtension(iv_list), "gif")) {
                            shareIntent.setType("image/gif");
                        } else {
                            shareIntent.setType("image/*");
                        }
                        activity2.startActivity(Intent.createChooser(shareIntent, "分享到"));
                    }
                    break;
                }
                break;
            case 4:
                Intent shareIntent3 = new Intent(Intent.ACTION_SEND);
                VideoShowActivity activity6 = (VideoShowActivity) target;
                shareIntent3.putExtra(Intent.EXTRA_STREAM,
                        FileProvider.getUriForFile(activity6, StringUtils.concat(activity6.getApplicationContext().getPackageName(), ".fileprovider"), new File(activity6.videoPath)));
                shareIntent3.setType("video/*");
                activity6.startActivity(Intent.createChooser(shareIntent3, "分享到"));
                break;
            case 5:
                ImgListFragment fragment = (ImgListFragment) target;
                // isLoaded serves as the all-selected flag. When it is set, every item is
                // deselected and the flag is cleared, and otherwise every item is selected and the
                // flag is set, so two clicks starting from false select everything and then clear
                // it.
                if (fragment.isLoaded) {
                    WorkImgsAdapter workImgsAdapter = fragment.adapter;
                    if (workImgsAdapter != null) {
                        // A null adapter skips only the adapter flag and the redraw. The items'
                        // own select flags are still updated in the loop below.
                        workImgsAdapter.allSelected = false;
                        workImgsAdapter.notifyDataSetChanged();
                    }
                    for (int i = 0, size = fragment.images.size(); i < size; i++) {
                        ((MediaInfo) fragment.images.get(i)).setSelect(false);
                    }
                    fragment.isLoaded = false;
                } else {
                    WorkImgsAdapter workImgsAdapter2 = fragment.adapter;
                    if (workImgsAdapter2 != null) {
                        workImgsAdapter2.allSelected = true;
                        workImgsAdapter2.notifyDataSetChanged();
                    }
                    for (int i = 0, size2 = fragment.images.size(); i < size2; i++) {
                        ((MediaInfo) fragment.images.get(i)).setSelect(true);
                    }
                    fragment.isLoaded = true;
                }
                break;
        }
    }
}
