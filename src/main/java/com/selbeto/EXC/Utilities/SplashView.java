/*
 * Builds the splash layout in code and makes it the activity's whole content view. The setters
 * only store values, so they take effect only if called before show(). show() stacks a title, an
 * indeterminate spinner and, when enabled, a footer in a centred vertical layout. It may slide the
 * layout in, then posts one delayed callback on the main looper. The finish listener sits in the
 * static Companion object, so every SplashView shares one listener, set through
 * Companion.setOnFinishListener.
 */
package com.selbeto.EXC.Utilities;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/** A full-screen splash: background image, title, progress and footer; after its duration it calls the finish listener. */
public class SplashView {

    /**
     * The only animation show() checks for; a null animation shows the layout without one.
     */
    public enum Animation {SLIDE_LEFT_ENTER}

    public interface OnFinishListener {
        void onFinish();
    }

    public static final class Companion {
        /**
         * Read only when the delay expires, so a listener set after show() but before the delay
         * ends is still called.
         */
        private OnFinishListener listener;

        public void setOnFinishListener(OnFinishListener listener) {
            this.listener = listener;
        }
    }

    public static final Companion Companion = new Companion();

    private final Activity activity;
    /**
     * These are colour resource ids, not colour values; 0 means unset, and title and footer fall
     * back to textColor when their own id is 0.
     */
    private int backgroundImage, textColor, titleColor, progressColor, footerColor;
    private String title, footerText;
    /**
     * Passed to TextView.setTextSize(float), so it is in scaled pixels; default 20.
     */
    private float titleSize = 20f;
    /**
     * Milliseconds from show() until the finish listener runs; default 2000.
     */
    private long duration = 2000L;
    private boolean footerVisible;
    private Animation animation;

    public SplashView(Activity activity) {
        this.activity = activity;
    }

    public void setAnimation(Animation animation) {
        this.animation = animation;
    }

    public void setBackgroundImage(int drawable) {
        backgroundImage = drawable;
    }

    public void setTextColor(int color) {
        textColor = color;
    }

    public void setTitleColor(int color) {
        titleColor = color;
    }

    public void setProgressColor(int color) {
        progressColor = color;
    }

    public void setFooterColor(int color) {
        footerColor = color;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleSize(float size) {
        titleSize = size;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setFooterText(String text) {
        footerText = text;
    }

    public void setFooterVisible(boolean visible) {
        footerVisible = visible;
    }

    public void show() {
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        // 0 means no background image, since 0 is never a valid resource id.
        if (backgroundImage != 0) root.setBackgroundResource(backgroundImage);
        // Example: titleColor 0 and textColor set gives the title textColor; both 0 leaves the
        // TextView's default colour, because text() skips setTextColor for 0.
        TextView titleView = text(title, titleColor != 0 ? titleColor : textColor);
        titleView.setTextSize(titleSize);
        root.addView(titleView);
        ProgressBar progress = new ProgressBar(activity);
        // The tint goes on the indeterminate drawable, the only one a spinner without progress
        // values draws.
        if (progressColor != 0) progress.setIndeterminateTintList(ColorStateList.valueOf(activity.getResources().getColor(progressColor)));
        root.addView(progress);
        // With footerVisible true and no footerText the footer is still added, showing no text.
        if (footerVisible) root.addView(text(footerText, footerColor != 0 ? footerColor : textColor));
        // The splash layout replaces whatever content the activity had.
        activity.setContentView(root);
        if (animation == Animation.SLIDE_LEFT_ENTER) {
            root.startAnimation(AnimationUtils.loadAnimation(activity, android.R.anim.slide_in_left));
        }
        // Runs on the main thread duration ms after show(); if no listener is set at that moment
        // nothing happens and the splash stays on screen.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (Companion.listener != null) Companion.listener.onFinish();
        }, duration);
    }

    /**
     * Makes a TextView for value; color is a resource id resolved through the activity's
     * resources, and 0 keeps the default colour.
     */
    private TextView text(String value, int color) {
        TextView view = new TextView(activity);
        view.setText(value);
        if (color != 0) view.setTextColor(activity.getResources().getColor(color));
        return view;
    }
}
