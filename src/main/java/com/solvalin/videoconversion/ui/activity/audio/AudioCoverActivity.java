/*
 * Reads an audio file's bit rate, sample rate, tags and embedded cover when the screen opens,
 * shows them in editable views, and keeps the user's later choices in its public string fields.
 * initView must run before initData, since initData copies the tag fields that initView fills into
 * the text inputs and derives the toolbar title from filePath. The overrides k and p replace
 * bitRate and sampleRate. onActivityResult sends a picked image to the system crop action and
 * stores the cropped file's path in coverPath.
 */
package com.solvalin.videoconversion.ui.activity.audio;

import android.content.ContentUris;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

import com.huawei.hms.videoeditor.ui.support.FileTool;
import com.huawei.hms.videoeditor.ui.support.c6;
import com.huawei.hms.videoeditor.ui.support.f3;
import com.huawei.hms.videoeditor.ui.support.DialogLauncher;
import com.huawei.hms.videoeditor.ui.support.kx;
import com.huawei.hms.videoeditor.ui.support.lb;
import com.huawei.hms.videoeditor.ui.support.mi0;
import com.huawei.hms.videoeditor.ui.support.yd0;
import com.solvalin.videoconversion.base.BaseActivityKt;
import com.solvalin.videoconversion.bean.FormatBean;
import com.solvalin.videoconversion.databinding.ActivityAudioCoverBinding;

import java.io.File;
import java.io.FileInputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Objects;
import java.util.regex.Pattern;

public final class AudioCoverActivity extends BaseActivityKt<ActivityAudioCoverBinding> implements c6, yd0 {
    public static final lb Companion = new lb(27, 0);
    public final ArrayList items = new ArrayList();
    public Uri cropOutputUri;
    public String filePath;
    public final mi0 bitDialog;
    public final mi0 samplingRateDialog;
    public String title = "";
    public String album = "";
    public String artist = "";
    public String genre = "";
    public String year = "";
    public String composer = "";
    public String trackNumber = "";
    public String discNumber = "";
    public String comment = "";
    /**
     * Bit rate in kilobits per second, as text. It stays "256" unless the file reports a bit rate
     * or k replaces it.
     */
    public String bitRate = "256";
    /**
     * Sample rate in hertz, as text. "16000" is also the fallback when the file reports none.
     */
    public String sampleRate = "16000";
    /**
     * Path of the cropped cover image. It is set only when a crop result arrives under request
     * 522.
     */
    public String coverPath = "";

    /**
     * Both holders wrap a DialogLauncher bound to this activity. They differ only in the second
     * argument: 0 for bitDialog and 1 for samplingRateDialog.
     */
    public AudioCoverActivity() {
        mi0 lazyValue = new mi0(new DialogLauncher(this, 0));
        this.bitDialog = lazyValue;
        mi0 lazyValue2 = new mi0(new DialogLauncher(this, 1));
        this.samplingRateDialog = lazyValue2;
    }

    @Override
    public final void initListener() {
        // Each listener is an f3 bound to this activity with its own selector: 0 for the cover
        // image, 1 for bit rate, 2 for sampling rate and 3 for the merge view. Selector 4 is used
        // for toolbar navigation in initData.
        View.OnClickListener imageClickListener = new f3(this, 0);
        getBinding().textInputImg.setOnClickListener(imageClickListener);
        View.OnClickListener bitRateClickListener = new f3(this, 1);
        getBinding().viewTextBitRate.setOnClickListener(bitRateClickListener);
        View.OnClickListener samplingRateClickListener = new f3(this, 2);
        getBinding().viewTextSamplingRate.setOnClickListener(samplingRateClickListener);
        View.OnClickListener mergeClickListener = new f3(this, 3);
        getBinding().viewAudioMerge.setOnClickListener(mergeClickListener);
    }

    @Override
    public final void initView() {
        // 内容延伸到状态栏下，状态栏透明
        getWindow().getDecorView()
                .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        Intent intent = getIntent();
        // The audio file path arrives in the intent extra keyed "type". It must be non-null,
        // because initData later calls lastIndexOf on it.
        filePath = intent.getStringExtra("type");
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();

        // setDataSource must come before every extract call, and all reads happen while the stream
        // is open. Any exception, including a parse failure below, skips the remaining reads and
        // leaves later fields at their defaults; the exception is only printed.
        try (FileInputStream fis = new FileInputStream(new File(filePath).getAbsolutePath())) {
            retriever.setDataSource(fis.getFD());
            String bitrate = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE);
            String samplerate = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_SAMPLERATE);

