/*
 * Runs a picture-in-picture editing screen on a HuaweiVideoEditor. initView creates the editor,
 * loads the clip whose path arrives in the "type" extra onto a new video lane, and sizes the seek
 * bar and end-time label from the timeline duration. Playback callbacks from the editor keep
 * currentTime, the progress bar and the play button's selected state in step. A clip picked in
 * another screen comes back through onActivityResult and is placed on a free lane at the current
 * play time, after which the duration is read again. State is shared with other screens through
 * LiveDataBus channels, AppConfig keys such as "isVideoPlaying", and a weak reference to the
 * editor.
 */
package com.solvalin.videoconversion.ui.activity.huawei;

import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.huawei.hms.videoeditor.sdk.HVETimeLine;
import com.huawei.hms.videoeditor.sdk.HuaweiVideoEditor;
import com.huawei.hms.videoeditor.sdk.asset.HVEVideoAsset;
import com.huawei.hms.videoeditor.sdk.effect.HVEEffect;
import com.huawei.hms.videoeditor.sdk.lane.HVEVideoLane;
import com.huawei.hms.videoeditor.ui.support.AppConfig;
import com.huawei.hms.videoeditor.ui.support.LiveDataBus;
import com.huawei.hms.videoeditor.ui.support.EditorSeekBarListener;
import com.huawei.hms.videoeditor.ui.support.kx;
import com.huawei.hms.videoeditor.ui.support.ns0;
import com.huawei.hms.videoeditor.ui.support.PipActionListener;
import com.huawei.hms.videoeditor.ui.support.rd;
import com.huawei.hms.videoeditor.ui.support.ActivitySeekRunnable;
import com.huawei.hms.videoeditor.ui.support.y3;
import com.huawei.hms.videoeditor.ui.support.TaskRunnable3;
import com.solvalin.videoconversion.base.BaseActivityKt;
import com.solvalin.videoconversion.bean.MediaInfo;
import com.solvalin.videoconversion.databinding.ActivityVideoPipBinding;
import com.tencent.mm.opensdk.utils.Log;
import com.tencent.mmkv.MMKV;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.TimeZone;
import com.huawei.hms.videoeditor.ui.support.TimelineLaneUtils;

public final class VideoPipActivity extends BaseActivityKt<ActivityVideoPipBinding> implements HuaweiVideoEditor.PlayCallback {

  public static final y3 companion = new y3(11, 0);
  /**
   * Created in initView; onPause and onDestroy only touch it when it is non-null.
   */
  public HuaweiVideoEditor editor;
  /**
   * Timeline length in milliseconds, as timeFormat reads it. It is read again after each added
   * clip and sets both the seek bar maximum and the end-time label.
   */
  public Long duration = 0L;
  /**
   * Copied into the play button's selected state by the playback callbacks.
   */
  public boolean isPlaying;
  /**
   * Last play position reported by onPlayProgress.
   */
  public Long currentTime = 0L;
  public String pipType;
  /**
   * Formats millisecond values as minutes and seconds. initView sets it to UTC so that a Long such
   * as 75000 prints "01:15" with no local time-zone offset added.
   */
  public final SimpleDateFormat timeFormat = new SimpleDateFormat("mm:ss");
  /**
   * Emptied and published on the "MaterialEditData" channel each time initView runs.
   */
  public final ArrayList materialList = new ArrayList<>();
  /**
   * Counts only the clips that onActivityResult actually appended.
   */
  public int addedCount;

  @Override
  public void initData() {
    // Each PipActionListener receives this activity and an action index from 0 to 4, one per
    // control.
    getBinding().viewPlays.setOnClickListener(new PipActionListener(this, 0));
    getBinding().prossBar.setOnSeekBarChangeListener(new EditorSeekBarListener(this, 5));
    getBinding().addPip.setOnClickListener(new PipActionListener(this, 1));
    getBinding().delPip.setOnClickListener(new PipActionListener(this, 2));
    getBinding().tvVol.setOnClickListener(new PipActionListener(this, 3));
    getBinding().viewConfirm.setOnClickListener(new PipActionListener(this, 4));
  }

  @Override
  public void initView() {
    pipType = getIntent().getStringExtra("type");
    timeFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
    // The order matters. The environment is initialised first, then the callback and display are
    // attached, and the duration is read only after the first lane and asset are appended, so it
    // reflects that clip.
    editor = HuaweiVideoEditor.create(getApplicationContext());
    rd.i(editor);
    editor.initEnvironment();
    rd.i(editor);
    editor.setPlayCallback(this);
    rd.i(editor);
    editor.setDisplay(getBinding().videoPlay);
    rd.i(editor);
    // The "type" extra is used as the asset path of the main clip.
    editor.getTimeLine().appendVideoLane().appendVideoAsset(pipType);
    rd.i(editor);
    duration = editor.getTimeLine().getDuration();
    // Resets the shared seek position to the start before any playback.
    LiveDataBus.getChannel("seekTime").setStickyData(0L);
    ProgressBar prossBar = getBinding().prossBar;
    rd.i(duration);
    // The seek bar uses the same milliseconds as the timeline, narrowed to int.
    prossBar.setMax((int) duration.longValue());

    TextView endTime = getBinding().endTime;
    endTime.setText(timeFormat.format(duration));
    // Publishes the editor through a WeakReference, so holding it there does not by itself keep
    // the editor reachable.
    kx.f.value = new WeakReference<>(editor);

    materialList.clear();
    // The empty list is published before the observers below are registered.
    LiveDataBus.getChannel("MaterialEditData").setStickyData(materialList);

    LiveDataBus.getChannel("MaterialEditData").observe(this, new ns0(this, 0));
    LiveDataBus.getChannel("isVol").observe(this, new ns0(this, 1));
  }

