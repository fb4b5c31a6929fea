/*
 * Single click listener whose integer kind, fixed at construction, picks the behaviour, and whose
 * target is cast to the screen or dialog type that behaviour expects. Kind 0 does nothing. Kind 1
 * finishes an activity, and kinds 7 to 9 and every unlisted value dismiss a dialog. Kind 2 checks
 * feedback text before submitting it, kind 3 starts an M3U8 extraction into a new MP4, kind 4
 * pauses the editor and removes the volume panel, kind 5 builds a crop command for an image, and
 * kind 6 compresses an image. A kind paired with the wrong target type fails with
 * ClassCastException on click.
 */
package com.huawei.hms.videoeditor.ui.support;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.Editable;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LifecycleOwnerKt;

import com.huawei.hms.videoeditor.sdk.HuaweiVideoEditor;
import com.solvalin.videoconversion.base.BaseActivityKt;
import com.solvalin.videoconversion.databinding.ActivityFeedBackBinding;
import com.solvalin.videoconversion.databinding.ActivityImagCutSizeBinding;
import com.solvalin.videoconversion.databinding.ActivityM3u8OnLineBinding;
import com.solvalin.videoconversion.ui.activity.FeedBackActivity;
import com.solvalin.videoconversion.ui.activity.M3u8OnLineActivity;
import com.solvalin.videoconversion.ui.activity.huawei.VolumePanelFragment;
import com.solvalin.videoconversion.ui.activity.image.ImageCutSizeActivity;
import com.solvalin.videoconversion.ui.activity.image.ImageZipActivity;
import com.solvalin.videoconversion.view.CommentDialog;
import com.solvalin.videoconversion.view.CommentVipDialog;
import com.solvalin.videoconversion.view.HintDialog;
import com.solvalin.videoconversion.view.ReNameDialog;
import com.solvalin.videoconversion.view.TimeSettingDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

/**
 * Click listener shared by several screens; {@code kind} selects which handler runs for {@code target}.
 */
