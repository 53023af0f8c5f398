/*
 * Renders one Payment as a bill list row. bindViews attaches the five TextViews from the row
 * layout once, then handleData fills them each time the row shows a record, choosing refund or
 * payment wording by status.
 */
package com.ralnoro.modena.ui.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralnoro.modena.R;
import com.ralnoro.modena.data.bean.Payment;
import com.ralnoro.modena.utils.CommonUtility;
import com.ralnoro.modena.utils.DataConvertHelper;

import kale.adapter.item.AdapterItem;

public class BillItemAdapter implements AdapterItem<Payment> {
  @BindView(R.id.tv_pay_type) TextView tv_pay_type;
  @BindView(R.id.tv_pay_time) TextView tv_pay_time;
  @BindView(R.id.tv_pay_way) TextView tv_pay_way;
  @BindView(R.id.tv_pay_amount) TextView tv_pay_amount;
  @BindView(R.id.tv_orderid) TextView tv_orderid;

  @Override
  public int getLayoutResId() {
    return R.layout.bill_list_item;
  }

  @Override
  public void bindViews(View root) {
    ButterKnife.bind(this, root);
  }

  @Override
  public void setViews() {}

  @Override
  public void handleData(Payment payment, int position) {

    // Status "2" is the refund case, which shows a fixed refund label, the refund time and a
    // minus-signed amount in its own color. A null payment_status throws here.
    if (payment.payment_status.equals("2")) {
      tv_pay_type.setText("押金退款成功");
      tv_pay_amount.setTextColor(Color.parseColor("#5CD66D"));
      tv_pay_time.setText(payment.payment_refundtime);
      tv_pay_amount.setText("-" + CommonUtility.formatMoneyFromFen(payment.payment_amount));
    } else {
      // Any other status shows the converted type name with a success suffix, the payment time and
      // a plus-signed amount in a second color.
      tv_pay_type.setText(DataConvertHelper.getPaymentByType(payment.payment_type) + "成功");
      tv_pay_amount.setText("+" + CommonUtility.formatMoneyFromFen(payment.payment_amount));
      tv_pay_time.setText(payment.payment_time);
      tv_pay_amount.setTextColor(Color.parseColor("#fd7c6e"));
    }

    // Method and order id are set outside the branches, so a reused row never keeps the previous
    // record's text for them.
    tv_pay_way.setText(DataConvertHelper.getPaymentWay(payment.payment_method));
    tv_orderid.setText(payment.payment_orderid);

  }
}
