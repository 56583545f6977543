/*
 * Runs under Robolectric and looks up ids from the library's R class in the application's
 * resources. It checks each id's entry or type name, loads the slide-in animation, and reads back
 * a styleable attribute that was set in code through obtainStyledAttributes.
 */
package com.sybelio.library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.Xml;
import android.view.animation.AnimationUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The numbers of the hand-written R resolve at run time to the resources of the same names. */
@RunWith(RobolectricTestRunner.class)
public class PinnedResourcesTest {

    @Test
    public void handWrittenNumbersResolveToTheirResources() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("base_pos_button_text", context.getResources().getResourceEntryName(R.string.base_pos_button_text));
        assertEquals("anim", context.getResources().getResourceTypeName(R.anim.base_slide_in_bottom));
        // The loaded animation must report 250 ms, which shows the id reaches the animation file
        // itself and not just some entry of type anim.
        assertEquals(250, AnimationUtils.loadAnimation(context, R.anim.base_slide_in_bottom).getDuration());
        assertEquals("attr", context.getResources().getResourceTypeName(R.attr.base_deleIcon));

        // Builds an attribute set holding base_riv_oval="true" and resolves it against the
        // base_RoundedImageView styleable. The index constant must point at that attribute for
        // getBoolean to read true instead of its false default.
        TypedArray a = context.obtainStyledAttributes(
                Robolectric.buildAttributeSet().addAttribute(R.attr.base_riv_oval, "true").build(),
                R.styleable.base_RoundedImageView);
        assertTrue(a.getBoolean(R.styleable.base_RoundedImageView_base_riv_oval, false));
        a.recycle();
    }
}
