/*
 * Handles clicks for several controls of VideoMultiListActivity, using one listener class whose
 * action is picked by the type given at construction. Its branches toggle the search bar, close
 * the screen, switch multi-select mode, launch single or batch format conversion for the selected
 * videos, open the phone file list with the current keyword, or show the sort dialog. Each branch
 * reads or writes the activity's shared state directly: its view binding, adapter, selectMode
 * flag, item list and keyword. The activity must therefore have built these before any click
 * arrives.
 */
package com.huawei.hms.videoeditor.ui.support;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solvalin.videoconversion.R;
import com.solvalin.videoconversion.bean.MediaInfo;
import com.solvalin.videoconversion.databinding.ActivityVideoListBinding;
import com.solvalin.videoconversion.ui.activity.PhoneVideoFileListActivity;
import com.solvalin.videoconversion.ui.activity.video.VideoBatchFormatActivity;
import com.solvalin.videoconversion.ui.activity.video.VideoFormatActivity;
import com.solvalin.videoconversion.ui.activity.video.VideoMultiListActivity;
import com.solvalin.videoconversion.view.SortDialog;

import java.util.ArrayList;
import java.util.List;

public final class MultiListClickListener implements View.OnClickListener {
   /**
    * Branch selector for onClick: values 0 to 5 have their own actions, and every other value
    * falls to the sort branch.
    */
   public final int type;
   /**
    * Owning screen; every branch works through its fields and methods rather than through the
    * clicked view, which is ignored.
    */
   public final VideoMultiListActivity activity;