            if (bitrate != null) {
                // The retriever reports bits per second, and integer division turns that into
                // kilobits with truncation. For example, "320000" becomes "320" and "128999"
                // becomes "128". The same value is both shown and stored.
                getBinding().viewTextBitRate.setText(String.valueOf(Integer.parseInt(bitrate) / 1000));
                bitRate = String.valueOf(Integer.parseInt(bitrate) / 1000);
            }
            // 采样率
            getBinding().viewTextSamplingRate.setText(samplerate);
            // The view gets the raw value, which may be null, while the stored rate falls back to
            // "16000". Each tag below goes through Objects.toString with an empty default, so a
            // missing tag becomes an empty string, not null.
            sampleRate = samplerate == null ? "16000" : samplerate;
            // 标题
            title = Objects.toString(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_TITLE), "");
            // 专辑
            album = Objects.toString(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_ALBUM), "");
            // 艺术家
            artist = Objects.toString(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_ARTIST), "");
            retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            // 流派
            genre = Objects.toString(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_GENRE), "");
            // 年份
            year = Objects.toString(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_YEAR), "");
            // 作曲家
            composer = Objects.toString(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_COMPOSER), "");
            // 音轨号
            trackNumber = Objects.toString(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_CD_TRACK_NUMBER), "");
            // 唱片序号
            discNumber = Objects.toString(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DISC_NUMBER), "");

            // getEmbeddedPicture gives null when the file has no cover. In that case only the
            // label changes, and the image view keeps what it already showed.
            byte[] rawArt = retriever.getEmbeddedPicture();
            if (rawArt != null) {
                Bitmap picture = BitmapFactory.decodeByteArray(rawArt, 0, rawArt.length);
                // 图片
                getBinding().image.setImageBitmap(picture);
                getBinding().viewImgText.setText("修改封面");
            } else
                getBinding().viewImgText.setText("暂无封面");
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                // release sits in finally so the retriever is freed after both success and
                // failure. Any exception from release itself is ignored.
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    @Override
    public final void initData() {
        setupToolbar(getBinding().toolbar, "音频信息修改");
        setSupportActionBar(getBinding().toolbar);
        // The action bar's own title is hidden so that the collapsing toolbar title set below is
        // the one shown.
        Objects.requireNonNull(getSupportActionBar()).setDisplayShowTitleEnabled(false);
        assert getSupportActionBar() != null;
        getSupportActionBar().setHomeButtonEnabled(true);
        assert getSupportActionBar() != null;
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getBinding().toolbar.setNavigationOnClickListener(new f3(this, 4));
        getBinding().collapsingToolbar.setExpandedTitleColor(Color.WHITE);
        getBinding().collapsingToolbar.setCollapsedTitleTextColor(Color.WHITE);
        // 标题为不带后缀的文件名
        int slashIndex = filePath.lastIndexOf("/");
        int dotIndex = filePath.lastIndexOf(".");
        // The title is the text between the last slash and the last dot. For example,
        // "/sdcard/Music/song.mp3" has its slash at 13 and its dot at 18, giving "song". If either
        // mark is missing, or the dot comes before the slash as in "/a/b.c/song", the title is
        // empty.
        getBinding().collapsingToolbar.setTitle(slashIndex != -1 && dotIndex > slashIndex
                ? filePath.substring(slashIndex + 1, dotIndex) : "");
        // These fields hold what initView read, or empty strings if reading failed.
        getBinding().textInputAlbum.setText(album);
        getBinding().textInputArtist.setText(artist);
        getBinding().textInputComposer.setText(composer);
        getBinding().textInputDisc.setText(discNumber);
        getBinding().textInputTitle.setText(title);
        getBinding().textInputGenre.setText(genre);
        getBinding().textInputTrack.setText(trackNumber);
        getBinding().textInputYears.setText(year);
    }


    @Override
    public final void k(@NonNull FormatBean formatBean) {
        // The bean's file name carries the chosen bit rate as text and must parse as a decimal
        // integer. Otherwise parseInt throws after the view and field already hold the text.
        getBinding().viewTextBitRate.setText(formatBean.getFileName().toString());
        bitRate = formatBean.getFileName().toString();
        int bitRateValue = Integer.parseInt(formatBean.getFileName().toString());
        // The value is clamped to the range 32 to 264. A choice of 16 becomes "32", 300 becomes
        // "264", and 128 stays as chosen.
        if (bitRateValue < 32) {
            getBinding().viewTextBitRate.setText("32");
            bitRate = "32";
        } else if (bitRateValue > 264) {
            getBinding().viewTextBitRate.setText("264");
            bitRate = "264";
        }
    }


    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.i("====", "====" + requestCode);
        // A resultCode of -1 is Activity.RESULT_OK. Request 456 carries an image file path in the
        // "path" extra, and that image is passed on to the crop action.
        if (-1 == resultCode && 456 == requestCode) {
            Log.i("====", "====" + requestCode);
            if (null != data) {
                String mPath = data.getStringExtra("path");
                // The output name is the current time in yyMMdd_HHmmss form. It goes through
                // FileTool and kx.l to give the crop's output file path.
                String tName = new SimpleDateFormat("yyMMdd_HHmmss").format(new Date(System.currentTimeMillis()));
                String saveLaJiDir = String.valueOf(kx.l(this, FileTool.insertRenamedImageUri(this, ".jpg", tName)));
                // The Uri is kept in a field because the 522 result reads it back to locate the
                // cropped image.
                cropOutputUri = Uri.fromFile(new File(saveLaJiDir));
                Intent intent = new Intent("com.android.camera.action.CROP");
                // The source image is shared through this app's FileProvider as a content Uri, and
                // the read grant lets the crop app open it.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                //通过FileProvider创建一个content类型的Uri进行封装
                Uri inputUri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", new File(mPath));
                intent.setDataAndType(inputUri, "image/*");
                intent.putExtra("crop", "true");
                intent.putExtra("scale", true);
                // An aspect of 1:1 with a 600 by 600 output gives a square cover.
                intent.putExtra("aspectX", 1);
                intent.putExtra("aspectY", 1);
                // outputX outputY 是裁剪图片宽高
                intent.putExtra("outputX", 600);
                intent.putExtra("outputY", 600);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, cropOutputUri);
                intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
                startActivityForResult(intent, 522);
            }
        }
        // The crop Uri is mapped to a filesystem path by its authority and scheme. A Uri built
        // with Uri.fromFile, as above, is not a document Uri, so it takes the file branch and
        // yields its path directly.
        if (-1 == resultCode && 522 == requestCode) {
            String path = null;
            Uri uri = cropOutputUri;
            if (uri != null) {
                if (DocumentsContract.isDocumentUri(this, uri)) {
                    String authority = uri.getAuthority();
                    if ("com.android.externalstorage.documents".equals(authority)) {
                        String docId = DocumentsContract.getDocumentId(uri);
                        // Storage document ids look like "primary:Music/a.jpg", where the part
                        // before the colon picks the volume. That example resolves to the external
                        // storage directory plus "/Music/a.jpg"; any other volume name is placed
                        // under /storage.
                        String[] split = docId.split(":", -1);
                        String type = split[0];
                        if ("primary".equals(type)) {
                            path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + split[1];
                        } else {
                            path = "/storage/" + type + "/" + split[1];
                        }
                    } else if ("com.android.providers.downloads.documents".equals(authority)) {
                        String docId = DocumentsContract.getDocumentId(uri);
                        // Ids like "raw:/storage/emulated/0/Download/a.jpg" already hold the path
                        // after the prefix. Any other id must be numeric, because Long.parseLong
                        // appends it to the public downloads Uri.
                        if (docId.startsWith("raw:")) {
                            path = Pattern.compile("raw:").matcher(docId).replaceFirst("");
                        } else {
                            Uri contentUri = ContentUris.withAppendedId(
                                    Uri.parse("content://downloads/public_downloads"),
                                    Long.parseLong(docId)
                            );
                            path = FileTool.getRealPathFromUri(this, contentUri);
                        }
                    } else if ("com.android.providers.media.documents".equals(authority)) {
                        String docId = DocumentsContract.getDocumentId(uri);
                        String[] split = docId.split(":", -1);
                        // The id's type picks the MediaStore table and its numeric part picks the
                        // row. A type other than image, video or audio leaves path null.
                        String type = split[0];
                        Uri contentUri = null;
                        if ("image".equals(type)) {
                            contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                            path = FileTool.getRealPathFromUri(this, ContentUris.withAppendedId(contentUri, Long.parseLong(split[1])));
                        } else if ("video".equals(type)) {
                            contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                            path = FileTool.getRealPathFromUri(this, ContentUris.withAppendedId(contentUri, Long.parseLong(split[1])));
                        } else if ("audio".equals(type)) {
                            contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                            path = FileTool.getRealPathFromUri(this, ContentUris.withAppendedId(contentUri, Long.parseLong(split[1])));
                        }
                    }
                } else if ("content".equals(uri.getScheme())) {
                    // MediaStore (and general)
                    path = FileTool.getRealPathFromUri(this, uri);
                } else if ("file".equals(uri.getScheme())) {
                    path = uri.getPath();
                }
            }
            // String.valueOf turns a null path into the text "null", which is then stored and
            // shown.
            String coverPath = String.valueOf(path);
            this.coverPath = coverPath;
            // The preview loads from cropOutputUri, not from the resolved path. The label shows
            // the base name that FileTool.getFileBaseName derives from that path.
            getBinding().image.setImageURI(cropOutputUri);
            getBinding().viewImgText.setText(FileTool.getFileBaseName(coverPath));
            Log.e("---", "===========" + "图片地址:" + coverPath);
        }
    }

    @Override
    public final void p(@NonNull FormatBean formatBean) {
        // Unlike k, this stores the sample rate as chosen, with no parsing or range check.
        getBinding().viewTextSamplingRate.setText(formatBean.getFileName().toString());
        sampleRate = formatBean.getFileName().toString();
    }
}
