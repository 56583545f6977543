// Stand-in for glide's WebP integration (com.bumptech.glide.integration.webp), which no registry
// serves. It reads the RIFF container itself: each ANMF frame of an animated WebP is wrapped as a
// still WebP, decoded by BitmapFactory and drawn over the previous frame at its offset (blend and
// dispose flags are not honoured); a still WebP is one frame.
package com.bumptech.glide.integration.webp.decoder;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;

public class WebpDecoder {
    private static final int DEFAULT_DELAY_MS = 100;

    private final byte[] data;
    private final List<int[]> frames = new ArrayList<>(); // offset, length, x, y, delay, width, height
    private int width;
    private int height;
    private int loopCount;
    private int currentIndex = -1;
    private Bitmap canvasBitmap;

    public WebpDecoder(byte[] data) {
        this.data = data;
        parse();
    }

    /** True for a RIFF/WEBP header. */
    public static boolean isWebp(byte[] header) {
        return header != null && header.length >= 12
                && header[0] == 'R' && header[1] == 'I' && header[2] == 'F' && header[3] == 'F'
                && header[8] == 'W' && header[9] == 'E' && header[10] == 'B' && header[11] == 'P';
    }

    private void parse() {
        if (!isWebp(data)) {
            return;
        }
        ByteBuffer buf = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
        int pos = 12;
        while (pos + 8 <= data.length) {
            String fourcc = new String(data, pos, 4);
            int size = buf.getInt(pos + 4);
            int body = pos + 8;
            if (size < 0 || body + size > data.length) {
                break;
            }
            if ("VP8X".equals(fourcc) && size >= 10) {
                width = 1 + u24(body + 4);
                height = 1 + u24(body + 7);
            } else if ("ANIM".equals(fourcc) && size >= 6) {
                loopCount = (data[body + 4] & 0xff) | (data[body + 5] & 0xff) << 8;
            } else if ("ANMF".equals(fourcc) && size >= 16) {
                int delay = u24(body + 12);
                frames.add(new int[]{body + 16, size - 16, 2 * u24(body), 2 * u24(body + 3),
                        delay > 0 ? delay : DEFAULT_DELAY_MS, 1 + u24(body + 6), 1 + u24(body + 9)});
            }
            pos = body + size + (size & 1);
        }
        if (frames.isEmpty()) {
            // A still image: the whole file is its one frame.
            frames.add(new int[]{-1, data.length, 0, 0, 0});
        }
    }

    private int u24(int at) {
        return (data[at] & 0xff) | (data[at + 1] & 0xff) << 8 | (data[at + 2] & 0xff) << 16;
    }

    public int getFrameCount() {
        return frames.size();
    }

    public int getLoopCount() {
        return loopCount;
    }

    public int getCurrentFrameIndex() {
        return currentIndex;
    }

    public void advance() {
        if (!frames.isEmpty()) {
            currentIndex = (currentIndex + 1) % frames.size();
        }
    }

    public int getNextDelay() {
        if (frames.isEmpty() || currentIndex < 0) {
            return 0;
        }
        return frames.get(currentIndex)[4];
    }

    /** The picture at the current frame, or null when it can't be decoded. */
    public Bitmap getNextFrame() {
        if (frames.isEmpty() || currentIndex < 0) {
            return null;
        }
        int[] frame = frames.get(currentIndex);
        if (frame[0] < 0) {
            return BitmapFactory.decodeByteArray(data, 0, data.length);
        }
        byte[] still = wrapFrame(frame);
        Bitmap part = BitmapFactory.decodeByteArray(still, 0, still.length);
        if (part == null) {
            return null;
        }
        if (canvasBitmap == null || currentIndex == 0) {
            int w = width > 0 ? width : part.getWidth();
            int h = height > 0 ? height : part.getHeight();
            canvasBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        }
        new Canvas(canvasBitmap).drawBitmap(part, frame[2], frame[3], null);
        part.recycle();
        return canvasBitmap.copy(Bitmap.Config.ARGB_8888, false);
    }

    /** RIFF/WEBP around one frame's chunks (VP8X first when the frame has an ALPH chunk). */
    private byte[] wrapFrame(int[] frame) {
        int offset = frame[0];
        int length = frame[1];
        boolean alpha = length >= 4 && "ALPH".equals(new String(data, offset, 4));
        ByteBuffer head = ByteBuffer.allocate(alpha ? 30 : 12).order(ByteOrder.LITTLE_ENDIAN);
        head.put(new byte[]{'R', 'I', 'F', 'F'}).putInt(length + head.capacity() - 8).put(new byte[]{'W', 'E', 'B', 'P'});
        if (alpha) {
            head.put(new byte[]{'V', 'P', '8', 'X'}).putInt(10).put((byte) 0x10).put(new byte[3]);
            putU24(head, frame[5] - 1);
            putU24(head, frame[6] - 1);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream(length + head.capacity());
        out.write(head.array(), 0, head.capacity());
        out.write(data, offset, length);
        return out.toByteArray();
    }

    private static void putU24(ByteBuffer buf, int value) {
        buf.put((byte) value).put((byte) (value >> 8)).put((byte) (value >> 16));
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public void clear() {
        canvasBitmap = null;
        currentIndex = -1;
    }
}
