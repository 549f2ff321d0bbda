/*
 * Builds the theme picker screen: it inflates the layout by hand, confirms that each required view
 * exists, and keeps four of those views on an ActionCallback holder that later code reaches
 * through casts. When Temp_glob.inside_more_show is "yes" and FirebaseGetData.moreapp_list has
 * entries, a promoted app is picked in rotation, its icon is loaded into iconMore and its row is
 * made clickable. Otherwise that row is hidden. The themes are a fixed list of ThemeEntry values
 * handed to ThemeAdapter in a two-column grid.
 */
package com.raldavex.messenger.activitys

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.raldavex.messenger.R
import com.raldavex.messenger.general.Qu_msg_txtview
import com.raldavex.messenger.quickad.FirebaseGetData
import com.raldavex.messenger.quickad.Temp_glob
import com.raldavex.messenger.quickad.moregetdata.Moreapp_data
import com.raldavex.messenger.util.GridSpacingDecoration
import com.raldavex.messenger.util.PrefUtil
import calbetec.ActionCallback
import calbetec.Analytics
import calbetec.AnalyticsLogger
import calbetec.BackPressedCallback
import calbetec.BaseActivity2
import calbetec.ChildViewFinder
import calbetec.ClickHandler
import calbetec.ConsentErrorCallback
import calbetec.ShimmerAdHolder
import calbetec.ThemeAdapter
import calbetec.ThemeEntry
import calbetec.ViewCompatInsets
import java.util.ArrayList

class ThemeListActivity : BaseActivity2() {
    /**
     * Holds the views found in onCreate: ownerRef is the icon, handlerRef the back button,
     * targetRef the promo row and contentRef the theme grid. Each is cast back to its concrete
     * type where used, so the assignments in onCreate must keep these types.
     */
    private lateinit var binding: ActionCallback
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
       // Applied before inflation so the inflated views pick up the stored theme.
       val  theme: Int = PrefUtil.App_Themes[PrefUtil.getThemes(this)]
        setTheme(theme)

