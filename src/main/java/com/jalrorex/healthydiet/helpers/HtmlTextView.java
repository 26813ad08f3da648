/*
 * A text view that shows HTML strings and makes the links inside them respond to taps. setHtmlText
 * decodes escapes and turns the result into spanned text. onTouchEvent maps a touch to a character
 * offset and runs the first ClickableSpan found there when the finger lifts.
 */
package com.jalrorex.healthydiet.helpers;

import android.content.Context;
import android.text.Html;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatTextView;

import org.apache.commons.lang3.StringEscapeUtils;

public class HtmlTextView extends AppCompatTextView {
    public HtmlTextView(final Context context, final AttributeSet attrs) {
        super(context, attrs);

    }

    public void setHtmlText(String text) {
        if(text!=null) {
            // HTML entities are decoded first and Java escapes second, so "&lt;b&gt;" becomes
            // "<b>" and Html.fromHtml then reads it as a tag.
            text = StringEscapeUtils.unescapeJava(StringEscapeUtils.unescapeHtml4(text));

            setText(Html.fromHtml(text));
        }else{
            // A null input clears the view instead of leaving the old text in place.
            setText("");
        }
    }

    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();

        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {
            // Only spanned text can contain clickable spans
            if (getText() instanceof Spanned) {
                int x = (int) event.getX();
                int y = (int) event.getY();
                // Translate the touch point into layout coordinates
                x -= getTotalPaddingLeft();
                y -= getTotalPaddingTop();
                x += getScrollX();
                y += getScrollY();
                // Finds the line under the y position, then the character offset nearest x on that
                // line.
                int currentLine = getLayout().getLineForVertical(y);
                int offset = getLayout().getOffsetForHorizontal(currentLine, x);
                Spanned buffer = (Spanned) getText();

                ClickableSpan[] link = buffer.getSpans(offset, offset, ClickableSpan.class);
                // DOWN also returns true over a link so this view goes on to receive the UP. Only
                // UP fires onClick.
                if (link.length != 0) {
                    if (action == MotionEvent.ACTION_UP) {
                        link[0].onClick(this);
                    }
                    return true;
                }
            }
        }
        // Other touches return false without calling super, so normal TextView touch handling does
        // not run here.
        return false;
    }
}
