/*
 * Robolectric tests of RoundedImageView and RoundedDrawable: attributes set on the view reach the
 * drawable it wraps the bitmap in, and drawing does not change the stored corner radii.
 */
package com.sybelio.library.views;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.sybelio.library.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RoundedImageViewTest {

    @Test
    public void showsItsImageAsTheOvalItsAttributesAsk() {
        RoundedImageView view = new RoundedImageView(RuntimeEnvironment.getApplication(),
                Robolectric.buildAttributeSet().addAttribute(R.attr.base_riv_oval, "true")
                        .addAttribute(R.attr.base_riv_border_width, "3px").build());
        view.setImageBitmap(Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888));

        // setImageBitmap is expected to replace the bitmap with a RoundedDrawable; the cast fails
        // otherwise.
        RoundedDrawable drawable = (RoundedDrawable) view.getDrawable();
        assertTrue(drawable.isOval());
        assertEquals(3f, drawable.getBorderWidth(), 0f);
    }

    @Test
    public void bordersKeepTheCornersFromDrawToDraw() {
        RoundedDrawable drawable = new RoundedDrawable(Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888))
                .setBorderWidth(2).setCornerRadii(new float[] {6, 6, 6, 6, 6, 6, 6, 6});
        drawable.setBounds(0, 0, 20, 20);
        Canvas canvas = new Canvas(Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888));
        drawable.draw(canvas);
        // Drawing twice with a 2 px border, then comparing with the eight 6s that were set,
        // catches any draw that alters the stored radii.
        drawable.draw(canvas);
        assertArrayEquals(new float[] {6, 6, 6, 6, 6, 6, 6, 6}, drawable.getCornerRadii(), 0f);
    }
}
