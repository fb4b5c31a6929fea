/*
 * Editor-action listener shared by six list screens that hides the soft keyboard attached to the
 * screen's search field. The action code given at construction picks the screen: 0
 * M3u8FileListActivity, 1 AudioListActivity, 2 ImgListActivity, 3 ImgListMultipleActivity, 4
 * VideoListActivity, and any other value VideoMultiListActivity. Each branch casts the stored
 * activity to that screen class and gets an insets controller for its window and search field. It
 * then hides the IME insets. Every branch returns true, so the action is reported as handled.
 */
package com.huawei.hms.videoeditor.ui.support;

import android.view.KeyEvent;
import android.widget.TextView;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import com.solvalin.videoconversion.base.BaseActivityKt;
import com.solvalin.videoconversion.databinding.ActivityAudioList2Binding;
import com.solvalin.videoconversion.databinding.ActivityFileListBinding;
import com.solvalin.videoconversion.databinding.ActivityImgListBinding;
import com.solvalin.videoconversion.databinding.ActivityVideoListBinding;
import com.solvalin.videoconversion.ui.activity.M3u8FileListActivity;
import com.solvalin.videoconversion.ui.activity.audio.AudioListActivity;
import com.solvalin.videoconversion.ui.activity.image.ImgListActivity;
import com.solvalin.videoconversion.ui.activity.image.ImgListMultipleActivity;
import com.solvalin.videoconversion.ui.activity.video.VideoListActivity;
import com.solvalin.videoconversion.ui.activity.video.VideoMultiListActivity;

public final class HideKeyboardOnSearchListener implements TextView.OnEditorActionListener {

    /**
     * This code must match the runtime class of the activity, because each branch downcasts to a
     * fixed class and a mismatch throws ClassCastException.
     */
    public final int action;

    /**
     * The activity is held as the common base type, and each branch downcasts it to the concrete
     * screen class.
     */
    public final BaseActivityKt activity;

    public HideKeyboardOnSearchListener(BaseActivityKt activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        BaseActivityKt context = this.activity;
        switch (action) {
            case 0:
                M3u8FileListActivity m3u8Activity = (M3u8FileListActivity) context;
                int requestCode = M3u8FileListActivity.defaultValue;
                NullChecks.checkParameterNotNull(m3u8Activity, "this$0");
                // The controller is taken for the activity window, with the binding's etSearch as
                // the view; each screen has its own binding class, so the cast differs per branch.
                WindowInsetsControllerCompat insetsControllerCompat0 = WindowCompat.getInsetsController(m3u8Activity.getWindow(), ((ActivityFileListBinding) m3u8Activity.bindingHolder.getBinding()).etSearch);
                // A null controller is treated as nothing to hide, and the branch simply ends.
                if(insetsControllerCompat0!=null) {
                    insetsControllerCompat0.hide(WindowInsetsCompat.Type.ime()) ;
                }

                break;
            case 1:
                AudioListActivity audioActivity = (AudioListActivity) context;
                y3 audioConfig = AudioListActivity.defaultConfig;
                NullChecks.checkParameterNotNull(audioActivity, "this$0");
                // The audio screen reads its search field from ActivityAudioList2Binding.
                WindowInsetsControllerCompat insetsControllerCompat1 = WindowCompat.getInsetsController(audioActivity.getWindow(), ((ActivityAudioList2Binding) audioActivity.bindingHolder.getBinding()).etSearch);
                if (insetsControllerCompat1 != null) {
                    insetsControllerCompat1.hide(WindowInsetsCompat.Type.ime());
                }
                break;
                
            case 2:
                ImgListActivity imgActivity = (ImgListActivity) context;
                ImgListActivity.Companion imgCompanion = ImgListActivity.Companion;
                NullChecks.checkParameterNotNull(imgActivity, "this$0");
                // The image list screen reads its search field from ActivityImgListBinding.
                WindowInsetsControllerCompat insetsControllerCompat2 = WindowCompat.getInsetsController(imgActivity.getWindow(), ((ActivityImgListBinding) imgActivity.bindingHolder.getBinding()).etSearch);
                if (insetsControllerCompat2 != null) {
                    insetsControllerCompat2.hide(WindowInsetsCompat.Type.ime());
                }
                break;
                
            case 3:
                ImgListMultipleActivity imgMultipleActivity = (ImgListMultipleActivity) context;
                ImgListMultipleActivity.Companion imgMultipleCompanion = ImgListMultipleActivity.Companion;
                NullChecks.checkParameterNotNull(imgMultipleActivity, "this$0");
                // The multi-select image screen uses the same ActivityImgListBinding class as case
                // 2.
                WindowInsetsControllerCompat insetsControllerCompat3 = WindowCompat.getInsetsController(imgMultipleActivity.getWindow(), ((ActivityImgListBinding) imgMultipleActivity.bindingHolder.getBinding()).etSearch);
                if (insetsControllerCompat3 != null) {
                    insetsControllerCompat3.hide(WindowInsetsCompat.Type.ime());
                }
                break;
                
            case 4:
                VideoListActivity videoActivity = (VideoListActivity) context;
                VideoListActivity.Companion videoCompanion = VideoListActivity.Companion;
                NullChecks.checkParameterNotNull(videoActivity, "this$0");
                // The video list screen reads its search field from ActivityVideoListBinding.
                WindowInsetsControllerCompat insetsControllerCompat4 = WindowCompat.getInsetsController(videoActivity.getWindow(), ((ActivityVideoListBinding) videoActivity.bindingHolder.getBinding()).etSearch);
                if (insetsControllerCompat4 != null) {
                    insetsControllerCompat4.hide(WindowInsetsCompat.Type.ime());
                }
                break;
                
            default:
                // Any code other than 0 to 4 lands here, so an unexpected code is cast to
                // VideoMultiListActivity.
                VideoMultiListActivity videoMultiActivity = (VideoMultiListActivity) context;
                VideoMultiListActivity.Companion videoMultiCompanion = VideoMultiListActivity.Companion;
                NullChecks.checkParameterNotNull(videoMultiActivity, "this$0");
                // This branch shares the ActivityVideoListBinding class with case 4.
                WindowInsetsControllerCompat insetsControllerCompat5 = WindowCompat.getInsetsController(videoMultiActivity.getWindow(), ((ActivityVideoListBinding) videoMultiActivity.bindingHolder.getBinding()).etSearch);
                if (insetsControllerCompat5 != null) {
                    insetsControllerCompat5.hide(WindowInsetsCompat.Type.ime());
                }
                break;
        }
        // Returning true marks the action as consumed, so TextView does not run its own default
        // handling for it.
        return true;
    }
}
