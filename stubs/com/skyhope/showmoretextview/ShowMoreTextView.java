/*
 * Stand-in for the ShowMoreTextView library (not served here): a TextView that, once laid out,
 * folds its text to a number of lines followed by a "more" label; a tap shows the whole text
 * followed by a "less" label, and a tap on that folds it again.
 */
package com.skyhope.showmoretextview;

import android.content.Context;
import android.graphics.Color;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Folds its text by first laying out the whole text and then, after layout, swapping in a cut
 * prefix followed by an ellipsis and a coloured label. The folding flag stops these internal
 * setText calls from replacing the stored text or resetting the expanded state.
 */
public class ShowMoreTextView extends TextView {
    private int showingLine = 1;
    private String showMoreText = "more";
    private String showLessText = "less";
    private int showMoreColor = Color.BLUE;
    private int showLessColor = Color.BLUE;
    private CharSequence mainText = "";
    private boolean expanded;
    private boolean foldable;
    private boolean folding;
    private boolean pending;

    public ShowMoreTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> {
            if (foldable) {
                expanded = !expanded;
                show();
            }
        });
    }

    public void setShowingLine(int lines) {
        showingLine = lines;
        refresh();
    }

    public void addShowMoreText(String text) {
        showMoreText = text;
        refresh();
    }

    public void addShowLessText(String text) {
        showLessText = text;
        refresh();
    }

    public void setShowMoreColor(int color) {
        showMoreColor = color;
        refresh();
    }

    public void setShowLessTextColor(int color) {
        showLessColor = color;
        refresh();
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        if (!folding) {
            mainText = text == null ? "" : text;
            expanded = false;
            refresh();
        }
        super.setText(text, type);
    }

    private void refresh() {
        pending = true;
        requestLayout();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (pending) {
            pending = false;
            post(this::show);
        }
    }

    /** Shows the whole text with the "less" label, or the folded text with the "more" label. */
    private void show() {
        CharSequence text = mainText;
        if (expanded) {
            text = withLabel(mainText, showLessText, showLessColor);
        } else {
            setTextInternal(mainText);
            Layout layout = getLayout();
            foldable = layout != null && layout.getLineCount() > showingLine;
            if (foldable) {
                int end = layout.getLineEnd(showingLine - 1) - showMoreText.length() - 4;
                text = withLabel(mainText.subSequence(0, Math.max(0, end)) + "...", showMoreText, showMoreColor);
            }
        }
        setTextInternal(text);
    }

    private CharSequence withLabel(CharSequence text, String label, int color) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text).append(' ');
        int start = builder.length();
        builder.append(label);
        builder.setSpan(new ForegroundColorSpan(color), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

    private void setTextInternal(CharSequence text) {
        folding = true;
        setText(text);
        folding = false;
    }
}
