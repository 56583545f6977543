/*
 * Tests PermissionManager with Robolectric's shadowed activity. A permission that is already
 * granted answers at once without a system request. A second request for the same code while one
 * is pending joins it, and the result reaches every waiting callback. A refusal calls onDenied and
 * then shows an AuthDialog whose confirm button opens the app's details settings. setUp attaches
 * the activity, installs LivePermissionCode to map codes to permissions, and clears pending
 * requests. tearDown undoes the attach and the finder.
 */
package com.sybelio.library.liveroom.support.permission.v2

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Looper
import android.provider.Settings
import com.sybelio.library.liveroom.config.LiveRoomLibraryConfig
import com.sybelio.library.liveroom.hx.support.permission.LivePermissionCode
import com.sybelio.library.liveroom.support.widget.AuthDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class PermissionManagerTest {

    private lateinit var activity: Activity
    /**
     * Callback answers in the order they arrive, which lets the joined-request test check order.
     */
    private val answers = mutableListOf<String>()

    private fun callback(name: String) = object : PermissionCallback {
        override fun onGranted() {
            answers.add("$name granted")
        }

        // Returns false. In the refusal test, the rationale dialog still appears after it.
        override fun onDenied(): Boolean {
            answers.add("$name denied")
            return false
        }
    }

    @Before
    fun setUp() {
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        LiveRoomLibraryConfig.attach(activity)
        // Maps 10014 to CAMERA and 10015 to RECORD_AUDIO, as the assertions below show.
        PermissionManager.setRequestFinder(LivePermissionCode())
        // The manager is a singleton, so requests left from an earlier test are dropped here.
        PermissionManager.clearAll()
    }

    @After
    fun tearDown() {
        LiveRoomLibraryConfig.attach(null)
        PermissionManager.resetRequestFinder()
    }

    @Test
    fun aGrantedPermissionAnswersAtOnce() {
        // Grants CAMERA at the application level, so the request can be answered without asking
        // the system.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        PermissionManager.requestPermission(LivePermissionCode.PERMISSION_10014, callback("camera"))
        assertEquals(listOf("camera granted"), answers)
        // No system permission request was made.
        assertEquals(null, shadowOf(activity).lastRequestedPermission)
    }

    @Test
    fun aSecondAskWithin30SecondsJoinsThePendingOneAndTheAnswerReachesBoth() {
        PermissionManager.requestPermission(LivePermissionCode.PERMISSION_10015, callback("first"))
        val asked = shadowOf(activity).lastRequestedPermission
        // The system request carries the code's own number as its request code.
        assertEquals(10015, asked.requestCode)
        assertEquals(listOf(Manifest.permission.RECORD_AUDIO), asked.requestedPermissions.toList())
        PermissionManager.requestPermission(LivePermissionCode.PERMISSION_10015, callback("second"))
        // Neither callback is answered until the result arrives.
        assertEquals(listOf<String>(), answers)

        // Delivers the result by hand, as the activity would. Both callbacks hear "granted", in
        // the order they asked.
        PermissionManager.onRequestPermissionsResult(activity, 10015,
            arrayOf(Manifest.permission.RECORD_AUDIO), intArrayOf(PackageManager.PERMISSION_GRANTED))
        assertEquals(listOf("first granted", "second granted"), answers)

        // answered, so the next ask is a new one
        PermissionManager.requestPermission(LivePermissionCode.PERMISSION_10015, callback("third"))
        // The earlier request was answered, so this one is sent fresh and answered on its own.
        PermissionManager.onRequestPermissionsResult(activity, 10015,
            arrayOf(Manifest.permission.RECORD_AUDIO), intArrayOf(PackageManager.PERMISSION_GRANTED))
        assertEquals("third granted", answers.last())
    }

    @Test
    fun aRefusalShowsTheRationaleThatLeadsToTheAppSettings() {
        PermissionManager.requestPermission(LivePermissionCode.PERMISSION_10014, callback("camera"))
        PermissionManager.onRequestPermissionsResult(activity, 10014,
            arrayOf(Manifest.permission.CAMERA), intArrayOf(PackageManager.PERMISSION_DENIED))
        assertEquals(listOf("camera denied"), answers)

        // The rationale is the most recent dialog and must be an AuthDialog.
        val dialog = ShadowDialog.getLatestDialog() as AuthDialog
        assertTrue(dialog.isShowing)
        // The confirm button's label text must match exactly.
        assertEquals("去设置", dialog.confirmView.text.toString())
        dialog.confirmView.performClick()
        // Runs the work posted to the main looper by the click before the started activity is
        // read.
        shadowOf(Looper.getMainLooper()).idle()

        val settings = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.intent.action)
        assertEquals("package:" + activity.packageName, settings.intent.dataString)
        // The settings screen is started for a result, using the permission's request code 10014.
        assertEquals(10014, settings.requestCode)
    }
}
