/*
 * LinearLayout that makes RadioButtons nested at any depth behave as one group; a plain RadioGroup
 * only does this for its direct children. After inflation it registers itself as the check
 * listener of every RadioButton it finds. Whenever one becomes checked, it walks the tree again
 * and unchecks all the others.
 */
package cn.telveza.lcpay.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;

/**
 * Keeps one RadioButton checked among those placed in the rows (child layouts) of this group.
 */
public class MyRadioGroup extends LinearLayout implements CompoundButton.OnCheckedChangeListener {

    public MyRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Runs after inflation so that all XML children exist; buttons added later get no
        // listener.
        visit(this, null);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Unchecking also fires this listener with isChecked false. Ignoring those calls stops
        // each setChecked(false) from starting another walk.
        if (isChecked) {
            visit(this, buttonView);
        }
    }

    /** With checked null, listens to every RadioButton; otherwise unchecks all but checked. */
    private void visit(ViewGroup group, CompoundButton checked) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof RadioButton && checked == null) {
                ((RadioButton) child).setOnCheckedChangeListener(this);
            } else if (child instanceof RadioButton && child != checked) {
                ((RadioButton) child).setChecked(false);
            } else if (child instanceof ViewGroup) {
                // Descends into nested layouts with the same checked button, so rows at any depth
                // are covered.
                visit((ViewGroup) child, checked);
            }
        }
    }
}
