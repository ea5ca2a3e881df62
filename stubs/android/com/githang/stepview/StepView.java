package com.githang.stepview;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * Stand-in for githang's StepView (com.githang:stepview, not served by any registry): a row of step labels, steps
 * counted from 1, the selected one and those before it shown in bold.
 */
public class StepView extends LinearLayout {

    private int currentStep;

    public StepView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSteps(List<String> steps) {
        removeAllViews();
        for (String step : steps) {
            TextView label = new TextView(getContext());
            label.setText(step);
            label.setGravity(Gravity.CENTER);
            addView(label, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        selectedStep(1);
    }

    public void selectedStep(int step) {
        currentStep = step;
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTypeface(null, i < step ? Typeface.BOLD : Typeface.NORMAL);
        }
    }

    public int getCurrentStep() {
        return currentStep;
    }
}
