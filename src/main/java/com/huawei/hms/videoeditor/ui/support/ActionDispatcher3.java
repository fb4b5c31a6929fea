/*
 * Acts as one callback object for several unrelated listener interfaces. The integer given at
 * construction picks a branch inside the methods that switch on it. The list and ArrayList
 * dispatch methods check the scope handle and pass the list to it whatever the id, so their result
 * does not depend on the id. The shape, text-length and network methods each forward straight to a
 * static helper on the class that owns the interface, and the seek callback does nothing.
 */
package com.huawei.hms.videoeditor.ui.support;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.carousel.MaskableFrameLayout;
import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.textfield.TextInputLayout;
import com.huawei.hms.videoeditor.sdk.HuaweiVideoEditor;
import com.solvalin.videoconversion.ui.activity.audio.AudioBatchFormatActivity;
import com.solvalin.videoconversion.ui.activity.image.ImgBachFormatActivity;
import com.solvalin.videoconversion.ui.activity.image.ImgListMultipleActivity;
import com.solvalin.videoconversion.ui.activity.video.VideoBatchFormatActivity;
import com.solvalin.videoconversion.ui.fragment.AudioFragment;
import com.solvalin.videoconversion.ui.fragment.ImageFragment;
import com.solvalin.videoconversion.ui.fragment.VideoFragment;

import java.io.IOException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import com.permissionx.guolindev.callback.ForwardToSettingsCallback;

public final class ActionDispatcher3 implements BaseQuickAdapter.OnItemClickListener, ShapeAppearanceModel.CornerSizeUnaryOperator,
        TextInputLayout.LengthCounter, com.huawei.hms.network.embedded.f9, com.huawei.hms.network.embedded.q8,
        HuaweiVideoEditor.SeekCallback, CompletionCallback, ListEventHandler, ForwardToSettingsCallback {
    /**
     * Fixed at construction and compared with small constants: 0 to 3 in onClick, 6 and 8 for
     * lists, 7 and 9 for array lists. Any value not matched falls through to the video branch of
     * each method.
     */
    public final int actionId;

    public ActionDispatcher3(int i) {
        this.actionId = i;
    }

    @Override
    public void handleTagEvent() {
        ImgListMultipleActivity.Companion companion = ImgListMultipleActivity.Companion;
        String tag = "FILE_TAG_IMAGE_PDF";

        // The tag is a fixed non-empty string, so this check always passes and pt.A receives 0,
        // the tag, 1 and the tag again.
        if (!TextUtils.isEmpty(tag)) {
            pt.A(0, tag, 1, tag);
        }
    }

    /**
     * Id 6 takes the audio branch, 8 the image branch and any other id the video branch. Every
     * branch ends the same way: the scope handle goes through the non-null parameter check and
     * then receives the list unchanged through acceptList.
     */
    public void dispatchListToScope(ScopeHandle liveDataOwner, List list) {
        if (actionId != 6) {
            if (actionId != 8) {
                int fragmentDefault = VideoFragment.DEFAULT_INDEX;
                Checks.checkNotNullParameter(liveDataOwner, "scope");
                liveDataOwner.acceptList(list);
                return;
            }
            int fragmentDefault = ImageFragment.DEFAULT_TYPE;
            Checks.checkNotNullParameter(liveDataOwner, "scope");
            liveDataOwner.acceptList(list);
            return;
        }
        int fragmentDefault = AudioFragment.DEFAULT_TYPE;
        Checks.checkNotNullParameter(liveDataOwner, "scope");
        liveDataOwner.acceptList(list);
    }

    /**
     * Same shape as the list dispatch, but with 7 for audio and 9 for image, and the list goes to
     * acceptArrayList instead.
     */
    public void dispatchArrayListToScope(ScopeHandle ArrayListLiveDataOwner, ArrayList ArrayList) {
        if (actionId != 7) {
            if (actionId != 9) {
                int fragmentDefault = VideoFragment.DEFAULT_INDEX;
                Checks.checkNotNullParameter(ArrayListLiveDataOwner, "scope");
                ArrayListLiveDataOwner.acceptArrayList(ArrayList);
                return;
            }
            int fragmentDefault = ImageFragment.DEFAULT_TYPE;
            Checks.checkNotNullParameter(ArrayListLiveDataOwner, "scope");
            ArrayListLiveDataOwner.acceptArrayList(ArrayList);
            return;
        }
        int fragmentDefault = AudioFragment.DEFAULT_TYPE;
        Checks.checkNotNullParameter(ArrayListLiveDataOwner, "scope");
        ArrayListLiveDataOwner.acceptArrayList(ArrayList);
    }

    @Override
    public void onSeekFinished() {
    }

    /**
     * Hands the corner size to the carousel mask layout's static helper and returns its result as
     * is.
     */
    @Override
    public CornerSize apply(CornerSize cornerSize) {
        return MaskableFrameLayout.a(cornerSize);
    }

    /**
     * The counted length comes entirely from the text input layout's static helper.
     */
    @Override
    public int countLength(Editable editable) {
        return TextInputLayout.b(editable);
    }

    /**
     * Passes both arguments in order to the interface's own static helper, and any IOException
     * from it reaches the caller.
     */
    @Override
    public com.huawei.hms.network.embedded.t9 b(com.huawei.hms.network.embedded.x9 first,
            com.huawei.hms.network.embedded.v9 second) throws IOException {
        return com.huawei.hms.network.embedded.q8.a(first, second);
    }

    /**
     * The returned list comes from the interface's static helper, and an UnknownHostException from
     * it propagates.
     */
    @Override
    public List lookup(String str) throws UnknownHostException {
        return com.huawei.hms.network.embedded.f9.a(str);
    }

    /**
     * Id 3, and any id outside 0 to 3, reads the video batch default, 2 reads the image batch
     * default, and 0 and 1 read the audio batch default. Each branch then passes adapter and view
     * to the non-null parameter check, and position is not read.
     */
    @Override
    public void onClick(BaseQuickAdapter adapter, View view, int position) {
        if (this.actionId != 3) {
            if (actionId != 2) {
                if (actionId != 1) {
                    if (actionId != 0) {
                        int activityDefault = VideoBatchFormatActivity.DEFAULT_FLAG;
                        Checks.checkNotNullParameter(adapter, "adapter");
                        Checks.checkNotNullParameter(view, "view");
                    } else {
                        int activityDefault = AudioBatchFormatActivity.INITIAL_STATE;
                        Checks.checkNotNullParameter(adapter, "adapter");
                        Checks.checkNotNullParameter(view, "view");
                    }
                } else {
                    int activityDefault = AudioBatchFormatActivity.INITIAL_STATE;
                    Checks.checkNotNullParameter(adapter, "adapter");
                    Checks.checkNotNullParameter(view, "view");
                }
            } else {
                int activityDefault = ImgBachFormatActivity.DEFAULT_REQUEST;
                Checks.checkNotNullParameter(adapter, "adapter");
                Checks.checkNotNullParameter(view, "view");
            }
        } else {
            int activityDefault = VideoBatchFormatActivity.DEFAULT_FLAG;
            Checks.checkNotNullParameter(adapter, "adapter");
            Checks.checkNotNullParameter(view, "view");
        }
    }
}
