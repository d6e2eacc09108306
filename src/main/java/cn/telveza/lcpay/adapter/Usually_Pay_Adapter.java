/*
 * Adapts a list of OneFunction entries to AbsListView rows that show a title, an icon found by
 * resource name, and a check mark that is visible exactly when the entry is checked. Rows are
 * reused through a ViewHolder stored in the view tag. Only newly inflated rows work out their
 * height: a quarter of the screen height after subtracting the status bar and four times the
 * theme's action-bar height.
 */
package cn.telveza.lcpay.adapter;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.TypedValue;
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

public  class Usually_Pay_Adapter extends BaseAdapter {
    List<OneFunction> functionList;
    public Usually_Pay_Adapter(List<OneFunction> functionlist,Context context){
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
        // The position is used as the id, so ids follow list order.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        LayoutInflater holderInflater = LayoutInflater.from(context);
        if (convertView == null) {
            // This reads the theme's actionBarSize in pixels, with 0 as the default when it is not
            // set; recycle releases the TypedArray after that single read.
            TypedValue typedValue = new TypedValue();
            int[] attribute = new int[]{android.R.attr.actionBarSize};
            TypedArray array = context.obtainStyledAttributes(typedValue.resourceId, attribute);
            int actionBarSize = array.getDimensionPixelSize(0, 0);
            array.recycle();

            // A null parent drops the layout root's params, so the params built next set the row
            // size.
            convertView = holderInflater.inflate(R.layout.functionall_item,null);
            AbsListView.LayoutParams param = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,
                    (ScreenHeightUtils.getScreenHeight(context)-ScreenHeightUtils.getStateHeight(context)-actionBarSize*4)/4);
            convertView.setLayoutParams(param);
            viewHolder=new ViewHolder();
            viewHolder.title=(TextView)convertView.findViewById(R.id.title);
            viewHolder.image=(ImageView)convertView.findViewById(R.id.image);
            viewHolder.function_checkbox=(ImageView) convertView.findViewById(R.id.checkImage);
            viewHolder.file_checkbox=(CheckBox) convertView.findViewById(R.id.file_checkbox);
            // The tag stores the holder so later calls with this view skip the lookups.
            convertView.setTag(viewHolder);
        }else {
            viewHolder=(ViewHolder) convertView.getTag();
        }
        viewHolder.title.setText(functionList.get(position).getFunctiontitle());
        viewHolder.title.setTextColor(Color.BLACK);
        viewHolder.image.setImageResource(GetIdbyResouse.resourseid(context,functionList.get(position).getUrl()));
        // The mark depends only on the checked flag, and setting GONE otherwise clears marks left
        // on recycled rows.
        if (functionList.get(position).isIschecked()){
            viewHolder.function_checkbox.setVisibility(View.VISIBLE);
        }else {
            viewHolder.function_checkbox.setVisibility(View.GONE);
        }

        return convertView;
    }
    class ViewHolder{
        public TextView title;
        public ImageView image;
        public ImageView function_checkbox;
        public CheckBox file_checkbox;
    }
}
