/*
 * Wraps the layout_toolbar_base_title binding in a FrameLayout and exposes its views as plain
 * getter and setter pairs. The constructor inflates the bar into itself and applies app:titleStr.
 * initToolbar then hands the inner Toolbar to an activity as its action bar. The back listener is
 * kept in a field so initToolbar can set it again after setLeftClickListener.
 */
package com.dalvanix.baselib.weight;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.dalvanix.baselib.R;
import com.dalvanix.baselib.databinding.LayoutToolbarBaseTitleBinding;

/**
 * The screens' title bar (layout_toolbar_base_title): back arrow on the left, centred title, and
 * on the right an optional text and an optional icon, both hidden until shown. The title can come
 * from the XML attribute app:titleStr. Written in Java so Kotlin callers can use both the property
 * and the setter form.
 */
public class ToolbarLayout extends FrameLayout {

    /**
     * Inflated once in the constructor; every accessor reads and writes these views directly.
     */
    private final LayoutToolbarBaseTitleBinding binding;
    @Nullable
    private View.OnClickListener leftClickListener;
    /**
     * Kept because the ImageView cannot report which resource id it shows; 0 until setRightIcon.
     */
    private int rightIcon;

    public ToolbarLayout(@NonNull Context context) {
        this(context, null);
    }

    public ToolbarLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Attached to this layout, so the bar's views become its children.
        binding = LayoutToolbarBaseTitleBinding.inflate(LayoutInflater.from(context), this, true);
        // With the one-argument constructor attrs is null and only defaults come back, so title is
        // null and the text stays as the layout sets it.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ToolbarLayout);
        String title = a.getString(R.styleable.ToolbarLayout_titleStr);
        // The TypedArray is recycled as soon as the one value is read.
        a.recycle();
        if (title != null) {
            setTitleStr(title);
        }
    }

    /**
     * Makes the inner Toolbar the activity's support action bar, without its own title so the
     * centred one stays. The back listener is set again, since the action bar takes over the
     * navigation click.
     */
    public void initToolbar(@NonNull AppCompatActivity activity) {
        activity.setSupportActionBar(binding.commonBaseTitleToolbar);
        ActionBar actionBar = activity.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
        }
        if (leftClickListener != null) {
            binding.commonBaseTitleToolbar.setNavigationOnClickListener(leftClickListener);
        }
    }

    /**
     * Also stored so initToolbar can set it again; null removes the listener.
     */
    public void setLeftClickListener(@Nullable View.OnClickListener listener) {
        leftClickListener = listener;
        binding.commonBaseTitleToolbar.setNavigationOnClickListener(listener);
    }

    public String getTitleStr() {
        // Reads the view's current text, so a title set by any path, XML or setter, comes back.
        return binding.commonBaseTitleTvTitle.getText().toString();
    }

    public void setTitleStr(String title) {
        binding.commonBaseTitleTvTitle.setText(title);
    }

    public String getRightStr() {
        return binding.commonBaseTitleTvRight.getText().toString();
    }

    public void setRightStr(String text) {
        binding.commonBaseTitleTvRight.setText(text);
    }

    @NonNull
    public TextView getRightTv() {
        return binding.commonBaseTitleTvRight;
    }

    public boolean getShowRightTv() {
        return binding.commonBaseTitleTvRight.getVisibility() == View.VISIBLE;
    }

    public void setShowRightTv(boolean show) {
        // GONE also frees the space the view took in the bar.
        binding.commonBaseTitleTvRight.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void setRightTvClickListener(@Nullable View.OnClickListener listener) {
        binding.commonBaseTitleTvRight.setOnClickListener(listener);
    }

    public int getRightIcon() {
        return rightIcon;
    }

    public void setRightIcon(int resId) {
        rightIcon = resId;
        // Only the image changes; visibility is left to setShowRightImage.
        binding.commonBaseTitleIgRight.setImageResource(resId);
    }

    public boolean isShowRightImage() {
        return binding.commonBaseTitleIgRight.getVisibility() == View.VISIBLE;
    }

    public void setShowRightImage(boolean show) {
        binding.commonBaseTitleIgRight.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void setRightImageClickListener(@Nullable View.OnClickListener listener) {
        binding.commonBaseTitleIgRight.setOnClickListener(listener);
    }
}