        // Inflate the layout; every listed view must be present
        val view = layoutInflater.inflate(R.layout.activity_theme_list, null, false)
        val iconMore = ChildViewFinder.findChildViewById(view, R.id.iconMore) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.iconMore))
        val ivBack = ChildViewFinder.findChildViewById(view, R.id.iv_back) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.iv_back))
        val llMoreAds = ChildViewFinder.findChildViewById(view, R.id.llMoreAds) as RelativeLayout?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.llMoreAds))
        // The layout's root must be a RelativeLayout; any other root fails this cast.
        val root = view as RelativeLayout
        // rl_top, tvAdTag and tv_Title are only checked for presence and are not kept.
        ChildViewFinder.findChildViewById(view, R.id.rl_top) as LinearLayout?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.rl_top))
        val rvThemes = ChildViewFinder.findChildViewById(view, R.id.rvThemes) as RecyclerView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.rvThemes))
        ChildViewFinder.findChildViewById(view, R.id.tvAdTag) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tvAdTag))
        ChildViewFinder.findChildViewById(view, R.id.tv_Title) as Qu_msg_txtview?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tv_Title))

        val themeBinding = ActionCallback()
        themeBinding.ownerRef = iconMore
        themeBinding.handlerRef = ivBack
        themeBinding.targetRef = llMoreAds
        themeBinding.contentRef = rvThemes
        binding = themeBinding
        // The root becomes the content only after every lookup has succeeded, so a missing view
        // fails before anything is shown.
        setContentView(root)

        // Runs after setContentView, since findViewById searches the content that was just set.
        ViewCompatInsets.setOnApplyWindowInsetsListener(
            findViewById(R.id.main),
            ConsentErrorCallback(15)
        )
        if (Temp_glob.inside_more_show == "yes") {
            (binding.targetRef as RelativeLayout).visibility = View.VISIBLE
            if (FirebaseGetData.moreapp_list != null && !FirebaseGetData.moreapp_list
                    .isEmpty()
            ) {
                val m : List<Moreapp_data?>? = FirebaseGetData.moreapp_list
                if (m != null && !m.isEmpty()) {
                    // Advances the shared counter before reading, so each visit shows the next app
                    // and wraps around at the end. For example, a counter of 2 with three apps
                    // becomes 0, the first entry.
                    Temp_glob.ad_counter =
                        (Temp_glob.ad_counter + 1) % m.size
                    // A null entry still leaves the row visible and clickable, but no icon is
                    // loaded and a click only logs the event.
                    val appData: Moreapp_data? = m[Temp_glob.ad_counter]
                    AnalyticsLogger.log(Analytics.getInstance() ,"ThemeAct_more_show")

                    if (appData != null) {
                        try {
                            // Glide is given the application context, so the load follows the
                            // application's lifecycle rather than this activity's. Exceptions
                            // thrown while building the request are printed, and the row stays
                            // without an icon.
                            val requestBuilder =
                                Glide.with(
                                    applicationContext
                                ).load(appData.appIcon)
                            requestBuilder.into(binding.ownerRef as ImageView)
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                        }
                    }
                    (binding.targetRef as RelativeLayout).setOnClickListener(object :
                        View.OnClickListener {
                        override fun onClick(v: View?) {
                           AnalyticsLogger.log(Analytics.getInstance() ,"ThemeAct_more_onclick")

                            appData?.gotoApp(this@ThemeListActivity)
                        }
                    }
                    )
                }
            } else {
                (binding.targetRef as RelativeLayout).visibility = View.GONE
            }
        } else {
            (binding.targetRef as RelativeLayout).visibility = View.GONE
        }

        // The spacing comes from a dimension resource and goes to the grid decoration along with a
        // column count, which must match the GridLayoutManager's span of 2.
        val spacing = resources.getDimensionPixelSize(R.dimen.default_delete_button_size)
        (binding.contentRef as RecyclerView).layoutManager = GridLayoutManager(this, 2)
        (binding.contentRef as RecyclerView)
            .addItemDecoration(GridSpacingDecoration(2, spacing, true))

        // Twenty-one entries; the order here is the order passed to the adapter.
        val themeList: MutableList<ThemeEntry> = ArrayList<ThemeEntry>()


        themeList.add(ThemeEntry(getString(R.string.light), R.drawable.chat_screen_1, false))
        themeList.add(ThemeEntry(getString(R.string.dark), R.drawable.chat_screen_7, true))
        themeList.add(ThemeEntry(getString(R.string.santa), R.drawable.chat_screen_18, false))
        themeList.add(ThemeEntry(getString(R.string.pastel), R.drawable.chat_screen_15, false))

        themeList.add(ThemeEntry(getString(R.string.sketch_studio), R.drawable.chat_screen_12, true))
        themeList.add(ThemeEntry(getString(R.string.sketchy_chat), R.drawable.chat_screen_3, false))
        themeList.add(ThemeEntry(getString(R.string.nightfalls), R.drawable.chat_screen_21, true))
        themeList.add(ThemeEntry(getString(R.string.winter), R.drawable.chat_screen_17, false))

        themeList.add(ThemeEntry(getString(R.string.violet_pulse), R.drawable.chat_screen_13, true))
        themeList.add(ThemeEntry(getString(R.string.paper_blue), R.drawable.chat_screen_5, false))
        themeList.add(ThemeEntry(getString(R.string.green_voyage), R.drawable.chat_screen_14, true))
        themeList.add(ThemeEntry(getString(R.string.pure_light), R.drawable.chat_screen_2, false))

        themeList.add(ThemeEntry(getString(R.string.sunrise), R.drawable.chat_screen_16, false))
        themeList.add(ThemeEntry(getString(R.string.crystal_wave), R.drawable.chat_screen_4, false))
        themeList.add(ThemeEntry(getString(R.string.hexa_blue), R.drawable.chat_screen_6, false))
        themeList.add(ThemeEntry(getString(R.string.heart_glow), R.drawable.chat_screen_10, true))

        themeList.add(ThemeEntry(getString(R.string.neon_night), R.drawable.chat_screen_8, true))
        themeList.add(ThemeEntry(getString(R.string.rainbow_glows), R.drawable.chat_screen_9, true))
        themeList.add(ThemeEntry(getString(R.string.moonlight_love), R.drawable.chat_screen_11, true))
        themeList.add(ThemeEntry(getString(R.string.ocean), R.drawable.chat_screen_19, true))
        themeList.add(ThemeEntry(getString(R.string.cosmo), R.drawable.chat_screen_20, true))

        (binding.contentRef as RecyclerView).adapter = ThemeAdapter(this,  themeList ,  ShimmerAdHolder(this))

        (binding.handlerRef as ImageView).setOnClickListener(ClickHandler(this , 12 ))

        onBackPressedDispatcher.addCallback(this, BackPressedCallback( this, 15))
        AnalyticsLogger.log(Analytics.getInstance() ,"ThemeAct_onCreate" )

    }

    companion object {
        // A theme index that was never chosen
        @JvmField
        val UNSET_VALUE = -1

        // Read by the click handler; no state of its own
        @JvmField
        val stableFlag = 0
    }
}
