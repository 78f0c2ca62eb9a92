/*
 * Shows the saved scripts in a two-column grid read from DbProcess, and lets the user add a script
 * through a dialog with title and details fields. A boolean read from SubscribePerf under "status"
 * decides whether ads run. When it is false, an adaptive banner is placed in the ad container and
 * an interstitial is preloaded; when it is true, the ad label is hidden and no ad is requested.
 * The add button goes through displayInterstitial while ads run, which may show the preloaded
 * interstitial before the dialog opens. Each successful save inserts a row and calls Refresh,
 * which rereads the whole list.
 */
package com.ValteRix.teleprompter.fragment

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast

import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.ValteRix.teleprompter.R
import com.ValteRix.teleprompter.adapter.ScriptAdapter
import com.ValteRix.teleprompter.databinding.ScriptBinding
import com.ValteRix.teleprompter.db.DbProcess
import com.ValteRix.teleprompter.peref.SubscribePerf
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

/**
 * Holds the view binding, the banner and interstitial ads, and the subscription flag, all shared
 * by the lifecycle callbacks and click handlers below.
 */
class Script : Fragment() {
    /**
     * Set in onCreateView and read with !! afterwards, so getAdSize, Refresh and onResume must run
     * after the view is created.
     */
    var binding: ScriptBinding? = null
    /**
     * Reassigned from DbProcess.getInstance on every reload; each use opens the database, reads
     * and closes it again.
     */
    var dbProcess: DbProcess? = null

