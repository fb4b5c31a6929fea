package com.huawei.hms.videoeditor.ui.support;

import android.view.View;
import android.widget.Toast;

import com.solvalin.videoconversion.databinding.ActivityAudioList2Binding;
import com.solvalin.videoconversion.ui.activity.audio.AudioListActivity;
import com.solvalin.videoconversion.view.SortDialog;

/**
 * The search field and the sort dialog of the audio list (AudioListActivity).
 */
public final class DialogSupplier {
    public final AudioListActivity activity;

    public DialogSupplier(AudioListActivity activity) {
        this.activity = activity;
    }

    /** The search field and its close button take the place of the title and the tool buttons. */
    public final void showSearchPop() {
        ActivityAudioList2Binding binding = activity.getBinding();
        binding.etSearch.setVisibility(View.VISIBLE);
        binding.btnClose.setVisibility(View.VISIBLE);
        binding.tvTitle.setVisibility(View.GONE);
        binding.btnSearch.setVisibility(View.GONE);
        binding.btnHelp.setVisibility(View.GONE);
        binding.sortImgLay.setVisibility(View.GONE);
    }

    /** Clears the search text; with no text it leaves the search and shows the title again. */
    public final void showClosePop() {
        ActivityAudioList2Binding binding = activity.getBinding();
        if (binding.etSearch.getText().length() > 0) {
            binding.etSearch.setText("");
            return;
        }
        binding.etSearch.setVisibility(View.GONE);
        binding.btnClose.setVisibility(View.GONE);
        binding.tvTitle.setVisibility(View.VISIBLE);
        binding.btnSearch.setVisibility(View.VISIBLE);
        binding.btnHelp.setVisibility(View.VISIBLE);
        binding.sortImgLay.setVisibility(View.VISIBLE);
    }

    /** The sort dialog; the activity hears the order chosen. An empty list has nothing to sort. */
    public final void showSortPop(View view) {
        if (activity.audioList.isEmpty()) {
            Toast.makeText(activity, "无作品数据", Toast.LENGTH_SHORT).show();
            return;
        }
        new SortDialog(activity, activity).show();
    }
}
