/*
 * Shows a 0 to 200 volume slider for one timeline asset and writes the chosen value back.
 * onViewCreated reads "assetType", "uuid" and "currentTime" from the arguments, asks getVolume2
 * for the starting volume, and shows it as a whole-number percentage, or 0 when the main lane is
 * muted. getVolume2 finds the asset by uuid. For type 0 it falls back to the main-lane asset under
 * the current time, with transition midpoints marking the boundaries between clips. setVolume
 * applies a value to the uuid's video asset, seeks the timeline to that asset's start, and sets
 * the "isVideoPlaying" flag that VideoPipActivity.onPlayProgress later consumes.
 */
package com.solvalin.videoconversion.ui.activity.huawei;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.huawei.hms.videoeditor.sdk.HVETimeLine;
import com.huawei.hms.videoeditor.sdk.HuaweiVideoEditor;
import com.huawei.hms.videoeditor.sdk.asset.HVEAsset;
import com.huawei.hms.videoeditor.sdk.asset.HVEVideoAsset;
import com.huawei.hms.videoeditor.sdk.effect.HVEEffect;
import com.huawei.hms.videoeditor.sdk.lane.HVEAudioLane;
import com.huawei.hms.videoeditor.sdk.lane.HVELane;
import com.huawei.hms.videoeditor.sdk.lane.HVEStickerLane;
import com.huawei.hms.videoeditor.sdk.lane.HVEVideoLane;
import com.huawei.hms.videoeditor.sdk.util.SmartLog;
import com.huawei.hms.videoeditor.ui.support.AppConfig;
import com.huawei.hms.videoeditor.ui.support.az;
import com.huawei.hms.videoeditor.ui.support.cz0;
import com.huawei.hms.videoeditor.ui.support.LiveDataBus;
import com.huawei.hms.videoeditor.ui.support.kx;
import com.huawei.hms.videoeditor.ui.support.pt;
import com.huawei.hms.videoeditor.ui.support.rd;
import com.huawei.hms.videoeditor.ui.support.SafeLog;
import com.huawei.hms.videoeditor.ui.support.BindingHolder;
import com.huawei.hms.videoeditor.ui.support.VolumePanelListener;
import com.huawei.hms.videoeditor.ui.support.ClickDispatcher;
import com.huawei.hms.videoeditor.ui.support.AssetSeekCallback;
import com.solvalin.videoconversion.base.BaseBindingFragment;
import com.solvalin.videoconversion.databinding.DialogPanelVolumeBinding;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import com.huawei.hms.videoeditor.ui.support.ThrottledClickListener;

public final class VolumePanelFragment extends BaseBindingFragment<DialogPanelVolumeBinding> {

  /**
   * Type 1 looks up the asset by uuid only. Type 0 (defaultAssetType) also falls back to the clip
   * under currentTime. Any other type starts the slider at volume 0.
   */
  public final int videoAssetType = 1;
  public String uuid = "";
  public Long currentTime = 0L;
  /**
   * Set from the "assetType" argument in onViewCreated.
   */
  public Integer assetType = 0;
  public static final int defaultAssetType = 0;
  public boolean isMuted;
  /**
   * Slider position, equal to volume times 100, so 100 means volume 1.0.
   */
  public int progress = 100;

  /**
   * Only a VIDEO asset found by uuid is changed. The volume is applied before the editor check.
   * With no editor, the asset keeps the new value, but the method returns false and no seek
   * happens. With an editor, it seeks to the asset's start, sets "isVideoPlaying" to true and
   * returns true.
   */
  public boolean setVolume(float value) {
    String uuid = this.uuid;
    rd.i(uuid);
    HVEAsset selectedAsset = findAssetByUuid(uuid);
    if (selectedAsset != null && selectedAsset.getType() == HVEAsset.HVEAssetType.VIDEO) {
      HVEVideoAsset videoAsset = (HVEVideoAsset) selectedAsset;
      videoAsset.setVolume(value);
      HuaweiVideoEditor editor = kx.f.getEditor();
      if (editor == null) {
        return false;
      } else {
        editor.seekTimeLine(videoAsset.getStartTime(), new AssetSeekCallback(editor, selectedAsset, 0));
        AppConfig.put(Boolean.TRUE, "isVideoPlaying");
        return true;
      }
    } else {
      SmartLog.i("====", "selectedAsset is empty or selectedAsset is not a video");
      return false;
    }
  }


