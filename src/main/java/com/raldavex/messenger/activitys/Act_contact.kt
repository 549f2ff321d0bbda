/*
 * Shows a searchable contact list and lets the user pick a contact, then one of its numbers, while
 * also filling an ad slot. onCreate binds the views and the ContactViewModel, then builds two
 * RxJava pipelines. The first debounces search text, combines it with the model's recents,
 * starred, groups, contacts and chips streams, and consumes the result on the main thread. The
 * second merges taps from two subjects, resolves them against the model on the io scheduler,
 * filters them and hands them to ContactResultConsumer. render receives each ContactState; it
 * feeds the adapter, posts messages to the shared mainHandler and opens or closes quickDialog.
 */
package com.raldavex.messenger.activitys

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.raldavex.messenger.R
import com.raldavex.messenger.general.Msg_etd_txt
import com.raldavex.messenger.general.Quick_dialog
import com.raldavex.messenger.general.ViewModelFactory
import com.raldavex.messenger.quickad.FirebaseGetData
import com.raldavex.messenger.quickad.Temp_glob
import com.raldavex.messenger.quickad.moregetdata.Moreapp_data
import com.raldavex.messenger.util.PrefUtil
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ObservableSubscribeProxy
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import calbetec.AdLoadListener
import calbetec.Analytics
import calbetec.AnalyticsLogger
import calbetec.AppScopeProvider
import calbetec.ActivityHelper
import calbetec.BackPressedCallback
import calbetec.BaseActivity3
import calbetec.ContactActionListener
import calbetec.ContactActionRunnable
import calbetec.ContactEventCollector
import calbetec.ContactLazyProvider
import calbetec.ContactMessageHandler
import calbetec.ContactState
import calbetec.ContactStateCollector
import calbetec.ContactViewModel
import calbetec.ContactsAdapter
import calbetec.FlowHelper
import calbetec.InsetsListenerFactory
import calbetec.MoreAppClickListener3
import calbetec.PhoneNumberAdapter
import calbetec.PickerChoice
import calbetec.PickerFunction
import calbetec.Renderer
import calbetec.ContactResultConsumer
import calbetec.RxLambdaAdapter
import calbetec.RxMapAdapter
import calbetec.ContactListCombiner
import calbetec.SelectionResolver
import calbetec.ContactListConsumer
import calbetec.ViewCompatInsets

/** Contacts picker — filterable contact list with a tap-to-pick flow. */
class Act_contact : BaseActivity3(), Renderer<ContactState> {

    // ─── Streams & subjects ──────────────────────────────────────────────────
    val searchQueryStream by lazy(ContactLazyProvider(this, 5))

    /**
     * These lazy properties all come from ContactLazyProvider keyed by an integer. onCreate casts
     * key 5 to Observable and keys 7 and 8 to Subject, so the provider's values for those keys
     * must support these casts.
     */
    val phoneSubject by lazy(ContactLazyProvider(this, 6))

    val contactsSubject by lazy(ContactLazyProvider(this, 7))

    val searchSubject by lazy(ContactLazyProvider(this, 8))

    val chipsSubject by lazy(ContactLazyProvider(this, 9))

    val resultSubject: Subject<Any> = PublishSubject.create()

    /** The number picker's answers (always, just once, cancel). */
    @JvmField
    val pickerChoiceSubject: Subject<PickerChoice> = PublishSubject.create()

    /**
     * Typed only by the provider; onCreate casts it to ContactViewModel. Its first read comes
     * after ActivityHelper.inject, so the injected fields are already set when it is created.
     */
    val viewModel by lazy(ContactLazyProvider(this, 0))

    /**
     * Every use in render casts it to Quick_dialog.
     */
    val quickDialog by lazy(ContactLazyProvider(this, 1))

    // ─── Adapters ────────────────────────────────────────────────────────────
    @Inject lateinit var contactsAdapter: ContactsAdapter
    /**
     * render replaces its data with the selected contact's numbers before the dialog opens.
     */
    @Inject lateinit var phoneNumberAdapter: PhoneNumberAdapter

