/*
 * Predicts how many lines, and how tall, a TextView's current text would be at a given width. It
 * builds a StaticLayout from the view's own text, paint, spacing and ellipsize settings.
 * getLineCount2 subtracts the compound paddings, uses the Builder on API 23 and up or the older
 * constructor below that, and caps the result by maxLines. getTextHeight multiplies that count by
 * the font's ascent-to-descent span and adds extra spacing between rows.
 */
package com.sybelio.library.liveroom.hx.common.utils;

import android.graphics.Paint;
import android.os.Build;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristics;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

public class TextLayoutUtils {
    /**
     * Argument order here is spacing multiplier then extra, the reverse of Builder.setLineSpacing;
     * the final width argument is the ellipsized width.
     */
    private static StaticLayout createStaticLayout(TextView textView, int width) {
        StaticLayout staticLayout = new StaticLayout(textView.getText(),
                0,
                textView.getText().length(),
                textView.getPaint(),
                width,
                Layout.Alignment.ALIGN_NORMAL,
                textView.getLineSpacingMultiplier(),
                textView.getLineSpacingExtra(),
                textView.getIncludeFontPadding(),
                textView.getEllipsize(),
                width
        );
        return staticLayout;
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    private static StaticLayout createStaticLayoutApi23(TextView textView, int width) {
        // Unlike the older constructor, this path also copies break strategy, hyphenation and
        // maxLines from the view.
        StaticLayout.Builder builder = StaticLayout.Builder.obtain(textView.getText(),
                0,
                textView.getText().length(),
                textView.getPaint(),
                width)
                .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                .setTextDirection(TextDirectionHeuristics.FIRSTSTRONG_LTR)
                .setLineSpacing(textView.getLineSpacingExtra(),
                        textView.getLineSpacingMultiplier())
                .setIncludePad(textView.getIncludeFontPadding())
                .setBreakStrategy(textView.getBreakStrategy())
                .setHyphenationFrequency(textView.getHyphenationFrequency())
                .setMaxLines(textView.getMaxLines() == -1 ? Integer.MAX_VALUE :
                        textView.getMaxLines());
        // Justification mode only exists from API 26.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.setJustificationMode(textView.getJustificationMode());
        }

        // Ellipsizing is applied only when the view has an ellipsize mode and no key listener.
        if (textView.getEllipsize() != null && textView.getKeyListener() == null) {
            builder.setEllipsize(textView.getEllipsize()).setEllipsizedWidth(width);
        }

        StaticLayout layout = builder.build();
        return layout;
    }


    public static int getTextHeight(TextView textView, int width) {
        Paint.FontMetrics fontMetrics = textView.getPaint().getFontMetrics();
        // Measures at the given width.
        int rows = getLineCount2(textView, width);
        // Example: ascent -20 and descent 5 give 25 px per row; 3 rows with extra 4 give 75 + 8 =
        // 83. The spacing multiplier is not applied here.
        return (int) ((fontMetrics.descent - fontMetrics.ascent) * rows
                + (rows - 1) * textView.getLineSpacingExtra());
    }

    /**
     * The width argument is used as a plain pixel width and is not decoded as a MeasureSpec.
     */
    public static int getLineCount2(TextView textView, int widthMeasureSpec) {
        // Example: width 300 with compound paddings of 10 and 10 lays text out in 280.
        int wantWidth = widthMeasureSpec - textView.getCompoundPaddingLeft() - textView.getCompoundPaddingRight();
        final StaticLayout staticLayout = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? createStaticLayoutApi23(textView, wantWidth) : createStaticLayout(textView, wantWidth);
        int linecount = staticLayout.getLineCount();
        // Capped by maxLines; a value of -1 means no limit.
        return textView.getMaxLines() == -1 ? linecount : Math.min(textView.getMaxLines(), linecount);
    }
}
