/*
 * Renders one OrderBean as a trip list row and switches by order status between an in-progress
 * layout and a finished-trip summary. Views are bound once in bindViews, and handleData runs for
 * each shown record. Because rows are reused, both branches set the visibility of the cost line
 * and the riding row, the plate text and the background, so nothing from the previous record
 * stays.
 */
package com.ralnoro.modena.ui.adapter;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.utils.SpannableStringUtils;
import com.ralnoro.modena.R;
import com.ralnoro.modena.data.bean.OrderBean;
import com.ralnoro.modena.ui.AppApplicationLike;
import com.ralnoro.modena.utils.CommonUtility;

import kale.adapter.item.AdapterItem;

public class MyTripItemAdapter implements AdapterItem<OrderBean> {

  @BindView(R.id.llitem) LinearLayout llitem;
  @BindView(R.id.tvtime) TextView tvtime;
  @BindView(R.id.tvbikeno) TextView tvbikeno;
  @BindView(R.id.tvrisetimemoney) TextView tvrisetimemoney;
  @BindView(R.id.ivmore) ImageView ivmore;
  @BindView(R.id.ll_riding) LinearLayout ll_riding;
  @BindView(R.id.tv_riding_time) TextView tv_riding_time;
  public MyTripItemAdapter() {
  }

  @Override
  public int getLayoutResId() {
    return R.layout.mytrip_list_item;
  }

  @Override
  public void bindViews(View root) {
    ButterKnife.bind(this, root);
  }

  @Override
  public void setViews() {}

  /**
   * The lint annotation silences the API-level check for the setBackground calls below.
   */
  @SuppressLint("NewApi")
  @Override
  public void handleData(OrderBean orderBean, int position) {
    tvtime.setText(orderBean.order_start_time);
    // Status "0" is the riding case, which hides the cost line, shows the plate number and elapsed
    // time, and uses the riding background. A null order_status throws here.
    if (orderBean.order_status.equals("0")){
      tvrisetimemoney.setVisibility(View.GONE);
      ll_riding.setVisibility(View.VISIBLE);
      tvbikeno.setText("车牌号： " + orderBean.bicycle_number );
      tv_riding_time.setText(SpannableStringUtils.getBuilder("已骑行：").append(orderBean.order_total_time).create());
      llitem.setBackground(ContextCompat.getDrawable(AppApplicationLike.application,R.drawable.triping_item_bg));
    }else{
      tvrisetimemoney.setVisibility(View.VISIBLE);
      ll_riding.setVisibility(View.GONE);
      // Finished trips add the number of coupons used to the plate line.
      tvbikeno.setText(SpannableStringUtils.getBuilder("车牌号： " + orderBean.bicycle_number)
          .append(" 使用骑行券：" + orderBean.order_coupon + "张").create());
      // The color is set right after the amount is appended, so only the ￥ amount is colored, not
      // the label or the riding time.
      tvrisetimemoney.setText(SpannableStringUtils.getBuilder("行程消费：")
          .append("￥" + CommonUtility.formatMoneyFromFen(orderBean.order_total_amount))
          .setForegroundColor(Color.parseColor("#ff7c70"))
          .append("   骑行时间：" + orderBean.order_total_time).create());
      llitem.setBackground(ContextCompat.getDrawable(AppApplicationLike.application,R.drawable.trip_item_bg));
    }

  }


}
