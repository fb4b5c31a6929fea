/*
 * Bundles several unrelated helpers around one target object and one int, and the constructor
 * decides which methods apply. In byte-array mode the write methods append big-endian values at
 * index and grow the array as needed. In stream mode the read methods pull little-endian values
 * and add the bytes they claim to index. In string-table mode readCachedString caches tokens in a
 * fixed hashed array, and in list mode hasRemaining compares index with the list size. As a dialog
 * callback, onConfirm and onCancel treat index as an action code that deletes checked media, posts
 * a bus event or finishes the target screen, and buildErrorResult reports index as an error code.
 */
package com.huawei.hms.videoeditor.ui.support;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.solvalin.videoconversion.R;
import com.solvalin.videoconversion.bean.FileInfo;
import com.solvalin.videoconversion.bean.MediaInfo;
import com.solvalin.videoconversion.bean.MultipleItem;
import com.solvalin.videoconversion.databinding.FragmentFolderListBinding;
import com.solvalin.videoconversion.ui.activity.PhoneAudioFileListActivity;
import com.solvalin.videoconversion.ui.activity.PhoneAudioFileListActivity02;
import com.solvalin.videoconversion.ui.activity.PhoneVideoFileListActivity;
import com.solvalin.videoconversion.ui.activity.audio.AudioCoverActivity;
import com.solvalin.videoconversion.ui.activity.audio.AudioFormatActivity;
import com.solvalin.videoconversion.ui.activity.huawei.VideoSplitActivity;
import com.solvalin.videoconversion.ui.activity.image.ImgBachFormatActivity;
import com.solvalin.videoconversion.ui.activity.video.VideoBatchFormatActivity;
import com.solvalin.videoconversion.ui.adapter.WorkAudioAdapter;
import com.solvalin.videoconversion.ui.adapter.WorkImgsAdapter;
import com.solvalin.videoconversion.ui.adapter.WorkVideoAdapter;
import com.solvalin.videoconversion.ui.fragment.ImgListFragment;
import com.solvalin.videoconversion.ui.fragment.MediaListFragment;
import com.solvalin.videoconversion.ui.fragment.VideoListFragment;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *  封装了读写字节数据的工具类
 */
public final class DataBuffer implements com.adsdk.event.ResultProvider, DialogCallback {
    /**
     * Holds the byte array, input stream, string table, list or screen object chosen by the
     * constructor. Every method casts target to the type of its own mode, so calling a method from
     * another mode throws ClassCastException.
     */
    public Object target;
    /**
     * This means something different in each mode: the write position for byte buffers, the bytes
     * consumed for streams, the hash mask for the string table, a position compared with the list
     * size, or the action code for onConfirm and onCancel.
     */
    public int index;

    public DataBuffer(int size) {
    }

    /**
     * This pairs a screen object with an action code; onConfirm and onCancel cast target
     * according to that code.
     */
    public DataBuffer(Object obj, int i) {
        index = i;
        target = obj;
    }

    // mode 1 allocates a byte buffer, mode 3 a list, any other mode a string table of the given size
    public DataBuffer(int i, int i2) {
        if (i2 != 1) {
            if (i2 != 3) {
                // The mask i - 1 keeps every slot within bounds for any i of at least 1. Only a
                // power of two reaches all slots: i = 6 gives mask 101 in binary, which reaches
                // only slots 0, 1, 4 and 5.
                index = i - 1;
                target = new String[i];
                // Seeds the table with "$ref" and "@type", each in the slot chosen by the hash
                // passed with it, before any caller looks them up.
                readCachedString("$ref", 0, 4, 1185263);
                String str = "@type";
                readCachedString(str, 0, str.length(), str.hashCode());
                return;
            }
            // List mode starts with index equal to i while the list is empty, so for i of 0 or
            // more hasRemaining stays false until the list holds more than i items.
            target = new LinkedList();
            index = i;
            return;
        }
        // Mode 1 leaves index at 0, so writing starts at the front of an i-byte array.
        target = new byte[i];
    }

    /**
     * Default byte-array mode uses 64 bytes with index 0, and the array grows as writes need more
     * room.
     */
    public DataBuffer() {
        target = new byte[64];
    }

    /**
     * Stream mode starts index at 0. The readers here are little-endian, unlike the big-endian
     * writers of byte-array mode.
     */
    public DataBuffer(InputStream inputStream) {
        target = inputStream;
    }