public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 does nothing, 1 to 9 have their own branches, and any other
     * value, negatives included, dismisses a TimeSettingDialog.
     */
    public final int kind;

    /**
     * Receiver of the action; its runtime type must match the cast made by the branch for this
     * kind.
     */
    public final Object target;

    public ClickDispatcher(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // MaterialDatePicker's header toggle, which R8 had merged in here: the library keeps
                // it private and sets it on its own toggle, so nothing is left to run.
                break;
            case 1: {
                // BaseActivityKt is assigned to Activity without a cast, so it is an Activity
                // subtype; the branch only finishes it.
                Activity activity = (BaseActivityKt) this.target;
                activity.finish();
                break;
            }
            case 2: {
                FeedBackActivity activity = (FeedBackActivity) this.target;
                Editable text = ((ActivityFeedBackBinding) activity.bindingHolder.getBinding()).viewFeed.getText();
                // Null, empty or whitespace-only text shows a hint instead of submitting, so no
                // loading dialog appears for blank input.
                if (text != null && !StringsKt.isBlank(text)) {
                    activity.showLoadingDialog("\u610f\u89c1\u63d0\u4ea4\u4e2d...");
                    nv0.t(LifecycleOwnerKt.getLifecycleScope(activity), null,
                            new SubmitFeedbackBlock(activity, null), 3);
                } else {
                    ((HintDialog) activity.hintDialog.getValue()).showHint("\u8bf7\u8f93\u5165\u60a8\u7684\u5efa\u8bae\uff01");
                }
                break;
            }
            case 3: {
                M3u8OnLineActivity activity = (M3u8OnLineActivity) this.target;
                BindingHolder bindingDelegate = activity.bindingHolder;
                // The link is not trimmed, so a link made only of spaces passes this check and is
                // processed.
                if (((ActivityM3u8OnLineBinding) bindingDelegate.getBinding()).viewLink.getText().toString().length() == 0) {
                    // One Toast is cached in AppHelper.toast and reused by changing its text, so
                    // repeated clicks do not create a new toast each time.
                    Toast toast = AppHelper.toast;
                    if (toast == null) {
                        // Duration 1 is Toast.LENGTH_LONG.
                        AppHelper.toast = Toast.makeText(activity, "\u63d0\u53d6\u5730\u5740\u4e0d\u80fd\u4e3a\u7a7a\uff01", 1);
                    } else {
                        toast.setText("\u63d0\u53d6\u5730\u5740\u4e0d\u80fd\u4e3a\u7a7a\uff01");
                    }
                    // The y offset below adds 0.5 before the int cast to round the dp-to-pixel
                    // value: at density 1.7, 64 × 1.7 = 108.8, plus 0.5 gives 109.3, which
                    // truncates to 109 px.
                    Toast positionedToast = AppHelper.toast;
                    Intrinsics.checkNotNull(positionedToast);
                    // bottom gravity, 64dp above the edge
                    positionedToast.setGravity(80, 0, (int) (64.0F * activity.getResources().getDisplayMetrics().density + 0.5F));
                    Toast shownToast = AppHelper.toast;
                    Intrinsics.checkNotNull(shownToast);
                    shownToast.show();
                } else {
                    String url = ((ActivityM3u8OnLineBinding) bindingDelegate.getBinding()).viewLink.getText().toString();
                    activity.showLoadingDialog("\u89c6\u9891\u6b63\u5728\u5904\u7406\u4e2d...");
                    String outputPath = String.valueOf(kx.l(activity,
                            FileTool.insertShortTimestampedVideoUri(activity, ".mp4", "\u89c6\u9891\u8f6c\u6362")));
                    // The same outputPath string goes into the command and into ProcessCallback,
                    // so the callback refers to the file the command writes.
                    nu.a("VIDEO_TAG_M3U8", url, FfmpegCommandBuilder.buildM3u8Command(url, outputPath),
                            new ProcessCallback(activity, outputPath, 1));
                }
                break;
            }
            case 4: {
                Fragment fragment = (VolumePanelFragment) this.target;
                HuaweiVideoEditor editor = kx.f.getEditor();
                // With no editor the click does nothing: the panel stays open and nothing is
                // posted on the isVol channel.
                if (editor != null) {
                    editor.pauseTimeLine();
                    FragmentTransaction transaction = fragment.requireActivity().getSupportFragmentManager()
                            .beginTransaction();
                    transaction.remove(fragment);
                    // commitAllowingStateLoss lets the removal go ahead even after the activity
                    // has saved its state, where commit() would throw; in that case the removal
                    // can be lost on restore.
                    transaction.commitAllowingStateLoss();
                    LiveDataBus.getChannel("isVol").post(Boolean.FALSE);
                }
                break;
            }
            case 5: {
                ImageCutSizeActivity activity = (ImageCutSizeActivity) this.target;
                activity.showLoadingDialog("\u89c6\u9891\u6b63\u5728\u5904\u7406\u4e2d...");
                // File name is the current time formatted as yyMMdd_HHmmss in the default locale,
                // followed by a fixed suffix.
                String fileName = StringUtils.concat(new SimpleDateFormat("yyMMdd_HHmmss").format(new Date(System.currentTimeMillis())),
                        "\u56fe\u7247\u88c1\u526a");
                // The destination is wrapped in a Ref.ObjectRef, and it is the holder object, not
                // the string, that is handed to ProcessCallback.
                Ref.ObjectRef destHolder = new Ref.ObjectRef();
                destHolder.element = String.valueOf(kx.l(activity,
                        FileTool.insertRenamedImageUri(activity, ".jpg", fileName)));
                try {
                    // Decoding refreshes imageWidth and imageHeight to the file's full pixel size;
                    // if decoding returns null or throws, the earlier values stay in use.
                    Bitmap bitmap = BitmapFactory.decodeFile(activity.imagePath);
                    if (bitmap != null) {
                        activity.imageWidth = bitmap.getWidth();
                        activity.imageHeight = bitmap.getHeight();
                    }
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                }
                Object[] args = new Object[4];
                BindingHolder bindingDelegate = activity.bindingHolder;
                // The view may report a negative rectangle size, so absolute values serve as the
                // on-screen reference size.
                int rectWidth = Math.abs(((ActivityImagCutSizeBinding) bindingDelegate.getBinding()).cvVideo.getRectWidth());
                int rectHeight = Math.abs(((ActivityImagCutSizeBinding) bindingDelegate.getBinding()).cvVideo.getRectHeight());
                // cutArr holds the crop box as left, top, right, bottom in view coordinates.
                float[] cutArr = ((ActivityImagCutSizeBinding) bindingDelegate.getBinding()).cvVideo.getCutArr();
                float left = cutArr[0];
                float top = cutArr[1];
                float right = cutArr[2];
                float bottom = cutArr[3];
                float width = rectWidth;
                float leftRatio = left / width;
                float height = rectHeight;
                float topRatio = top / height;
                // Example: view rect 400×300, box 100,75 to 300,225, image 2000×1500 gives ratios
                // 0.25 and 0.25, so cropX 500, cropY 375, and width and height fractions 0.5 each.
                int cropX = (int) (leftRatio * activity.imageWidth);
                int cropY = (int) (topRatio * activity.imageHeight);
                String sourcePath = activity.imagePath;
                Intrinsics.checkNotNull(sourcePath);
                String destPath = (String) destHolder.element;
                Locale locale = Locale.getDefault();
                args[0] = right / width - leftRatio;
                args[1] = bottom / height - topRatio;
                args[2] = cropX;
                args[3] = cropY;
                // The filter reads crop=width:height:x:y, with width and height as fractions of
                // the input size and x and y in pixels; the example above gives
                // crop=iw*0.500000:ih*0.500000:500:375.
                String filter = String.format(locale, "crop=iw*%f:ih*%f:%d:%d", Arrays.copyOf(args, 4));
                // Tokens are -i source -vf filter -acodec copy dest, joined by single spaces into
                // one command string.
                ArrayList list = CollectionsKt.arrayListOf("-i");
                // paths containing spaces are quoted
                Collections.addAll(list, StringSearch.contains(sourcePath, " ") ? StringUtils.surround("\"", sourcePath, "\"") : sourcePath,
                        "-vf", filter, "-acodec");
                list.add("copy");
                list.add(StringSearch.contains(destPath, " ") ? StringUtils.surround("\"", destPath, "\"") : destPath);
                String command = String.join(" ", list);
                nu.a("VIDEO_TAG_CUTSIZE", sourcePath, command, new ProcessCallback(activity, destHolder, 4));
                break;
            }
            case 6: {
                ImageZipActivity activity = (ImageZipActivity) this.target;
                // With the IMAGE_TAG_ZIP flag on, compression goes through a CommentDialog with an
                // ActivityTaskListener; with it off, compressImage runs at once.
                if (FeatureFlags.isEnabled("IMAGE_TAG_ZIP")) {
                    new CommentDialog(activity, "WATCH_TV_IMAGE_ZIP", new ActivityTaskListener(activity, 4)).show();
                } else {
                    activity.compressImage();
                }
                break;
            }
            case 7: {
                AppCompatDialog dialog = (CommentVipDialog) this.target;
                dialog.dismiss();
                break;
            }
            case 8: {
                AppCompatDialog dialog = (HintDialog) this.target;
                dialog.dismiss();
                break;
            }
            case 9: {
                AppCompatDialog dialog = (ReNameDialog) this.target;
                dialog.dismiss();
                break;
            }
            // Every kind not matched above, including negative values, dismisses the target as a
            // TimeSettingDialog.
            default: {
                AppCompatDialog dialog = (TimeSettingDialog) this.target;
                dialog.dismiss();
                break;
            }
        }
    }
}
