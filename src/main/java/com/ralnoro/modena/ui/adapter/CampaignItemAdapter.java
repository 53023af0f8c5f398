/*
 * Shows one EventBean as a banner image sized from the screen width. handleData first sets the
 * ImageView's size, then has Glide load the event thumbnail into it, with a default drawable as
 * fallback.
 */
package com.ralnoro.modena.ui.adapter;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.utils.SizeUtils;
import com.blankj.utilcode.utils.Utils;
import com.bumptech.glide.Glide;
import com.ralnoro.modena.R;
import com.ralnoro.modena.data.bean.EventBean;
import com.ralnoro.modena.ui.AppApplicationLike;

import kale.adapter.item.AdapterItem;

public class CampaignItemAdapter implements AdapterItem<EventBean> {
  @BindView(R.id.iv_campaign_item)
  ImageView mIvCampaignItem;

  public CampaignItemAdapter() {
  }

  @Override public int getLayoutResId() {
    return R.layout.campaign_list_item;
  }

  @Override public void bindViews(View root) {
    ButterKnife.bind(this, root);
  }

  @Override public void setViews() {
  }

  @Override public void handleData(EventBean bean, int position) {
    // Display metrics are read again on every bind rather than cached, so the size follows the
    // display's current width.
    WindowManager m = (WindowManager) Utils.getContext().getSystemService(Context.WINDOW_SERVICE);
    DisplayMetrics outMetrics = new DisplayMetrics();
    m.getDefaultDisplay().getMetrics(outMetrics);

    // screen width minus 10dp margin on each side, 7:4 aspect ratio
    int width = outMetrics.widthPixels - 2 * SizeUtils.dp2px(10);
    // Integer division truncates. On a 1080 px screen where 10dp is 30 px, width is 1020 and
    // height is 4080 / 7 = 582.
    int height = width * 4 / 7;

    ViewGroup.LayoutParams layoutParams = mIvCampaignItem.getLayoutParams();
    layoutParams.width = width;
    layoutParams.height = height;
    // The changed params are set back so the view lays itself out again with the computed size.
    mIvCampaignItem.setLayoutParams(layoutParams);
    // The same drawable is shown while the image loads and when loading fails.
    Glide.with(AppApplicationLike.application).load(bean.event_thumbnail)
        .placeholder(R.drawable.iv_campaign_default)
        .error(R.drawable.iv_campaign_default)
        .into(mIvCampaignItem);
  }
}