    /**
     * Returns the token value[i, i + length) through the table. The slot is index & propIndex, so
     * propIndex has to be the token's hashCode for later lookups to match. An empty slot stores
     * the interned token, a matching entry is reused, and any other entry stays in place while a
     * fresh copy is returned.
     */
    public String readCachedString(String value, int i, int length, int propIndex) {
        String str;
        // Example: a table of 512 gives mask 511, so hash 1000 lands in slot 1000 & 511 = 488.
        int slot = index & propIndex;
        String[] strArr = (String[]) target;
        String str2 = strArr[slot];
        if (str2 == null) {
            // No copy is made when length equals the whole string, which is correct only with
            // offset 0. Callers passing a full-length token must therefore pass i = 0.
            if (length != value.length()) {
                char[] cA = new char[length];
                value.getChars(i, i + length, cA, 0);
                value = new String(cA);
            }
            // Interning makes equal tokens stored here share one String instance.
            str = value.intern();
            strArr[slot] = str;
        } else if (propIndex == str2.hashCode() && length == str2.length() && value.startsWith(str2, i)) {
            str = str2;
        } else {
            // On a collision the slot keeps its first string and this token comes back as an
            // uninterned copy, so the same token can yield different instances.
            char[] cA2 = new char[length];
            value.getChars(i, i + length, cA2, 0);
            str = new String(cA2);
        }
        return str;
    }

    /**
     * Appends three bytes: the low byte of arg1, then the low 16 bits of arg2, high byte first.
     * For example, (7, 0x0102) writes 7, 1, 2 and advances index by 3.
     */
    public void writeMedium(int arg1, int arg2) {
        int versionIndex = index;
        int tmp = versionIndex + 3;
        // grow runs only when the write would pass the end of the array, so at least index + 3
        // bytes exist before any store.
        if (tmp > ((byte[]) target).length) {
            grow(3);
        }
        byte[] bytes = (byte[]) target;
        int i = versionIndex + 1;
        bytes[versionIndex] = (byte) arg1;
        int i2 = i + 1;
        bytes[i] = (byte) (arg2 >>> 8);
        bytes[i2] = (byte) arg2;
        index = tmp;
    }

    /**
     * Appends the low byte of i and then the low byte of i2, in that order, and advances index by
     * 2.
     */
    public void writeBytePair(int i, int i2) {
        int i3 = index;
        int tmp = i3 + 2;
        if (tmp > ((byte[]) target).length) {
            grow(2);
        }
        byte[] bytes = (byte[]) target;
        bytes[i3] = (byte) i;
        bytes[i3 + 1] = (byte) i2;
        index = tmp;
    }

    /**
     * Only the low 8 bits are kept, so writeByte(300) stores 44.
     */
    public void writeByte(int i) {
        int versionIndex = index;
        int tmp = versionIndex + 1;
        if (tmp > ((byte[]) target).length) {
            grow(1);
        }
        ((byte[]) target)[versionIndex] = (byte) i;
        index = tmp;
    }

    /**
     * Appends the first i bytes of bArr, which must hold at least i bytes or arraycopy throws. A
     * null bArr still advances index by i and leaves the existing bytes of that span as they are.
     */
    public void writeBytes(int i, byte[] bArr) {
        int tmp = index + i;
        if (tmp > ((byte[]) target).length) {
            grow(i);
        }
        if (bArr != null) {
            System.arraycopy(bArr, 0, (byte[]) target, index, i);
        }
        index += i;
    }

    /**
     * The new capacity is the larger of double the current length and index + i, so one call
     * always fits the pending write. For example, length 64, index 62, i 4 gives 128, while length
     * 4, index 4, i 10 gives 14.
     */
    public void grow(int i) {
        byte[] bytes = (byte[]) target;
        byte[] newArray = new byte[bytes.length * 2 > (index + i) ? bytes.length * 2 : index + i];
        // Only the first index bytes are copied, since bytes past index hold no written data.
        System.arraycopy(bytes, 0, newArray, 0, index);
        target = newArray;
    }

    /**
     * Writes i big-endian, most significant byte first; for example, 0x01020304 becomes 1, 2, 3,
     * 4.
     */
    public void writeInt(int i) {
        int position = index;
        int tmp = position + 4;
        if (tmp > ((byte[]) target).length) {
            grow(4);
        }
        byte[] bytes = (byte[]) target;
        bytes[position] = (byte) (i >>> 24);
        bytes[position + 1] = (byte) (i >>> 16);
        bytes[position + 2] = (byte) (i >>> 8);
        bytes[position + 3] = (byte) i;
        index = tmp;
    }

