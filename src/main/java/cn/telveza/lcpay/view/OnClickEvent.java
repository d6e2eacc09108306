/*
 * Click listener base that drops any click arriving within 500 ms of the previous one; lastTime is
 * static, so every OnClickEvent instance shares that window.
 */
package cn.telveza.lcpay.view;

import android.view.View;

public abstract class OnClickEvent implements View.OnClickListener {

    public static long lastTime;

    @Override
    public void onClick(View view) {
        if (!onDoubClick()) {
            singleClick(view);
        }
    }

    public abstract void singleClick(View view);

    public boolean onDoubClick() {
        boolean flag = false;
        if(System.currentTimeMillis()-lastTime<500){
            flag = true;
        }
        // Updated even when a click is dropped, so taps arriving every 400 ms keep being dropped.
        lastTime = System.currentTimeMillis();
        return flag;
    }
}
