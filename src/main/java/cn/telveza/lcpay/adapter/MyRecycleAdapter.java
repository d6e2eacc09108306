/*
 * Binds PushMessage items to card rows in a RecyclerView, each showing a title and the first image
 * URL loaded into a SmartImageView. The adapter passes its message list and context to every
 * ViewHolder. When a card is tapped, its click listener finds the message by adapter position and
 * opens MessageDetail with that message's title, time, content and image URL array as extras.
 */
package cn.telveza.lcpay.adapter;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.TextView;

import cn.telveza.lcpay.R;
import cn.telveza.lcpay.activity.MessageDetail;
import cn.telveza.lcpay.entity.PushMessage;
import cn.telveza.lcpay.utils.ScreenHeightUtils;
import cn.telveza.lcpay.view.smartImageView.SmartImageView;

import java.util.List;

public class MyRecycleAdapter extends RecyclerView.Adapter<MyRecycleAdapter.ViewHolder>{
    private Context mContext;
	private List<PushMessage> messages;
	int counter=0;
    public MyRecycleAdapter(Context context,
			List<PushMessage> datas) {
		mContext=context;
			this.messages=datas;
	
	}
 

	@Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        final View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.card_view, viewGroup, false);
        // Each card is a third of the height left after the status bar, e.g. (1920-72)/3 = 616 px
        // on a 1920 px screen with a 72 px status bar.
        AbsListView.LayoutParams param = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,
				(ScreenHeightUtils.getScreenHeight(mContext)-ScreenHeightUtils.getStateHeight(mContext))/3);
        v.setLayoutParams(param);
        return new ViewHolder(v, messages, mContext);
    }
 
    @Override
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
	public void onBindViewHolder(ViewHolder viewHolder, final int i) {
        PushMessage p = messages.get(i);
        viewHolder.mTextView.setText(p.getMessagetitle());
        // Only the first URL is shown; an empty array throws ArrayIndexOutOfBoundsException.
        viewHolder.mImageView.setImageUrl(p.getImgurlList()[0]);
    }

	// Return the size of your dataset (invoked by the layout manager)
	@Override
	public int getItemCount() {
		// A null list gives zero items instead of a crash.
		return messages == null ? 0 : messages.size();
	}
 
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView mTextView;

        public SmartImageView mImageView;
        /**
         * The holder receives the same list and context as the adapter, so the listener can
         * resolve the tapped item without an adapter reference.
         */
        public ViewHolder(View v,final List<PushMessage> messages,final Context mContext) {
            super(v);
            mTextView = (TextView) v.findViewById(R.id.name);
            mImageView = (SmartImageView) v.findViewById(R.id.pic);
			//点击时在这里启动activity
            v.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// getAdapterPosition gives the item's current place in the data, or -1 once
					// the item is gone, and get would then throw.
					PushMessage data =messages.get(getAdapterPosition());
					// MessageDetail receives these values under the keys title, time, content and
					// imagies.
					Intent intent=new Intent().setClass(mContext,MessageDetail.class);
					intent.putExtra("title",data.getMessagetitle());
					intent.putExtra("time",data.getMessagetimme());
					intent.putExtra("content",data.getMessagecontent());
					intent.putExtra("imagies",data.getImgurlList());
					mContext.startActivity(intent);

				
				}
			
        });
        }
    }
	
}
