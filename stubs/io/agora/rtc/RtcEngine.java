// Stand-in for the RTC engine (io.agora.rtc API): the served SDK is native Android code that can't load on the
// JVM. A plain in-process engine with the members the project calls: joining a channel reports joined, role,
// enable and mute changes report back through the event handler, and the remote users listed for a channel in the
// data file named by the system property "agora.stub.peers" join it after "delayMs", start sending (stage-up)
// "publishAfterMs" after joining (at once when absent), stop sending (stage-down) "unpublishAfterMs" after joining
// and leave "leaveAfterMs" after joining (never when absent), so these reach the handler. The file is JSON:
// {"<channel or *>": [{"uid": 1001, "audio": true, "video": true, "delayMs": 0, "publishAfterMs": 0,
// "unpublishAfterMs": 0, "leaveAfterMs": 0}]}.
// The microphone (android.media.AudioRecord) feeds a registered IAudioFrameObserver while the local user sends
// audio; the camera is a stand-in device whose frames are the images named by "agora.stub.camera" (one or more
// paths joined by the path separator, shown in turn, one a frame; else flat grey), handed to a registered
// IVideoFrameObserver while the local camera captures. Callbacks come on the engine's own thread. State codes:
// local 0 stopped, 1 running, 3 failed; remote 0 stopped, 2 decoding, with reason 0 started, 3 muted here,
// 4 unmuted here, 5 stopped there, 6 started there, 7 user offline; publish 1 idle, 3 published; subscribe
// 1 idle, 2 subscribing, 3 subscribed.
package io.agora.rtc;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.view.SurfaceView;

import io.agora.rtc.video.CameraCapturerConfiguration;
import io.agora.rtc.video.VideoCanvas;
import io.agora.rtc.video.VideoEncoderConfiguration;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * No media leaves or reaches the process: local camera and microphone frames go only to the
 * registered observers, and remote users and their streams exist only as timed entries from the
 * peers file. The SDK, by contrast, sends and receives real media over the network.
 */
public class RtcEngine {

    private static RtcEngine instance;

    public static synchronized RtcEngine create(Context context, String appId, IRtcEngineEventHandler handler) {
        if (context == null || appId == null || appId.isEmpty()) {
            throw new IllegalArgumentException("RtcEngine needs a context and an app id");
        }
        if (instance == null) {
            instance = new RtcEngine(handler);
        }
        return instance;
    }

    public static synchronized void destroy() {
        if (instance != null) {
            instance.shutdown();
            instance = null;
        }
    }

    /**
     * Returns a fixed string, whereas the SDK returns its own version number.
     */
    public static String getSdkVersion() {
        return "stand-in";
    }

    public static SurfaceView CreateRendererView(Context context) {
        return new SurfaceView(context);
    }

    private static class Peer {
        final int uid;
        final boolean audio;
        final boolean video;
        boolean publishing;
        boolean audioDecoding;
        boolean videoDecoding;
        boolean firstFrameShown;

        Peer(int uid, boolean audio, boolean video) {
            this.uid = uid;
            this.audio = audio;
            this.video = video;
        }
    }

