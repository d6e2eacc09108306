/*
 * Connects the view fields of Statistics_Fragment to the views of an inflated layout and later
 * disconnects them. The constructor looks up each id in the source through the Finder and casts
 * the result to the field's type. The field name given in each call is the text used when a
 * required view is missing or has another type. unbind sets the same 34 fields back to null and
 * drops the target, so a second unbind throws IllegalStateException.
 */
package cn.telveza.lcpay.fragment;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.telveza.lcpay.R;
import cn.telveza.lcpay.view.DraggableGridViewPager;
import cn.telveza.lcpay.view.percentLayout.PercentLinearLayout;

import com.sevenheaven.segmentcontrol.SegmentControl;

import lecho.lib.hellocharts.view.LineChartView;

/**
 * Generic in T so a subclass of Statistics_Fragment can be bound with the same field assignments.
 */
public class Statistics_Fragment_ViewBinding<T extends Statistics_Fragment> implements Unbinder {
  /**
   * Fragment being bound; kept until unbind, where null marks the bindings as cleared.
   */
  protected T target;

  /**
   * Every lookup is required, so the source must contain all 34 ids with the listed types, or
   * construction stops at the first lookup that fails.
   */
  public Statistics_Fragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // The start and end date views each bind a TextView and a PercentLinearLayout, by separate
    // ids.
    target.tvStartTime = finder.findRequiredViewAsType(source, R.id.tv_startTime, "field 'tvStartTime'", TextView.class);
    target.startTime = finder.findRequiredViewAsType(source, R.id.start_time, "field 'startTime'", PercentLinearLayout.class);
    target.tvEndTime = finder.findRequiredViewAsType(source, R.id.tv_endTime, "field 'tvEndTime'", TextView.class);
    target.endTime = finder.findRequiredViewAsType(source, R.id.end_time, "field 'endTime'", PercentLinearLayout.class);
    target.btSearch = finder.findRequiredViewAsType(source, R.id.bt_search, "field 'btSearch'", Button.class);
    target.todayMoney = finder.findRequiredViewAsType(source, R.id.today_money, "field 'todayMoney'", TextView.class);
    target.todaySum = finder.findRequiredViewAsType(source, R.id.today_sum, "field 'todaySum'", TextView.class);
    target.ivLeft = finder.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    // Each payment channel binds a total TextView, a count TextView and a LinearLayout row, each
    // by its own id.
    target.weixinTotal = finder.findRequiredViewAsType(source, R.id.weixin_total, "field 'weixinTotal'", TextView.class);
    target.weixinNum = finder.findRequiredViewAsType(source, R.id.weixin_num, "field 'weixinNum'", TextView.class);
    target.llZhifubaopay = finder.findRequiredViewAsType(source, R.id.ll_zhifubaopay, "field 'llZhifubaopay'", LinearLayout.class);
    target.zhifubaoTotal = finder.findRequiredViewAsType(source, R.id.zhifubao_total, "field 'zhifubaoTotal'", TextView.class);
    target.zhifubaoNum = finder.findRequiredViewAsType(source, R.id.zhifubao_num, "field 'zhifubaoNum'", TextView.class);
    target.llWeixinpay = finder.findRequiredViewAsType(source, R.id.ll_weixinpay, "field 'llWeixinpay'", LinearLayout.class);
    target.qqTotal = finder.findRequiredViewAsType(source, R.id.qq_total, "field 'qqTotal'", TextView.class);
    target.qqNum = finder.findRequiredViewAsType(source, R.id.qq_num, "field 'qqNum'", TextView.class);
    target.llYinlianpay = finder.findRequiredViewAsType(source, R.id.ll_yinlianpay, "field 'llYinlianpay'", LinearLayout.class);
    target.cardMoney = finder.findRequiredViewAsType(source, R.id.card_money, "field 'cardMoney'", TextView.class);
    target.cardNum = finder.findRequiredViewAsType(source, R.id.card_num, "field 'cardNum'", TextView.class);
    target.llCaifutongpay = finder.findRequiredViewAsType(source, R.id.ll_caifutongpay, "field 'llCaifutongpay'", LinearLayout.class);
    target.crashTotal = finder.findRequiredViewAsType(source, R.id.crash_total, "field 'crashTotal'", TextView.class);
    target.crashNum = finder.findRequiredViewAsType(source, R.id.crash_num, "field 'crashNum'", TextView.class);
    target.llQqqianbaopay = finder.findRequiredViewAsType(source, R.id.ll_qqqianbaopay, "field 'llQqqianbaopay'", LinearLayout.class);
    target.nocardPay = finder.findRequiredViewAsType(source, R.id.nocard_pay, "field 'nocardPay'", TextView.class);
    target.nocardNum = finder.findRequiredViewAsType(source, R.id.nocard_num, "field 'nocardNum'", TextView.class);
    target.llXianjinpay = finder.findRequiredViewAsType(source, R.id.ll_xianjinpay, "field 'llXianjinpay'", LinearLayout.class);
    // vpPay must be the app's DraggableGridViewPager; any other view class with this id fails the
    // type check.
    target.vpPay = finder.findRequiredViewAsType(source, R.id.vp_pay, "field 'vpPay'", DraggableGridViewPager.class);
    target.ivRight = finder.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.textView3 = finder.findRequiredViewAsType(source, R.id.textView3, "field 'textView3'", TextView.class);
    // segmentControl and chart come from the segmentcontrol and hellocharts libraries; the layout
    // must use these classes for the casts to pass.
    target.segmentControl = finder.findRequiredViewAsType(source, R.id.segment_control, "field 'segmentControl'", SegmentControl.class);
    target.chart = finder.findRequiredViewAsType(source, R.id.chart, "field 'chart'", LineChartView.class);
    target.jingdongTotal = finder.findRequiredViewAsType(source, R.id.jingdong_total, "field 'jingdongTotal'", TextView.class);
    target.jingdongNum = finder.findRequiredViewAsType(source, R.id.jingdong_num, "field 'jingdongNum'", TextView.class);
    target.llJingdongzhifu = finder.findRequiredViewAsType(source, R.id.ll_jingdongzhifu, "field 'llJingdongzhifu'", LinearLayout.class);
  }

  /**
   * Clears every field that the constructor set, so the fragment no longer holds any of the bound
   * views.
   */
  @Override
  public void unbind() {
    T target = this.target;
    // A second call, or any call after the target was cleared, throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvStartTime = null;
    target.startTime = null;
    target.tvEndTime = null;
    target.endTime = null;
    target.btSearch = null;
    target.todayMoney = null;
    target.todaySum = null;
    target.ivLeft = null;
    target.weixinTotal = null;
    target.weixinNum = null;
    target.llZhifubaopay = null;
    target.zhifubaoTotal = null;
    target.zhifubaoNum = null;
    target.llWeixinpay = null;
    target.qqTotal = null;
    target.qqNum = null;
    target.llYinlianpay = null;
    target.cardMoney = null;
    target.cardNum = null;
    target.llCaifutongpay = null;
    target.crashTotal = null;
    target.crashNum = null;
    target.llQqqianbaopay = null;
    target.nocardPay = null;
    target.nocardNum = null;
    target.llXianjinpay = null;
    target.vpPay = null;
    target.ivRight = null;
    target.textView3 = null;
    target.segmentControl = null;
    target.chart = null;
    target.jingdongTotal = null;
    target.jingdongNum = null;
    target.llJingdongzhifu = null;

    // Nulling target last is what makes the check above fail on any later call.
    this.target = null;
  }
}
