/*
 * Click listener for VideoListActivity whose action code, fixed at construction, picks the
 * behavior. 0 enters search mode, 1 clears the search text or leaves search mode, and 2 finishes
 * the activity. 3 opens PhoneVideoFileListActivity with the current keyword, and any other code
 * shows the sort dialog when there are items. Search mode is a visibility swap on the binding:
 * etSearch and btnClose show while five header views hide. Case 1 reverses exactly the same set of
 * views.
 */
package com.huawei.hms.videoeditor.ui.support;

import android.view.View;
import android.widget.Toast;

import com.solvalin.videoconversion.databinding.ActivityVideoListBinding;
import com.solvalin.videoconversion.ui.activity.PhoneVideoFileListActivity;
import com.solvalin.videoconversion.ui.activity.video.VideoListActivity;
import com.solvalin.videoconversion.view.SortDialog;

public final class VideoListClickListener implements View.OnClickListener{
    /**
     * Codes above 3 all take the sort-dialog path.
     */
    public final int action;
    public final VideoListActivity activity;
    
    public VideoListClickListener(VideoListActivity activity, int action)
    {
        this.action  = action;
        this.activity = activity;
    }
    
    @Override
    public final void onClick(View view)
    {
        VideoListActivity activity = this.activity;
        switch(action)
        {
            case 0:
                VideoListActivity.Companion companion = VideoListActivity.Companion;
                NullChecks.checkParameterNotNull(activity, "this$0");
                // Entering search shows only etSearch and btnClose; the title, search, help, sort
                // and file views are set to GONE so the field takes their place.
                BindingHolder binding = activity.bindingHolder;
                ((ActivityVideoListBinding) binding.getBinding()).etSearch.setVisibility(View.VISIBLE);
                ((ActivityVideoListBinding) binding.getBinding()).btnClose.setVisibility(View.VISIBLE);
                ((ActivityVideoListBinding) binding.getBinding()).tvTitle.setVisibility(View.GONE);
                ((ActivityVideoListBinding) binding.getBinding()).btnSearch.setVisibility(View.GONE);
                ((ActivityVideoListBinding) binding.getBinding()).btnHelp.setVisibility(View.GONE);
                ((ActivityVideoListBinding) binding.getBinding()).sortImgLay.setVisibility(View.GONE);
                ((ActivityVideoListBinding) binding.getBinding()).btnFile.setVisibility(View.GONE);
            break;
            
            case 1:
            companion = VideoListActivity.Companion;
            NullChecks.checkParameterNotNull(activity, "this$0");
            binding = activity.bindingHolder;
            CharSequence text = ((ActivityVideoListBinding) binding.getBinding()).etSearch.getText();
            NullChecks.checkExpressionNotNull(text, "binding.etSearch.text");
            // Closing works in two steps: a tap with text present only clears the text, and a tap
            // on an empty field restores the header and hides the search views.
            if (text.length() == 0) {
               ((ActivityVideoListBinding) binding.getBinding()).etSearch.setVisibility(View.GONE);
               ((ActivityVideoListBinding) binding.getBinding()).btnClose.setVisibility(View.GONE);
               ((ActivityVideoListBinding) binding.getBinding()).tvTitle.setVisibility(View.VISIBLE);
               ((ActivityVideoListBinding) binding.getBinding()).btnSearch.setVisibility(View.VISIBLE);
               ((ActivityVideoListBinding) binding.getBinding()).btnHelp.setVisibility(View.VISIBLE);
               ((ActivityVideoListBinding) binding.getBinding()).sortImgLay.setVisibility(View.VISIBLE);
               ((ActivityVideoListBinding) binding.getBinding()).btnFile.setVisibility(View.VISIBLE);
               } else {
               ((ActivityVideoListBinding) binding.getBinding()).etSearch.setText("");
               }
               break;
               
               case 2:
               companion = VideoListActivity.Companion;
               NullChecks.checkParameterNotNull(activity, "this$0");
               activity.finish();
               break;
               
               case 3:
               companion = VideoListActivity.Companion;
               NullChecks.checkParameterNotNull(activity, "this$0");
               // The activity's keyword is passed on, so the phone file list opens with the same
               // search term.
               PhoneVideoFileListActivity.Companion.start(activity, activity.keyword);
               break;
               
               default:
               companion = VideoListActivity.Companion;
               NullChecks.checkParameterNotNull(activity, "this$0");
               // With no items, a short toast reports that there is no data instead of opening the
               // dialog; otherwise the getHelper result is cast to SortDialog and shown.
               if (activity.items.size() <= 0) {
                   Toast.makeText(activity, "无作品数据", Toast.LENGTH_SHORT).show();
                   } else {
                   ((SortDialog) activity.getHelper()).show();
               }
            break;
        }
    }    
}