  /**
   * Same rule as in VideoPipActivity: the first transition on the lane with "from" equal to index
   * or "to" equal to index + 1, otherwise null.
   */
  public HVEEffect findTransitionEffect(int index) {
    HVEVideoLane videoLane = kx.f.videoLane();
    if (null == videoLane) {
      return null;
    } else {
      for (int i = 0; i < videoLane.getTransitionEffects().size(); i++) {
        if (videoLane.getTransitionEffects().get(i).getIntVal("from") == index || videoLane.getTransitionEffects().get(i).getIntVal("to") == index + 1) {
          return videoLane.getTransitionEffects().get(i);
        }
      }
      return null;
    }
  }

  /**
   * Searches the timeline from nextLane() in a fixed order: video lanes, then sticker lanes, then
   * audio lanes. It returns the first asset whose uuid the rd.f check accepts, so on a duplicate
   * uuid the earliest lane in that order wins. An empty or null uuid, or no timeline, gives null
   * without a search.
   */
  public HVEAsset findAssetByUuid(String assetUuid) {
    if (TextUtils.isEmpty(assetUuid)) {
      return null;
    }

    HVETimeLine timeline = kx.f.nextLane();
    if (timeline == null) {
      return null;
    } else {
      Iterator<HVEVideoLane> videoLaneIterator = timeline.getAllVideoLane().iterator();

      while (videoLaneIterator.hasNext()) {
        HVEVideoLane videoLane = videoLaneIterator.next();

        for (HVEAsset asset : videoLane.getAssets()) {
          if (rd.f(asset.getUuid(), assetUuid)) {
            return asset;
          }
        }
      }
      Iterator<HVEStickerLane> stickerLaneIterator = timeline.getAllStickerLane().iterator();

      while (stickerLaneIterator.hasNext()) {
        HVEStickerLane stickerLane = stickerLaneIterator.next();

        for (HVEAsset asset1 : stickerLane.getAssets()) {
          if (rd.f(asset1.getUuid(), assetUuid)) {
            return asset1;
          }
        }
      }

      Iterator<HVEAudioLane> audioLaneIterator = timeline.getAllAudioLane().iterator();

      while (audioLaneIterator.hasNext()) {
        HVEAudioLane audioLane = audioLaneIterator.next();

        for (HVEAsset asset2 : audioLane.getAssets()) {
          if (rd.f(asset2.getUuid(), assetUuid)) {
            return asset2;
          }
        }
      }

      return null;
    }
  }


