/*
 * Handles clicks on the audio cover screen, with the int given to the constructor choosing what
 * each instance does. Actions 1 and 2 refill the activity's shared items list with bit-rate or
 * sampling-rate choices and hand it to the matching dialog. Action 0 opens the image list, and any
 * unlisted value finishes the activity. Action 3 either shows a confirm dialog or, on the mp3
 * branch, reads the tag fields from the binding and the chosen rates from the activity. It then
 * builds one space-joined command line and passes it, with the unquoted source path and a task
 * listener, to nu.a.
 */
package com.huawei.hms.videoeditor.ui.support;

import android.view.View;

import com.solvalin.videoconversion.bean.FormatBean;
import com.solvalin.videoconversion.databinding.ActivityAudioCoverBinding;
import com.solvalin.videoconversion.ui.activity.audio.AudioCoverActivity;
import com.solvalin.videoconversion.ui.activity.image.ImgListActivity;
import com.solvalin.videoconversion.view.BitDialog;
import com.solvalin.videoconversion.view.ConfirmDialog;
import com.solvalin.videoconversion.view.SamplingRateDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public final class f3 implements View.OnClickListener {
    /**
     * Action selector read on every click: 0 image list, 1 bit rates, 2 sampling rates, 3 cover
     * edit, anything else finish.
     */
    public final int b;
    /**
     * Activity whose fields and dialogs each action reads and writes; clicks never touch state of
     * their own.
     */
    public final AudioCoverActivity c;

    public f3(AudioCoverActivity c, int b) {
        this.b = b;
        this.c = c;
    }

    /**
     * Leaves a value bare unless it is empty or holds whitespace or a quote. "my song" becomes
     * "\"my song\"", and say "hi" becomes 'say "hi"'. An empty value becomes "\"\"", so it still
     * counts as one argument after the space join.
     */
    private static String quoteArgument(String value) {
        boolean needsQuotes = value.isEmpty();
        for (int i = 0; i < value.length() && !needsQuotes; i++) {
            char ch = value.charAt(i);
            needsQuotes = Character.isWhitespace(ch) || ch == '"' || ch == '\'';
        }
        if (!needsQuotes) {
            return value;
        }
        if (value.indexOf('"') < 0) {
            return "\"" + value + "\"";
        }
        if (value.indexOf('\'') < 0) {
            return "'" + value + "'";
        }
        // Holds both quote kinds, so double quotes turn into single ones before wrapping: a "b"
        // 'c' gives "a 'b' 'c'".
        return "\"" + value.replace('"', '\'') + "\"";
    }

    @Override
    public final void onClick(View view) {
        int action = this.b;
        AudioCoverActivity activity = this.c;
        switch (action) {
            case 0:
                {
                    // The same tag string is passed to nu.a in action 3.
                    ImgListActivity.Companion.start(activity, 456, "AUDIO_TAG_COVER");
                    return;
                }
            case 1:
                {
                    ArrayList formats = activity.items;
                    // Actions 1 and 2 share activity.items, so clearing first keeps the list to
                    // this dialog's options and stops repeated clicks from appending duplicates.
                    formats.clear();
                    formats.add(new FormatBean("32"));
                    formats.add(new FormatBean("64"));
                    formats.add(new FormatBean("128"));
                    formats.add(new FormatBean("224"));
                    formats.add(new FormatBean("264"));
                    ((BitDialog) activity.bitDialog.getValue()).updateFormatList(formats);
                    return;
                }
            case 2:
                {
                    ArrayList formats = activity.items;
                    formats.clear();
                    formats.add(new FormatBean("8000"));
                    formats.add(new FormatBean("11025"));
                    formats.add(new FormatBean("12000"));
                    formats.add(new FormatBean("16000"));
                    formats.add(new FormatBean("22050"));
                    formats.add(new FormatBean("32000"));
                    formats.add(new FormatBean("44100"));
                    formats.add(new FormatBean("48000"));
                    ((SamplingRateDialog) activity.samplingRateDialog.getValue()).b(formats);
                    return;
                }
            case 3:
                {
                    String checkedPath = activity.filePath;
                    rd.i(checkedPath);
                    // Cover editing only works on MP3 files; otherwise offer a format conversion.
                    if (!rd.f(String.valueOf(FileTool.getFileExtension(checkedPath)), "mp3")) {
                        // Non-mp3 branch: nothing is run, and only the dialog with a DataBuffer
                        // listener for the activity is shown.
                        new ConfirmDialog(activity, new DataBuffer(activity, 3))
                                .c("\u6e29\u99a8\u63d0\u793a",
                                "\u5c01\u9762\u4fee\u6539\u6682\u53ea\u652f\u6301MP3\u683c\u5f0f\uff01\n\u8df3\u8f6c\u683c\u5f0f\u8f6c\u6362",
                                "\u786e\u5b9a");
                    } else {
                        // inputArg may be replaced below by a quoted copy, while sourcePath keeps
                        // the raw path.
                        String inputArg = activity.filePath;
                        rd.i(inputArg);
                        String extensionPath = activity.filePath;
                        rd.i(extensionPath);
                        FileTool.getFileExtension(extensionPath);
                        activity.showLoadingDialog("\u6b63\u5728\u4fee\u6539\u4e2d...1%");
                        // The new entry is named from the current time as yyMMdd_HHmmss plus a
                        // fixed suffix. The value from kx.l is stored in activity.comment and read
                        // back as the output path.
                        activity.comment = String.valueOf(kx.l(activity,
                                FileTool.insertAudioUri(activity, ".mp3",
                                new SimpleDateFormat("yyMMdd_HHmmss").format(new Date(System.currentTimeMillis()))
                                + "\u5c01\u9762\u4fee\u6539")));
                        String coverPath = activity.coverPath;
                        rd.i(coverPath);
                        BindingHolder bindingHolder = activity.bindingHolder;
                        // Tag text is read from the inputs at click time, so edits made up to the
                        // tap are included.
                        String title = ((ActivityAudioCoverBinding) bindingHolder.getBinding()).textInputTitle.getText().toString();
                        String artist = ((ActivityAudioCoverBinding) bindingHolder.getBinding()).textInputArtist.getText().toString();
                        String album = ((ActivityAudioCoverBinding) bindingHolder.getBinding()).textInputAlbum.getText().toString();
                        String genre = ((ActivityAudioCoverBinding) bindingHolder.getBinding()).textInputGenre.getText().toString();
                        String composer = ((ActivityAudioCoverBinding) bindingHolder.getBinding()).textInputComposer.getText().toString();
                        String year = ((ActivityAudioCoverBinding) bindingHolder.getBinding()).textInputYears.getText().toString();
                        String track = ((ActivityAudioCoverBinding) bindingHolder.getBinding()).textInputTrack.getText().toString();
                        String disc = ((ActivityAudioCoverBinding) bindingHolder.getBinding()).textInputDisc.getText().toString();
                        String bitRate = activity.bitRate;
                        String samplingRate = activity.sampleRate;
                        String outputPath = activity.comment;
                        // Argument order is: input, optional cover input and mapping, metadata
                        // pairs, sampling rate, bit rate, preset, and the output last.
                        ArrayList list = new ArrayList<>();
                        list.add("-i");
                        String sourcePath;
                        // Paths containing spaces are quoted inside the joined command line.
                        if (fi0.y(inputArg, " ")) {
                            String quoted = pt.C("\"", inputArg, "\"");
                            // The raw path is kept for nu.a, while the command string gets the
                            // quoted form.
                            sourcePath = inputArg;
                            inputArg = quoted;
                        } else {
                            sourcePath = inputArg;
                        }
                        list.add(inputArg);
                        // The cover arguments (second input, stream copy, two maps, ID3v2 version
                        // 3) are added only when fi0.H returns false for coverPath.
                        if (!fi0.H(coverPath)) {
                            hu.D(list, "-i", quoteArgument(coverPath), "-c", "copy");
                            hu.D(list, "-map", "0:0", "-map", "1:0");
                            list.add("-id3v2_version");
                            list.add("3");
                        }
                        rd.i(title);
                        // Each tag is added only when fi0.H returns false for it, and
                        // quoteArgument wraps the whole key=value. So title "My Song" gives
                        // "\"title=My Song\"".
                        if (!fi0.H(title)) {
                            list.add("-metadata");
                            list.add(quoteArgument("title=".concat(title)));
                        }
                        rd.i(artist);
                        if (!fi0.H(artist)) {
                            list.add("-metadata");
                            list.add(quoteArgument("artist=".concat(artist)));
                        }
                        rd.i(album);
                        if (!fi0.H(album)) {
                            list.add("-metadata");
                            list.add(quoteArgument("album=".concat(album)));
                        }
                        rd.i(genre);
                        if (!fi0.H(genre)) {
                            list.add("-metadata");
                            list.add(quoteArgument("genre=".concat(genre)));
                        }
                        rd.i(composer);
                        if (!fi0.H(composer)) {
                            list.add("-metadata");
                            list.add(quoteArgument("composer=".concat(composer)));
                        }
                        rd.i(year);
                        // The years input is written under the date key, not a year key.
                        if (!fi0.H(year)) {
                            list.add("-metadata");
                            list.add(quoteArgument("date=".concat(year)));
                        }
                        rd.i(track);
                        // Unlike the other fields, track is always written; when fi0.H returns
                        // true it falls back to track=1.
                        if (fi0.H(track)) {
                            list.add("-metadata");
                            list.add("track=1");
                        } else {
                            list.add("-metadata");
                            list.add(quoteArgument("track=".concat(track)));
                        }
                        rd.i(disc);
                        if (!fi0.H(disc)) {
                            list.add("-metadata");
                            list.add(quoteArgument("disc=".concat(disc)));
                        }
                        // The rates are added unquoted. A bitRate of "128" gives -ab 128K, and a
                        // sampleRate of "44100" gives -ar 44100.
                        list.add("-ar");
                        list.add(samplingRate);
                        list.add("-ab");
                        list.add(bitRate.concat("K"));
                        list.add("-preset");
                        list.add("superfast");
                        // The output is quoted only for spaces, using the same rule as the input
                        // path rather than quoteArgument.
                        list.add(fi0.y(outputPath, " ") ? pt.C("\"", outputPath, "\"") : outputPath);
                        // Arguments join with single spaces, so a value with spaces stays one
                        // argument only through its quotes.
                        String command = String.join(" ", list);
                        // The listener is created with id 2 on the same activity.
                        nu.a("AUDIO_TAG_COVER", sourcePath, command, new ActivityTaskListener(activity, 2));
                    }
                    return;
                }
            default:
                {
                    // Any action number other than 0 to 3 closes the screen.
                    activity.finish();
                    return;
                }
        }
    }
}
