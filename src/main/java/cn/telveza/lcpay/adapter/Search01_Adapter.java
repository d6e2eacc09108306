/*
 * Binds TradeListQuery.ContentInfo trade records to rows of a CommonAdapter-based list. For each
 * record, convert maps the payment-type code to an icon and a label, then derives a status label
 * from the refund and pay status codes. It divides total_fee by 100 and shows it with two
 * decimals, and writes the combined label, creation time, merchant name and amount into the row.
 */
package cn.telveza.lcpay.adapter;

import android.content.Context;

import cn.telveza.lcpay.R;
import cn.telveza.lcpay.core.lcpay.bean.TradeListQuery;

import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class Search01_Adapter extends CommonAdapter<TradeListQuery.ContentInfo> {
    public Search01_Adapter(Context context, int layoutId, List<TradeListQuery.ContentInfo> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, TradeListQuery.ContentInfo contentInfo, int position) {
        // The switch uses type directly, so a null type throws NullPointerException; codes "1" to
        // "10" each have their own icon and label.
        String type=contentInfo.type;
        String paytype="";
       switch (type){
            case "1":
                holder.setImageResource(R.id.trade_img, R.drawable.weixinzhifu);
                paytype="微信";
                break;
           case "2":
               holder.setImageResource(R.id.trade_img,R.drawable.zhifubaozhifu);
               paytype="支付宝";
               break;
           case "3":
               holder.setImageResource(R.id.trade_img,R.drawable.yinhangkazhifu);
               paytype="银行卡";
               break;
           case "4":
               holder.setImageResource(R.id.trade_img,R.drawable.crashpay);
               paytype="现金";
               break;
           case "5":
               holder.setImageResource(R.id.trade_img,R.drawable.nocardpay_d);
               paytype="无卡支付";
               break;
           case "6":
               holder.setImageResource(R.id.trade_img,R.drawable.qqqianbao);
               paytype="qq钱包";
               break;
           case "7":
               holder.setImageResource(R.id.trade_img,R.drawable.baidupay);
               paytype="百度钱包";
               break;
           case "8":
               holder.setImageResource(R.id.trade_img,R.drawable.jindongzhifu);
               paytype="京东钱包";
               break;
           case "9":
               holder.setImageResource(R.id.trade_img,R.drawable.applepay_d);
               paytype="苹果支付";
               break;
           case "10":
               holder.setImageResource(R.id.trade_img,R.drawable.sanxinpay_d);
               paytype="三星支付";
               break;
           default:
               // Unknown codes reuse the icon of code "5" with an unknown-payment label.
               holder.setImageResource(R.id.trade_img,R.drawable.nocardpay_d);
               paytype="未知支付";
       }
        String payresult="";
        // A missing pay_status counts as failure, whatever refund_status holds.
        if(contentInfo.pay_status!=null){
            // A present refund_status takes priority over pay_status; refund codes other than "01"
            // and "02" leave the status label empty.
            if(contentInfo.refund_status!=null){
                switch(contentInfo.refund_status){
                    case "01":
                        payresult="退款成功";
                        break;
                    case "02":
                        payresult="退款失败";
                        break;
                }
            }else {
                // Pay codes "01" to "05" each have their own label; any other code reads as
                // failed.
                switch (contentInfo.pay_status){
                    case "01":
                        payresult="收款成功";
                        break;
                    case "02":
                        payresult="收款失败";
                        break;
                    case "03":
                        payresult="支付中";
                        break;
                    case "04":
                        payresult="预支付中";
                        break;
                    case "05":
                        payresult="已撤销";
                        break;
                    default:
                        payresult="失败";
                }
            }

        }else {
            payresult="失败";
        }
        // Concatenating total_fee with "" lets it parse whether the field is numeric or text; a
        // non-numeric value throws NumberFormatException.
        Double d_fee=Double.parseDouble(contentInfo.total_fee+"");
        // Example: total_fee 1234 gives 12.34, and 5 gives 0.05 after the %.2f formatting below.
        Double yuan=d_fee/100;
        // String.format uses the default locale, so some locales print a comma as the decimal
        // separator.
        String showFee=String.format("%.2f", yuan);
        // The title joins the payment label and the status label with no separator.
        holder.setText(R.id.trade_title,paytype+payresult);
        holder.setText(R.id.trade_time,contentInfo.createtime);
        holder.setText(R.id.trade_name,contentInfo.merchant_name);
        holder.setText(R.id.trade_money,"￥"+showFee);
    }
}
