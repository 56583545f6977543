// Stand-in for the AI image SDK (com.sybelio.library.os.sdk.ai.image), an ML engine that is not served.
// A plain engine: it takes the local camera's frames (I420) from the RTC engine's raw-data hook when its input is
// the RTC engine, and every registered model looks at every n-th frame. Its "models" are simple measures of the
// frame's luma: a face when the picture is not flat, attention from the contrast, a gesture from the motion
// against the previous frame (the band of the frame that moved most picks the effective gesture), the head-wear
// box from the bright part. A gesture found also saves the frame (PGM) in the SDK's folder and reports an event.
package com.sybelio.library.os.sdk.ai.image;

import android.content.Context;

import com.sybelio.library.os.sdk.ai.image.model.AIModelParam;
import com.sybelio.library.os.sdk.ai.image.model.AttentionResult;
import com.sybelio.library.os.sdk.ai.image.model.FaceDetResult;
import com.sybelio.library.os.sdk.ai.image.model.GestureDetectResult;
import com.sybelio.library.os.sdk.ai.image.model.HeadWearResult;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.EnumMap;
import java.util.Map;

public class AIImageSdk {
    private static AIImageSdkCallBack callBack;
    private static boolean inputIsAgora;
    private static String folder;
    private static boolean initialised;
    private static int frameRate = 15;
    private static int[] effectiveGesture = new int[0];
    private static final Map<ModelType, Integer> models = new EnumMap<>(ModelType.class);
    private static long frameCount;
    private static byte[] previousLuma;

    public static synchronized void setCallBack(AIImageSdkCallBack callBack) {
        AIImageSdk.callBack = callBack;
    }

    public static synchronized void setInputVideoFrameIsAgora(boolean isAgora, String pluginName) {
        inputIsAgora = isAgora;
    }

    public static void init(Context context, String folderPath, int threads, boolean log) {
        AIImageSdkCallBack target;
        boolean ok;
        synchronized (AIImageSdk.class) {
            File dir = folderPath == null ? null : new File(folderPath);
            ok = context != null && dir != null && dir.isDirectory();
            folder = ok ? folderPath : null;
            initialised = ok;
            target = callBack;
        }
        if (target != null) {
            target.initResult(ok ? 0 : -1);
        }
    }

    public static synchronized void setFrameRate(int rate) {
        frameRate = rate;
    }

    public static synchronized void setModelParam(AIModelParam param) {
        if (param != null && param.type == AIModelParam.AIModelParamType.effectiveGesture && param.effectiveGesture != null) {
            effectiveGesture = param.effectiveGesture.clone();
        }
    }

    public static synchronized void registerModel(ModelType type, int mode, int frameInterval) {
        if (!initialised) {
            throw new IllegalStateException("AIImageSdk is not initialised");
        }
        models.put(type, Math.max(1, frameInterval));
    }

    public static synchronized void unRegisterModel(ModelType type) {
        models.remove(type);
        if (type == ModelType.MODEL_GESTURE) {
            previousLuma = null;
        }
    }

    public static synchronized void unInit() {
        models.clear();
        initialised = false;
        folder = null;
        previousLuma = null;
        frameCount = 0;
    }