   public MultiListClickListener(VideoMultiListActivity activity, int type) {
      this.type = type;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      String path;
      List items;
      ArrayList selected;
      switch (this.type) {
         // Visibility 0 is View.VISIBLE and 8 is View.GONE: the search field and close button
         // appear while the title and the search, help, sort and file controls collapse, the exact
         // inverse of case 1's closing path.
         case 0: {
            // open the search bar
            VideoMultiListActivity.Companion companion = VideoMultiListActivity.Companion;
            NullChecks.checkParameter(this.activity, "this$0");
            ((ActivityVideoListBinding)this.activity.bindingHolder.getBinding()).etSearch.setVisibility(0);
            ((ActivityVideoListBinding)this.activity.bindingHolder.getBinding()).btnClose.setVisibility(0);
            ((ActivityVideoListBinding)this.activity.bindingHolder.getBinding()).tvTitle.setVisibility(8);
            ((ActivityVideoListBinding)this.activity.bindingHolder.getBinding()).btnSearch.setVisibility(8);
            ((ActivityVideoListBinding)this.activity.bindingHolder.getBinding()).btnHelp.setVisibility(8);
            ((ActivityVideoListBinding)this.activity.bindingHolder.getBinding()).sortImgLay.setVisibility(8);
            ((ActivityVideoListBinding)this.activity.bindingHolder.getBinding()).btnFile.setVisibility(8);
            break;
         }
         case 1: {
            // clear the search text, or close the search bar when it is already empty
            VideoMultiListActivity.Companion companion = VideoMultiListActivity.Companion;
            NullChecks.checkParameter(this.activity, "this$0");
            CharSequence text = ((ActivityVideoListBinding)this.activity.bindingHolder.getBinding()).etSearch.getText();
            NullChecks.checkExpression(text, "binding.etSearch.text");
            // With text present, a tap only empties the field and leaves the bar open, so closing
            // a filled search takes two taps.
            if (text.length() == 0) {
               ((ActivityVideoListBinding)this.activity.bindingHolder.getBinding()).etSearch.setVisibility(8);
               ((ActivityVideoListBinding)this.activity.bindingHolder.getBinding()).btnClose.setVisibility(8);
               ((ActivityVideoListBinding)this.activity.bindingHolder.getBinding()).tvTitle.setVisibility(0);
               ((ActivityVideoListBinding)this.activity.bindingHolder.getBinding()).btnSearch.setVisibility(0);
               ((ActivityVideoListBinding)this.activity.bindingHolder.getBinding()).btnHelp.setVisibility(0);
               ((ActivityVideoListBinding)this.activity.bindingHolder.getBinding()).sortImgLay.setVisibility(0);
               ((ActivityVideoListBinding)this.activity.bindingHolder.getBinding()).btnFile.setVisibility(0);
            } else {
               ((ActivityVideoListBinding)this.activity.bindingHolder.getBinding()).etSearch.setText("");
            }
            break;
         }
         case 2: {
            VideoMultiListActivity.Companion companion = VideoMultiListActivity.Companion;
            NullChecks.checkParameter(this.activity, "this$0");
            this.activity.finish();
            break;
         }
         case 3: {
            // toggle multi-select mode; leaving it clears every selection
            VideoMultiListActivity.Companion companion = VideoMultiListActivity.Companion;
            NullChecks.checkParameter(this.activity, "this$0");
            BaseQuickAdapter adapter = this.activity.adapter;
            NullChecks.checkNotNull(adapter);
            items = adapter.getItems();
            // Leaving select mode unmarks each MediaInfo in the adapter's list and calls
            // notifyDataSetChanged so every row redraws, then rewrites the counter from
            // getSelectedItems instead of writing zero directly.
            if (this.activity.selectMode) {
               this.activity.selectMode = false;
               ((ActivityVideoListBinding)this.activity.bindingHolder.getBinding()).tvCheck.setBackgroundDrawable(this.activity.getResources().getDrawable(R.drawable.bg_check_no));
               int index = 0;

               for(int size = items.size(); index < size; ++index) {
                  ((MediaInfo)items.get(index)).setSelect(false);
               }

               RecyclerView.Adapter listAdapter = this.activity.adapter;
               NullChecks.checkNotNull(listAdapter);
               listAdapter.notifyDataSetChanged();
               ((ActivityVideoListBinding)this.activity.bindingHolder.getBinding()).tvNumber.setText(this.activity.getSelectedItems().size() + "个");
            } else {
               // Entering select mode only flips the flag and the check icon; no item is marked
               // yet.
               this.activity.selectMode = true;
               ((ActivityVideoListBinding)this.activity.bindingHolder.getBinding()).tvCheck.setBackgroundDrawable(this.activity.getResources().getDrawable(R.drawable.bg_check));
            }
            break;
         }
         case 4: {
            VideoMultiListActivity.Companion companion = VideoMultiListActivity.Companion;
            NullChecks.checkParameter(this.activity, "this$0");
            // An empty selection shows a warning through the toast kept in AppHelper, built once
            // with Toast.LENGTH_LONG (1) and afterwards reused by replacing its text, so repeated
            // taps reuse one toast.
            if (this.activity.getSelectedItems().size() < 1) {
               Toast toast = AppHelper.toast;
               if (toast == null) {
                  AppHelper.toast = Toast.makeText(this.activity, "请选择视频！", 1);
               } else {
                  toast.setText("请选择视频！");
               }

               toast = AppHelper.toast;
               NullChecks.checkNotNull(toast);
               // Gravity 80 is Gravity.BOTTOM; the y offset converts 64 dp to pixels rounded to
               // nearest, e.g. density 2.75 gives 176.5, cast to 176.
               toast.setGravity(80, 0, (int)(this.activity.getResources().getDisplayMetrics().density * 64.0F + 0.5F));
               toast = AppHelper.toast;
               NullChecks.checkNotNull(toast);
               toast.show();
            } else if (this.activity.selectMode) {
               // Two or more selected videos go to the batch screen as a parcelable list under key
               // INTENT_KER with type "0"; exactly one goes to the single-video screen by its
               // path.
               if (this.activity.getSelectedItems().size() > 1) {
                  int mode = VideoBatchFormatActivity.DEFAULT_FLAG;
                  selected = this.activity.getSelectedItems();
                  Bundle bundle = new Bundle();
                  Intent intent = new Intent(this.activity, VideoBatchFormatActivity.class);
                  bundle.putParcelableArrayList("INTENT_KER", selected);
                  bundle.putString("type", "0");
                  intent.putExtras(bundle);
                  this.activity.startActivity(intent);
               } else {
                  path = ((MediaInfo)this.activity.getSelectedItems().get(0)).getPath();
                  VideoFormatActivity.companion.l(this.activity, path);
               }
            } else if (!this.activity.selectMode) {
               path = ((MediaInfo)this.activity.getSelectedItems().get(0)).getPath();
               VideoFormatActivity.companion.l(this.activity, path);
            }
            break;
         }
         case 5: {
            VideoMultiListActivity.Companion companion = VideoMultiListActivity.Companion;
            NullChecks.checkParameter(this.activity, "this$0");
            // Carries the current search keyword into the phone file list screen.
            PhoneVideoFileListActivity.Companion.start(this.activity, this.activity.keyword);
            break;
         }
         default: {
            VideoMultiListActivity.Companion companion = VideoMultiListActivity.Companion;
            NullChecks.checkParameter(this.activity, "this$0");
            // Sorting is offered only when the activity's item list is non-empty; otherwise a
            // Toast.LENGTH_SHORT (0) message is shown instead of the SortDialog from getHelper.
            if (this.activity.items.size() <= 0) {
               Toast.makeText(this.activity, "无作品数据", 0).show();
            } else {
               ((SortDialog)this.activity.getHelper()).show();
            }
         }
      }

   }
}