  @Override
  public void initListener() {
    Toolbar toolbar = getBinding().toolbar;
    rd.k(toolbar, "binding.toolbar");
    setupToolbar(toolbar, "视频画中画");
    View decorView = getWindow().getDecorView();
    rd.k(decorView, "activity.window.decorView");
    decorView.setSystemUiVisibility(0x00000500);
    getWindow().setStatusBarColor(0);
  }

  @Override
  public void onPlayProgress(final long currentTime) {
    Log.i("====", "onPlayProgress");
    MMKV store = AppConfig.mmkv;
    rd.i(store);
    if (store.decodeBool("isVideoPlaying")) {
      isPlaying = true;
      getBinding().viewPlays.setSelected(isPlaying);
      AppConfig.put(Boolean.FALSE, "isVideoPlaying");
    }
    this.currentTime = currentTime;

    getBinding().prossBar.setProgress((int) currentTime);
    // The same position is handed to an ActivitySeekRunnable that runs on the UI thread.
    runOnUiThread(new ActivitySeekRunnable(6, currentTime, this));
  }

  @Override
  public void onPlayStopped() {
    Log.i("====", "onPlayStopped");
    isPlaying = false;
    getBinding().viewPlays.setSelected(isPlaying);
  }

  @Override
  public void onPlayFinished() {
    Log.i("====", "onPlayFinished");
    isPlaying = false;
    getBinding().viewPlays.setSelected(isPlaying);
  }

  @Override
  public void onPlayFailed() {
  }


  /**
   * Returns the first transition on the lane whose "from" equals index or whose "to" equals index
   * + 1. For index 2 that matches from 2 or to 3. Returns null when there is no lane or no match.
   */
  public HVEEffect findTransitionEffect(int index) {
    HVEVideoLane videoLane = kx.f.videoLane();
    if (null == videoLane) {
      return null;
    }
    for (int i = 0; i < videoLane.getTransitionEffects().size(); i++) {
      if (videoLane.getTransitionEffects().get(i).getIntVal("from") == index || videoLane.getTransitionEffects().get(i).getIntVal("to") == index + 1) {
        return videoLane.getTransitionEffects().get(i);
      }
    }
    return null;
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    Log.i("=====", "resultCode:" + resultCode);
    if (resultCode == 1003) {
      rd.i(data);

      HVEVideoAsset asset = null;
      MediaInfo mSelected = data.getParcelableExtra("select_result");
      Log.i("===========", "addPip");
      if (mSelected != null) {
        Log.i("===========", "addPip222");
        HuaweiVideoEditor editor = VideoPipActivity.this.editor;
        rd.i(editor);

        HVETimeLine timeline = editor.getTimeLine();
        rd.k(timeline, "mEditor.timeLine");
        MediaMetadataRetriever retriever = null;
        try {
          HVEVideoLane pipFreeLan = TimelineLaneUtils.findAvailableVideoLane(editor, timeline.getCurrentTime(),
                  timeline.getCurrentTime() + mSelected.getDuration(), getApplication()
          );
          rd.k(pipFreeLan, "getPipFreeLan(\n         \u2026application\n            )");
          retriever = new MediaMetadataRetriever();
          retriever.setDataSource(mSelected.getPath());
          // Both metadata values must parse as integers. A missing or non-numeric value throws,
          // and the catch leaves asset null, as it does for any failure to find a lane or read the
          // file.
          String metadataValue = retriever.extractMetadata(19);
          rd.i(metadataValue);
          int height = Integer.parseInt(metadataValue);
          metadataValue = retriever.extractMetadata(18);
          rd.i(metadataValue);
          int width = Integer.parseInt(metadataValue);
          // The start time is the current play time narrowed to int.
          asset = pipFreeLan.appendVideoAsset(mSelected.getPath(), (int) timeline.getCurrentTime(),
                  mSelected.getDuration(), width, height
          );
        } catch (Exception e) {
          // the clip could not be added, so asset stays null
        } finally {
          if (retriever != null) {
            try {
              // The retriever is released on every path, failures included; errors from release
              // itself are ignored.
              retriever.release();
            } catch (Exception ignored) {
            }
          }
        }
        // Only a clip that was really appended updates shared state. Its uuid goes to the
        // "assetuuid" channel and AppConfig key, and the new timeline duration resets the seek bar
        // maximum and the end label.
        if (asset != null) {
          Log.i("===", "addPip:111111");

          LiveDataBus.getChannel("assetuuid").setStickyData(asset.getUuid());
          AppConfig.put(asset.getUuid(), "assetuuid");
          this.duration = editor.getTimeLine().getDuration();
          ProgressBar prossBar = getBinding().prossBar;
          rd.i(this.duration);
          prossBar.setMax((int) this.duration.longValue());
          TextView endTime = getBinding().endTime;
          endTime.setText(timeFormat.format(duration));
          addedCount++;
        }

      }
      if (asset != null) {
        HuaweiVideoEditor editor = kx.f.getEditor();
        if (editor != null) {
          Log.i("===", "addPip:3333mCurrentTime:" + currentTime);
          // Posting to the addPip view queues the follow-up work on the UI thread, to run after
          // this callback returns.
          getBinding().addPip.post(new TaskRunnable3(editor, this, 5, asset));

        }

      }
    }

  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The editor is stopped here whenever one was created.
    if (editor != null) {
      rd.i(editor);
      editor.stopEditor();
    }
  }

  @Override
  public void onPause() {
    super.onPause();
    if (editor != null) {
      rd.i(editor);
      // Pauses the timeline while the screen is not in the foreground.
      editor.pauseTimeLine();
    }
  }
}