    /** One local camera frame from the RTC engine's raw-data hook. */
    public static void onVideoFrame(byte[] i420, int width, int height, long timestamp) {
        AIImageSdkCallBack target;
        Map<ModelType, Integer> due = new EnumMap<>(ModelType.class);
        byte[] previous;
        int[] gestures;
        String dir;
        synchronized (AIImageSdk.class) {
            if (!initialised || !inputIsAgora || callBack == null || i420 == null || i420.length < width * height) {
                return;
            }
            frameCount++;
            for (Map.Entry<ModelType, Integer> entry : models.entrySet()) {
                if (frameCount % entry.getValue() == 0) {
                    due.put(entry.getKey(), entry.getValue());
                }
            }
            previous = previousLuma;
            if (models.containsKey(ModelType.MODEL_GESTURE) && due.containsKey(ModelType.MODEL_GESTURE)) {
                previousLuma = java.util.Arrays.copyOf(i420, width * height);
            }
            target = callBack;
            gestures = effectiveGesture;
            dir = folder;
        }
        if (due.isEmpty()) {
            return;
        }
        long sum = 0;
        long squares = 0;
        int n = width * height;
        for (int i = 0; i < n; i++) {
            int y = i420[i] & 0xff;
            sum += y;
            squares += (long) y * y;
        }
        double mean = (double) sum / n;
        double std = Math.sqrt(Math.max(0, (double) squares / n - mean * mean));
        int faces = std > 12 ? 1 : 0;
        if (due.containsKey(ModelType.MODEL_FACE)) {
            FaceDetResult face = new FaceDetResult();
            face.faceNum = faces;
            face.timestamp = timestamp;
            target.onDetectFace(face, 0);
        }
        if (due.containsKey(ModelType.MODEL_ATTENTION)) {
            AttentionResult attention = new AttentionResult();
            attention.faceNum = faces;
            attention.attentionScore = faces == 0 ? 0 : (int) Math.min(100, Math.round(std * 2));
            attention.timestamp = timestamp;
            target.onDetectAttention(attention, 0);
        }
        if (due.containsKey(ModelType.MODEL_GESTURE)) {
            detectGesture(target, previous, i420, width, height, gestures, timestamp, dir);
        }
        if (due.containsKey(ModelType.MODEL_HEAD_WEAR) && HeadWareManager.shouldMix()) {
            HeadWearResult box = new HeadWearResult();
            box.left = width;
            box.top = height;
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    if ((i420[y * width + x] & 0xff) > mean + std) {
                        box.left = Math.min(box.left, x);
                        box.top = Math.min(box.top, y);
                        box.right = Math.max(box.right, x);
                        box.bottom = Math.max(box.bottom, y);
                    }
                }
            }
            boolean found = box.right >= box.left && box.bottom >= box.top;
            target.onDetectHeadWearPos(found ? box : null, found ? 0 : 1);
        }
    }

    private static void detectGesture(AIImageSdkCallBack target, byte[] previous, byte[] i420, int width, int height,
                                      int[] gestures, long timestamp, String dir) {
        GestureDetectResult result = new GestureDetectResult();
        result.timestamp = timestamp;
        int bands = Math.max(1, gestures.length);
        if (previous != null && previous.length == width * height) {
            double best = 0;
            int bestBand = 0;
            for (int band = 0; band < bands; band++) {
                int from = width * band / bands;
                int to = width * (band + 1) / bands;
                long diff = 0;
                for (int y = 0; y < height; y++) {
                    for (int x = from; x < to; x++) {
                        diff += Math.abs((i420[y * width + x] & 0xff) - (previous[y * width + x] & 0xff));
                    }
                }
                double motion = (double) diff / Math.max(1, (to - from) * height);
                if (motion > best) {
                    best = motion;
                    bestBand = band;
                }
            }
            result.isSuccess = best > 10 && gestures.length > 0;
            result.bestGesture = gestures.length > 0 ? gestures[bestBand] : 0;
        }
        target.onDetectGesture(result, 0);
        if (result.isSuccess && dir != null) {
            File image = new File(dir, "gesture_" + timestamp + ".pgm");
            try (FileOutputStream out = new FileOutputStream(image)) {
                out.write(("P5\n" + width + " " + height + "\n255\n").getBytes(StandardCharsets.US_ASCII));
                out.write(i420, 0, width * height);
                target.onEvent("gesture_recognition",
                        "{\"gesture\":" + result.bestGesture + ",\"time\":" + timestamp + "}",
                        new String[]{image.getAbsolutePath()});
            } catch (Exception e) {
                target.onEvent("gesture_recognition_error", "{\"error\":\"" + e.getClass().getSimpleName() + "\"}", null);
            }
        }
    }
}
