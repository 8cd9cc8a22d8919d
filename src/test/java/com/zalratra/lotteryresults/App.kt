/*
 * Starts ResultsServer once and points the app at it through a system property, launches
 * MainActivity with a back camera registered, then steps the app with settle until a condition
 * holds. The find helpers walk the shown view tree by resource id name or by text, looking in the
 * top dialog before the activity. scan and answer play the camera and the permission screen by
 * feeding Robolectric shadows. launch must come before the other helpers, since it installs the
 * handler whose crashes settle rethrows.
 */
package com.zalratra.lotteryresults

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.SurfaceTexture
import android.hardware.Camera
import android.os.Looper
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.journeyapps.barcodescanner.BarcodeView
import com.journeyapps.barcodescanner.camera.CameraInstance
import com.journeyapps.barcodescanner.camera.CameraManager
import java.nio.file.Paths
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCamera
import org.robolectric.shadows.ShadowDialog
import resultsserver.ResultsServer

/** What the tests and the start command share: the app under Robolectric, on the results server of stubs/. */
object App {
    /**
     * Lazy, so the server starts once per JVM on first use; it also publishes its address under
     * lotteryresults.server, the property HomeFragmentTest changes to send the app to a closed
     * port and then restores.
     */
    val server: ResultsServer by lazy {
        ResultsServer(Paths.get("stubs/results.txt")).also {
            System.setProperty("lotteryresults.server", it.address())
        }
    }

    /** What was thrown and not caught: on a device it ends the app, so settle throws it on. */
    private var crash: Throwable? = null

    fun launch(): MainActivity {
        // Touches the lazy server so it and its property exist before the activity starts loading.
        server
        // Records an uncaught exception from any thread, background ones included; settle rethrows
        // it on the test's thread, where JUnit sees it.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crash = e }
        // Robolectric lists no camera until one is added; id 0 facing back gives the scanner in
        // scan a camera to open.
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo().apply { facing = Camera.CameraInfo.CAMERA_FACING_BACK })
        // setup runs create, start, resume and visible, so the splash is on screen when this
        // returns, as MainActivityTest checks.
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    /** Home, once it lists the server's draws. */
    fun home(): MainActivity = launch().also { activity -> settle { listed(activity) } }

    /** The details screen of the first draw: Win-Win W-750, whose prizes hold WA 438120 and 9026. */
    fun details(): MainActivity {
        // No settle after the click: navigation and the details' loading dialog are left to the
        // caller, who may inspect that dialog first, as downloadsThePdfBehindTheLoadingDialog
        // does.
        val activity = home()
        (find(activity, "rv_lottery_list") as RecyclerView).getChildAt(0).performClick()
        return activity
    }

