// Stand-in for Flipboard's bottomsheet library's BottomSheetLayout, written for this project.
package com.flipboard.bottomsheet;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The app only binds this view from a layout (Mine_InfoActivity_ViewBinding) and calls nothing on
 * it, so the stand-in is a plain FrameLayout that lays out its children as usual.
 */
public class BottomSheetLayout extends FrameLayout {

    public BottomSheetLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
