/*
 * Shows a screen with a toolbar and a segment control, and is opened from another BaseActivity
 * through the static start helper. start builds an explicit Intent with no extras, so this screen
 * needs no input. onPostCreate sets up the toolbar with a back button and a title from resources,
 * then registers a click listener that receives the index of the tapped segment.
 */
package cn.telveza.lcpay.activity.D0Acitivitys;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import butterknife.BindView;

import cn.telveza.lcpay.R;
import cn.telveza.lcpay.activity.BaseActivity;
import cn.telveza.lcpay.activity.base.BaseToolbarActivity;

import com.sevenheaven.segmentcontrol.SegmentControl;

public class T0_trade_list_activity_advance extends BaseToolbarActivity {
    @BindView(R.id.segment_control)
    SegmentControl segmentControl;
    @Override
    public int getContentLayoutRes() {
        return R.layout.activity_t0_trade_list;
    }
    /**
     * Any BaseActivity can open this screen; the Intent names the class directly, so no intent
     * filter is needed.
     */
    public static void start(BaseActivity baseActivity){
        Intent intent =new Intent();
        intent.setClass(baseActivity,T0_trade_list_activity_advance.class);
        baseActivity.startActivity(intent);
    }
    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        // segmentControl is used below, so the ButterKnife binding must be in place before
        // onPostCreate runs.
        super.onPostCreate(savedInstanceState);
        // showBackButton returns the toolbar, which lets the title be set in the same chain.
        getToolbar()
                .showBackButton(true)
                .setTitle(R.string.T0_unable_title);

        segmentControl.setOnSegmentControlClickListener(new SegmentControl.OnSegmentControlClickListener() {
            @Override
            public void onSegmentControlClick(int index) {
                switch (index){
                    case 0:
                        break;
                    case 1:
                        break;
                    case 2:
                        break;
                    case 3:
                        break;
                }
            }
        });

    }
}
