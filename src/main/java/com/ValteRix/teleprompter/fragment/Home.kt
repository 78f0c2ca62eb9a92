/*
 * Shows the saved scripts in a RecyclerView and, when the stored "status" flag is false, an
 * adaptive banner ad. onCreateView reads the flag through SubscribePerf, defers ad setup until the
 * container is laid out, then loads every script from the shared DbProcess by opening, querying
 * and closing. onResume and Refresh repeat that load so the list reflects database changes. An
 * empty result hides the list and shows an info icon and message instead. The ad lifecycle calls
 * in onPause, onResume and onDestroy run only when ads are on.
 */
package com.ValteRix.teleprompter.fragment

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.ValteRix.teleprompter.R
import com.ValteRix.teleprompter.adapter.HomeAdapter
import com.ValteRix.teleprompter.databinding.HomeBinding
import com.ValteRix.teleprompter.db.DbProcess
import com.ValteRix.teleprompter.models.MScript
import com.ValteRix.teleprompter.peref.SubscribePerf
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class Home : Fragment() {
    private var param1: String? = null
    private var param2: String? = null
    /**
     * Set in onCreateView; the other methods dereference it with !!, so they must run after the
     * view exists.
     */
    var binding: HomeBinding? = null
    var homeAdapter: HomeAdapter? = null
    var dbProcess: DbProcess? = null
    var mAdView: AdView? = null
    /**
     * True when the "status" preference is set; this hides the ad placeholder text and skips every
     * ad call.
     */
    var adsstatus: Boolean = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)

        }

    }


    override fun onDestroy() {
        if (!adsstatus) {
            mAdView?.destroy()
        }
        super.onDestroy()
    }

    override fun onPause() {
        if (!adsstatus) {
            mAdView?.pause()
        }
        super.onPause()
    }

    /**
     * Converts the container width from pixels to dp for the adaptive banner. If the container is
     * not yet measured and reports 0, the screen width is used instead; for example, 1080 px at
     * density 2.625 gives 411 dp after truncation.
     */
    private val adSize: AdSize?
        get() {
            val display = requireActivity().windowManager.defaultDisplay
            val outMetrics = DisplayMetrics()
            display.getMetrics(outMetrics)
            val density = outMetrics.density
            var adWidthPixels = binding!!.adViewContainer.width.toFloat()
            if (adWidthPixels == 0f) {
                adWidthPixels = outMetrics.widthPixels.toFloat()
            }
            val adWidth = (adWidthPixels / density).toInt()
            return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
                requireActivity(),
                adWidth
            )
        }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = HomeBinding.inflate(inflater, container, false)
        // SubscribePerf must be initialised before readbool can return the stored flag.
        SubscribePerf.init(requireActivity())
        adsstatus= SubscribePerf.readbool("status",false)
        if (adsstatus) {
            binding!!.adstxt.visibility=View.GONE
        }else {
            MobileAds.initialize(requireActivity()) {}
            // Posting delays ad setup until the container is laid out, so that adSize reads its
            // real width rather than 0.
            binding!!.adViewContainer.post {
                // A banner from an earlier view of this fragment is destroyed before it is replaced.
                mAdView?.destroy()
                mAdView = AdView(requireActivity())
                mAdView!!.adUnitId = getString(R.string.banner)
                // The container is cleared so that it holds only the new banner.
                binding!!.adViewContainer.removeAllViews()
                binding!!.adViewContainer.addView(mAdView)



                val adSize = adSize
                // The banner size must be set before loadAd is called.
                mAdView!!.adSize = adSize!!
                val adRequest = AdRequest.Builder().build()
                mAdView!!.loadAd(adRequest)
                // Only onAdLoaded acts, hiding the placeholder text; the other callbacks are left
                // empty.
                mAdView!!.adListener = object : AdListener() {
                    override fun onAdLoaded() {
                        binding!!.adstxt.visibility=View.GONE

                    }

                    override fun onAdFailedToLoad(adError: LoadAdError) {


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
        // The database stays open only for the allScript query and is closed straight after.
        dbProcess = DbProcess.getInstance(activity)!!
        dbProcess?.open()
        val returnList: ArrayList<MScript>? = dbProcess?.allScript()
            dbProcess?.close()
            val manager = LinearLayoutManager(activity)
            binding!!.recyclerview.layoutManager = manager
            // Each loop pass builds a HomeAdapter over the whole list and attaches it, so the
            // adapter from the final pass is the one left showing.
            if (returnList!!.size > 0) {
                binding!!.recyclerview.visibility = View.VISIBLE
                binding!!.infoicon.visibility = View.GONE
                binding!!.infomsg.visibility = View.GONE
                for (i in 0..returnList.size - 1) {
                    homeAdapter = HomeAdapter(returnList, this, activity)
                    binding!!.recyclerview.adapter = homeAdapter
                }
            } else {
                binding!!.recyclerview.visibility = View.GONE
                binding!!.infoicon.visibility = View.VISIBLE
                binding!!.infomsg.visibility = View.VISIBLE
            }


        return binding!!.root
    }

    /**
     * The scripts are read again on every resume, so scripts changed on other screens show up on
     * return.
     */
    override fun onResume() {
        if (!adsstatus) {
            mAdView?.resume()
        }
        super.onResume()

        dbProcess = DbProcess.getInstance(activity)!!
        dbProcess?.open()
        val returnList: ArrayList<MScript>? = dbProcess?.allScript()
        dbProcess?.close()
        if (returnList!!.size > 0) {
            binding!!.recyclerview.visibility = View.VISIBLE
            binding!!.infoicon.visibility = View.GONE
            binding!!.infomsg.visibility = View.GONE
            for (i in 0..returnList.size - 1) {
                homeAdapter = HomeAdapter(returnList, this, activity)
                binding!!.recyclerview.adapter = homeAdapter
            }
        } else {
            binding!!.recyclerview.visibility = View.GONE
            binding!!.infoicon.visibility = View.VISIBLE
            binding!!.infomsg.visibility = View.VISIBLE
        }
    }

    /**
     * Same reload as onResume, but it can be called at any time while the view exists.
     */
    fun Refresh() {
        dbProcess = DbProcess.getInstance(activity)!!
        dbProcess?.open()
        val returnList: ArrayList<MScript>? = dbProcess?.allScript()
        dbProcess?.close()
        if (returnList!!.size > 0) {
            binding!!.recyclerview.visibility = View.VISIBLE
            binding!!.infoicon.visibility = View.GONE
            binding!!.infomsg.visibility = View.GONE
            for (i in 0..returnList.size - 1) {
                homeAdapter = HomeAdapter(returnList, this, activity)
                binding!!.recyclerview.adapter = homeAdapter
            }
        } else {
            binding!!.recyclerview.visibility = View.GONE
            binding!!.infoicon.visibility = View.VISIBLE
            binding!!.infomsg.visibility = View.VISIBLE
        }
    }


    companion object {

        /**
         * Stores the two strings in the arguments bundle, where onCreate reads them back.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            Home().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }

            }
    }
}