    /**
     * Keeps only the low 16 bits, high byte first; for example, 0x12345 writes 0x23 then 0x45.
     */
    public void writeShort(int i) {
        int versionIndex = index;
        int tmp = versionIndex + 2;
        if (tmp > ((byte[]) target).length) {
            grow(2);
        }
        byte[] bytes = (byte[]) target;
        bytes[versionIndex] = (byte) (i >>> 8);
        bytes[versionIndex + 1] = (byte) i;
        index = tmp;
    }

    /**
     * Adds one to index and returns the next byte masked to the range 0 to 255.
     */
    public int readByte() throws IOException {
        index++;
        return ((InputStream) target).read() & 255;
    }

    /**
     * Reads four bytes and passes the first three to Color2 in stream order.
     */
    public Color2 readHeader() throws IOException {
        int first = readByte();
        int second = readByte();
        int third = readByte();
        // the fourth byte is read and ignored
        readByte();
        return new Color2(first, second, third);
    }

    /**
     * Little-endian: bytes 1, 2, 0, 0 give 1 + 2 * 256 = 513. index grows by 4 even when the first
     * read hits the end of the stream and 0 is returned.
     */
    public int readInt() throws IOException {
        index += 4;
        int read = ((InputStream) target).read();
        if (read < 0) {
            return 0;
        }
        return read + (((InputStream) target).read() << 8) + (((InputStream) target).read() << 16) + (((InputStream) target).read() << 24);
    }

    /**
     * Reinterprets the unsigned value as two's complement: 65535 becomes -1, 32768 becomes -32768
     * and 32767 stays 32767.
     */
    public int readSignedShort() throws IOException {
        int readUnsignedShort = readUnsignedShort();
        return readUnsignedShort > 32767 ? readUnsignedShort - 65536 : readUnsignedShort;
    }

    /**
     * Low byte first: bytes 0x34, 0x12 give 0x1234, and the mask keeps the result within 0 to
     * 65535. An immediate end of stream returns 0 after index has still grown by 2.
     */
    public int readUnsignedShort() throws IOException {
        index += 2;
        int read = ((InputStream) target).read();
        if (read < 0) {
            return 0;
        }
        return (read + (((InputStream) target).read() << 8)) & 65535;
    }

    /**
     * index advances by the full count before skipFully runs.
     */
    public void skip(int i) throws IOException {
        index += i;
        SupportUtils.INSTANCE.skipFully((InputStream) target, i);
    }

    /**
     * Builds an event labelled armor_reward whose extra is a JSON object holding index under
     * errorCode; with index 3 the extra is {"errorCode":3}.
     */
    @Override
    public com.adsdk.stats.StatsEvent buildErrorResult() throws JSONException {
        com.adsdk.stats.StatsEventBuilder builder = com.adsdk.stats.StatsEventBuilder.create();
        builder.setLabel("armor_reward");
        JSONObject json = new JSONObject();
        json.put("errorCode", index);
        builder.setExtra(json.toString());
        return builder;
    }

    /**
     * Valid only in list mode, where target is a List; returns true while index is below the list
     * size.
     */
    public boolean hasRemaining() {
        return index < ((List) target).size();
    }

