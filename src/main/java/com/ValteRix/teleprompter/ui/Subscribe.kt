/*
 * Connects to Play Billing on create, then queries the three subscription ids and fills both the
 * rows and the productDetails map from the result. A package tap launches the purchase flow for
 * that product's first offer. The outcome arrives in onPurchasesUpdated, which acknowledges new
 * purchases before writing the flag. Billing callbacks can arrive off the main thread, so view
 * changes are posted with runOnUiThread.
 */
package com.ValteRix.teleprompter.ui

import android.os.Bundle
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.ValteRix.teleprompter.R
import com.ValteRix.teleprompter.databinding.SubscribeBinding
import com.ValteRix.teleprompter.peref.SubscribePerf
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams

/**
 * The ad-free subscription: three packages with their name, price and detail from Play Billing;
 * a tap buys that package, and a bought, acknowledged subscription stores "status" true in
 * SubscribePerf, which turns the ads off.
 */
class Subscribe : AppCompatActivity(), PurchasesUpdatedListener {
    val binding by lazy { SubscribeBinding.inflate(layoutInflater) }
    lateinit var billingClient: BillingClient
    /**
     * Filled only by queryProducts; until that returns, or if billing setup failed, buy finds
     * nothing and shows a toast instead.
     */
    private val productDetails = HashMap<String, ProductDetails>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Must run before adsFree, whose writebool dereferences the preferences with !!.
        SubscribePerf.init(this)
        binding.close.setOnClickListener { finish() }
        binding.package1.setOnClickListener { buy(getString(R.string.package1)) }
        binding.package2.setOnClickListener { buy(getString(R.string.package2)) }
        binding.package3.setOnClickListener { buy(getString(R.string.package3)) }

        // The listener is this activity, so every purchase result goes to onPurchasesUpdated.
        billingClient = BillingClient.newBuilder(this).setListener(this).enablePendingPurchases().build()
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    queryProducts()
                } else {
                    // The title then holds the failure message, which is also what buy's toast
                    // shows when a package is tapped.
                    runOnUiThread { binding.title.text = getString(R.string.billing_unavailable, billingResult.debugMessage) }
                }
            }

            override fun onBillingServiceDisconnected() {}
        })
    }

    private fun queryProducts() {
        // This order fixes the rows: ids at index 0, 1 and 2 fill the first, second and third rows
        // of name, amount and detail views.
        val ids = listOf(R.string.package1, R.string.package2, R.string.package3).map { getString(it) }
        val products = ids.map {
            QueryProductDetailsParams.Product.newBuilder().setProductId(it)
                .setProductType(BillingClient.ProductType.SUBS).build()
        }
        val params = QueryProductDetailsParams.newBuilder().setProductList(products).build()
        // The result code is not checked; an empty list leaves the rows as the layout has them.
        billingClient.queryProductDetailsAsync(params) { _, detailsList ->
            runOnUiThread {
                for (details in detailsList) {
                    productDetails[details.productId] = details
                    // An id not in the list gives -1 and fills no row, though it is still stored
                    // in the map.
                    when (ids.indexOf(details.productId)) {
                        0 -> show(details, binding.txt1, binding.amount1, binding.detail1)
                        1 -> show(details, binding.txt2, binding.amount2, binding.detail2)
                        2 -> show(details, binding.txt3, binding.amount3, binding.detail3)
                    }
                }
            }
        }
    }

    private fun show(details: ProductDetails, name: TextView, amount: TextView, detail: TextView) {
        name.text = details.name
        // Takes the first pricing phase of the first offer; if either is missing, the amount text
        // ends up empty.
        amount.text = details.subscriptionOfferDetails?.firstOrNull()
            ?.pricingPhases?.pricingPhaseList?.firstOrNull()?.formattedPrice
        detail.text = details.description
    }

    private fun buy(productId: String) {
        val details = productDetails[productId]
        // The offer bought is the first one, the same one whose price show displays.
        val offer = details?.subscriptionOfferDetails?.firstOrNull()
        if (details == null || offer == null) {
            Toast.makeText(this, binding.title.text, Toast.LENGTH_SHORT).show()
            return
        }
        val params = BillingFlowParams.ProductDetailsParams.newBuilder()
            .setProductDetails(details).setOfferToken(offer.offerToken).build()
        billingClient.launchBillingFlow(this, BillingFlowParams.newBuilder().setProductDetailsParamsList(listOf(params)).build())
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        // A cancel, an error or a null list changes nothing.
        if (billingResult.responseCode != BillingClient.BillingResponseCode.OK || purchases == null) return
        for (purchase in purchases) {
            // Pending purchases are skipped; only completed ones turn the ads off.
            if (purchase.purchaseState != Purchase.PurchaseState.PURCHASED) continue
            if (purchase.isAcknowledged) {
                adsFree()
            } else {
                val params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
                // The flag is written only when acknowledgement succeeds; a failed acknowledgement
                // leaves ads on.
                billingClient.acknowledgePurchase(params) { result ->
                    if (result.responseCode == BillingClient.BillingResponseCode.OK) adsFree()
                }
            }
        }
    }

    private fun adsFree() {
        SubscribePerf.writebool("status", true)
        // Posted to the main thread because adsFree can run from the acknowledgement callback.
        runOnUiThread { Toast.makeText(this, R.string.ads_removed, Toast.LENGTH_LONG).show() }
    }

    override fun onDestroy() {
        // Closes the billing connection opened in onCreate.
        billingClient.endConnection()
        super.onDestroy()
    }
}
