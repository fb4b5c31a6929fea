package com.huawei.hms.videoeditor.ui.support;

import android.content.Context;
import android.content.Intent;

import com.solvalin.videoconversion.ui.activity.PersonListActivity;
import com.solvalin.videoconversion.ui.activity.ProblemActivity;
import com.solvalin.videoconversion.ui.activity.audio.AudioCoverActivity;

/**
 * The companion objects of three screens merged into one class; classId tells them apart: 21 the
 * settings list, 25 the questions page, 27 the audio cover editor. Each starts its own screen.
 */
public final class lb {
    public final int classId;

    public lb(int classId, int unused) {
        this.classId = classId;
    }

    /** Starts the settings list (21) or the questions page (25) under the given title. */
    public final void launchWithTitle(Context context, String title) {
        Intent intent = new Intent(context, this.classId == 21 ? PersonListActivity.class : ProblemActivity.class);
        intent.putExtra("INTENT_KER", title);
        context.startActivity(intent);
    }

    /** Starts the audio cover editor (27) on the audio file at path. */
    public final void start(Context context, String path) {
        Intent intent = new Intent(context, AudioCoverActivity.class);
        intent.putExtra("type", path);
        context.startActivity(intent);
    }

    /** The same as start. */
    public final void b(Context context, String path) {
        start(context, path);
    }
}