    /**
     * Dispatches on the action code. Codes 0 to 6 each name one screen type, 7 and 8 the image and
     * audio list fragments, and every other code, negative ones included, falls through to the
     * video list fragment. target must be the type that matches the code, or the cast throws
     * ClassCastException.
     */
    @Override
    public void onConfirm() {
        int i = index;
        if (i == 2) {
            PhoneVideoFileListActivity phoneVideoFileListActivity = (PhoneVideoFileListActivity) target;
            // Codes 0, 1 and 2 read the checked paths from the screen's item list and hand them to
            // DeleteFilesTask, whose ActivityTaskListener receives the same code.
            ArrayList<String> checkedFiles = getCheckedFiles(phoneVideoFileListActivity.fileItems);
            // getCheckedFiles returns null for a null or empty item list, which is why the result
            // is checked before the task starts.
            NullChecks.checkNotNull(checkedFiles);
            new DeleteFilesTask(phoneVideoFileListActivity, checkedFiles, new ActivityTaskListener(phoneVideoFileListActivity, i)).execute(new Void[0]);
        } else if (i == 0) {
            PhoneAudioFileListActivity phoneAudioFileListActivity = (PhoneAudioFileListActivity) target;
            ArrayList<String> checkedFiles2 = getCheckedFiles(phoneAudioFileListActivity.mData);
            NullChecks.checkNotNull(checkedFiles2);
            new DeleteFilesTask(phoneAudioFileListActivity, checkedFiles2, new ActivityTaskListener(phoneAudioFileListActivity, i)).execute(new Void[0]);
        } else if (i == 1) {
            PhoneAudioFileListActivity02 phoneAudioFileListActivity02 = (PhoneAudioFileListActivity02) target;
            ArrayList<String> checkedFiles3 = getCheckedFiles(phoneAudioFileListActivity02.mMultipleItems);
            NullChecks.checkNotNull(checkedFiles3);
            new DeleteFilesTask(phoneAudioFileListActivity02, checkedFiles3, new ActivityTaskListener(phoneAudioFileListActivity02, i)).execute(new Void[0]);
        } else if (i != 3) {
            if (i == 4) {
                // Code 4 posts LOOK_VIDEO on its bus channel and then finishes the screen; codes 6
                // and 5 follow the same pattern with LOOK_VIDEO and LOOK_IMAGE.
                LiveDataBus.getChannel("LOOK_VIDEO").postValue("LOOK_VIDEO");
                ((VideoSplitActivity) target).finish();
            } else if (i != 5) {
                if (i != 6) {
                    if (i == 7) {
                        ImgListFragment imgListFragment = (ImgListFragment) target;
                        // An explicit iterator is used so that selected items can be dropped
                        // mid-loop through it.remove() without a ConcurrentModificationException.
                        Iterator<MediaInfo> it = imgListFragment.images.iterator();
                        NullChecks.checkNotNullExpressionValue(it, "imgList.iterator()");
                        while (it.hasNext()) {
                            MediaInfo next = it.next();
                            NullChecks.checkNotNullExpressionValue(next, "mIterator.next()");
                            MediaInfo mediaInfo = next;
                            if (mediaInfo.getSelect()) {
                                // Each selected file is passed by path to FileTool.deleteFile and
                                // then to deleteImageByPath with the host activity, and only after
                                // that is the list entry removed.
                                FileTool.deleteFile(mediaInfo.getPath());
                                FragmentActivity requireActivity = imgListFragment.requireActivity();
                                NullChecks.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                                FileTool.deleteImageByPath(requireActivity, mediaInfo.getPath());
                                it.remove();
                            }
                        }
                        // After pruning, the adapter gets the shorter list, then its selection
                        // list is cleared, edit mode is turned off and the select-all flag is
                        // reset.
                        WorkImgsAdapter workImgsAdapter = imgListFragment.adapter;
                        if (workImgsAdapter != null) {
                            workImgsAdapter.submitList(imgListFragment.images);
                        }
                        WorkImgsAdapter workImgsAdapter2 = imgListFragment.adapter;
                        if (workImgsAdapter2 != null) {
                            workImgsAdapter2.dataList.clear();
                            workImgsAdapter2.isEditMode = false;
                            workImgsAdapter2.notifyDataSetChanged();
                        }
                        imgListFragment.isRefreshing = false;
                        imgListFragment.isLoaded = false;
                        WorkImgsAdapter workImgsAdapter3 = imgListFragment.adapter;
                        NullChecks.checkNotNull(workImgsAdapter3);
                        workImgsAdapter3.allSelected = false;
                        workImgsAdapter3.notifyDataSetChanged();
                        // The layout returns to browse mode: the delete bar and select-all bar are
                        // hidden, the sort bar is shown and the edit label is restored in white.
                        BindingHolder holder = imgListFragment.bindingHolder;
                        ((FragmentFolderListBinding) holder.getBinding()).deletleLayout.setVisibility(View.GONE);
                        ((FragmentFolderListBinding) holder.getBinding()).allEdit.setVisibility(View.GONE);
                        ((FragmentFolderListBinding) holder.getBinding()).sortAllLay.setVisibility(View.VISIBLE);
                        TextView textView = ((FragmentFolderListBinding) holder.getBinding()).editText;
                        Context context = imgListFragment.getContext();
                        NullChecks.checkNotNull(context);
                        textView.setTextColor(context.getColor(R.color.app_white));
                        ((FragmentFolderListBinding) holder.getBinding()).editText.setText("编辑");
                        // Only this image branch empties pendingItems.
                        imgListFragment.pendingItems.clear();
                    } else if (i == 8) {
                        // Code 8 repeats the image flow for audio, using deleteAudioByPath and
                        // logging each deleted path under the ImgListFragment tag.
                        MediaListFragment mediaListFragment = (MediaListFragment) target;
                        Iterator<MediaInfo> it2 = mediaListFragment.audioList.iterator();
                        NullChecks.checkNotNullExpressionValue(it2, "audioList.iterator()");
                        while (it2.hasNext()) {
                            MediaInfo next2 = it2.next();
                            NullChecks.checkNotNullExpressionValue(next2, "mIterator.next()");
                            MediaInfo mediaInfo2 = next2;
                            if (mediaInfo2.getSelect()) {
                                StringBuilder sb = new StringBuilder();
                                sb.append("deltleMediaInfos=");
                                sb.append(mediaInfo2.getPath());
                                Log.i("ImgListFragment", sb.toString());
                                FileTool.deleteFile(mediaInfo2.getPath());
                                FragmentActivity requireActivity2 = mediaListFragment.requireActivity();
                                NullChecks.checkNotNullExpressionValue(requireActivity2, "requireActivity()");
                                FileTool.deleteAudioByPath(requireActivity2, mediaInfo2.getPath());
                                it2.remove();
                            }
                        }
                        WorkAudioAdapter workAudioAdapter = mediaListFragment.audioAdapter;
                        NullChecks.checkNotNull(workAudioAdapter);
                        workAudioAdapter.submitList(mediaListFragment.audioList);
                        WorkAudioAdapter workAudioAdapter2 = mediaListFragment.audioAdapter;
                        NullChecks.checkNotNull(workAudioAdapter2);
                        workAudioAdapter2.notifyDataSetChanged();
                        WorkAudioAdapter workAudioAdapter3 = mediaListFragment.audioAdapter;
                        NullChecks.checkNotNull(workAudioAdapter3);
                        workAudioAdapter3.dataList.clear();
                        workAudioAdapter3.isEditMode = false;
                        workAudioAdapter3.notifyDataSetChanged();
                        mediaListFragment.isAllSelected = false;
                        mediaListFragment.isEditMode = false;
                        WorkAudioAdapter workAudioAdapter4 = mediaListFragment.audioAdapter;
                        NullChecks.checkNotNull(workAudioAdapter4);
                        workAudioAdapter4.allSelected = false;
                        workAudioAdapter4.notifyDataSetChanged();
                        BindingHolder holder2 = mediaListFragment.bindingHolder;
                        ((FragmentFolderListBinding) holder2.getBinding()).deletleLayout.setVisibility(View.GONE);
                        ((FragmentFolderListBinding) holder2.getBinding()).allEdit.setVisibility(View.GONE);
                        ((FragmentFolderListBinding) holder2.getBinding()).sortAllLay.setVisibility(View.VISIBLE);
                        TextView textView2 = ((FragmentFolderListBinding) holder2.getBinding()).editText;
                        Context context2 = mediaListFragment.getContext();
                        NullChecks.checkNotNull(context2);
                        textView2.setTextColor(context2.getColor(R.color.app_white));
                        ((FragmentFolderListBinding) holder2.getBinding()).editText.setText("编辑");
                    } else {
                        // Every code not matched above lands here. The same flow runs for the
                        // video list, using deleteVideoByPath and clearing isSelectMode and
                        // isAllSelected.
                        VideoListFragment videoListFragment = (VideoListFragment) target;
                        Iterator<MediaInfo> it3 = videoListFragment.videoList.iterator();
                        NullChecks.checkNotNullExpressionValue(it3, "videoList.iterator()");
                        while (it3.hasNext()) {
                            MediaInfo next3 = it3.next();
                            NullChecks.checkNotNullExpressionValue(next3, "mIterator.next()");
                            MediaInfo mediaInfo3 = next3;
                            if (mediaInfo3.getSelect()) {
                                StringBuilder sb2 = new StringBuilder();
                                sb2.append("deltleMediaInfos=");
                                sb2.append(mediaInfo3.getPath());
                                Log.i("ImgListFragment", sb2.toString());
                                FileTool.deleteFile(mediaInfo3.getPath());
                                FragmentActivity requireActivity3 = videoListFragment.requireActivity();
                                NullChecks.checkNotNullExpressionValue(requireActivity3, "requireActivity()");
                                FileTool.deleteVideoByPath(requireActivity3, mediaInfo3.getPath());
                                it3.remove();
                            }
                        }
                        WorkVideoAdapter workVideoAdapter = videoListFragment.adapter;
                        NullChecks.checkNotNull(workVideoAdapter);
                        workVideoAdapter.submitList(videoListFragment.videoList);
                        WorkVideoAdapter workVideoAdapter2 = videoListFragment.adapter;
                        NullChecks.checkNotNull(workVideoAdapter2);
                        workVideoAdapter2.notifyDataSetChanged();
                        WorkVideoAdapter workVideoAdapter3 = videoListFragment.adapter;
                        NullChecks.checkNotNull(workVideoAdapter3);
                        workVideoAdapter3.dataList.clear();
                        workVideoAdapter3.isEditMode = false;
                        workVideoAdapter3.notifyDataSetChanged();
                        videoListFragment.isSelectMode = false;
                        videoListFragment.isAllSelected = false;
                        WorkVideoAdapter workVideoAdapter4 = videoListFragment.adapter;
                        NullChecks.checkNotNull(workVideoAdapter4);
                        workVideoAdapter4.allSelected = false;
                        workVideoAdapter4.notifyDataSetChanged();
                        BindingHolder holder3 = videoListFragment.bindingHolder;
                        ((FragmentFolderListBinding) holder3.getBinding()).deletleLayout.setVisibility(View.GONE);
                        ((FragmentFolderListBinding) holder3.getBinding()).allEdit.setVisibility(View.GONE);
                        ((FragmentFolderListBinding) holder3.getBinding()).sortAllLay.setVisibility(View.VISIBLE);
                        TextView textView3 = ((FragmentFolderListBinding) holder3.getBinding()).editText;
                        Context context3 = videoListFragment.getContext();
                        NullChecks.checkNotNull(context3);
                        textView3.setTextColor(context3.getColor(R.color.app_white));
                        ((FragmentFolderListBinding) holder3.getBinding()).editText.setText("编辑");
                    }
                } else {
                    LiveDataBus.getChannel("LOOK_VIDEO").postValue("LOOK_VIDEO");
                    ((VideoBatchFormatActivity) target).finish();
                }
            } else {
                LiveDataBus.getChannel("LOOK_IMAGE").postValue("LOOK_IMAGE");
                ((ImgBachFormatActivity) target).finish();
            }
        } else {
            int i3 = AudioFormatActivity.DEFAULT_CONSTANT;
            // Code 3 passes the cover screen's filePath and the AUDIO_TAG_COVER tag to
            // ActivityLauncher.launch, then finishes the cover screen.
            AudioCoverActivity audioCoverActivity = (AudioCoverActivity) target;
            ActivityLauncher.launch(audioCoverActivity, audioCoverActivity.filePath, "AUDIO_TAG_COVER");
            audioCoverActivity.finish();
        }
    }

