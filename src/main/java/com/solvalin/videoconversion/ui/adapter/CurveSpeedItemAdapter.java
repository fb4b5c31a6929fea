/*
 * Binds each curve speed material row. It loads the thumbnail with Glide and sets the name. It
 * then toggles the selection marker, edit overlay, download icon and progress bar from the shared
 * selectedPosition, the bean's local path and the downloadingItems map. The caller must set
 * context, selectedPosition and downloadingItems before rows are bound, because onBindViewHolder
 * reads them directly and a row only reflects their values when it is bound.
 */
package com.solvalin.videoconversion.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.huawei.hms.videoeditor.sdk.util.StringUtil;
import com.huawei.hms.videoeditor.ui.support.SupportUtils;
import com.vendor.display.DensityUtils;
import com.huawei.hms.videoeditor.ui.support.GlideMaterialLoadListener;
import com.huawei.hms.videoeditor.ui.support.Intrinsics;
import com.solvalin.videoconversion.R;
import com.solvalin.videoconversion.base.BaseBindingQuickAdapter;
import com.solvalin.videoconversion.bean.CloudMaterialBean;
import com.solvalin.videoconversion.databinding.AdapterCurveSpeedItemBinding;

import java.util.LinkedHashMap;

/**
 * 曲线速度item适配器
 * Curve speed item adapter
 */
public final class CurveSpeedItemAdapter extends BaseBindingQuickAdapter<CloudMaterialBean, AdapterCurveSpeedItemBinding> {

    /**
     * Adapter position of the chosen row. Each bind compares it with the row's position to choose
     * the marker, overlay and download indicators.
     */
    public int selectedPosition;

    /**
     * Used both for the Glide request and for converting the 4 dp corner radius to pixels, so it
     * must be assigned before any bind.
     */
    public Context context;
    /**
     * Materials being downloaded, keyed by material id. It must be non-null, because every bind
     * looks up the row's id in it.
     */
    public LinkedHashMap<String, CloudMaterialBean> downloadingItems;

    public LinkedHashMap<String, CloudMaterialBean> downloadedItems;

    public CurveSpeedItemAdapter(int i) {
        super(i);
    }

    @Override
    public final void onBindViewHolder(BaseBindingHolder viewHolder, int i, CloudMaterialBean obj) {
        BaseBindingQuickAdapter.BaseBindingHolder baseBindingHolder = (BaseBindingQuickAdapter.BaseBindingHolder) viewHolder;
        CloudMaterialBean cloudMaterialBean = (CloudMaterialBean) obj;
        Intrinsics.checkNotNullParameter(baseBindingHolder, "holder");
        AdapterCurveSpeedItemBinding adapterCurveSpeedItemBinding = (AdapterCurveSpeedItemBinding) SupportUtils.INSTANCE.bindingOf(baseBindingHolder.itemView, AdapterCurveSpeedItemBinding.class);
        adapterCurveSpeedItemBinding.rlItemEditViewCurveSpeed.setVisibility(8);
        ImageView imageView = adapterCurveSpeedItemBinding.itemImageViewCurveSpeed;
        Context context = this.context;
        RequestManager with = Glide.with(context);
        // The bean must be non-null. Glide loads the preview URL when it is non-empty and
        // otherwise the bean's local drawable id, shows a placeholder meanwhile, center-crops and
        // rounds the corners by 4 dp, and reports to a GlideMaterialLoadListener built from this
        // adapter and the bean.
        Intrinsics.checkNotNull(cloudMaterialBean);
        ((RequestBuilder) ((RequestBuilder) with.load(!StringUtil.isEmpty(cloudMaterialBean.getPreviewUrl()) ? (Object) cloudMaterialBean.getPreviewUrl() : (Object) Integer.valueOf(cloudMaterialBean.getLocalDrawableId()))).placeholder(R.drawable.filter_normal_bg)).apply(new RequestOptions().transform(new MultiTransformation(new CenterCrop(), new RoundedCorners(DensityUtils.dpToPx(context, 4.0f))))).addListener(new GlideMaterialLoadListener(this, cloudMaterialBean)).into(imageView);
        adapterCurveSpeedItemBinding.itemNameCurveSpeed.setText(cloudMaterialBean.getName());
        View view = adapterCurveSpeedItemBinding.itemSelectViewCurveSpeed;
        int i2 = this.selectedPosition;
        // Visibility codes are 0 visible, 4 invisible (keeps its space) and 8 gone; 4 is the
        // default unless the row qualifies.
        int i3 = 4;
        view.setVisibility(i2 == i ? 0 : 4);
        View relativeLayout = adapterCurveSpeedItemBinding.rlItemEditViewCurveSpeed;
        // The edit overlay shows only for row 0 while it is selected. With selectedPosition 2, row
        // 2 gets the marker but its overlay stays invisible.
        if (this.selectedPosition == i && i == 0) {
            i3 = 0;
        }
        relativeLayout.setVisibility(i3);
        // Rows without a local path, other than row 0, show the download icon when unselected and
        // the progress bar when selected. Row 0 and rows with a local path hide both.
        if (StringUtil.isEmpty(cloudMaterialBean.getLocalPath()) && i != 0) {
            View frameLayout = adapterCurveSpeedItemBinding.itemDownloadViewCurveSpeed;
            int i4 = this.selectedPosition;
            int i5 = 4;
            frameLayout.setVisibility(i4 == i ? 4 : 0);
            View progressBar = adapterCurveSpeedItemBinding.itemProgressCurveSpeed;
            if (this.selectedPosition == i) {
                i5 = 0;
            }
            progressBar.setVisibility(i5);
        } else {
            adapterCurveSpeedItemBinding.itemDownloadViewCurveSpeed.setVisibility(8);
            adapterCurveSpeedItemBinding.itemProgressCurveSpeed.setVisibility(8);
        }
        // This check runs last, so a row whose id is downloading shows the progress bar and hides
        // the download icon whatever the selection.
        if (this.downloadingItems.containsKey(cloudMaterialBean.getId())) {
            adapterCurveSpeedItemBinding.itemDownloadViewCurveSpeed.setVisibility(8);
            adapterCurveSpeedItemBinding.itemProgressCurveSpeed.setVisibility(0);
        }
    }
}
