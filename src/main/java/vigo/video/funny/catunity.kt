/*
 * Builds a menu screen whose buttons each open a category screen after trying to show a Unity
 * interstitial ad, and fills a Facebook banner in the banner_container2 layout. A tap calls
 * UnityAds.load, then DisplayInterstitialAd, then startActivity. When an ad is shown,
 * DisplayInterstitialAd raises holdNextScreen, so the overridden startActivity parks the tap's
 * intent in screenAfterAd instead of opening it. The Unity listener's finish callback later clears
 * the flag and opens the parked intent. Those two fields are shared by all three steps, so in each
 * handler the show step must run before startActivity.
 */
package vigo.video.funny

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout

import androidx.appcompat.app.AppCompatActivity

import com.facebook.ads.AdSize
import com.facebook.ads.AdView
import com.unity3d.ads.IUnityAdsListener
import com.unity3d.ads.UnityAds

class catunity : AppCompatActivity() {


    /**
     * Created in onCreate and released in onDestroy; null until onCreate assigns it.
     */
    private var adView: AdView? = null
    /**
     * Reassigned for each button, so after onCreate it refers only to Button12; the click handlers
     * never read it.
     */
    private var showInterstitialBtn: Button? = null
    private var testMode = false
    private val GameID = "YOUR_UNITY_GAME_ID"
    private val interstitialAdPlacement = "interstitial"
    private val TAG = catunity::class.java.simpleName
    /**
     * True only from a shown ad until the next startActivity call, which resets it whether or not
     * it parked an intent.
     */
    private var holdNextScreen = false
    /**
     * Holds at most one intent; a second held call before the ad finishes replaces the first one.
     */
    private var screenAfterAd: Intent? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_catunity)

        UnityAds.initialize(this, GameID, testMode)
        // Only finish is handled: it opens the screen that a shown ad held back.
        UnityAds.setListener(object : IUnityAdsListener {
            override fun onUnityAdsReady(placementId: String) {}
            override fun onUnityAdsStart(placementId: String) {}
            override fun onUnityAdsFinish(placementId: String, result: UnityAds.FinishState) {
                // Cleared before startActivity so the overridden method passes the parked intent
                // straight to the system instead of parking it again.
                holdNextScreen = false
                screenAfterAd?.let { startActivity(it) }
                screenAfterAd = null
            }
            override fun onUnityAdsError(error: UnityAds.UnityAdsError, message: String) {}
        })
        // The cast and the !! throw if the id is missing from activity_catunity or the view is not
        // a Button; the same holds for every button below.
        showInterstitialBtn = findViewById<View>(R.id.cat) as Button?
        showInterstitialBtn!!.setOnClickListener {
            // isReady is read right after this call, so a tap shows an ad only if the placement is
            // reported ready at that moment; otherwise the screen opens at once.
            UnityAds.load(interstitialAdPlacement)
            DisplayInterstitialAd()
            // Runs after DisplayInterstitialAd so that, when an ad was shown, this intent is
            // parked until the ad finishes rather than opened immediately.
            startActivity(Intent(applicationContext, MainActivity::class.java))
        }

        showInterstitialBtn = findViewById<View>(R.id.Button2) as Button?
        showInterstitialBtn!!.setOnClickListener {
            UnityAds.load(interstitialAdPlacement)
            DisplayInterstitialAd()
            startActivity(Intent(applicationContext, Memes::class.java))
        }
        showInterstitialBtn = findViewById<View>(R.id.Button3) as Button?
        showInterstitialBtn!!.setOnClickListener {
            UnityAds.load(interstitialAdPlacement)
            DisplayInterstitialAd()
            startActivity(Intent(applicationContext, dance::class.java))
        }
        showInterstitialBtn = findViewById<View>(R.id.Button4) as Button?
        showInterstitialBtn!!.setOnClickListener {
            UnityAds.load(interstitialAdPlacement)
            DisplayInterstitialAd()
            startActivity(Intent(applicationContext, funny::class.java))
        }
        showInterstitialBtn = findViewById<View>(R.id.Button5) as Button?
        showInterstitialBtn!!.setOnClickListener {
            UnityAds.load(interstitialAdPlacement)
            DisplayInterstitialAd()
            startActivity(Intent(applicationContext, hot::class.java))
        }
        showInterstitialBtn = findViewById<View>(R.id.Button6) as Button?
        showInterstitialBtn!!.setOnClickListener {
            UnityAds.load(interstitialAdPlacement)
            DisplayInterstitialAd()
            startActivity(Intent(applicationContext, viral::class.java))
        }
        showInterstitialBtn = findViewById<View>(R.id.Button7) as Button?
        showInterstitialBtn!!.setOnClickListener {
            UnityAds.load(interstitialAdPlacement)
            DisplayInterstitialAd()
            startActivity(Intent(applicationContext, girls::class.java))
        }
        showInterstitialBtn = findViewById<View>(R.id.Button8) as Button?
        showInterstitialBtn!!.setOnClickListener {
            UnityAds.load(interstitialAdPlacement)
            DisplayInterstitialAd()
            startActivity(Intent(applicationContext, boys::class.java))
        }
        showInterstitialBtn = findViewById<View>(R.id.Button9) as Button?
        showInterstitialBtn!!.setOnClickListener {
            UnityAds.load(interstitialAdPlacement)
            DisplayInterstitialAd()
            startActivity(Intent(applicationContext, craft::class.java))
        }
        showInterstitialBtn = findViewById<View>(R.id.Button10) as Button?
        showInterstitialBtn!!.setOnClickListener {
            UnityAds.load(interstitialAdPlacement)
            DisplayInterstitialAd()
            startActivity(Intent(applicationContext, technology::class.java))
        }
        showInterstitialBtn = findViewById<View>(R.id.Button11) as Button?
        showInterstitialBtn!!.setOnClickListener {
            UnityAds.load(interstitialAdPlacement)
            DisplayInterstitialAd()
            startActivity(Intent(applicationContext, animals::class.java))
        }
        showInterstitialBtn = findViewById<View>(R.id.Button12) as Button?
        showInterstitialBtn!!.setOnClickListener {
            UnityAds.load(interstitialAdPlacement)
            DisplayInterstitialAd()
            startActivity(Intent(applicationContext, pranks::class.java))
        }
        // Banner 50 dp high whose placement id comes from the Facebook_Banner_placement string
        // resource.
        adView = AdView(this, resources.getString(R.string.Facebook_Banner_placement), AdSize.BANNER_HEIGHT_50)

// Find the Ad Container
        val adContainer = findViewById<View>(R.id.banner_container2) as LinearLayout

// Add the ad view to your activity layout
        adContainer.addView(adView)

// Request an ad
        adView!!.loadAd()




    }

    override fun onDestroy() {
        if (adView != null) {
            // Releases the banner loaded in onCreate before the activity itself is torn down.
            adView!!.destroy()
        }
        super.onDestroy()
    }

    /** A screen opened right after a shown ad waits for the ad to finish. */
    override fun startActivity(intent: Intent) {
        // Example: tapping Button2 while the ad is ready sets the flag, so the Memes intent is
        // parked and opens on finish; tapping while not ready leaves the flag false and Memes
        // opens at once.
        if (holdNextScreen) screenAfterAd = intent else super.startActivity(intent)
        holdNextScreen = false
    }

    /**
     * Shows the interstitial only when the SDK reports this placement ready, and then holds the
     * screen that the same tap opens next until the ad finishes. Otherwise it does nothing.
     */
    private fun DisplayInterstitialAd() {
        if (UnityAds.isReady(interstitialAdPlacement)) {
            holdNextScreen = true
            UnityAds.show(this, interstitialAdPlacement)
        }
    }
}
