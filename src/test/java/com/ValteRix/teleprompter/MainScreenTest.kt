/*
 * Drives ScreenMain under Robolectric. The tests click its bar, pages and dialogs, then check the
 * started intents, the drawables chosen for the bar highlight, and the scripts and projects stored
 * through DbProcess. Scripts are either inserted into the database before the activity opens or
 * added through the add dialog. The Script and Home fragments are found in the activity's fragment
 * manager. Lists are read only after the main looper is idled, and popup menus are driven by
 * calling their item listener with the menu's own item.
 */
package com.ValteRix.teleprompter

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.PopupMenu
import androidx.recyclerview.widget.RecyclerView
import com.ValteRix.teleprompter.db.DbProcess
import com.ValteRix.teleprompter.fragment.Home
import com.ValteRix.teleprompter.fragment.Script
import com.ValteRix.teleprompter.ui.ScreenAudio
import com.ValteRix.teleprompter.ui.ScreenMain
import com.ValteRix.teleprompter.ui.ScreenRecording
import com.ValteRix.teleprompter.ui.ScreenSetting
import com.ValteRix.teleprompter.ui.ScreenUse
import com.ValteRix.teleprompter.ui.ScreenVideoPlayer
import com.ValteRix.teleprompter.ui.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    @Before
    fun reset() = resetAppState()

    /**
     * A null intent builds the screen as a plain launch would. setup() runs it to resumed, so its
     * fragments and first dialogs exist when this returns.
     */
    private fun open(intent: Intent? = null): ScreenMain =
        Robolectric.buildActivity(ScreenMain::class.java, intent).setup().get()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Opens the shared instance on every call, so each query sees what the activity has written.
     */
    private fun db(): DbProcess = DbProcess.getInstance(RuntimeEnvironment.getApplication())!!.also { it.open() }

    /**
     * Inserts a script under the keys insertScript reads. Tests call it before open() so the lists
     * load it on start.
     */
    private fun addScript(title: String, detail: String) {
        val map = HashMap<String, String?>()
        map["title"] = title
        map["details"] = detail
        db().insertScript(map)
    }

    /**
     * single() fails if the fragment manager holds none or more than one of that fragment type,
     * for both this and homePage.
     */
    private fun scriptPage(main: ScreenMain) = main.supportFragmentManager.fragments.filterIsInstance<Script>().single()

    private fun homePage(main: ScreenMain) = main.supportFragmentManager.fragments.filterIsInstance<Home>().single()

    /** A row as the activity's window lays the list out; it fails when the screen gives the row no room. */
    private fun row(list: RecyclerView, position: Int): View {
        // Idling first lets the list lay out and bind its rows. The !! fails if the row at that
        // position was never bound.
        idle()
        val view = list.findViewHolderForAdapterPosition(position)!!.itemView
        assertTrue("row $position is outside its list", view.top < list.height)
        return view
    }

    private fun latestDialog(): Dialog = ShadowDialog.getLatestDialog()

    /**
     * Gives the resource id a view's background was made from, which is how the bar's highlight is
     * checked.
     */
    private fun backgroundOf(view: View) = shadowOf(view.background).createdFromResId

    private fun iconOf(view: ImageView) = shadowOf(view.drawable).createdFromResId

    @Test
    fun barItemsAndSwipesMoveThePagerAndTheHighlight() {
        // Tapping a bar item and setting the pager's page directly, as a swipe does, must both
        // move the highlight. For example, on page 1 the text layout turns white and the home icon
        // turns white, while the home layout turns black.
        val main = open()
        main.binding.text.performClick()
        assertEquals(1, main.binding.pages.currentItem)
        assertEquals(R.drawable.shapewhite, backgroundOf(main.binding.textlayout))
        assertEquals(R.drawable.ic_home_white, iconOf(main.binding.homeicon))
        main.binding.home.performClick()
        assertEquals(0, main.binding.pages.currentItem)
        assertEquals(R.drawable.shapeblack, backgroundOf(main.binding.textlayout))
        main.binding.pages.currentItem = 1
        assertEquals(R.drawable.ic_text_black, iconOf(main.binding.texticon))
        assertEquals(R.drawable.shapeblack, backgroundOf(main.binding.homelayout))
    }

    @Test
    fun addDialogChecksPastesAndSavesIntoTheGrid() {
        val main = open()
        val script = scriptPage(main)
        assertEquals(View.VISIBLE, script.binding!!.infoicon.visibility)
        script.binding!!.add.performClick()
        val dialog = latestDialog()
        val title = dialog.findViewById<EditText>(R.id.title)
        val details = dialog.findViewById<EditText>(R.id.details)
        // Save checks the title first, then the details, and the dialog stays open while either is
        // empty.
        dialog.findViewById<View>(R.id.save).performClick()
        assertNotNull(title.error)
        assertTrue(dialog.isShowing)
        title.setText("Speech")
        dialog.findViewById<View>(R.id.save).performClick()
        assertNotNull(details.error)
        assertTrue(dialog.isShowing)
        val clipboard = main.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("copied", "Good evening"))
        // The paste button copies the clipboard's primary clip into the details field.
        dialog.findViewById<View>(R.id.pasteclick).performClick()
        assertEquals("Good evening", details.text.toString())
        dialog.findViewById<View>(R.id.save).performClick()
        assertFalse(dialog.isShowing)
        assertEquals("Good evening", db().allScript().single().detail)
        // Once a script is saved, the grid shows it and the info icon that marks an empty list is
        // hidden.
        assertEquals(1, script.binding!!.recyclerview.adapter!!.itemCount)
        assertEquals(View.GONE, script.binding!!.infoicon.visibility)
    }

    @Test
    fun addOpensItsDialogWhenTheInterstitialFailsToShow() {
        val script = scriptPage(open())
        // Idling first runs the work queued when the page opened before the test sets the
        // interstitial field itself.
        idle()
        script.mInterstitialAd = UnshowableInterstitial()
        script.binding!!.add.performClick()
        // With an interstitial that cannot show, the add dialog still opens and the page drops the
        // ad, leaving mInterstitialAd null.
        idle()
        assertTrue(latestDialog().isShowing)
        assertNull(script.mInterstitialAd)
    }

    @Test
    fun rowMenuEditsAndDeletesTheScript() {
        addScript("Old", "old text")
        val main = open()
        val list = scriptPage(main).binding!!.recyclerview
        // The row's more button shows a popup, and its listener is then called with the edit item
        // as a tap would call it.
        row(list, 0).findViewById<View>(R.id.more).performClick()
        var menu: PopupMenu = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.findItem(R.id.edit))
        val dialog = latestDialog()
        val title = dialog.findViewById<EditText>(R.id.title)
        assertEquals("Old", title.text.toString())
        // An empty title is refused with an error, and the dialog stays open.
        title.setText("")
        dialog.findViewById<View>(R.id.update).performClick()
        assertNotNull(title.error)
        title.setText("New")
        dialog.findViewById<EditText>(R.id.script).setText("new text")
        dialog.findViewById<View>(R.id.update).performClick()
        assertFalse(dialog.isShowing)
        assertEquals("New", db().allScript().single().title)
        // The adapter's own list is checked too, so the edit shows without reloading the page.
        assertEquals("new text", (list.adapter as com.ValteRix.teleprompter.adapter.ScriptAdapter).allScripts.single().detail)

        row(list, 0).findViewById<View>(R.id.more).performClick()
        menu = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.findItem(R.id.delete))
        // After delete the table is empty, and the page shows its empty-list message.
        assertTrue(db().allScript().isEmpty())
        assertEquals(View.VISIBLE, scriptPage(main).binding!!.infomsg.visibility)
    }

    @Test
    fun rowTapChoosesVideoOrAudioRecording() {
        addScript("Talk", "words")
        val main = open()
        val list = scriptPage(main).binding!!.recyclerview
        // Each pass taps the same row and picks one option. Both options must start their screen
        // with the same four extras taken from the stored script, with type "script".
        for ((choice, screen) in listOf(R.id.videolayout to ScreenRecording::class.java, R.id.audiolayout to ScreenAudio::class.java)) {
            row(list, 0).performClick()
            val dialog = latestDialog()
            dialog.findViewById<View>(choice).performClick()
            assertFalse(dialog.isShowing)
            val started = shadowOf(main).nextStartedActivity
            assertEquals(screen.name, started.component!!.className)
            assertEquals("script", started.getStringExtra("type"))
            // s_id carries the database id of the tapped script.
            assertEquals(db().allScript().single().id, started.getStringExtra("s_id"))
            assertEquals("Talk", started.getStringExtra("title"))
            assertEquals("words", started.getStringExtra("script"))
        }
    }

    @Test
    fun homeListsScriptsWithTheirProjectsAndOpensThePlayer() {
        val main = open()
        assertEquals(View.VISIBLE, homePage(main).binding!!.infomsg.visibility)
        addScript("Talk", "words")
        val id = db().allScript().single().id
        // The paths name files that do not exist. The card counts projects by type, so one video
        // row and two audio rows are expected under the one script.
        for ((path, type) in listOf("/missing/1.mp4" to "video", "/missing/2.mp3" to "audio", "/missing/3.mp3" to "audio")) {
            val map = HashMap<String, String?>()
            map["s_id"] = id
            map["v_path"] = path
            map["type"] = type
            db().insertProject(map)
        }
        // Refresh reloads from the database, because the projects were inserted after the page
        // opened.
        homePage(main).Refresh()
        idle()
        val home = homePage(main).binding!!
        assertEquals(View.GONE, home.infomsg.visibility)
        val card = row(home.recyclerview, 0)
        val videos = card.findViewById<RecyclerView>(R.id.video)
        assertEquals(1, videos.adapter!!.itemCount)
        assertEquals(2, card.findViewById<RecyclerView>(R.id.audio).adapter!!.itemCount)
        // Tapping a video row opens the player with that project's stored path.
        row(videos, 0).performClick()
        val started = shadowOf(main).nextStartedActivity
        assertEquals(ScreenVideoPlayer::class.java.name, started.component!!.className)
        assertEquals("/missing/1.mp4", started.getStringExtra("path"))
    }

    @Test
    fun bottomBarPickersOpenRecordingOrAddAScript() {
        val main = open()
        main.binding.video.performClick()
        // With no scripts, the picker shows its info icon. Its add button closes the picker and
        // opens the same add dialog the script page uses.
        var picker = latestDialog()
        assertEquals(View.VISIBLE, picker.findViewById<View>(R.id.infoicon).visibility)
        picker.findViewById<View>(R.id.add).performClick()
        assertFalse(picker.isShowing)
        val add = latestDialog()
        add.findViewById<EditText>(R.id.title).setText("Picked")
        add.findViewById<EditText>(R.id.details).setText("picked words")
        add.findViewById<View>(R.id.save).performClick()
        assertFalse(add.isShowing)
        assertEquals("Picked", db().allScript().single().title)

        for ((item, screen) in listOf(main.binding.video to ScreenRecording::class.java, main.binding.audio to ScreenAudio::class.java)) {
            item.performClick()
            picker = latestDialog()
            // Tapping the first script in the picker closes it and starts the screen for the bar
            // item pressed, passing the script text.
            row(picker.findViewById(R.id.recyclerview), 0).performClick()
            assertFalse(picker.isShowing)
            val started = shadowOf(main).nextStartedActivity
            assertEquals(screen.name, started.component!!.className)
            assertEquals("picked words", started.getStringExtra("script"))
        }
        // The audio item is the last one pressed, so its layout keeps the white highlight after
        // its picker closes.
        assertEquals(R.drawable.shapewhite, backgroundOf(main.binding.audiolayout))
    }

    @Test
    fun sharedTextOpensTheAddDialogAndShowsTheScriptPage() {
        // A plain-text ACTION_SEND aimed at ScreenMain opens the add dialog with the shared text
        // as details. Saving also moves the pager to the script page.
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "shared words")
        val main = open(send.setClass(RuntimeEnvironment.getApplication(), ScreenMain::class.java))
        val dialog = latestDialog()
        assertEquals("shared words", dialog.findViewById<EditText>(R.id.details).text.toString())
        dialog.findViewById<EditText>(R.id.title).setText("Shared")
        dialog.findViewById<View>(R.id.save).performClick()
        assertEquals("shared words", db().allScript().single().detail)
        assertEquals(1, main.binding.pages.currentItem)
    }

    @Test
    fun topBarAndMenuStartTheirScreens() {
        val main = open()
        // Each top-bar button starts its screen directly, with no dialog in between.
        for ((button, screen) in listOf(main.binding.setting to ScreenSetting::class.java, main.binding.use to ScreenUse::class.java, main.binding.adsfree to Subscribe::class.java)) {
            button.performClick()
            assertEquals(screen.name, shadowOf(main).nextStartedActivity.component!!.className)
        }
        // No store app answers market: addresses here; a browser takes the web ones.
        val app = RuntimeEnvironment.getApplication()
        // With activity checking on, an intent that no registered activity resolves is not
        // recorded as started. Only the browser's http and https filter can take the links that
        // follow.
        shadowOf(app).checkActivities(true)
        val browser = ComponentName("browser", "browser.Browser")
        val packages = shadowOf(app.packageManager)
        packages.addActivityIfNotPresent(browser)
        packages.addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            addDataScheme("http")
            addDataScheme("https")
        })
        // Opens the more menu, calls its listener with the chosen item, and returns the intent the
        // screen started, or null.
        fun choose(item: Int): Intent {
            main.binding.more.performClick()
            val menu = ShadowPopupMenu.getLatestPopupMenu()
            shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.findItem(item))
            return shadowOf(main).nextStartedActivity
        }
        assertEquals(ScreenUse::class.java.name, choose(R.id.use).component!!.className)
        assertTrue(choose(R.id.action_more).dataString!!.startsWith("http://play.google.com/store/apps/developer"))
        assertEquals("https://play.google.com/store/apps/details?id=com.ValteRix.teleprompter", choose(R.id.action_rate).dataString)
        // No activity is registered for the share chooser, so checking is turned off before it is
        // started.
        shadowOf(app).checkActivities(false)
        val share = choose(R.id.action_share)
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        assertTrue(share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("com.ValteRix.teleprompter"))
        assertTrue(choose(R.id.action_policy).dataString!!.startsWith("https://docs.google.com/document/"))
        // Every started intent has been taken, so this shows the menu items queued nothing else.
        assertNull(shadowOf(main).nextStartedActivity)
    }
}
