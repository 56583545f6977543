/*
 * Checks OssUploader against an OssStubServer that runs on a port chosen at start and expects key
 * id "key-id" with token "sts-token". Each test builds an uploader whose credentials point at that
 * server and whose callback records either the object URL or the error message. The callback then
 * releases a one-count latch. The test calls uploadBytes or uploadFromPath, then setObjectName,
 * then uploadFile. It waits on the latch and checks the recorded fields and what the server
 * stored.
 */
package com.sybelio.library.liveroom.hx.manager.oss;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.sybelio.library.liveroom.hx.manager.oss.bean.StsCredentials;
import com.sybelio.stub.ossserver.OssStubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.Random;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class OssUploaderTest {
    private OssStubServer server;
    private String endpoint;
    /**
     * One count, so whichever callback fires first (success or error) wakes the test; JUnit 4
     * makes a new instance per test, so each test gets a fresh latch.
     */
    private final CountDownLatch done = new CountDownLatch(1);
    private String url;
    private String error;

    @Before
    public void start() throws Exception {
        // The refused-upload test depends on this credential check: any other token must make the
        // upload fail.
        server = new OssStubServer().requireCredentials("key-id", "sts-token").start(0);
        endpoint = server.getEndpoint();
    }

    @After
    public void stop() throws Exception {
        server.stop();
    }

    /**
     * The token is a parameter so one test can pass a token the server does not accept; every
     * other credential field is the same for all tests.
     */
    private OssUploader uploader(String securityToken) {
        StsCredentials credentials = new StsCredentials();
        credentials.setAccessKeyId("key-id");
        credentials.setAccessKeySecret("secret");
        credentials.setSecurityToken(securityToken);
        credentials.setBucketName("live-bucket");
        credentials.setEndpoint(endpoint);
        credentials.setExpiration("2099-01-01T00:00:00Z");
        OssUploader uploader = new OssUploader();
        uploader.setUseServerDir(false);
        uploader.setTokenInfo(credentials);
        uploader.setCallback(new OssUploader.UploadCallback() {
            @Override
            public void onError(int errorCode, String msg) {
                // The field is written before countDown, and countDown happens-before the return
                // of await, so the test thread sees this value.
                error = msg;
                done.countDown();
            }

            @Override
            public void onProgress2(int percent) {
            }

            @Override
            public void onSuccess2(String objectKey, String objectUrl) {
                url = objectUrl;
                done.countDown();
            }
        });
        return uploader;
    }

    @Test
    public void bytesAreStoredUnderTheObjectKeyAndTheirUrlComesBack() throws Exception {
        byte[] photo = "jpeg bytes".getBytes("UTF-8");
        OssUploader uploader = uploader("sts-token");
        // The object key is the directory passed here joined with the name set next:
        // "gesture_images/testing/" + "1_2_q9.jpg".
        uploader.uploadBytes(photo, "gesture_images/testing/");
        uploader.setObjectName("1_2_q9.jpg");
        uploader.uploadFile();

        assertTrue(done.await(20, TimeUnit.SECONDS));
        assertNull(error);
        assertEquals("https://live-bucket." + endpoint + "/gesture_images/testing/1_2_q9.jpg", url);
        assertArrayEquals(photo, server.getObject("live-bucket", "gesture_images/testing/1_2_q9.jpg"));
    }

    @Test
    public void aFileOverTheThresholdGoesUpInParts() throws Exception {
        // 700 × 1024 = 716,800 bytes; the fixed seed 7 makes the content the same on every run.
        byte[] video = new byte[700 * 1024];
        new Random(7).nextBytes(video);
        File file = File.createTempFile("answer", ".mp4");
        Files.write(file.toPath(), video);
        OssUploader uploader = uploader("sts-token");
        uploader.uploadFromPath(file.getPath(), "homework/");
        uploader.setObjectName("answer.mp4");
        uploader.uploadFile();

        assertTrue(done.await(30, TimeUnit.SECONDS));
        assertNull(error);
        // The parts must be reassembled on the server into exactly the original bytes.
        assertArrayEquals(video, server.getObject("live-bucket", "homework/answer.mp4"));
    }

    @Test
    public void aRefusedUploadIsReportedAsAnError() throws Exception {
        // "expired-token" differs from the token the server requires, so the upload is refused.
        OssUploader uploader = uploader("expired-token");
        uploader.uploadBytes(new byte[]{1, 2, 3}, "gesture_images/testing/");
        uploader.setObjectName("x.jpg");
        uploader.uploadFile();

        assertTrue(done.await(20, TimeUnit.SECONDS));
        assertEquals("云端上传失败!", error);
        // A null from getObject means nothing was stored under the key.
        assertNull(server.getObject("live-bucket", "gesture_images/testing/x.jpg"));
    }

    @Test
    public void aLargeFileWithoutATokenIsReportedAsAnError() throws Exception {
        File file = File.createTempFile("answer", ".mp4");
        Files.write(file.toPath(), new byte[700 * 1024]);
        OssUploader uploader = uploader("sts-token");
        // The credentials are removed after the uploader is built; no object name is set before
        // the upload starts.
        uploader.setTokenInfo(null);
        uploader.uploadFromPath(file.getPath(), "homework/");
        uploader.uploadFile();

        assertTrue(done.await(20, TimeUnit.SECONDS));
        // Expects the same fixed message as the refused upload.
        assertEquals("云端上传失败!", error);
    }
}