    private final IRtcEngineEventHandler handler;
    private final ScheduledExecutorService worker = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread thread = new Thread(r, "rtc-engine");
        thread.setDaemon(true);
        return thread;
    });

    private boolean audioEnabled;
    private boolean videoEnabled;
    private boolean localAudioEnabled = true;
    private boolean localVideoEnabled = true;
    private boolean localAudioMuted;
    private boolean localVideoMuted;
    private boolean previewing;
    private int role = IRtcEngineEventHandler.ClientRole.CLIENT_ROLE_AUDIENCE;
    private String channel;
    private int uid;
    private long joinTime;
    private final Map<Integer, Peer> peers = new HashMap<>();
    private final Set<Integer> mutedAudio = new HashSet<>();
    private final Set<Integer> mutedVideo = new HashSet<>();
    private boolean defaultMuteAudio;
    private boolean defaultMuteVideo;
    private final Map<Integer, VideoCanvas> remoteCanvases = new HashMap<>();
    private VideoCanvas localCanvas;
    private int width = 320;
    private int height = 240;
    private int frameRate = 15;
    private int sampleRate = 16000;
    private int channels = 1;
    private int samplesPerCall = 160;
    private IAudioFrameObserver audioObserver;
    private IVideoFrameObserver videoObserver;

    private boolean micRunning;
    private boolean cameraRunning;
    private boolean publishing;
    private Thread micThread;
    private ScheduledFuture<?> cameraTask;
    private byte[][] cameraFrames;
    private int cameraIndex;

    private RtcEngine(IRtcEngineEventHandler handler) {
        this.handler = handler;
    }

    private void post(Runnable event) {
        if (handler != null && !worker.isShutdown()) {
            worker.execute(event);
        }
    }

    private int elapsed() {
        return channel == null ? 0 : (int) (System.currentTimeMillis() - joinTime);
    }

    public synchronized int enableAudio() {
        audioEnabled = true;
        update();
        return Constants.ERR_OK;
    }

    public synchronized int enableVideo() {
        videoEnabled = true;
        update();
        return Constants.ERR_OK;
    }

    public synchronized int enableLocalAudio(boolean enabled) {
        localAudioEnabled = enabled;
        update();
        return Constants.ERR_OK;
    }

    public synchronized int enableLocalVideo(boolean enabled) {
        localVideoEnabled = enabled;
        update();
        return Constants.ERR_OK;
    }

    /**
     * This setter and the four after it (web interoperability, channel profile, audio profile,
     * mirror mode) ignore their argument and always report success. The SDK applies each of these
     * settings.
     */
    public int enableDualStreamMode(boolean enabled) {
        return Constants.ERR_OK;
    }

    public int enableWebSdkInteroperability(boolean enabled) {
        return Constants.ERR_OK;
    }

    public int setChannelProfile(int profile) {
        return Constants.ERR_OK;
    }

    public int setAudioProfile(int profile, int scenario) {
        return Constants.ERR_OK;
    }

    public int setLocalVideoMirrorMode(int mode) {
        return Constants.ERR_OK;
    }

    /**
     * Only checks that the string parses as a JSON object, returning -2 if not. Unlike the SDK, no
     * parameter takes effect.
     */
    public int setParameters(String parameters) {
        try {
            new JSONObject(parameters);
            return Constants.ERR_OK;
        } catch (Exception e) {
            return -Constants.ERR_INVALID_ARGUMENT;
        }
    }

    /**
     * Only checks that the log file's parent folder exists; nothing is ever logged to it, unlike
     * the SDK.
     */
    public int setLogFile(String path) {
        File parent = new File(path).getParentFile();
        return parent != null && parent.isDirectory() ? Constants.ERR_OK : -Constants.ERR_INVALID_ARGUMENT;
    }

    public int adjustPlaybackSignalVolume(int volume) {
        return volume < 0 || volume > 400 ? -Constants.ERR_INVALID_ARGUMENT : Constants.ERR_OK;
    }

    /**
     * Ignores the configuration, while the SDK uses it to choose how the camera captures.
     */
    public int setCameraCapturerConfiguration(CameraCapturerConfiguration configuration) {
        return Constants.ERR_OK;
    }

    public synchronized int setVideoEncoderConfiguration(VideoEncoderConfiguration configuration) {
        width = configuration.dimensions.width;
        height = configuration.dimensions.height;
        frameRate = configuration.frameRate;
        cameraFrames = null;
        return Constants.ERR_OK;
    }

    /**
     * The mode argument is ignored. The return value of onRecordFrame is never used, so an
     * observer cannot alter the recorded audio as the SDK's read-write mode allows. New values
     * reach the microphone only when its thread next starts.
     */
    public synchronized int setRecordingAudioFrameParameters(int sampleRate, int channels, int mode,
                                                             int samplesPerCall) {
        this.sampleRate = sampleRate;
        this.channels = channels;
        this.samplesPerCall = samplesPerCall;
        return Constants.ERR_OK;
    }

    public synchronized int setClientRole(int newRole) {
        if (newRole != IRtcEngineEventHandler.ClientRole.CLIENT_ROLE_BROADCASTER
                && newRole != IRtcEngineEventHandler.ClientRole.CLIENT_ROLE_AUDIENCE) {
            return -Constants.ERR_INVALID_ARGUMENT;
        }
        int oldRole = role;
        role = newRole;
        if (oldRole != newRole && channel != null) {
            post(() -> handler.onClientRoleChanged(oldRole, newRole));
        }
        update();
        return Constants.ERR_OK;
    }

    public synchronized int joinChannel(String token, String channelName, String info, int uid) {
        if (channelName == null || channelName.isEmpty()) {
            return -Constants.ERR_INVALID_ARGUMENT;
        }
        if (channel != null) {
            return -Constants.ERR_JOIN_CHANNEL_REJECTED;
        }
        channel = channelName;
        this.uid = uid != 0 ? uid : 1 + new Random().nextInt(Integer.MAX_VALUE - 1);
        joinTime = System.currentTimeMillis();
        int joined = this.uid;
        post(() -> handler.onJoinChannelSuccess(channelName, joined, 0));
        update();
        schedulePeers(channelName);
        return Constants.ERR_OK;
    }

    public synchronized int leaveChannel() {
        if (channel == null) {
            return Constants.ERR_OK;
        }
        IRtcEngineEventHandler.RtcStats stats = new IRtcEngineEventHandler.RtcStats();
        stats.totalDuration = elapsed() / 1000;
        stats.users = peers.size() + 1;
        channel = null;
        peers.clear();
        update();
        post(() -> handler.onLeaveChannel(stats));
        return Constants.ERR_OK;
    }

    public synchronized int startPreview() {
        previewing = true;
        update();
        return Constants.ERR_OK;
    }

    public synchronized int stopPreview() {
        previewing = false;
        update();
        return Constants.ERR_OK;
    }

    /**
     * The canvas is only stored and its view is never drawn into, whereas the SDK renders local
     * video there.
     */
    public synchronized int setupLocalVideo(VideoCanvas canvas) {
        localCanvas = canvas != null && canvas.view != null ? canvas : null;
        return Constants.ERR_OK;
    }

    /**
     * No remote video is drawn either. Here a canvas with a view only lets onFirstRemoteVideoFrame
     * fire. Resetting firstFrameShown makes a newly set canvas report that event again while the
     * user's video is decoding.
     */
    public synchronized int setupRemoteVideo(VideoCanvas canvas) {
        if (canvas == null) {
            return -Constants.ERR_INVALID_ARGUMENT;
        }
        if (canvas.view == null) {
            remoteCanvases.remove(canvas.uid);
        } else {
            remoteCanvases.put(canvas.uid, canvas);
        }
        Peer peer = peers.get(canvas.uid);
        if (peer != null) {
            peer.firstFrameShown = false;
            showFirstFrame(peer);
        }
        return Constants.ERR_OK;
    }

    /**
     * Only stores the flag. Unlike the SDK, which stops sending local audio, the microphone here
     * keeps running and keeps feeding the audio observer, and no state callback fires.
     */
    public synchronized int muteLocalAudioStream(boolean muted) {
        localAudioMuted = muted;
        return Constants.ERR_OK;
    }

    public synchronized int muteLocalVideoStream(boolean muted) {
        localVideoMuted = muted;
        update();
        return Constants.ERR_OK;
    }

    public synchronized int muteRemoteAudioStream(int uid, boolean muted) {
        if (muted) {
            mutedAudio.add(uid);
        } else {
            mutedAudio.remove(uid);
        }
        Peer peer = peers.get(uid);
        if (peer != null) {
            updateRemote(peer, muted ? 3 : 4);
        }
        return Constants.ERR_OK;
    }

    public synchronized int muteRemoteVideoStream(int uid, boolean muted) {
        if (muted) {
            mutedVideo.add(uid);
        } else {
            mutedVideo.remove(uid);
        }
        Peer peer = peers.get(uid);
        if (peer != null) {
            updateRemote(peer, muted ? 3 : 4);
        }
        return Constants.ERR_OK;
    }

    public synchronized int muteAllRemoteAudioStreams(boolean muted) {
        defaultMuteAudio = muted;
        for (Peer peer : peers.values()) {
            muteRemoteAudioStream(peer.uid, muted);
        }
        return Constants.ERR_OK;
    }

    public synchronized int muteAllRemoteVideoStreams(boolean muted) {
        defaultMuteVideo = muted;
        for (Peer peer : peers.values()) {
            muteRemoteVideoStream(peer.uid, muted);
        }
        return Constants.ERR_OK;
    }

    public synchronized int setDefaultMuteAllRemoteAudioStreams(boolean muted) {
        defaultMuteAudio = muted;
        return Constants.ERR_OK;
    }

    public synchronized int setDefaultMuteAllRemoteVideoStreams(boolean muted) {
        defaultMuteVideo = muted;
        return Constants.ERR_OK;
    }

    public synchronized int registerAudioFrameObserver(IAudioFrameObserver observer) {
        audioObserver = observer;
        update();
        return Constants.ERR_OK;
    }

    public synchronized int registerVideoFrameObserver(IVideoFrameObserver observer) {
        videoObserver = observer;
        update();
        return Constants.ERR_OK;
    }

    /** Joins the listed remote users of this channel to it, each at its own delay, and leaves them again. */
    private void schedulePeers(String channelName) {
        String path = System.getProperty("agora.stub.peers");
        if (path == null || path.isEmpty()) {
            return;
        }
        try {
            JSONObject all = new JSONObject(new String(Files.readAllBytes(new File(path).toPath()),
                    StandardCharsets.UTF_8));
            for (String key : new String[]{channelName, "*"}) {
                JSONArray list = all.optJSONArray(key);
                for (int i = 0; list != null && i < list.length(); i++) {
                    JSONObject item = list.getJSONObject(i);
                    Peer peer = new Peer(item.getInt("uid"), item.optBoolean("audio", true),
                            item.optBoolean("video", true));
                    long delay = item.optLong("delayMs", 0);
                    peer.publishing = !item.has("publishAfterMs");
                    worker.schedule(() -> peerJoined(channelName, peer), delay, TimeUnit.MILLISECONDS);
                    if (item.has("publishAfterMs")) {
                        worker.schedule(() -> peerPublishing(channelName, peer, true),
                                delay + item.getLong("publishAfterMs"), TimeUnit.MILLISECONDS);
                    }
                    if (item.has("unpublishAfterMs")) {
                        worker.schedule(() -> peerPublishing(channelName, peer, false),
                                delay + item.getLong("unpublishAfterMs"), TimeUnit.MILLISECONDS);
                    }
                    if (item.has("leaveAfterMs")) {
                        worker.schedule(() -> peerLeft(channelName, peer.uid), delay + item.getLong("leaveAfterMs"),
                                TimeUnit.MILLISECONDS);
                    }
                }
            }
        } catch (Exception e) {
            int error = Constants.ERR_INVALID_ARGUMENT;
            post(() -> handler.onError(error));
        }
    }

    private synchronized void peerJoined(String channelName, Peer peer) {
        if (!channelName.equals(channel) || peers.containsKey(peer.uid) || peer.uid == uid) {
            return;
        }
        peers.put(peer.uid, peer);
        int at = elapsed();
        post(() -> handler.onUserJoined(peer.uid, at));
        if (defaultMuteAudio) {
            mutedAudio.add(peer.uid);
        }
        if (defaultMuteVideo) {
            mutedVideo.add(peer.uid);
        }
        updateRemote(peer, 0);
    }

    private synchronized void peerPublishing(String channelName, Peer peer, boolean publishing) {
        if (!channelName.equals(channel) || peers.get(peer.uid) != peer) {
            return;
        }
        peer.publishing = publishing;
        updateRemote(peer, publishing ? 6 : 5);
    }

    private synchronized void peerLeft(String channelName, int peerUid) {
        if (!channelName.equals(channel)) {
            return;
        }
        Peer peer = peers.remove(peerUid);
        if (peer == null) {
            return;
        }
        int at = elapsed();
        if (peer.videoDecoding) {
            post(() -> handler.onSubscribeVideoStateChanged(channelName, peerUid, 3, 1, at));
            post(() -> handler.onRemoteVideoStateChanged(peerUid, 0, 7, at));
        }
        if (peer.audioDecoding) {
            post(() -> handler.onRemoteAudioStateChanged(peerUid, 0, 7, at));
        }
        post(() -> handler.onUserOffline(peerUid, 0));
    }

    /** Reports a remote user's audio and video starting or stopping here, after a join, publish or mute change. */
    private void updateRemote(Peer peer, int reason) {
        int at = elapsed();
        String channelName = channel;
        boolean audio = peer.publishing && peer.audio && !mutedAudio.contains(peer.uid);
        boolean video = peer.publishing && peer.video && !mutedVideo.contains(peer.uid);
        if (audio != peer.audioDecoding) {
            peer.audioDecoding = audio;
            post(() -> handler.onRemoteAudioStateChanged(peer.uid, audio ? 2 : 0, reason, at));
        }
        if (video != peer.videoDecoding) {
            peer.videoDecoding = video;
            post(() -> handler.onRemoteVideoStateChanged(peer.uid, video ? 2 : 0, reason, at));
            post(() -> handler.onSubscribeVideoStateChanged(channelName, peer.uid, video ? 2 : 3, video ? 3 : 1, at));
            peer.firstFrameShown = false;
            showFirstFrame(peer);
        }
    }

    private void showFirstFrame(Peer peer) {
        if (peer.videoDecoding && !peer.firstFrameShown && remoteCanvases.containsKey(peer.uid)) {
            peer.firstFrameShown = true;
            int at = elapsed();
            int w = width;
            int h = height;
            post(() -> handler.onFirstRemoteVideoFrame(peer.uid, w, h, at));
        }
    }

    /** Works out which local devices run after a change, and reports each one that starts or stops. */
    private void update() {
        boolean broadcaster = role == IRtcEngineEventHandler.ClientRole.CLIENT_ROLE_BROADCASTER;
        boolean mic = audioEnabled && localAudioEnabled && channel != null && broadcaster;
        boolean camera = videoEnabled && localVideoEnabled && (previewing || (channel != null && broadcaster));
        boolean publish = camera && channel != null && broadcaster && !localVideoMuted;
        if (mic != micRunning) {
            micRunning = mic;
            post(() -> handler.onLocalAudioStateChanged(mic ? 1 : 0, 0));
        }
        if (camera != cameraRunning) {
            cameraRunning = camera;
            post(() -> handler.onLocalVideoStateChanged(camera ? 1 : 0, 0));
            if (camera) {
                int w = width;
                int h = height;
                int at = elapsed();
                post(() -> handler.onFirstLocalVideoFrame(w, h, at));
            }
        }
        if (publish != publishing) {
            publishing = publish;
            String channelName = channel;
            int at = elapsed();
            post(() -> handler.onPublishVideoStateChanged(channelName, publish ? 1 : 3, publish ? 3 : 1, at));
        }
        boolean capture = micRunning && audioObserver != null;
        if (capture && micThread == null) {
            micThread = new Thread(this::recordMicrophone, "rtc-engine-mic");
            micThread.setDaemon(true);
            micThread.start();
        } else if (!capture && micThread != null) {
            micThread.interrupt();
            micThread = null;
        }
        boolean frames = cameraRunning && videoObserver != null;
        if (frames && cameraTask == null) {
            cameraTask = worker.scheduleAtFixedRate(this::captureFrame, 0, 1000L / Math.max(1, frameRate),
                    TimeUnit.MILLISECONDS);
        } else if (!frames && cameraTask != null) {
            cameraTask.cancel(false);
            cameraTask = null;
        }
    }

    private void recordMicrophone() {
        int rate;
        int count;
        int samples;
        synchronized (this) {
            rate = sampleRate;
            count = channels;
            samples = samplesPerCall;
        }
        int channelMask = count == 2 ? AudioFormat.CHANNEL_IN_STEREO : AudioFormat.CHANNEL_IN_MONO;
        int size = samples * count * 2;
        AudioRecord record = null;
        try {
            int min = AudioRecord.getMinBufferSize(rate, channelMask, AudioFormat.ENCODING_PCM_16BIT);
            record = new AudioRecord(MediaRecorder.AudioSource.MIC, rate, channelMask,
                    AudioFormat.ENCODING_PCM_16BIT, Math.max(min, size * 4));
            if (record.getState() != AudioRecord.STATE_INITIALIZED) {
                throw new IllegalStateException("microphone unavailable");
            }
            record.startRecording();
            long started = System.nanoTime();
            long total = 0;
            while (!Thread.currentThread().isInterrupted()) {
                byte[] frame = new byte[size];
                int read = 0;
                while (read < size && !Thread.currentThread().isInterrupted()) {
                    int n = record.read(frame, read, size - read);
                    if (n <= 0) {
                        throw new IllegalStateException("microphone read failed: " + n);
                    }
                    read += n;
                }
                IAudioFrameObserver observer;
                synchronized (this) {
                    observer = audioObserver;
                }
                if (observer != null && read == size) {
                    observer.onRecordFrame(frame, samples, count, 2, rate);
                }
                total += read;
                long wait = started + total * 1_000_000_000L / (rate * count * 2L) - System.nanoTime();
                if (wait > 0) {
                    Thread.sleep(wait / 1_000_000, (int) (wait % 1_000_000));
                }
            }
        } catch (InterruptedException e) {
            // stopped on purpose
        } catch (Exception e) {
            synchronized (this) {
                micRunning = false;
                micThread = null;
                post(() -> handler.onLocalAudioStateChanged(3, 1));
            }
        } finally {
            if (record != null) {
                record.release();
            }
        }
    }

    private void captureFrame() {
        byte[] frame;
        IVideoFrameObserver observer;
        int w;
        int h;
        synchronized (this) {
            if (cameraFrames == null) {
                cameraFrames = cameraImages(width, height);
            }
            frame = cameraFrames[cameraIndex++ % cameraFrames.length];
            observer = videoObserver;
            w = width;
            h = height;
        }
        if (observer != null) {
            observer.onCaptureVideoFrame(frame.clone(), w, h, System.currentTimeMillis());
        }
    }

    /** The stand-in camera's pictures as I420: the image files named by "agora.stub.camera", else flat grey. */
    private static byte[][] cameraImages(int width, int height) {
        String paths = System.getProperty("agora.stub.camera");
        String[] files = paths == null || paths.isEmpty() ? new String[]{""} : paths.split(File.pathSeparator);
        byte[][] frames = new byte[files.length][];
        for (int i = 0; i < files.length; i++) {
            frames[i] = cameraImage(files[i], width, height);
        }
        return frames;
    }

    private static byte[] cameraImage(String path, int width, int height) {
        byte[] i420 = new byte[width * height * 3 / 2];
        java.util.Arrays.fill(i420, (byte) 128);
        Bitmap source = path.isEmpty() ? null : BitmapFactory.decodeFile(path);
        if (source == null) {
            return i420;
        }
        Bitmap bitmap = Bitmap.createScaledBitmap(source, width, height, true);
        int[] argb = new int[width * height];
        bitmap.getPixels(argb, 0, width, 0, 0, width, height);
        int uIndex = width * height;
        int vIndex = uIndex + uIndex / 4;
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int c = argb[y * width + x];
                int r = (c >> 16) & 0xff;
                int g = (c >> 8) & 0xff;
                int b = c & 0xff;
                i420[y * width + x] = (byte) (((66 * r + 129 * g + 25 * b + 128) >> 8) + 16);
                if (y % 2 == 0 && x % 2 == 0) {
                    i420[uIndex++] = (byte) (((-38 * r - 74 * g + 112 * b + 128) >> 8) + 128);
                    i420[vIndex++] = (byte) (((112 * r - 94 * g - 18 * b + 128) >> 8) + 128);
                }
            }
        }
        return i420;
    }

    private synchronized void shutdown() {
        channel = null;
        peers.clear();
        audioObserver = null;
        videoObserver = null;
        audioEnabled = false;
        videoEnabled = false;
        update();
        worker.shutdown();
    }
}