  /**
   * With isUseTimeLine false, only the uuid lookup is used. With true, a failed uuid lookup falls
   * back to the main-lane asset under currentTime. Only a VIDEO HVEVideoAsset yields its volume;
   * every other outcome, including no asset, returns 0.
   */
  public float getVolume2(boolean isUseTimeLine) {
    HVEAsset selectedAsset;
    if (isUseTimeLine) {
      String uuid = this.uuid;
      rd.i(uuid);
      selectedAsset = findAssetByUuid(uuid);
      if (selectedAsset == null) {
        BindingHolder hawkUtils = kx.f;
        HVETimeLine timeline = hawkUtils.nextLane();
        if (timeline == null) {
          selectedAsset = null;
        } else {
          Long currentTime = this.currentTime;
          rd.i(currentTime);
          long currentTimeValue = currentTime;
          HVELane mainLane = hawkUtils.videoLane();

          rd.k(mainLane, "getInstance().mainLane");
          // The scan below uses a strict end bound, so a time exactly at the lane end would match
          // nothing. That case takes the last asset directly.
          if (currentTimeValue == mainLane.getEndTime()) {
            selectedAsset = mainLane.getAssetByIndex(mainLane.getAssets().size() - 1);
          } else {
            List<HVEAsset> assets1;
            HVELane mainLane1 = hawkUtils.videoLane();
            if (mainLane1 == null) {
              assets1 = new ArrayList<>();
            } else {
              assets1 = mainLane1.getAssets();
            }
            rd.i(assets1);
            int j = assets1.size();
            // Each asset owns the span from the middle of its incoming transition to the middle of
            // its outgoing one. For example, an asset from 0 to 5000 with a 1000 ms outgoing
            // transition covers times below 4500. The next asset, whose incoming transition is
            // that same effect, starts covering at its start time plus 500.
            for (int i = 0; i < j; ++i) {
              HVELane lane = hawkUtils.videoLane();
              List<HVEAsset> laneAssets;
              if (lane == null) {
                laneAssets = new ArrayList<>();
              } else {
                laneAssets = lane.getAssets();
              }
              rd.i(laneAssets);
              HVEAsset asset = laneAssets.get(i);

              rd.i(asset);
              // The incoming transition is looked up by the previous index; without one, its
              // length counts as 0.
              HVEEffect effect = findTransitionEffect(asset.getIndex() - 1);
              long value = effect != null ? effect.getEndTime() - effect.getStartTime() : 0L;

              // still inside the incoming transition: try the next asset
              if (currentTimeValue < asset.getStartTime() + value / 2) {
                continue;
              }

              HVEEffect currentEffect = findTransitionEffect(asset.getIndex());
              value = currentEffect != null ? currentEffect.getEndTime() - currentEffect.getStartTime() : 0L;
              if (currentTimeValue < asset.getEndTime() - value / 2) {
                return asset.getType() == HVEAsset.HVEAssetType.VIDEO && asset instanceof HVEVideoAsset ? ((HVEVideoAsset) asset).getVolume() : 0.0F;

              }
            }
            // No asset covers the time, so the result falls through to 0.
            selectedAsset = null;

          }
        }
      }
    } else {
      String uuid = this.uuid;
      rd.i(uuid);
      selectedAsset = findAssetByUuid(uuid);
    }

    return selectedAsset != null && selectedAsset.getType() == HVEAsset.HVEAssetType.VIDEO && selectedAsset instanceof HVEVideoAsset ? ((HVEVideoAsset) selectedAsset).getVolume() : 0.0F;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    rd.l(view, "view");
    super.onViewCreated(view, savedInstanceState);

    // When cz0.o() is true the slider is mirrored horizontally; otherwise its normal scale is
    // restored.
    if (cz0.o()) {
      getBinding().sbItems.setScaleX(-1.0F);
    } else {
      getBinding().sbItems.setScaleX(1.0F);
    }

    getBinding().tvTitle.setText("音量");
    getBinding().sbItems.setMinProgress(0);
    // The 0 to 200 range matches volumes 0.0 to 2.0 on the volume / 0.01 scale used below.
    getBinding().sbItems.setMaxProgress(200);
    getBinding().sbItems.setAnchorProgress(0);
    Bundle args = getArguments();
    // Missing arguments become an empty bundle, so every read below falls back to its default.
    if (args == null) {
      args = new Bundle();
    }

    int type;
    // Each argument read is guarded: a failing Bundle read logs and keeps the default instead of
    // stopping the view setup.
    try {
      type = args.getInt("assetType", defaultAssetType);
    } catch (Throwable e) {
      SafeLog.debug("SafeBundle", "getInt exception: " + e.getMessage());
      type = defaultAssetType;
    }
    this.assetType = type;
    String assetUuid;
    try {
      assetUuid = args.getString("uuid");
    } catch (Throwable e) {
      SafeLog.debug("SafeBundle", "getString exception: " + e.getMessage());
      assetUuid = "";
    }
    this.uuid = assetUuid;
    long time = 0L;
    try {
      time = args.getLong("currentTime", 0L);
    } catch (Throwable e) {
      SafeLog.debug("SafeBundle", "getLong exception: " + e.getMessage());
    }
    this.currentTime = time;
    float volume;
    // Type 0 may fall back to a time lookup, and type 1 uses the uuid only. Any other type, or
    // null, starts at 0.
    if (this.assetType != null && this.assetType.intValue() == defaultAssetType) {
      volume = this.getVolume2(true);
    } else if (this.assetType == null || this.assetType.intValue() != this.videoAssetType) {
      volume = 0.0F;
    } else {
      volume = this.getVolume2(false);
    }

    boolean isMute;
    HVEVideoLane lane;
    // Only type 0 reads the mute state, taken from the main video lane. For every other type the
    // panel starts unmuted.
    if (this.assetType != null && this.assetType.intValue() == defaultAssetType
            && (lane = kx.f.videoLane()) != null) {
      isMute = lane.getMuteState();
      SmartLog.i("====", "isMute = " + isMute);
    } else {
      isMute = false;
    }

    this.isMuted = isMute;
    if (this.isMuted) {
      this.progress = 0;

    } else {
      // Converts volume to the 0 to 200 scale, truncating toward zero: 0.5 gives 50 and 1.0 gives
      // 100.
      this.progress = (int) (volume / 0.01F);
    }

    SmartLog.d(pt.i("===", this.hashCode()), "initData mProgress is " + this.progress);
    getBinding().sbItems.setProgress(this.progress);
    getBinding().sbItemsDetail.setText(String.valueOf(this.progress));
    // Two separate VolumePanelListener instances wrap this panel, one for progress changes and one
    // for seek-bar events.
    getBinding().sbItems.setOnProgressChangedListener(new VolumePanelListener(this));
    getBinding().sbItems.setcSeekBarListener(new VolumePanelListener(this));
    // The confirm click goes through ClickDispatcher with action index 4, wrapped in a
    // ThrottledClickListener.
    getBinding().ivCertain.setOnClickListener(new ThrottledClickListener(new ClickDispatcher(this, 4)));
    LiveDataBus.getChannel("SelectedUUID").observe(this, new az(this, 6));
  }
}
