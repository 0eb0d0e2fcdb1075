/*
 * A text view that can take its starting text from a string resource holding HTML markup, named in
 * a styled attribute. Each constructor passes its inputs on to init after the superclass is set
 * up. init reads the attribute, parses the string with Html.fromHtml and sets the styled result as
 * the text. The typed array is recycled in a finally block, so it is released even if the lookup
 * throws.
 */
package com.zalnovia.app.presentation.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.text.Html;
import android.util.AttributeSet;

import com.zalnovia.app.R;

public class HtmlTextView extends AppCompatTextView {

    /**
     * Sentinel for an unset attribute, so no string lookup happens when the layout gives no HTML
     * resource.
     */
    private static final int NO_RES_ID = -1;

    public HtmlTextView(Context context) {
        super(context);
        // With null attrs, only the default textViewStyle theme entry can supply the HTML
        // attribute.
        init(context, null, android.R.attr.textViewStyle);
    }

    public HtmlTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, android.R.attr.textViewStyle);
    }

    public HtmlTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private void init(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        final TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.HtmlTextView, defStyleAttr, 0);
        try {
            // first attribute of the HtmlTextView styleable: string resource with HTML markup
            final int resId = typedArray.getResourceId(0, NO_RES_ID);
            if (resId != NO_RES_ID) {
                final String html = getResources().getString(resId);
                setText(Html.fromHtml(html));
            }
        } finally {
            typedArray.recycle();
        }
    }
}
