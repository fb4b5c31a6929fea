package com.huawei.hms.videoeditor.ui.support;

/**
 * Type of the reward ad showers (RewardAdShower); it declares no members.
 */
public interface RewardAdHandler {
}
