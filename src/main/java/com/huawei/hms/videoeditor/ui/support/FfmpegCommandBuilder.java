/*
 * Builds ffmpeg command lines as single strings for concatenating, mixing, trimming and converting
 * audio and video, beside helpers for an app key, encrypted preferences and PNG re-encoding. Each
 * builder gathers arguments in an ArrayList, passes file paths through quoteIfSpaced and joins the
 * list with single spaces. The filter_complex builders compose a filter graph whose final label
 * [out] is then selected with -map. cachedKey is the only shared state, and the two preference
 * methods lock on the class.
 */
package com.huawei.hms.videoeditor.ui.support;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.huawei.hms.videoeditor.ui.support.e3;
import com.huawei.hms.videoeditor.ui.support.fi0;
import com.huawei.hms.videoeditor.ui.support.rd;
import com.huawei.hms.videoeditor.ui.support.x9;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import kotlin.collections.CollectionsKt;

public abstract class FfmpegCommandBuilder {

    /**
     * Filled on the first getAppKey call and reused afterwards; null and empty both cause it to be
     * computed again.
     */
    public static String cachedKey;

    public static String getAppKey(Context context) {
        if (TextUtils.isEmpty(cachedKey)) {
            String packageName;

            try {
                packageName = context.getApplicationContext().getPackageName();
            } catch (Throwable t) {
                // The error is logged and the method carries on, so a key string is still produced
                // instead of an exception.
                JsonLog.logError(t);
                packageName = "";
            }

            // Padding and then cutting gives exactly 24 characters: a 15-character package name
            // gets 9 padding characters, and a 30-character one is cut to its first 24.
            cachedKey = (packageName + "0000000000000000000000000000").substring(0, 24);
        }
        return cachedKey;
    }

    // The Alipay SDK's own encrypted preference store (com.alipay.sdk.m.y.m); these two hand on to it.
    public static synchronized String getEncryptedPreference(Context context, com.alipay.sdk.m.w.a callback3, String key, String defaultValue) {
        return com.alipay.sdk.m.y.m.a(callback3, context, key, defaultValue);
    }

    /**
     * Both preference methods are static synchronized, so a put never overlaps a get made through
     * this class.
     */
    public static synchronized void putEncryptedPreference(Context context, com.alipay.sdk.m.w.a callback3, String key, String value) {
        com.alipay.sdk.m.y.m.b(callback3, context, key, value);
    }