    /**
     * Filled in onCreate from the arguments that newInstance stores under ARG_PARAM1 and
     * ARG_PARAM2.
     */
    private var param1: String? = null
    private var param2: String? = null
    /**
     * Replaced by a new adapter over a freshly read list on every reload, so it is never updated
     * in place.
     */
    var scriptAdapter: ScriptAdapter? = null
    /**
     * Stays null while subscribed and until the container's post callback has run, which is why
     * every lifecycle call checks it first.
     */
    var mAdView: AdView? = null
    /**
     * True means the "status" preference was set and no ads are requested; it keeps its default of
     * false until onCreateView reads the preference.
     */
    var adsstatus = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A fragment created without newInstance has no arguments, and both params stay null.
        if (arguments != null) {
            param1 = requireArguments().getString(ARG_PARAM1)
            param2 = requireArguments().getString(ARG_PARAM2)
        }
    }

    override fun onDestroy() {
        // The banner is destroyed here only when ads were enabled and the post callback has
        // already created it.
        if (!adsstatus && mAdView != null) {
            // Destroy the AdView
            mAdView!!.destroy()
        }
        super.onDestroy()
    }

    override fun onPause() {
        //The reason is to prevent ads when user Subscribed
        if (!adsstatus && mAdView != null) {
            // Pause the AdView
            mAdView!!.pause()
        }
        super.onPause()
    }

    /**
     * Builds the banner size from the container width in density-independent pixels. For example,
     * a 1080 px container at density 2.75 gives 1080 / 2.75 = 392.7, truncated to 392 dp.
     */
    private fun getAdSize(): AdSize {
        val display = requireActivity().windowManager.defaultDisplay
        val outMetrics = DisplayMetrics()
        display.getMetrics(outMetrics)
        val density = outMetrics.density
        // This reads a real width only after layout, which is why the caller runs inside
        // adViewContainer.post.
        var adWidthPixels = binding!!.adViewContainer.width.toFloat()

        // If the ad hasn't been laid out, default to the full screen width.
        if (adWidthPixels == 0f) {
            adWidthPixels = outMetrics.widthPixels.toFloat()
        }
        val adWidth = (adWidthPixels / density).toInt()
        // The height is chosen by the ads library for that width in the current orientation.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
            requireActivity(),
            adWidth
        )
    }

    /**
     * Non-null means an interstitial is ready to show. It is set by any of the three load
     * callbacks and cleared on a failed load, once the ad shows, or when it fails to show.
     */
    var mInterstitialAd: InterstitialAd? = null
    /**
     * Entry point for the add button while ads are enabled. With a loaded ad, the add dialog opens
     * only after the ad is dismissed or fails to show. With no ad, a load starts for the next tap
     * and the dialog opens at once.
     */
    fun displayInterstitial() {
        // If an interstitial ad is loaded, show it; otherwise load one and open the add dialog directly.
        if (mInterstitialAd != null) {
            // The callback below is attached to the same ad object, and it is what later opens the
            // add dialog.
            mInterstitialAd!!.show(activity)
            mInterstitialAd!!.fullScreenContentCallback = object : FullScreenContentCallback() {
                // After the ad closes, a new interstitial is requested and the add dialog is built
                // and shown.
                override fun onAdDismissedFullScreenContent() {
                    // Load the next interstitial ad
                    val adRequest1 = AdRequest.Builder().build()
                    // Loading is asynchronous: the result only lands in mInterstitialAd for a
                    // later tap, while the dialog opens immediately.
                    InterstitialAd.load(
                        activity,
                        resources.getString(R.string.intrestial),
                        adRequest1,
                        object : InterstitialAdLoadCallback() {
                            override fun onAdLoaded(interstitialAd: InterstitialAd) {
                                mInterstitialAd = interstitialAd
                            }

                            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                                mInterstitialAd = null
                            }
                        })
                    // activity!! throws if the fragment is no longer attached when the ad closes.
                    val dialog1 = Dialog(activity!!)
                    dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE)
                    // Because the dialog cannot be cancelled, the back key and outside touches do
                    // nothing; only the close, back and cancel views or a valid save dismiss it.
                    dialog1.setCancelable(false)
                    dialog1.setContentView(R.layout.adddialog)
                    val title = dialog1.findViewById<EditText>(R.id.title)
                    val details = dialog1.findViewById<EditText>(R.id.details)
                    val cancel = dialog1.findViewById<AppCompatButton>(R.id.cancel)
                    val save = dialog1.findViewById<AppCompatButton>(R.id.save)
                    val clearall = dialog1.findViewById<ImageView>(R.id.close)
                    val back = dialog1.findViewById<ImageView>(R.id.back)
                    // Pastes the clipboard text into the details field.
                    val paste = dialog1.findViewById<LinearLayout>(R.id.pasteclick)
                    // Only the first clip item is used. With an empty clipboard, item stays null
                    // and setText(null) leaves the details field empty.
                    paste.setOnClickListener {
                        val clipboardManager =
                            activity?.getSystemService(Context.CLIPBOARD_SERVICE)
                        var item: ClipData.Item? = null
                        val clipdata = (clipboardManager as ClipboardManager).primaryClip
                        if (clipdata != null) {
                            item = clipdata.getItemAt(0)
                        }
                        details.setText(item?.text)
                    }
                    clearall.setOnClickListener { dialog1.dismiss() }
                    back.setOnClickListener { dialog1.dismiss() }
                    save.setOnClickListener {
                        val t = title.text.toString()
                        val d = details.text.toString()
                        // The title is checked first, so when both fields are empty only the title
                        // shows an error and nothing is saved.
                        if (t.isEmpty()) {
                            title.error = "please enter title"
                        } else if (d.isEmpty()) {
                            details.error = "please enter script "
                        } else {
                            // The keys "title" and "details" are the map entries handed to
                            // insertScript.
                            val hms = HashMap<String, String?>()
                            hms["title"] = t
                            hms["details"] = d
                            val dbProcess: DbProcess? =
                                DbProcess.getInstance(activity)
                            // The database is opened and closed around this single insert,
                            // matching how every read in this class uses it.
                            dbProcess!!.open()
                            dbProcess.insertScript(hms)
                            dbProcess.close()
                            Toast.makeText(activity, "saved", Toast.LENGTH_SHORT).show()
                            dialog1.dismiss()
                            // Rebuilds the grid from the database so the new script appears and
                            // the empty-state views are hidden.
                            Refresh()
                        }
                    }
                    cancel.setOnClickListener { dialog1.dismiss() }
                    dialog1.show()
                }

                // Calling the dismissal handler directly means a failed show still requests a new
                // ad and opens the dialog.
                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    super.onAdFailedToShowFullScreenContent(adError)
                    // The unshown ad is dropped and the add dialog opens as after a dismissal.
                    mInterstitialAd = null
                    onAdDismissedFullScreenContent()
                }

                // Clearing the field here stops a later tap from reusing this ad. If the reload
                // started on dismissal has not finished by then, that tap takes the no-ad branch.
                override fun onAdShowedFullScreenContent() {
                    // Code to be invoked when an ad shows full screen content.
                    mInterstitialAd = null
                }
            }
        } else {
            // No ad is ready: one is requested for the next tap, and the same add dialog as above
            // opens without waiting.
            val adRequest = AdRequest.Builder().build()
            InterstitialAd.load(
                activity,
                resources.getString(R.string.intrestial),
                adRequest,
                object : InterstitialAdLoadCallback() {
                    override fun onAdLoaded(interstitialAd: InterstitialAd) {
                        mInterstitialAd = interstitialAd
                    }

                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        mInterstitialAd = null
                    }
                })
            val dialog1 = Dialog(activity!!)
            dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog1.setCancelable(false)
            dialog1.setContentView(R.layout.adddialog)
            val title = dialog1.findViewById<EditText>(R.id.title)
            val details = dialog1.findViewById<EditText>(R.id.details)
            val cancel = dialog1.findViewById<AppCompatButton>(R.id.cancel)
            val save = dialog1.findViewById<AppCompatButton>(R.id.save)
            val clearall = dialog1.findViewById<ImageView>(R.id.close)
            val back = dialog1.findViewById<ImageView>(R.id.back)
            // Pastes the clipboard text into the details field.
            val paste = dialog1.findViewById<LinearLayout>(R.id.pasteclick)
            paste.setOnClickListener {
                val clipboardManager =
                    activity?.getSystemService(Context.CLIPBOARD_SERVICE)
                var item: ClipData.Item? = null
                val clipdata = (clipboardManager as ClipboardManager).primaryClip
                if (clipdata != null) {
                    item = clipdata.getItemAt(0)
                }
                details.setText(item?.text)
            }
            clearall.setOnClickListener { dialog1.dismiss() }
            back.setOnClickListener { dialog1.dismiss() }
            save.setOnClickListener {
                val t = title.text.toString()
                val d = details.text.toString()
                if (t.isEmpty()) {
                    title.error = "please enter title"
                } else if (d.isEmpty()) {
                    details.error = "please enter script "
                } else {
                    val hms = HashMap<String, String?>()
                    hms["title"] = t
                    hms["details"] = d
                    val dbProcess: DbProcess? = DbProcess.getInstance(activity)
                    dbProcess!!.open()
                    dbProcess.insertScript(hms)
                    dbProcess.close()
                    Toast.makeText(activity, "saved", Toast.LENGTH_SHORT).show()
                    dialog1.dismiss()
                    Refresh()
                }
            }
            cancel.setOnClickListener { dialog1.dismiss() }
            dialog1.show()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to the container; the fragment returns the root at the end of
        // this method.
        binding = ScriptBinding.inflate(inflater, container, false)
        // init must run before readbool. The !! throws if readbool returns null instead of the
        // given default.
        SubscribePerf.init(requireActivity())
        adsstatus = SubscribePerf.readbool("status", false)!!
        // Subscribed path: the ad label is hidden and neither MobileAds nor any ad is initialised.
        if (adsstatus) {
            binding!!.adstxt.visibility = View.GONE
        } else {
            // The completion listener is empty, so banner and interstitial requests do not wait
            // for initialisation.
            MobileAds.initialize(requireActivity()) {

            }
            // Posting defers the banner setup until the container has been laid out, so getAdSize
            // can use its real width.
            binding!!.adViewContainer.post {
                // A banner from an earlier view of this fragment is destroyed before it is replaced.
                mAdView?.destroy()
                mAdView = AdView(requireActivity())
                mAdView!!.adUnitId = getString(R.string.banner)
                // Clearing the container first keeps at most one banner view inside it.
                binding!!.adViewContainer.removeAllViews()
                binding!!.adViewContainer.addView(mAdView)
                val adSize = getAdSize()
                // Set the adaptive ad size on the ad view.
                mAdView!!.setAdSize(adSize)
                val adRequest = AdRequest.Builder().build()
                mAdView!!.loadAd(adRequest)
                // Only onAdLoaded acts; the other callbacks are left empty, so a failed load
                // leaves the ad label visible.
                mAdView!!.adListener = object : AdListener() {
                    override fun onAdLoaded() {
                        // Hide the ad label once the banner has loaded
                        binding!!.adstxt.visibility = View.GONE
                    }

                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {

                    }

                    override fun onAdOpened() {
                    }

                    override fun onAdClicked() {
                    }

                    override fun onAdClosed() {
                    }
                }
            }
        }
        //The reason is to prevent ads when user Subscribed
        if (!adsstatus) {
            // Preloads an interstitial so the first add tap can show an ad instead of only
            // starting a load.
            val adRequest = AdRequest.Builder().build()
            InterstitialAd.load(
                activity, resources.getString(R.string.intrestial),
                adRequest, object : InterstitialAdLoadCallback() {

                    override fun onAdLoaded(interstitialAd: InterstitialAd) {
                        mInterstitialAd = interstitialAd
                    }

                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        mInterstitialAd = null
                    }
                })
        }
        // First load of the list. onResume repeats the same read right after, so on first display
        // the list is read twice.
        dbProcess = DbProcess.getInstance(activity)
        dbProcess?.open()
        val sql = dbProcess?.allScript()
        dbProcess?.close()
        // Two columns, filled row by row and scrolling vertically.
        val gridLayoutManager = GridLayoutManager(activity, 2)
        gridLayoutManager.orientation = LinearLayoutManager.VERTICAL
        binding!!.recyclerview.layoutManager = gridLayoutManager
        // A non-empty list shows the grid and hides the info icon and message; an empty list does
        // the reverse.
        if (sql!!.size > 0) {
            binding!!.recyclerview.visibility = View.VISIBLE
            binding!!.infoicon.visibility = View.GONE
            binding!!.infomsg.visibility = View.GONE
            // Each pass builds an adapter over the whole list and sets it, so the grid ends with
            // the adapter from the last pass.
            for (i in 0..sql.size - 1) {
                scriptAdapter = ScriptAdapter(
                    this@Script,
                    activity, sql
                )
                binding!!.recyclerview.adapter = scriptAdapter
            }
        } else {
            binding!!.recyclerview.visibility = View.GONE
            binding!!.infoicon.visibility = View.VISIBLE
            binding!!.infomsg.visibility = View.VISIBLE
        }
        // Opens the add dialog: through displayInterstitial while ads run, or directly when
        // subscribed.
        binding!!.add.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                //if adsstatus is false then app will show ads else not
                if (!adsstatus) {
                    displayInterstitial()
                } else {
                    // Subscribed path: the same add dialog as in displayInterstitial, with the
                    // same validation, insert and Refresh, and no ad step.
                    val dialog = Dialog(activity!!)
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                    dialog.setCancelable(false)
                    dialog.setContentView(R.layout.adddialog)
                    val title = dialog.findViewById<EditText>(R.id.title)
                    val details = dialog.findViewById<EditText>(R.id.details)
                    val cancel = dialog.findViewById<AppCompatButton>(R.id.cancel)
                    val save = dialog.findViewById<AppCompatButton>(R.id.save)
                    val clearall = dialog.findViewById<ImageView>(R.id.close)
                    val back = dialog.findViewById<ImageView>(R.id.back)
                    val paste = dialog.findViewById<LinearLayout>(R.id.pasteclick)
                    // Copies the first clipboard item's text into the details field, or empties it
                    // when the clipboard has no clip.
                    paste.setOnClickListener {
                        val clipboardManager =
                            activity?.getSystemService(Context.CLIPBOARD_SERVICE)
                        var item: ClipData.Item? = null
                        val clipdata = (clipboardManager as ClipboardManager).primaryClip
                        if (clipdata != null) {
                            item = clipdata.getItemAt(0)
                        }
                        details.setText(item?.text)
                    }
                    clearall.setOnClickListener { dialog.dismiss() }
                    back.setOnClickListener { dialog.dismiss() }
                    save.setOnClickListener {
                        val t = title.text.toString()
                        val d = details.text.toString()
                        if (t.isEmpty()) {
                            title.error = "please enter title"
                        } else if (d.isEmpty()) {
                            details.error = "please enter script "
                        } else {
                            val hms = HashMap<String, String?>()
                            hms["title"] = t
                            hms["details"] = d
                            val dbProcess1: DbProcess? =
                                DbProcess.getInstance(activity)
                            dbProcess1!!.open()
                            dbProcess1.insertScript(hms)
                            dbProcess1.close()
                            Toast.makeText(activity, "saved", Toast.LENGTH_SHORT)
                                .show()
                            dialog.dismiss()
                            Refresh()
                        }
                    }
                    cancel.setOnClickListener { dialog.dismiss() }
                    dialog.show()
                }
            }
        })
        return binding!!.root
    }

    /**
     * Rereads all scripts and rebinds the grid and empty-state views; binding must already be set.
     * The save handlers call it after inserting.
     */
    fun Refresh() {
        dbProcess = DbProcess.getInstance(activity)
        dbProcess?.open()
        val sql = dbProcess?.allScript()
        dbProcess?.close()
        val gridLayoutManager = GridLayoutManager(activity, 2)
        gridLayoutManager.orientation = LinearLayoutManager.VERTICAL
        binding!!.recyclerview.layoutManager = gridLayoutManager
        if (sql!!.isNotEmpty()) {
            binding!!.recyclerview.visibility = View.VISIBLE
            binding!!.infoicon.visibility = View.GONE
            binding!!.infomsg.visibility = View.GONE
            for (i in 0..sql.size - 1) {
                scriptAdapter = ScriptAdapter(
                    this@Script,
                    activity, sql
                )
                binding!!.recyclerview.adapter = scriptAdapter
            }
        } else {
            binding!!.recyclerview.visibility = View.GONE
            binding!!.infoicon.visibility = View.VISIBLE
            binding!!.infomsg.visibility = View.VISIBLE
        }
    }

    /**
     * Resumes the banner if it exists, then reloads the list so changes made while the fragment
     * was paused are shown.
     */
    override fun onResume() {
        //The reason is to prevent ads when user Subscribed
        if (!adsstatus && mAdView != null) {
            // Resume the AdView
            mAdView!!.resume()
        }
        super.onResume()
        dbProcess = DbProcess.getInstance(activity)
        dbProcess?.open()
        val sql = dbProcess?.allScript()
        dbProcess?.close()
        val gridLayoutManager = GridLayoutManager(activity, 2)
        gridLayoutManager.orientation = LinearLayoutManager.VERTICAL
        binding!!.recyclerview.layoutManager = gridLayoutManager
        if (sql!!.isNotEmpty()) {
            binding!!.recyclerview.visibility = View.VISIBLE
            binding!!.infoicon.visibility = View.GONE
            binding!!.infomsg.visibility = View.GONE
            for (i in 0..sql.size - 1) {
                scriptAdapter = ScriptAdapter(
                    this@Script,
                    activity, sql
                )
                binding!!.recyclerview.adapter = scriptAdapter
            }
        } else {
            binding!!.recyclerview.visibility = View.GONE
            binding!!.infoicon.visibility = View.VISIBLE
            binding!!.infomsg.visibility = View.VISIBLE
        }
    }

    /**
     * newInstance stores the two strings in the fragment's arguments, which onCreate reads back
     * into param1 and param2.
     */
    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String): Script {
            val fragment = Script()
            val args = Bundle()
            args.putString(ARG_PARAM1, param1)
            args.putString(ARG_PARAM2, param2)
            fragment.arguments = args
            return fragment
        }

        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"
    }
}
