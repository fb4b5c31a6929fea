package com.huawei.hms.videoeditor.ui.support;

import com.solvalin.videoconversion.bean.MediaInfo;

import java.util.ArrayList;

/**
 * AudioFileRepository under its short name: i is the one instance, e the audio list and f the
 * video list, the same list objects the scans fill.
 */
public final class d10 {
    public static final d10 i = new d10();

    public final ArrayList<MediaInfo> e = AudioFileRepository.audioList;
    public final ArrayList<MediaInfo> f = AudioFileRepository.mediaItems;

    private d10() {
    }
}
