/*
 * Home screen of the app. onCreate makes sure the TelePrompter folder and its Audio subfolder
 * exist, installs a three-page ViewPager, wires the top and bottom bars, and finally checks
 * whether the app was opened by a shared plain-text intent. The bottom bar keeps one of four
 * buttons highlighted, with a white background and black icon, while the rest stay black with
 * white icons; page swipes and button clicks both repaint it. The video and audio buttons open a
 * script picker filled from DbProcess.allScript. The picker's add icon and the shared-text path
 * both save scripts through the same title and details dialog and DbProcess.insertScript. onResume
 * tells the pager adapter its data changed so the pages can show scripts saved in the meantime.
 */
package com.ValteRix.teleprompter.ui

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupMenu
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.ValteRix.teleprompter.R
import com.ValteRix.teleprompter.adapter.ScriptAudioDialogAdapter
import com.ValteRix.teleprompter.adapter.ScriptVideoDialogAdapter
import com.ValteRix.teleprompter.databinding.ScreenmainBinding
import com.ValteRix.teleprompter.db.DbProcess
import com.ValteRix.teleprompter.pages.PagerAdapter
import java.io.File

var name: String? = null

class ScreenMain : AppCompatActivity() {

    /**
     * Inflated on first access, which is setContentView in onCreate, so all listeners work on the
     * view tree shown on screen.
     */
    val binding: ScreenmainBinding by lazy {
        ScreenmainBinding.inflate(layoutInflater)
    }
    /**
     * Null until onCreate assigns it; onResume's !! holds because the lifecycle runs onCreate
     * before the first onResume.
     */
    var pagerAdapter:PagerAdapter?=null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Tints the navigation and status bars on API 21 and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.navigationBarColor = ResourcesCompat.getColor(resources,R.color.purple_200,null)
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val window = window
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = ResourcesCompat.getColor(resources,R.color.purple_200,null)
        }

        // Opens the Subscribe screen.
        binding.adsfree.setOnClickListener(View.OnClickListener {
            startActivity(Intent(this, Subscribe::class.java))
        })

        try {
            // These are the same roots ScreenAudio writes to: the app's external files directory
            // on Android 10 and later, and the shared storage root before that.
            val file = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                //external directory in new api
                val externalFilesDir = getExternalFilesDir("")
                File(externalFilesDir, "/TelePrompter")

            } else {
                val externalStorageDir = Environment.getExternalStorageDirectory()
                File(externalStorageDir, "/TelePrompter")
            }
            // The Audio subfolder is created only inside this branch, that is, only when the
            // TelePrompter folder was missing; an existing TelePrompter folder without Audio is
            // left as it is.
            if (!file.exists()) {
                // mkdirs returns false on failure; the failure is logged and the code carries on.
                if (!file.mkdirs()) {
                    Log.e("App", "failed to create directory")
                }
                //create another directory within a directory
                val fileAudio = File(file.absolutePath, "/Audio")
                if (!fileAudio.exists()) {
                    if (!fileAudio.mkdirs()) {
                        Log.e("App", "failed to create directory")
                    }
                }
            }
        } catch (e: Exception) {
            Log.e("ScreenMain",e.toString())
        }
        topUI()
        bottomUI()

        // The pages come from PagerAdapter on the support fragment manager.
        pagerAdapter= PagerAdapter(supportFragmentManager)
        binding.pages.adapter=pagerAdapter
        binding.pages.addOnPageChangeListener(object:ViewPager.OnPageChangeListener{
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }
            // Repaints the bottom bar for the selected page: 0 highlights home, 1 text and 2
            // audio. No page highlights the video button, and other positions leave the bar
            // unchanged.
            override fun onPageSelected(position: Int) {

                when (position) {
                    0 -> {
                        binding.homelayout.setBackgroundResource(R.drawable.shapewhite)
                        binding.homeicon.setImageResource(R.drawable.ic_home_black)

                        binding.textlayout.setBackgroundResource(R.drawable.shapeblack)
                        binding.texticon.setImageResource(R.drawable.ic_text_white)

                        binding.videolayout.setBackgroundResource(R.drawable.shapeblack)
                        binding.videoicon.setImageResource(R.drawable.ic_camera_white)

                        binding.audiolayout.setBackgroundResource(R.drawable.shapeblack)
                        binding.audioicon.setImageResource(R.drawable.ic_audio_white)
                    }
                    1 -> {
                        binding.textlayout.setBackgroundResource(R.drawable.shapewhite)
                        binding.texticon.setImageResource(R.drawable.ic_text_black)

                        binding.homelayout.setBackgroundResource(R.drawable.shapeblack)
                        binding.homeicon.setImageResource(R.drawable.ic_home_white)

                        binding.videolayout.setBackgroundResource(R.drawable.shapeblack)
                        binding.videoicon.setImageResource(R.drawable.ic_camera_white)

                        binding.audiolayout.setBackgroundResource(R.drawable.shapeblack)
                        binding.audioicon.setImageResource(R.drawable.ic_audio_white)
                    }
                    2 -> {
                        binding.audiolayout.setBackgroundResource(R.drawable.shapewhite)
                        binding.audioicon.setImageResource(R.drawable.ic_audio_black)

                        binding.homelayout.setBackgroundResource(R.drawable.shapeblack)
                        binding.homeicon.setImageResource(R.drawable.ic_home_white)

                        binding.textlayout.setBackgroundResource(R.drawable.shapeblack)
                        binding.texticon.setImageResource(R.drawable.ic_text_white)

                        binding.videolayout.setBackgroundResource(R.drawable.shapeblack)
                        binding.videoicon.setImageResource(R.drawable.ic_camera_white)
                    }
                }

            }
            override fun onPageScrollStateChanged(position: Int) {

            }
        })
        // Runs last, after the pager exists, because saving a shared script switches the pager to
        // the text page.
        handleSendText(intent)
    }

    /**
     * Wires the top bar: the overflow menu, the settings screen and the usage screen.
     */
    fun topUI(){
        binding.more.setOnClickListener {
            popUpMenu(it)
        }

        binding.setting.setOnClickListener {
            startActivity(Intent(this, ScreenSetting::class.java))
        }

        binding.use.setOnClickListener {
            startActivity(Intent(this, ScreenUse::class.java))
        }
    }

    /**
     * Wires the four bottom buttons. Home and text only switch page and repaint. Video and audio
     * move to page 0, highlight their own button and open a script picker.
     */
    fun bottomUI(){
        binding.home.setOnClickListener {
            // Setting currentItem fires onPageSelected only when the page actually changes; the
            // explicit repaint also covers a click on the page already shown.
            binding.pages.currentItem = 0

            binding.homelayout.setBackgroundResource(R.drawable.shapewhite)
            binding.homeicon.setImageResource(R.drawable.ic_home_black)

            binding.textlayout.setBackgroundResource(R.drawable.shapeblack)
            binding.texticon.setImageResource(R.drawable.ic_text_white)

            binding.videolayout.setBackgroundResource(R.drawable.shapeblack)
            binding.videoicon.setImageResource(R.drawable.ic_camera_white)

            binding.audiolayout.setBackgroundResource(R.drawable.shapeblack)
            binding.audioicon.setImageResource(R.drawable.ic_audio_white)
        }

        binding.text.setOnClickListener {
            binding.pages.currentItem = 1

            binding.textlayout.setBackgroundResource(R.drawable.shapewhite)
            binding.texticon.setImageResource(R.drawable.ic_text_black)

            binding.homelayout.setBackgroundResource(R.drawable.shapeblack)
            binding.homeicon.setImageResource(R.drawable.ic_home_white)

            binding.videolayout.setBackgroundResource(R.drawable.shapeblack)
            binding.videoicon.setImageResource(R.drawable.ic_camera_white)

            binding.audiolayout.setBackgroundResource(R.drawable.shapeblack)
            binding.audioicon.setImageResource(R.drawable.ic_audio_white)
        }

        binding.video.setOnClickListener {
            // Moves to page 0 like home, but highlights the video button instead of home.
            binding.pages.currentItem = 0

            binding.videolayout.setBackgroundResource(R.drawable.shapewhite)
            binding.videoicon.setImageResource(R.drawable.ic_camera_black)

            binding.homelayout.setBackgroundResource(R.drawable.shapeblack)
            binding.homeicon.setImageResource(R.drawable.ic_home_white)

            binding.textlayout.setBackgroundResource(R.drawable.shapeblack)
            binding.texticon.setImageResource(R.drawable.ic_text_white)

            binding.audiolayout.setBackgroundResource(R.drawable.shapeblack)
            binding.audioicon.setImageResource(R.drawable.ic_audio_white)


            // Not cancelable, so touching outside or pressing back does not close it; the back and
            // add icons call dismiss themselves.
            val dialog = Dialog(this)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setCancelable(false)
            dialog.setContentView(R.layout.scriptdialog)

            val recyclerview: RecyclerView =dialog.findViewById(R.id.recyclerview)
            val infoicon: ImageView =dialog.findViewById(R.id.infoicon)
            val infomsg: TextView =dialog.findViewById(R.id.infomsg)
            val back: ImageView =dialog.findViewById(R.id.back)
            back.setOnClickListener {
                dialog.dismiss()
            }
            val add: ImageView =dialog.findViewById(R.id.add)

            // The database is opened only for this query and closed before the dialog is filled.
            val dbprocess = DbProcess.getInstance(this)!!
            dbprocess.open()
            val scriptlist = dbprocess.allScript()

            dbprocess.close()

            // Scripts are shown in a two-column vertical grid.
            val gridlayoutmanager = GridLayoutManager(this, 2)
            gridlayoutmanager.orientation = LinearLayoutManager.VERTICAL
            recyclerview.layoutManager = gridlayoutmanager

            // An empty list hides the grid and shows the info icon and message instead.
            if (scriptlist!!.size > 0) {
                recyclerview.visibility = View.VISIBLE
                infoicon.visibility = View.GONE
                infomsg.visibility = View.GONE

                for (i in 0..scriptlist.size - 1) {
                    // The adapter receives the whole list and the dialog; the video and audio
                    // pickers differ only in this adapter class.
                    recyclerview.adapter = ScriptVideoDialogAdapter(this, scriptlist, dialog)
                }
            } else {
                recyclerview.visibility = View.GONE
                infoicon.visibility = View.VISIBLE
                infomsg.visibility = View.VISIBLE
            }
            // Replaces the picker with the add dialog; the picker is not reopened after saving.
            add.setOnClickListener {
                dialog.dismiss()
                val dialogadd = Dialog(this)
                dialogadd.requestWindowFeature(Window.FEATURE_NO_TITLE)
                dialogadd.setCancelable(false)
                dialogadd.setContentView(R.layout.adddialog)

                // Views from R.layout.adddialog, the same layout the shared-text path fills.
                val title: EditText =dialogadd.findViewById(R.id.title)
                val details: EditText =dialogadd.findViewById(R.id.details)
                val cancel: AppCompatButton =dialogadd.findViewById(R.id.cancel)
                val save: AppCompatButton =dialogadd.findViewById(R.id.save)

                val close: ImageView =dialogadd.findViewById(R.id.close)
                val back: ImageView =dialogadd.findViewById(R.id.back)

                val paste: LinearLayout =dialogadd.findViewById(R.id.pasteclick)

                // Copies the first clipboard item's text; with an empty clipboard the chain yields
                // null, and setText(null) clears the field.
                paste.setOnClickListener(View.OnClickListener {
                    val clipboard: ClipboardManager =
                        getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    val pasteData = clipboard.primaryClip?.getItemAt(0)?.text
                    details.setText(pasteData)
                })

                close.setOnClickListener {
                    dialogadd.dismiss()
                }
                back.setOnClickListener {
                    dialogadd.dismiss()
                }


                // The title is checked first, so only one error shows at a time. The check is on
                // length only, so a title of spaces is accepted.
                save.setOnClickListener {
                    val ttitle: String = title.text.toString()
                    val ddetails: String = details.text.toString()

                    if (ttitle.length == 0) {
                        title.setError("please enter title")
                    } else if (ddetails.length == 0) {
                        details.setError("please enter script ")
                    } else {

                        val map: HashMap<String, String?> = HashMap<String, String?>()
                        map["title"] = ttitle
                        map["details"] = ddetails

                        // A fresh getInstance, opened and closed around this one insert with the
                        // keys "title" and "details".
                        val dbprocess = DbProcess.getInstance(this)!!
                        dbprocess.open()
                        dbprocess.insertScript(map)
                        dbprocess.close()

                        // The picker was dismissed before this dialog opened, so the new script
                        // appears in a list only when a picker is opened again.
                        Toast.makeText(this, "saved", Toast.LENGTH_SHORT).show()
                        dialogadd.dismiss()
                    }
                }
                cancel.setOnClickListener {
                    dialogadd.dismiss()
                }
                dialogadd.show()
            }
            dialog.show()
        }

        // Same steps as the video button, except that the audio button is highlighted and the
        // picker uses ScriptAudioDialogAdapter.
        binding.audio.setOnClickListener {
            binding.pages.currentItem = 0


            binding.audiolayout.setBackgroundResource(R.drawable.shapewhite)
            binding.audioicon.setImageResource(R.drawable.ic_audio_black)

            binding.homelayout.setBackgroundResource(R.drawable.shapeblack)
            binding.homeicon.setImageResource(R.drawable.ic_home_white)

            binding.textlayout.setBackgroundResource(R.drawable.shapeblack)
            binding.texticon.setImageResource(R.drawable.ic_text_white)

            binding.videolayout.setBackgroundResource(R.drawable.shapeblack)
            binding.videoicon.setImageResource(R.drawable.ic_camera_white)

            val dialog = Dialog(this)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setCancelable(false)
            dialog.setContentView(R.layout.scriptdialog)

            val recyclerview: RecyclerView =dialog.findViewById(R.id.recyclerview)
            val infoicon: ImageView =dialog.findViewById(R.id.infoicon)
            val infomsg: TextView =dialog.findViewById(R.id.infomsg)
            val back: ImageView =dialog.findViewById(R.id.back)
            back.setOnClickListener {
                dialog.dismiss()
            }
            val add: ImageView =dialog.findViewById(R.id.add)

            val dbprocess = DbProcess.getInstance(this)!!
            dbprocess.open()
            val scriptlist = dbprocess.allScript()

            dbprocess.close()

            val gridlayoutmanager = GridLayoutManager(this, 2)
            gridlayoutmanager.orientation = LinearLayoutManager.VERTICAL
            recyclerview.layoutManager = gridlayoutmanager

            if (scriptlist!!.size > 0) {
                recyclerview.visibility = View.VISIBLE
                infoicon.visibility = View.GONE
                infomsg.visibility = View.GONE
                for (i in 0..scriptlist.size - 1) {
                    // The audio picker's adapter; everything else matches the video picker.
                    recyclerview.adapter = ScriptAudioDialogAdapter(this, scriptlist, dialog)
                }
            } else {
                recyclerview.visibility = View.GONE
                infoicon.visibility = View.VISIBLE
                infomsg.visibility = View.VISIBLE
            }
            add.setOnClickListener {
                dialog.dismiss()
                val dialogadd = Dialog(this)
                dialogadd.requestWindowFeature(Window.FEATURE_NO_TITLE)
                dialogadd.setCancelable(false)
                dialogadd.setContentView(R.layout.adddialog)

                val title: EditText =dialogadd.findViewById(R.id.title)
                val details: EditText =dialogadd.findViewById(R.id.details)
                val cancel: AppCompatButton =dialogadd.findViewById(R.id.cancel)
                val save: AppCompatButton =dialogadd.findViewById(R.id.save)

                val close: ImageView =dialogadd.findViewById(R.id.close)
                val back: ImageView =dialogadd.findViewById(R.id.back)

                val paste: LinearLayout =dialogadd.findViewById(R.id.pasteclick)

                paste.setOnClickListener(View.OnClickListener {
                    val clipboard: ClipboardManager =
                        getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    val pasteData = clipboard.primaryClip?.getItemAt(0)?.text
                    details.setText(pasteData)
                })

                close.setOnClickListener {
                    dialogadd.dismiss()
                }
                back.setOnClickListener {
                    dialogadd.dismiss()
                }


                save.setOnClickListener {
                    val ttitle: String = title.text.toString()
                    val ddetails: String = details.text.toString()

                    if (ttitle.length == 0) {
                        title.setError("please enter title")
                    } else if (ddetails.length == 0) {
                        details.setError("please enter script ")
                    } else {

                        val map: HashMap<String, String?> = HashMap<String, String?>()
                        map["title"] = ttitle
                        map["details"] = ddetails

                        val dbprocess = DbProcess.getInstance(this)!!
                        dbprocess.open()
                        dbprocess.insertScript(map)
                        dbprocess.close()

                        Toast.makeText(this, "saved", Toast.LENGTH_SHORT).show()
                        dialogadd.dismiss()
                    }
                }
                cancel.setOnClickListener {
                    dialogadd.dismiss()
                }
                dialogadd.show()
            }
            dialog.show()
        }
    }
    /**
     * Builds the overflow menu from R.menu.mainmenu; the listener returns true for every item,
     * marking the click handled.
     */
    fun popUpMenu(view: View){
        val popUpMenu=PopupMenu(this,view)
        popUpMenu.menuInflater.inflate(R.menu.mainmenu,popUpMenu.menu)
        popUpMenu.setOnMenuItemClickListener { item->
            when(item.itemId){
                R.id.use->{
                    startActivity(Intent(this, ScreenUse::class.java))
                }

                // Tries the store app's market URI first and falls back to the web address when no
                // app handles it, which shows up as ActivityNotFoundException.
                R.id.action_more->{
                    try {
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:"+"ExamplePublisher")))
                    }catch (e: ActivityNotFoundException){
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/developer?id="+"ExamplePublisher")))
                    }
                }
                // Same fallback, for this app's own store page built from packageName.
                R.id.action_rate->{
                    try {
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)))
                    }catch (e: ActivityNotFoundException){
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)))
                    }
                }
                R.id.action_share->{
                    val share= Intent(android.content.Intent.ACTION_SEND)
                    share.type="text/plain"
                    // The link is built from packageName, so it follows the installed app's id.
                    val url="Application Link : https://play.google.com/store/apps/details?id=" + packageName
                    share.putExtra(Intent.EXTRA_SUBJECT,"App link" )
                    share.putExtra(android.content.Intent.EXTRA_TEXT, url)
                    startActivity(Intent.createChooser(share, "Share App Link Via :"))
                }
                R.id.action_policy->{
                    val urlPrivacyPolicy =Intent(Intent.ACTION_VIEW, Uri.parse("https://docs.google.com/document/d/PRIVACY_POLICY_DOCUMENT_ID/edit"))
                    startActivity(urlPrivacyPolicy)
                }
                else->{
                    // Passes other items to the activity's options handler; its result is ignored
                    // and true is still returned.
                    super.onOptionsItemSelected(item)
                }
            }
            true
        }
        popUpMenu.show()

    }

    /**
     * Acts only on ACTION_SEND with type "text/plain"; any other launch intent, including a normal
     * start, does nothing here.
     */
    private fun handleSendText(intent: Intent) {
        if (Intent.ACTION_SEND == intent.action && intent.type != null && "text/plain" == intent.type) {
                val sharedText = intent.getStringExtra(Intent.EXTRA_TEXT)
                val dialog = Dialog(this)
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                dialog.setCancelable(false)
                dialog.setContentView(R.layout.adddialog)

                val title: EditText = dialog.findViewById(R.id.title)
                val details: EditText = dialog.findViewById(R.id.details)
                // A share without EXTRA_TEXT gives null here, and toString turns that into the
                // text "null" in the details field.
                details.setText(sharedText.toString())
                val cancel: AppCompatButton = dialog.findViewById(R.id.cancel)
                val save: AppCompatButton = dialog.findViewById(R.id.save)

                val back: ImageView = dialog.findViewById(R.id.back)
                val close: ImageView = dialog.findViewById(R.id.close)

                back.setOnClickListener {
                    dialog.dismiss()
                }
                close.setOnClickListener {
                    dialog.dismiss()
                }

                val paste: LinearLayout = dialog.findViewById(R.id.pasteclick)

                paste.setOnClickListener(View.OnClickListener {
                    val clipboard: ClipboardManager =
                        getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    val pasteData = clipboard.primaryClip?.getItemAt(0)?.text
                    details.setText(pasteData)
                })

                // Same validation and insert as the add dialog; after saving it also switches the
                // pager to page 1 and highlights the text button.
                save.setOnClickListener {
                    val ttitle: String = title.text.toString()
                    val ddetails: String = details.text.toString()

                    if (ttitle.length == 0) {
                        title.setError("please enter title")
                    } else if (ddetails.length == 0) {
                        details.setError("please enter script ")
                    } else {

                        val map: HashMap<String, String?> = HashMap<String, String?>()
                        map["title"] = ttitle
                        map["details"] = ddetails

                        val dbprocess = DbProcess.getInstance(this)!!
                        dbprocess.open()
                        dbprocess.insertScript(map)
                        dbprocess.close()

                        Toast.makeText(this, "saved", Toast.LENGTH_SHORT).show()
                        dialog.dismiss()

                        // show the text tab where the saved script appears
                        binding.pages.currentItem = 1

                        binding.textlayout.setBackgroundResource(R.drawable.shapewhite)
                        binding.texticon.setImageResource(R.drawable.ic_text_black)

                        binding.homelayout.setBackgroundResource(R.drawable.shapeblack)
                        binding.homeicon.setImageResource(R.drawable.ic_home_white)

                        binding.videolayout.setBackgroundResource(R.drawable.shapeblack)
                        binding.videoicon.setImageResource(R.drawable.ic_camera_white)

                        binding.audiolayout.setBackgroundResource(R.drawable.shapeblack)
                        binding.audioicon.setImageResource(R.drawable.ic_audio_white)
                    }
                }
                cancel.setOnClickListener {
                    dialog.dismiss()
                }
                dialog.show()
        }

    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to this screen, not only after creation, so the pages are asked to
        // refresh each time.
        pagerAdapter!!.notifyDataSetChanged()
    }

}
