// Stand-in for the StepView library's StepView (com.shuhart.stepview, not served here): a plain
// view that holds its steps and the current step and draws them as text, one column per step,
// done steps and the current step in their colours. getState() gives the state (cg.d_2) the code
// fills and commits; setStep moves to a step (go in the library).
package com.shuhart.stepview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class StepView extends View {

    public final cg.d_2 state = new cg.d_2(this, new Runnable() {
        @Override
        public void run() {
            commit();
        }
    });

    /** The steps shown, as committed. */
    public final List<String> steps = new ArrayList<>();
    /** The current step, from 0. */
    public int currentStep;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public StepView(Context context) {
        super(context);
        init();
    }

    public StepView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public StepView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public final void init() {
        this.state.g = Color.BLACK;
        this.state.f = Color.BLACK;
        this.state.i = Color.GRAY;
        this.state.r = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics());
        this.paint.setTextAlign(Paint.Align.CENTER);
    }

    public cg.d_2 getState() {
        return this.state;
    }

    /** Takes the steps and look from the state. */
    public final void commit() {
        this.steps.clear();
        if (this.state.a != null && !this.state.a.isEmpty()) {
            this.steps.addAll(this.state.a);
        } else {
            for (int step = 1; step <= this.state.b; step++) {
                this.steps.add(String.valueOf(step));
            }
        }
        if (this.currentStep >= this.steps.size()) {
            this.currentStep = Math.max(0, this.steps.size() - 1);
        }
        if (this.state.w != null) {
            this.paint.setTypeface(this.state.w);
        }
        requestLayout();
        invalidate();
    }

    /** go: moves to the step; a step outside the steps is ignored. */
    public void setStep(int step, boolean animate) {
        if (step >= 0 && step < this.steps.size()) {
            this.currentStep = step;
            invalidate();
        }
    }

    public int getCurrentStep() {
        return this.currentStep;
    }

    public int getStepCount() {
        return this.steps.size();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int lines = 1;
        for (String step : this.steps) {
            lines = Math.max(lines, step.split("\n").length);
        }
        float textSize = this.state.r > 0 ? this.state.r : 12;
        int height = (int) (lines * textSize * 1.3f) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = this.steps.size();
        if (count == 0) {
            return;
        }
        float textSize = this.state.r > 0 ? this.state.r : 12;
        this.paint.setTextSize(textSize);
        float column = (float) getWidth() / count;
        for (int index = 0; index < count; index++) {
            // Done steps, the current step and next steps each in their colour
            if (index < this.currentStep) {
                this.paint.setColor(this.state.g);
            } else if (index == this.currentStep) {
                this.paint.setColor(this.state.f);
            } else {
                this.paint.setColor(this.state.i);
            }
            float x = column * index + column / 2;
            float y = getPaddingTop() + textSize;
            for (String line : this.steps.get(index).split("\n")) {
                canvas.drawText(line, x, y, this.paint);
                y += textSize * 1.3f;
            }
        }
    }
}