    /**
     * Only codes 4, 5 and 6 react, each finishing its screen without posting any bus event; every
     * other code ignores the cancel.
     */
    @Override
    public void onCancel() {
        int i = index;
        if (i == 4) {
            ((VideoSplitActivity) target).finish();
        } else if (i == 5) {
            ((ImgBachFormatActivity) target).finish();
        } else if (i == 6) {
            ((VideoBatchFormatActivity) target).finish();
        }
    }

    // returns null when there are no items at all
    public static ArrayList<String> getCheckedFiles(ArrayList<MultipleItem> arrayList) {
        // Example: [checked A, null, unchecked B] yields [path of A]. A non-empty list with
        // nothing checked yields an empty list, not null.
        ArrayList<String> arrayList2 = new ArrayList<>();
        if (arrayList == null || arrayList.isEmpty()) {
            return null;
        }
        // An item counts as checked when its FileInfo reports isCheck. Null items and items
        // without data are skipped, and the input order is kept.
        Iterator<MultipleItem> it = arrayList.iterator();
        while (it.hasNext()) {
            MultipleItem next = it.next();
            if (next != null) {
                FileInfo checked = next.getData();
                if (checked != null && checked.isCheck()) {
                    FileInfo data = next.getData();
                    NullChecks.checkNotNull(data);
                    arrayList2.add(data.getFilePath());
                }
            }
        }
        return arrayList2;
    }
}
