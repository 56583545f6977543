/*
 * Checks the image picker's GIF filter. Three GIFs are written to a temp folder, an ImageSelector
 * is set up with a GifSizeFilter of 320 by 320 and 5 MB, and all three picks go into a result
 * Intent's ClipData. obtainPathResult must then return only the one that fits.
 */
package com.sybelio.library.liveroom.hx.file;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import com.sybelio.imageselect.ImageSelector;
import com.sybelio.imageselect.MimeType;
import com.sybelio.utils.ContextProvider;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.RandomAccessFile;
import java.util.Collections;

import javax.imageio.ImageIO;

/**
 * The image picker's filter as ImagePickerPermissionCallback sets it: a picked GIF over 5 MB or under
 * 320x320 pixels is refused, the others come back.
 */
@RunWith(RobolectricTestRunner.class)
public class GifSizeFilterTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Writes a plain side-by-side image as a GIF, then pads the file with setLength up to padTo
     * bytes. It never shrinks the file, so padTo 0 keeps the written size.
     */
    private Uri gif(String name, int side, long padTo) throws Exception {
        File file = folder.newFile(name);
        ImageIO.write(new BufferedImage(side, side, BufferedImage.TYPE_INT_RGB), "gif", file);
        try (RandomAccessFile raf = new RandomAccessFile(file, "rw")) {
            raf.setLength(Math.max(raf.length(), padTo));
        }
        return Uri.fromFile(file);
    }

    @Test
    public void pickedGifOverTheSizeLimitOrTooSmallIsRefused() throws Exception {
        ContextProvider.init(RuntimeEnvironment.getApplication());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ImageSelector.from(activity).choose(MimeType.ofImage(), false).maxSelectable(9)
                .addFilter(new GifSizeFilter(320, 320, 5 * 1024 * 1024)).forResult(2005);

        // "fits" is exactly 320 by 320 and is kept, so the pixel bound is inclusive. "large" is
        // 5,242,881 bytes, one byte over the limit. "small" is 100 by 100.
        Uri fits = gif("fits.gif", 320, 0);
        Uri large = gif("large.gif", 320, 5 * 1024 * 1024 + 1);
        Uri small = gif("small.gif", 100, 0);
        Intent data = new Intent();
        // The clip holds large, fits and small in that order. Of the three, only fits survives.
        ClipData clip = ClipData.newRawUri("picked", large);
        clip.addItem(new ClipData.Item(fits));
        clip.addItem(new ClipData.Item(small));
        data.setClipData(clip);

        assertEquals(Collections.singletonList(fits.toString()), ImageSelector.obtainPathResult(data));
    }
}