    @Inject lateinit var viewModelFactory: ViewModelFactory
    /**
     * These three stay null until near the end of onCreate, which runs after the state collector
     * is launched; loadMoreAppBanner and the empty branch of render dereference them with !!.
     */
    var llBannerAds: FrameLayout? = null
    var frAdLayout: FrameLayout? = null
    var isFirstLoad = false
    var shimmerLayoutAds: ShimmerFrameLayout? = null
    /**
     * Every lateinit view is bound in onCreate right after setContentView and before the view
     * model is bound; reading one earlier throws UninitializedPropertyAccessException.
     */
    lateinit var searchEditText: Msg_etd_txt
    lateinit var imgCancel: ImageView
    lateinit var rvContacts: RecyclerView
    lateinit var ivNoData: ImageView
    lateinit var dialpadToggle: ImageView
    lateinit var ivHelp: ImageView
    lateinit var llMoreAds: RelativeLayout
    lateinit var iconMore: ImageView
    lateinit var llEmpty: LinearLayout

    /**
     * placeHolder must be non-null, or the !! throws before any request is made.
     */
    fun loadBannerAd(activity: Activity, adUrl: String?, placeHolder: FrameLayout?) {
        val mAdView = AdView(activity)
        mAdView.adUnitId = adUrl
        placeHolder!!.addView(mAdView)
        val display = activity.resources.displayMetrics.density
        var adWidthPixels = placeHolder.width
        // A width of 0 means the placeholder has not been laid out yet, so the window width is
        // used instead: window bounds on API 30 and above, display widthPixels below that.
        if (adWidthPixels == 0) {
            adWidthPixels = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val metrics = activity.windowManager.currentWindowMetrics
                metrics.bounds.width()
            } else {
                activity.resources.displayMetrics.widthPixels
            }
        }
        // Converts pixels to dp with truncation, e.g. 1080 px at density 2.75 gives 392.7, which
        // becomes 392.
        val adWidth = (adWidthPixels / display).toInt()
        val adSize =
            AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth)
        mAdView.setAdSize(adSize)
        val bundle = Bundle()
        // maxAdContentRating is the AdMob network extra that caps the content rating, here taken
        // from Temp_glob.ad_content_rating.
        bundle.putString("maxAdContentRating", Temp_glob.ad_content_rating)
        val adRequest = AdRequest.Builder()
            .addNetworkExtrasBundle(AdMobAdapter::class.java, bundle)
            .build()
        mAdView.loadAd(adRequest)
        mAdView.adListener = AdLoadListener(activity, this, placeHolder, adUrl, 1)
    }

    /**
     * Rebuilds the banner slot as a promotional card for the next entry in
     * FirebaseGetData.moreapp_list.
     */
    fun loadMoreAppBanner() {
        AnalyticsLogger.logEvent(Analytics.getInstance(), "Act_contact_Load_more_banner")

        if (shimmerLayoutAds != null) {
            shimmerLayoutAds!!.setVisibility(View.GONE)
        }

        // Inflating with a null parent drops the root's layout_ attributes, so the card gets
        // FrameLayout's default params when added.
        val adView: View = layoutInflater.inflate(R.layout.google_banner_ad_view_clone, null)
        val appIcon = adView.findViewById<ImageView>(R.id.app_icon)
        val appName = adView.findViewById<TextView>(R.id.app_title)
        val appDescription = adView.findViewById<TextView>(R.id.app_des)
        val actionButton = adView.findViewById<TextView>(R.id.button_action)

        // Clearing first keeps repeated calls from stacking cards in the slot.
        llBannerAds!!.removeAllViews()

        llBannerAds!!.addView(adView)

        // With an empty list the inflated card stays in the slot with its layout's default
        // contents.
        if (!FirebaseGetData.moreapp_list.isNullOrEmpty() && FirebaseGetData.moreapp_list != null) {
                // The counter advances before use and wraps, e.g. counter 2 with 3 entries gives
                // (2+1)%3 = 0. onCreate advances the same shared counter, so the icon and the
                // banner show different entries.
                Temp_glob.ad_counter =
                    (Temp_glob.ad_counter + 1) % FirebaseGetData.moreapp_list!!.size
                val currentIndex = Temp_glob.ad_counter
                val moreappData: Moreapp_data =
                    FirebaseGetData.moreapp_list!!.get(currentIndex)


                Glide.with(this)
                    .load(moreappData.appIcon)
                    .into(appIcon)

                appName.text = moreappData.appName
                appDescription.text = moreappData.appDescription
                actionButton.text = getString(R.string.install)

                adView.setOnClickListener(MoreAppClickListener3(this, moreappData, 1))

                actionButton.setOnClickListener(MoreAppClickListener3(this, moreappData, 2))

                AnalyticsLogger.logEvent(Analytics.getInstance(), "Act_contact_more_Banner_show")

        }
    }

    /**
     * A null url sends an ACTION_VIEW intent with no data. When no app can handle the intent, the
     * exception is printed and nothing opens; other exceptions propagate.
     */
    fun openUrl(context: Context, url: String?) {
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, if (url != null) Uri.parse(url) else null))
        } catch (anfe: ActivityNotFoundException) {
            anfe.printStackTrace()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the @Inject adapters and factory are set before
        // any later line reads them.
        ActivityHelper.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_contact)
        val baseView = findViewById<ConstraintLayout>(R.id.contentView)
        ViewCompatInsets.setOnApplyWindowInsetsListener(baseView, InsetsListenerFactory(7))

        // This sets the global Temp_glob.isCallerScreenOpen flag; this class never resets it.
        if (intent.getBooleanExtra("isFromCallerId", false)) {
            Temp_glob.isCallerScreenOpen = true
        }

        isFirstLoad = true


        llMoreAds = findViewById(R.id.llMoreAds)
        iconMore = findViewById(R.id.iconMore)
        searchEditText = findViewById(R.id.et_search)
        imgCancel = findViewById(R.id.img_cancel)
        dialpadToggle = findViewById(R.id.img_dialpad)
        ivHelp = findViewById(R.id.ivHelp)
        rvContacts = findViewById(R.id.rv_contacts)
        llEmpty = findViewById(R.id.ll_empty)
        ivNoData = findViewById(R.id.iv_no_data)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        val model = viewModel as ContactViewModel
        // The view is bound before the collectors and the Rx pipelines start.
        model.bindView(this)

        // Focus the search field once, shortly after the first bind
        if (model.shouldOpenKeyboard) {
            // The flag is cleared on the model, so later onCreate calls with the same model skip
            // the delayed focus.
            searchEditText.postDelayed(ContactActionRunnable(this, 2), 200L)
            model.shouldOpenKeyboard = false
        }

        FlowHelper.launch(AppScopeProvider.lifecycleScope(this), null, ContactStateCollector(this, model, null), 3)
        FlowHelper.launch(AppScopeProvider.lifecycleScope(this), null, ContactEventCollector(this, null), 3)

        val scheduler: Scheduler = Schedulers.io()
        // Debounce emits only after 300 ms of silence, so typing "ann" quickly yields one
        // emission, "ann".
        val queryStream = (searchQueryStream as Observable<*>)
            .debounce(300L, TimeUnit.MILLISECONDS)
            .observeOn(scheduler)
        // combineLatest waits until all six sources have emitted once, then re-emits the latest
        // values to ContactListCombiner whenever any one of them changes.
        val combined = Observable.combineLatest(
            queryStream,
            model.recentsList,
            model.starredList,
            model.groupsList,
            model.contactsList,
            model.chips,
            ContactListCombiner(model, 28)
        )
        val stateProxy: ObservableSubscribeProxy<*> = combined
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
        stateProxy.subscribe(RxLambdaAdapter(ContactListConsumer(model, 1), 4))

        // Taps from the contact list and the search subject are each mapped by their own
        // PickerFunction, then merged in emission order.
        val pressedItems = (contactsSubject as Subject<*>).map(RxMapAdapter(PickerFunction(20), 28))
        // Resolution against the model runs on io, the filter drops unwanted results, and only
        // survivors reach ContactResultConsumer on the main thread.
        val resultProxy: ObservableSubscribeProxy<*> = pressedItems
            .mergeWith((searchSubject as Subject<*>).map(RxMapAdapter(PickerFunction(21), 29)))
            .observeOn(scheduler)
            .map(RxLambdaAdapter(SelectionResolver(13, model, this), 0))
            .filter(RxLambdaAdapter(PickerFunction(22), 1))
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
        resultProxy.subscribe(RxLambdaAdapter(ContactResultConsumer(this, 0), 3))

        val typedValue = TypedValue()
        // With resolveRefs true, references are followed, so data holds the final color int used
        // for the status bar.
        theme.resolveAttribute(R.attr.contact_top, typedValue, true)
        var color = typedValue.data
        window.statusBarColor = color
        rvContacts.setAdapter(contactsAdapter)
        dialpadToggle.setOnClickListener(ContactActionListener(this, 0))

        // The more-app icon appears only when inside_more_show is exactly "yes" and the list has
        // entries; otherwise llMoreAds is hidden.
        if (Temp_glob.inside_more_show == "yes") {
            if (!FirebaseGetData.moreapp_list.isNullOrEmpty()) {
                // Modulo keeps the index in range, e.g. counter 3 with 4 entries wraps to 0.
                Temp_glob.ad_counter =
                    (Temp_glob.ad_counter + 1) % FirebaseGetData.moreapp_list!!.size
                if (Temp_glob.ad_counter < FirebaseGetData.moreapp_list!!.size) {
                    val moreappData: Moreapp_data? =
                        FirebaseGetData.moreapp_list!!.get(Temp_glob.ad_counter)


                    AnalyticsLogger.logEvent(Analytics.getInstance(), "Act_contact_more_show")

                    if (moreappData != null) {
                        // Loading through applicationContext ties the Glide request to the app
                        // rather than this activity, and a thrown error is printed instead of
                        // aborting onCreate.
                        try {
                            Glide.with(applicationContext)
                                .load(moreappData.appIcon)
                                .into(iconMore)
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                        }
                    }

                    llMoreAds.setOnClickListener(
                        MoreAppClickListener3(moreappData, this)
                    )
                }
            } else {
                llMoreAds.setVisibility(View.GONE)
            }
        } else {
            llMoreAds.setVisibility(View.GONE)
        }

        ivHelp.setOnClickListener(ContactActionListener(this, 1))

        llBannerAds = findViewById<FrameLayout>(R.id.ll_banner_ads)
        frAdLayout = findViewById<FrameLayout>(R.id.fr_ad_layout)
        shimmerLayoutAds = findViewById<ShimmerFrameLayout>(R.id.shimmerLayout_Ads)

        if (PrefUtil.isDarkThemeSelected(this)) {
            // SRC_IN paints the empty-state image white while keeping its alpha shape.
            ivNoData.setColorFilter(
                ContextCompat.getColor(this, R.color.white),
                PorterDuff.Mode.SRC_IN
            )
        }

        toolbar.setNavigationOnClickListener(ContactActionListener(this, 2))

        // This replaces the shared companion handler, so the most recent onCreate decides which
        // instance receives render's messages 1 and 2.
        mainHandler = Handler(Looper.getMainLooper(), ContactMessageHandler(this, 0))

        // Registered with this as owner, the callback is active only while the activity is at
        // least started.
        onBackPressedDispatcher.addCallback(this, BackPressedCallback(this, 5))

        AnalyticsLogger.logEvent(Analytics.getInstance(), "Act_contact_onCreate")


    }

    companion object {

        /**
         * Starts as a plain main-looper handler with no callback until onCreate installs
         * ContactMessageHandler.
         */
        @JvmField
        var mainHandler: Handler? = Handler(Looper.getMainLooper())
    }

    // ─── Render ──────────────────────────────────────────────────────────────

    override fun render(state: ContactState) {
        val items = state.items
        val selectedContact = state.selectedContact

        // The cancel icon needs at least two characters: "a" hides it, "ab" shows it.
        imgCancel.visibility = if (state.query.length > 1) View.VISIBLE else View.GONE
        contactsAdapter.data = items

        if (items.isEmpty()) {
            frAdLayout!!.setVisibility(View.GONE)
            llEmpty.setVisibility(View.VISIBLE)
            // Message 2 is queued on the main looper, so its handler runs after render returns.
            val message = Message()
            message.what = 2
            mainHandler!!.sendMessage(message)
        } else {
            // A list with rows: message 1 hides the empty view and decides the banner.
            mainHandler!!.sendEmptyMessage(1)
        }

        // The dialog opens only when it is not already showing, so repeated renders with the same
        // selection don't reopen it. Its numbers and subtitle are set before show.
        if (selectedContact != null && !(quickDialog as Quick_dialog).isShowing) {

            phoneNumberAdapter.data = selectedContact.numbers
            (quickDialog as Quick_dialog).setSubtitle(selectedContact.name)

            // A finishing activity cannot host a new dialog window, so show is skipped then.
            if (!isFinishing) {

                (quickDialog as Quick_dialog).show()
            }
        } else if (selectedContact == null && (quickDialog as Quick_dialog).isShowing) {
            (quickDialog as Quick_dialog).dismiss()
        }
    }
}