    /** The user answers the permission request that the activity started, as the system returns it. */
    fun answer(activity: Activity, request: Intent, granted: Boolean) {
        // The request arrives as a started intent carrying the asked names; !! fails at once when
        // the intent is of another kind.
        val names = request.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES)!!
        // Granting on the application shadow makes later permission checks agree with the answer,
        // not only the returned result.
        if (granted) shadowOf(activity.application).grantPermissions(*names)
        val result = if (granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        // Every asked name gets the same answer, one result code per name, packed into the result
        // intent the way the system returns it.
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, Intent()
            .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
            .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, IntArray(names.size) { result }))
    }

    /**
     * Lets the app run a while: its background work, and the main looper with its clock. It runs
     * on, for at most 20 s more, until done holds: by default, until no progress dialog shows.
     */
    fun settle(rounds: Int = 50, done: () -> Boolean = { dialog()?.findViewById<View>(R.id.tvMsg) == null }) {
        var step = 0
        // The first rounds steps always run and done is not consulted until they end; after that,
        // steps continue only while done is false, up to rounds + 1000 in all. With the default
        // 50, that is at least 1 s of real sleep and 2.5 s of looper time; settle(10) stops
        // between step 10 and step 1010.
        while (step < rounds || !done() && step < rounds + 1000) {
            step++
            Thread.sleep(20)
            // The sleep gives background threads real time; idleFor then moves the paused main
            // looper's clock 50 ms ahead and runs whatever falls due, delayed posts included.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            // Cleared before throwing, so one crash fails one settle call and not every later one.
            crash?.let { crash = null; throw AssertionError("The app crashed", it) }
        }
    }

    /** Whether the home list shows the server's draws. */
    fun listed(activity: Activity): Boolean = ((find(activity, "rv_lottery_list") as RecyclerView?)?.childCount ?: 0) > 0

    /**
     * The camera sees a QR code that holds this text. Robolectric's shadow stands in for the
     * camera, and for the display that reports the scanner's preview surface.
     */
    fun scan(activity: Activity, text: String) {
        // Preview starts only once the TextureView's surface is available, which Robolectric never
        // makes happen, so a SurfaceTexture is set and the listener is called by hand.
        val scanner = find(activity.window.decorView) { it is BarcodeView } as BarcodeView
        val surface = find(scanner) { it is TextureView } as TextureView
        surface.setSurfaceTexture(SurfaceTexture(0))
        surface.surfaceTextureListener!!.onSurfaceTextureAvailable(surface.surfaceTexture!!, surface.width, surface.height)
        // Ten rounds let the camera open on its own thread and the preview start before any frame
        // is fed.
        settle(10)
        // CameraInstance keeps its CameraManager behind a non-public getter; reflection reaches it
        // to get the Camera the Robolectric shadow serves.
        val manager = CameraInstance::class.java.getDeclaredMethod("getCameraManager")
            .apply { isAccessible = true }.invoke(scanner.cameraInstance) as CameraManager
        val size = manager.camera.parameters.previewSize
        // The code is drawn at half the shorter preview side; a 640×480 preview, for example,
        // gives side 240.
        val side = minOf(size.width, size.height) / 2
        val code = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, side, side)
        // An NV21 frame: a width×height luminance plane, then half as many chroma bytes, hence × 3
        // / 2; -1 is byte 0xFF, so the whole frame starts white. For 640×480 that is 460800 bytes.
        val frame = ByteArray(size.width * size.height * 3 / 2) { -1 }
        for (y in 0 until side) for (x in 0 until side) {
            // Dark modules become 0 in the luminance plane, centred by row offset (height − side)
            // / 2 and column offset (width − side) / 2; for 640×480 with side 240 the top-left
            // module lands at row 120, column 200, index 120 × 640 + 200.
            if (code[x, y]) frame[(y + (size.height - side) / 2) * size.width + x + (size.width - side) / 2] = 0
        }
        // Twenty frames, each followed by a short settle, give the decoder several chances to take
        // one; isShown stops feeding once a decode has navigated away from the scanner.
        repeat(20) {
            if (scanner.isShown) shadowOf(manager.camera).invokePreviewCallback(frame)
            settle(5)
        }
    }

    /** The fragment on screen. */
    fun screen(activity: FragmentActivity): Fragment? =
        activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
            ?.childFragmentManager?.primaryNavigationFragment

    /** The dialog on top, while it shows. */
    fun dialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    /** The shown view with this id name or text, in the dialog on top, else in the activity. */
    fun find(activity: Activity, name: String): View? {
        // A dialog's window is a separate view tree from the activity's, so it is searched first,
        // and a match there wins over a same-named view beneath it.
        return dialog()?.window?.decorView?.let { find(it, name) } ?: find(activity.window.decorView, name)
    }

    private fun find(view: View, name: String): View? = find(view) {
        // NO_ID (-1) is skipped, and ids that resources cannot name make getResourceEntryName
        // throw, which runCatching turns into null.
        val id = if (it.id > 0) runCatching { it.resources.getResourceEntryName(it.id) }.getOrNull() else null
        // Text matches ignore case, so the name "dismiss" finds a button labelled Dismiss.
        id == name || (it is TextView && it.text.toString().equals(name, true))
    }

    private fun find(view: View, wanted: (View) -> Boolean): View? {
        // A hidden view hides its whole subtree, so the search stops there; isShown also needs
        // every ancestor visible and attached.
        if (!view.isShown) return null
        if (wanted(view)) return view
        // Depth-first with children in index order, so the first match in that order wins, e.g.
        // the first row's text before the second's.
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), wanted)?.let { return it }
        return null
    }
}