    /**
     * Decodes the whole input image into a Bitmap and writes it out again as PNG; Android ignores
     * the quality value 100 for lossless PNG. Any failure, checked IOExceptions included, leaves
     * through sneakyThrow without being declared.
     */
    public static void compressImageToPng(String inputFile, String outputFile) {
        try {
            rd.l(inputFile, "inputFile");
            rd.l(outputFile, "outputFile");
            FileInputStream inputStream = new FileInputStream(new File(inputFile));
            int length = inputStream.available();
            byte bytes[] = new byte[length];
            inputStream.read(bytes);
            Bitmap bmp = BitmapFactory.decodeByteArray(bytes, 0, length);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);

            //convert to byte array
            byte[] picAsBytes = out.toByteArray();
            rd.k(picAsBytes, "out.toByteArray()");
            FileOutputStream fileOutputStream = new FileOutputStream(new File(outputFile));
            // The compressed bytes are copied to the output file in 1024-byte chunks until read
            // returns -1 at the end.
            InputStream inputStream2 = new ByteArrayInputStream(picAsBytes);
            byte[] buffer = new byte[1024];
            int bytesRead;

            while ((bytesRead = inputStream2.read(buffer)) != -1) {
                fileOutputStream.write(buffer, 0, bytesRead);
            }

            //Close streams
            inputStream2.close();
            out.close();
            fileOutputStream.close();
            inputStream.close();
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Joins the audio of every listed file end to end: each file becomes one input, and concat
     * takes one audio stream and no video from each. For three files the graph ends with
     * concat=n=3:v=0:a=1[out].
     */
    public static String buildConcatCommand(String outputpath, ArrayList<String> list) {
        rd.l(outputpath, "outputpath");
        ArrayList<String> cmdList = new ArrayList<>();

        for (String item : list) {
            cmdList.add("");
            cmdList.add(quoteIfSpaced(item));
        }
        cmdList.add("-filter_complex");
        String s = ((("" + ( x9.I(x9.S(list), "", null, null, e3.g, 30))) + "concat=n=" + list.size() + ":v=0:a=1[out]"));
        cmdList.add(s);
        cmdList.add("-map");
        cmdList.add("[out]");
        cmdList.add("-preset");
        cmdList.add("superfast");
        cmdList.add(quoteIfSpaced(outputpath));
        String join = String.join(" ", cmdList);
        rd.k(join, "join(\" \", cmdList)");
        return join;
    }

    /**
     * Puts the quoted source first and the quoted destination last; in between go the scale, the
     * frame value and any extra argument, then codec flags picked by format. For example scale
     * "1280:720" becomes the argument scale=1280:720.
     */
    public static String buildVideoConvertCommand(String srcPath, String videoFormat, String dstPath,String scale,String frame,String extra,String videoCKW) {
        rd.l(videoFormat, "videoFormat");
        rd.l(dstPath, "dstPath");
        rd.l(scale, "scale");
        rd.l(frame, "frame");
        ArrayList<String> cmdList = new ArrayList<>();
        cmdList.add("");
        cmdList.add(quoteIfSpaced(srcPath));
        // The mpeg format skips the scale, frame and extra arguments entirely and only gets codec
        // flags.
        if (!rd.f(videoFormat, "mpeg")) {
            cmdList.add("");
            cmdList.add("scale=" + scale);
            cmdList.add("");
            cmdList.add(frame);
            if (!rd.f(extra, "")) {
                cmdList.add("");
                cmdList.add(extra.concat(""));
            }
        }
        if (rd.f(videoFormat, "mpeg")) {
            cmdList.add("-vcodec");
            cmdList.add("");
            cmdList.add("-acodec");
            cmdList.add("");
        } else if (rd.f(videoFormat, "")) {
            cmdList.add("");
            cmdList.add(videoFormat);
            cmdList.add("-vcodec");
            cmdList.add("");
            cmdList.add("-acodec");
            cmdList.add("");
        } else {
            cmdList.add("-vcodec");
            cmdList.add("");
            cmdList.add("-acodec");
            cmdList.add("");
        }
        cmdList.add(quoteIfSpaced(dstPath));
        String join = String.join(" ", cmdList);
        rd.k(join, "join(\" \", cmdList)");
        return join;
    }


    /**
     * bitrate and channels are written as plain decimal text, e.g. 128000 and 2, and the
     * destination is always the last argument.
     */
    public static String buildAudioConvertCommand(String audioPath, String formatTry, String dstPath, String dstAudioFormat,int bitrate,int channels,int volume) {
        rd.l(audioPath, "audioPath");
        rd.l(dstPath, "dstPath");
        rd.l(dstAudioFormat, "dstAudioFormat");
        ArrayList<String> cmdList = new ArrayList<>();
        cmdList.add("");
        cmdList.add(quoteIfSpaced(audioPath));
        if (rd.f(dstAudioFormat, "")) {
            cmdList.add("-acodec");
            cmdList.add("");
            cmdList.add("");
            cmdList.add("8000");
            cmdList.add("");
            cmdList.add("1");
        } else {
            // Each branch compares hashCode first and then confirms with equals, so both tests
            // must pass before the format is added.
            int hash = formatTry.hashCode();
            if (hash != 108272) {
                if (hash != 117484) {
                    if (hash == 3145576 && formatTry.equals("flac")) {
                        cmdList.add("");
                        cmdList.add(formatTry);
                    }
                } else if (formatTry.equals("wav")) {
                    cmdList.add("");
                    cmdList.add(formatTry);
                }
            } else if (formatTry.equals("")) {
                cmdList.add("");
                cmdList.add(formatTry);
            }
            if (rd.f(formatTry, "") && rd.f(dstAudioFormat, "")) {
                cmdList.add("-acodec");
                cmdList.add("");
            }
            if (rd.f(formatTry, "") && rd.f(dstAudioFormat, "")) {
                cmdList.add("");
                cmdList.add("");
            }
            String volumeSelect = "";
            if (volume != 0){
                if(volume != 1){
                    if (volume != 2){
                        volumeSelect = "";
                    }
                }else {
                    volumeSelect = "";
                }
            }
            String volumeArg = "".concat(volumeSelect);
            cmdList.add("");
            cmdList.add(bitrate+"");
            cmdList.add("");
            cmdList.add(channels+"");
            if (rd.f(formatTry, "") ||
                    rd.f(formatTry, "wav")||rd.f(formatTry, "flac")||rd.f(formatTry, "")||rd.f(formatTry, "")) {
                cmdList.add("");
                cmdList.add("-2");
            }else if (!rd.f(formatTry, "") && !rd.f(formatTry, "")) {
                if (!rd.f(dstAudioFormat, "") && !rd.f(dstAudioFormat, "")) {
                    cmdList.add("");
                    cmdList.add(volumeArg);
                }
            }
        }
        cmdList.add(quoteIfSpaced(dstPath));
        String join = String.join(" ", cmdList);
        rd.k(join, "join(\" \", cmdList)");
        return join;
    }


    /**
     * startTime and endTime go into atrim with an "ms" suffix, so they are milliseconds. mDuration
     * turns the span into seconds and subtracts endVideoTime: start 2000, end 12000 and
     * endVideoTime 3 give 10.0 minus 3, or 7.0.
     */
    public static String buildAudioTrimCommand(String inputFile,long startTime,long endTime,int startVideoTime,int endVideoTime,float volume,float scale, String dstPath){
        rd.l(dstPath, "dstPath");
        double mDuration = (endTime - startTime) / 1000.0 - endVideoTime;
        String audioFile = "[0:a]atrim=" + startTime + "" + endTime + "ms,asetpts=PTS-STARTPTS[aud1]" + ";" + "" + volume + "";
        String totalTrim = "";
        // Four cases depend on which of startVideoTime and endVideoTime are nonzero. Each ends
        // with atempo=scale on the label the steps before it produce: [aud4] when both are set,
        // [aud3] when only one is, [aud2] when neither is. Scale 1.5 with neither set gives
        // [aud2]atempo=1.5.
        if (startVideoTime != 0 && endVideoTime != 0) {
            totalTrim = ";" + "" + startVideoTime + "" +
                    ";" + "" + mDuration + "" + endVideoTime + "" + ";" + "[aud4]atempo=" + scale;
        } else if (startVideoTime != 0 && endVideoTime == 0) {
            totalTrim = ";" + "" + startVideoTime + "" + ";" + "[aud3]atempo=" + scale;
        } else if (startVideoTime == 0 && endVideoTime != 0) {
            totalTrim = ";" + "" + mDuration + "" + endVideoTime + "" + ";" + "[aud3]atempo=" + scale;
        } else {
            totalTrim = ";" + "[aud2]atempo=" + scale;
        }
        audioFile = audioFile + totalTrim;
        ArrayList<String> cmdList = CollectionsKt.arrayListOf("");
        cmdList.add(quoteIfSpaced(inputFile));
        cmdList.add("-filter_complex");
        cmdList.add(audioFile);
        cmdList.add("");
        cmdList.add("-preset");
        cmdList.add("superfast");
        cmdList.add(quoteIfSpaced(dstPath));

        String join = String.join(" ", cmdList);
        rd.k(join, "join(\" \", cmdList)");
        return join;
    }



    /**
     * Takes two inputs. Each is trimmed to its own millisecond window, has its timestamps reset to
     * zero by asetpts and is scaled by its own volume, and then amix joins them with
     * duration=first, so the output lasts as long as the first track. Double values are printed as
     * Java prints them, so 1500.0 becomes "1500.0ms".
     */
    public static String buildMixAudioCommand(String mAudioPathLong, Double startInputLongTime, Double endInputLongTime, Double volumeLong, String mAudioPathShort, Double startInputShortTime, Double endInputShortTime, Double volumeShort, String outPutPath) {

        rd.l(mAudioPathLong, "mAudioPathLong");
        rd.l(mAudioPathShort, "mAudioPathShort");
        rd.l(outPutPath, "outPutPath");
        String audioFile = "" + startInputLongTime + "" + endInputLongTime + "ms,asetpts=PTS-STARTPTS[aud1];" +
                "[1:a]atrim=" + startInputShortTime + "ms:" + endInputShortTime + "ms,asetpts=PTS-STARTPTS[aud2];" +
                "[aud1]volume=" + volumeLong + "[a0];" +
                "[aud2]volume=" + volumeShort + "[a1];" + "[a0][a1]amix=inputs=2:duration=first[out]";

        ArrayList<String> cmdList = CollectionsKt.arrayListOf("");
        cmdList.add(quoteIfSpaced(mAudioPathLong));
        cmdList.add("");
        cmdList.add(quoteIfSpaced(mAudioPathShort));
        cmdList.add("-filter_complex");
        cmdList.add(audioFile);
        cmdList.add("-map");
        cmdList.add("[out]");
        cmdList.add("");
        cmdList.add("-acodec");
        cmdList.add("");
        cmdList.add("");
        cmdList.add("2");
        cmdList.add("-preset");
        cmdList.add("superfast");
        cmdList.add(quoteIfSpaced(outPutPath));
        String join = String.join(" ", cmdList);
        rd.k(join, "join(\" \", cmdList)");
        return join;
    }

    /**
     * Uses the same graph as buildMixAudioCommand, except that aloop=loop=-1 repeats the second
     * track without end. Since amix keeps duration=first, the shorter track repeats across the
     * whole length of the first one.
     */
    public static String buildMixAudioLoopCommand(String mAudioPathLong, Double startInputLongTime, Double endInputLongTime, Double volumeLong, String mAudioPathShort, Double startInputShortTime, Double endInputShortTime, Double volumeShort, String outPutPath) {

        rd.l(mAudioPathLong, "mAudioPathLong");
        rd.l(mAudioPathShort, "mAudioPathShort");
        rd.l(outPutPath, "outPutPath");
        String audioFile = "" + startInputLongTime + "" + endInputLongTime + "ms,asetpts=PTS-STARTPTS[aud1];" +
                "[1:a]atrim=" + startInputShortTime + "ms:" + endInputShortTime + "ms,asetpts=PTS-STARTPTS[aud2];" +
                "[aud1]volume=" + volumeLong + "[a0];" +
                "[aud2]volume=" + volumeShort + "[a1];" + "[a1]aloop=loop=-1:size=2e+09[aud3];[a0][aud3]" + "amix=inputs=2:duration=first[out]";

        ArrayList<String> cmdList = CollectionsKt.arrayListOf("");
        cmdList.add(quoteIfSpaced(mAudioPathLong));
        cmdList.add("");
        cmdList.add(quoteIfSpaced(mAudioPathShort));
        cmdList.add("-filter_complex");
        cmdList.add(audioFile);
        cmdList.add("-map");
        cmdList.add("[out]");
        cmdList.add("-acodec");
        cmdList.add("");
        cmdList.add("");
        cmdList.add("2");
        cmdList.add("");
        cmdList.add("-preset");
        cmdList.add("superfast");
        cmdList.add(quoteIfSpaced(outPutPath));
        String join = String.join(" ", cmdList);
        rd.k(join, "join(\" \", cmdList)");
        return join;
    }

    /**
     * Plays all listed files at the same time: amix gets one input per file with duration=longest,
     * so the output runs as long as the longest file. Four files give
     * amix=inputs=4:duration=longest[out].
     */
    public static String buildAmixCommand(String outputpath, ArrayList<String> list) {
        rd.l(outputpath, "outputpath");
        ArrayList<String> cmdList = new ArrayList<>();

        for (String item : list) {
            cmdList.add("");
            cmdList.add(quoteIfSpaced(item));
        }
        cmdList.add("-filter_complex");
        String s = ((("" + x9.I(x9.S(list), "", null, null, e3.i, 30))
                + "amix=inputs=" + list.size() + ":duration=longest[out]"));
        cmdList.add(s);
        cmdList.add("-map");
        cmdList.add("[out]");
        cmdList.add("-preset");
        cmdList.add("superfast");
        cmdList.add(quoteIfSpaced(outputpath));
        String join = String.join(" ", cmdList);
        rd.k(join, "join(\" \", cmdList)");
        return join;
    }

    /**
     * The source is quoted with quoteVideoPath, which follows the same rule as quoteIfSpaced.
     */
    public static String buildCopyCommand(String srcVideo, String dstPath) {
        rd.l(srcVideo, "srcVideo");
        ArrayList<String> cmdList = new ArrayList<>();
        cmdList.add("");
        cmdList.add(quoteVideoPath(srcVideo));
        cmdList.add("");
        cmdList.add("copy");
        cmdList.add("");
        cmdList.add(quoteIfSpaced(dstPath));
        String join = String.join(" ", cmdList);
        rd.k(join, "join(\" \", cmdList)");
        return join;
    }


    /**
     * Because the builders join arguments with spaces, a path containing a space would split into
     * two arguments. So when fi0.y reports a space, the value is wrapped in double quotes:
     * /sdcard/My Music/a.mp3 becomes "/sdcard/My Music/a.mp3". Other values pass through
     * unchanged.
     */
    public static String quoteIfSpaced(String input) {
        String filePath = input;
        if (fi0.y(input, " ")) filePath = "\"" + input + "\"";
        return filePath;
    }


    public static String quoteVideoPath(String inputVideoPath) {
        String videoFilePath = inputVideoPath;
        if (fi0.y(inputVideoPath, " ")) videoFilePath = "\"" + inputVideoPath + "\"";
        return  videoFilePath;
    }




    /**
     * Copies the streams of an m3u8 playlist (a local file or a URL) into one file, dstPath, without
     * re-encoding; -y because the output row may already have made the file.
     */
    public static String buildM3u8Command(String m3u8Path, String dstPath) {
        rd.l(m3u8Path, "m3u8Path");
        rd.l(dstPath, "dstPath");
        ArrayList<String> cmdList = CollectionsKt.arrayListOf("-i");
        cmdList.add(quoteIfSpaced(m3u8Path));
        cmdList.add("-c");
        cmdList.add("copy");
        cmdList.add("-y");
        cmdList.add(quoteIfSpaced(dstPath));
        String join = String.join(" ", cmdList);
        rd.k(join, "join(\" \", cmdList)");
        return join;
    }

    /**
     * Writes an avi file. -acodec copy passes the audio stream through without re-encoding, and
     * the superfast preset trades compression for speed.
     */
    public static String buildAviConvertCommand(String srcVideo, String destPath) {
        rd.l(srcVideo, "srcVideo");
        rd.l(destPath, "destPath");
        ArrayList<String> cmdList = new ArrayList<>();
        cmdList.add("");
        cmdList.add(quoteIfSpaced(srcVideo));
        cmdList.add("");
        cmdList.add("avi");
        cmdList.add("-vcodec");
        cmdList.add("");
        cmdList.add("-acodec");
        cmdList.add("copy");
        cmdList.add("-preset");
        cmdList.add("superfast");
        cmdList.add(quoteIfSpaced(destPath));
        String join = String.join(" ", cmdList);
        rd.k(join, "join(\" \", cmdList)");
        return join;
    }

    /** Rethrows any throwable, checked or not, without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
