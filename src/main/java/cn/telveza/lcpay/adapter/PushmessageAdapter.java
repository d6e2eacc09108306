/*
 * Shows PushMessage entries in a list in the reverse of the order given, because the constructor
 * reverses the caller's list in place. Each getView inflates a new row, without reusing
 * convertView, and fills in an image, title, content, a time string from DateShowInMessage, and
 * the message id. Entries whose read flag is the string "false" are drawn in black, and all others
 * in gray.
 */
package cn.telveza.lcpay.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.telveza.lcpay.R;
import cn.telveza.lcpay.entity.PushMessage;
import cn.telveza.lcpay.utils.DateShowInMessage;

import com.bumptech.glide.Glide;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class PushmessageAdapter extends BaseAdapter{
	Context context;
	private List<PushMessage> list;

	public PushmessageAdapter(Context context, List<PushMessage> list){
		this.context=context;
		// This reverses the caller's list object, not a copy, so the caller also sees the new
		// order, and a second adapter built on the same list would reverse it back.
		Collections.reverse(list);
		this.list = list;
	}

	class ViewHolder {
		private ImageView messageImage;
		private TextView messageTitle;
		private TextView messageContent;
		private TextView messageTime;
		private TextView messageid;


	}

	@Override
	public int getCount() {
		int count;
		count = list.size() > 0 ? list.size() : 0;
		return count;
	}

	@Override
	public Object getItem(int arg0) {
		return list.get(arg0);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	@SuppressLint("NewApi")
	public View getView(int position, View convertView, ViewGroup parent) {
		 View holder;
		// convertView is ignored, so each call inflates a new row and looks up its views again.
		holder=LayoutInflater.from(context).inflate(R.layout.manager_group_list_item_parent,parent,false);
		ViewHolder viewHolder=new ViewHolder();
			viewHolder.messageImage= (ImageView) holder.findViewById(R.id.messageImage);
			viewHolder.messageTitle= (TextView) holder.findViewById(R.id.messagetitle);
			viewHolder.messageContent= (TextView) holder.findViewById(R.id.messagecontent);
			viewHolder.messageTime= (TextView) holder.findViewById(R.id.messagetime);
			viewHolder.messageid= (TextView) holder.findViewById(R.id.messagetrue);

			System.out.println("是否已经阅读了"+list.get(position).getReadornot());
			// A null or empty URL falls back to the bundled logo; otherwise Glide loads the image
			// with a cross-fade, fitted to the center.
			if (list.get(position).getImageurl() == null || "".equals(list.get(position).getImageurl())) {
				System.out.println("走了没啊");
				viewHolder.messageImage.setImageResource(R.drawable.icon_logo);
				viewHolder.messageImage.invalidate();

			} else {

				Glide.with(context).load(list.get(position).getImageurl()).crossFade().fitCenter().into(viewHolder.messageImage);
			}
			viewHolder.messageTitle.setText(list.get(position).getMessagetitle());
			viewHolder.messageContent.setText(list.get(position).getMessagecontent());
			DateShowInMessage showinList=new DateShowInMessage();
			// The single-letter m and s fields accept minutes and seconds with or without a
			// leading zero when parsing.
			SimpleDateFormat simpleDateFormat=new SimpleDateFormat("yyyy-MM-dd HH:m:s");

		// An unparseable time only prints the stack trace, and the time view keeps the text from
		// the inflated layout.
		try {
			Date date=simpleDateFormat.parse(list.get(position).getMessagetimme());
			String showtime=showinList.format(date);
			viewHolder.messageTime.setText(showtime);
		} catch (ParseException e) {
			e.printStackTrace();
		}

			// Only the exact string "false" counts as unread; any other value grays the row, and a
			// null value throws.
			if (list.get(position).getReadornot().equals("false")){
				viewHolder.messageTitle.setTextColor(Color.BLACK);
				viewHolder.messageContent.setTextColor(Color.BLACK);
				viewHolder.messageTime.setTextColor(Color.BLACK);
			}else{
				viewHolder.messageTitle.setTextColor(Color.GRAY);
				viewHolder.messageContent.setTextColor(Color.GRAY);
				viewHolder.messageTime.setTextColor(Color.GRAY);
			}
			// String concatenation never yields null, so the id is always written.
			if (list.get(position).getId()+"" !=null){
				viewHolder.messageid.setText(list.get(position).getId()+"");
			}

		return holder;
	}
}
