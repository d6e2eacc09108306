/*
 * ImageView that loads an image from a URL through Glide, which ties the request to the lifecycle
 * of the view's context.
 */
package cn.telveza.lcpay.view.smartImageView;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * 按网址加载图片的ImageView
 */
public class SmartImageView extends ImageView {

    public SmartImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImageUrl(String url) {
        Glide.with(getContext()).load(url).into(this);
    }
}
