/*
 * Supplies an AbsListView with one row per OneFunction entry: a title, an icon found by resource
 * name through GetIdbyResouse, and a check mark for checked entries. New rows are inflated once
 * and then reused through a ViewHolder kept in the view's tag, so recycled rows only need their
 * text, icon and check-mark visibility set again. Each new row is a quarter of the screen height
 * that remains after removing the status bar and 80 times the value returned by getDenisty.
 */
package cn.telveza.lcpay.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import cn.telveza.lcpay.R;
import cn.telveza.lcpay.entity.OneFunction;
import cn.telveza.lcpay.utils.GetIdbyResouse;
import cn.telveza.lcpay.utils.ScreenHeightUtils;

import java.util.List;

public  class FunctionAdapter extends BaseAdapter {
    /**
     * The adapter keeps the caller's list itself, so later changes the caller makes to it appear
     * on the next bind.
     */
    List<OneFunction> functionList;

    public FunctionAdapter(List<OneFunction> functionlist, Context context){
        functionList=functionlist;
        this.context=context;
    }
    Context context;
    @Override
    public int getCount() {
        int count;
        // size() is never negative, so this always returns size(); a null list throws here.
        count = functionList.size() > 0 ? functionList.size() : 0;
        return count;
    }

    @Override
    public Object getItem(int position) {
        return functionList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is used as the id, so ids follow list order rather than the items.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        LayoutInflater holderInflater = LayoutInflater.from(context);
        if (convertView == null) {
            // Inflating with a null parent drops the layout root's own params, so the AbsListView
            // params set next decide the row size.
            convertView = holderInflater.inflate(R.layout.function_item,null);
            // Example: a 1920 px screen, a 72 px status bar and density 3 give (1920-72-240)/4 =
            // 402 px per row.
            AbsListView.LayoutParams param = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,
                    (ScreenHeightUtils.getScreenHeight(context)-ScreenHeightUtils.getStateHeight(context)-ScreenHeightUtils.getDenisty(context)*80)/4);
            convertView.setLayoutParams(param);
            viewHolder=new ViewHolder();
            viewHolder.title=(TextView)convertView.findViewById(R.id.title);
            viewHolder.image=(ImageView)convertView.findViewById(R.id.image);
            viewHolder.file_checkbox=(CheckBox) convertView.findViewById(R.id.file_checkbox);
            viewHolder.function_checkbox=(ImageView) convertView.findViewById(R.id.checkImage);
            // The tag stores the holder so the reuse branch can skip the findViewById lookups.
            convertView.setTag(viewHolder);
        }else {
            viewHolder=(ViewHolder) convertView.getTag();
        }
        // Every field is set again on each call because a recycled row still shows the previous
        // item's values.
        viewHolder.title.setText(functionList.get(position).getFunctiontitle());
        viewHolder.title.setTextColor(Color.BLACK);
        viewHolder.image.setImageResource(GetIdbyResouse.resourseid(context,functionList.get(position).getUrl()));
        // Checked items show the check mark only when the title is neither the literal compared
        // below nor empty; otherwise the mark is hidden and they only log.
        if (functionList.get(position).isIschecked()){
            if ((!functionList.get(position).getFunctiontitle().equals("\ufffd\ufffd\u04f8\ufffd\ufffd"))
                    &&(!functionList.get(position).getFunctiontitle().equals(""))){
                viewHolder.function_checkbox.setVisibility(View.VISIBLE);
            }else {
                viewHolder.function_checkbox.setVisibility(View.GONE);
                Log.i("\ufffd\u02f4\ufffd\ufffd\ufffd\ufffd\ufffd\u02be\u027e\ufffd\ufffd\u0165","");
            }

        }else {
            // Unchecked items must hide the mark explicitly, or a recycled row would keep a mark
            // shown for an earlier item.
            viewHolder.function_checkbox.setVisibility(View.GONE);
        }
        return convertView;
    }
    /**
     * Caches the child views, which are looked up once for each inflated row.
     */
    class ViewHolder{
        public TextView title;
        public ImageView image;
        public CheckBox file_checkbox;
        public ImageView function_checkbox;
    }
}
