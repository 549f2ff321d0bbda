/*
 * Runs one of twenty-five small operations on a single stored target, where the integer code picks
 * the operation and the target supplies its input. invoke casts the target to the type that branch
 * expects, does the work and returns the result as Any?; the branches that only perform an action
 * return Unit. Two branches inflate a layout, look up every required child view in a fixed order,
 * and either build a binding object from them or throw an exception naming the first view that is
 * missing. No state is kept beyond the two constructor fields, so every call repeats its branch's
 * work from the start.
 */
package calbetec

import android.animation.ObjectAnimator
import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.Context
import android.net.Uri
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.google.android.material.materialswitch.MaterialSwitch
import com.syledor.callerid.db.CallEndDB_Impl
import com.syledor.callerid.helpers.SharedPreferencesHelper
import com.syledor.callerid.services.CIdLegacyForegroundService
import com.syledor.callerid.ui.activity.CallerSettingActivity
import com.raldavex.messenger.R
import com.raldavex.messenger.general.Input_msg_txt_dialog
import com.raldavex.messenger.general.exts.Quick_color
import com.raldavex.messenger.home.Adp_search
import com.raldavex.messenger.reposms.ContactRepositoryImpl
import com.raldavex.messenger.reposms.SyncRepositoryImpl
import com.raldavex.messenger.util.SqliteWrapper

import java.io.File
import java.util.UUID
import java.util.concurrent.Callable

/**
 * Runs one of several small tasks on [target], chosen by [kind].
 */
class SwitchCallable(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : () -> Any? {

    /**
     * The suppression covers the casts in the branches below. Every branch casts target with a
     * plain as, so a target of the wrong type throws ClassCastException and a null target throws.
     * Nothing is caught here, so exceptions from the called code reach the caller unchanged.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        // The when is the function's result, so each branch's last expression is what invoke
        // returns. Codes 0 to 23 have their own branches. Any other value, including a negative
        // one, falls through to the last branch and is treated as a HomeFragment.
        return when (kind) {
            // The target must be a Context; it is passed to AppWidgetManager.getInstance.
            0 -> AppWidgetManager.getInstance(target as Context)
            // The cast target is handed straight to Adp_search.create, and whatever that returns
            // is the result.
            1 -> Adp_search.create(target as Quick_color)
            // The target must be an array, and it is passed as the object-element array that
            // ObjectArrays.fromArray receives.
            2 -> ObjectArrays.fromArray(target as Array<Any?>)
            // The service instance is both the cast target and the argument to its own companion
            // create call.
            3 -> CIdLegacyForegroundService.create(target as CIdLegacyForegroundService)
            // Builds an Input_msg_txt_dialog for the host activity. The dialog's results are fed
            // into the host's messageSubject through a bound reference to its onNext.
            4 -> {
                val host = target as ActivityHost
                // hostActivity is read twice and asserted non-null both times, so a host whose
                // activity is null throws NullPointerException before any dialog exists.
                val activity: Activity = host.hostActivity!!
                val context: Context = host.hostActivity!!
                // The title string is resolved from the activity's resources, and
                // messageSubject::onNext is bound here, so later input goes to the subject held at
                // this moment.
                Input_msg_txt_dialog(activity, context.getString(R.string.snsinfo_name), host.messageSubject::onNext)
            }
            // Hands the database instance to the static getDao helper and returns the result.
            5 -> CallEndDB_Impl.getDao(target as CallEndDB_Impl)
            // Inflates the caller settings layout and checks for each required child view, one at
            // a time. If all are found it returns a CallerSettingBinding; at the first missing
            // view it throws with that view's resource name.
            6 -> {
                target as CallerSettingActivity
                val defaultCount = CallerSettingActivity.DEFAULT_TAP_COUNT
                // The inflater comes from the activity, so the layout picks up that activity's
                // theme and resources.
                val layoutInflater = target.layoutInflater
                // A null parent with attachToRoot false leaves the new view hierarchy detached,
                // and the caller is left to attach the binding's root.
                val root = layoutInflater.inflate(R.layout.activity_caller_setting, null, false)
                // v1 keeps a reference to the inflated root for the error path after the nested
                // checks, where it is used to resolve the missing view's name.
                val v1 = root
                // id of the view being looked up, reported if it is missing
                var missingId = R.id.clCompleteCall
                // Each step first sets missingId and then searches for the view. If the search
                // returns null, the ifs below are skipped and missingId still names that view.
                val clCompleteCall = ViewFinder.findChildViewById(root, R.id.clCompleteCall) as ConstraintLayout?
                if (clCompleteCall != null) {
                    // Example: if clCompleteCall is found but clForceDark is not, missingId ends
                    // as R.id.clForceDark and the message names clForceDark.
                    missingId = R.id.clForceDark
                    val clForceDark = ViewFinder.findChildViewById(root, R.id.clForceDark) as ConstraintLayout?
                    if (clForceDark != null) {
                        missingId = R.id.clHelp
                        // clHelp has to be present to get past this point, even though it is not
                        // one of the binding's arguments.
                        val clHelp = ViewFinder.findChildViewById(root, R.id.clHelp) as ConstraintLayout?
                        if (clHelp != null) {
                            missingId = R.id.clMissCall
                            val clMissCall = ViewFinder.findChildViewById(root, R.id.clMissCall) as ConstraintLayout?
                            if (clMissCall != null) {
                                missingId = R.id.clNoAnswer
                                val clNoAnswer = ViewFinder.findChildViewById(root, R.id.clNoAnswer) as ConstraintLayout?
                                if (clNoAnswer != null) {
                                    missingId = R.id.clPopupSetting
                                    val clPopupSetting = ViewFinder.findChildViewById(root, R.id.clPopupSetting) as ConstraintLayout?
                                    if (clPopupSetting != null) {
                                        missingId = R.id.clStandardViewOption
                                        val clStandardViewOption = ViewFinder.findChildViewById(root, R.id.clStandardViewOption) as ConstraintLayout?
                                        if (clStandardViewOption != null) {
                                            missingId = R.id.clSystemMode
                                            val clSystemMode = ViewFinder.findChildViewById(root, R.id.clSystemMode) as ConstraintLayout?
                                            if (clSystemMode != null) {
                                                missingId = R.id.clToolbar
                                                // clToolbar and clVersionContainer below are
                                                // required in the same way, and neither is passed to
                                                // the binding.
                                                val clToolbar = ViewFinder.findChildViewById(root, R.id.clToolbar) as ConstraintLayout?
                                                if (clToolbar != null) {
                                                    missingId = R.id.clVersionContainer
                                                    val clVersionContainer = ViewFinder.findChildViewById(root, R.id.clVersionContainer) as ConstraintLayout?
                                                    if (clVersionContainer != null) {
                                                        missingId = R.id.ivBack
                                                        val ivBack = ViewFinder.findChildViewById(root, R.id.ivBack) as ImageView?
                                                        if (ivBack != null) {
                                                            // The root is cast to ConstraintLayout only after
                                                            // the earlier views are found. A root of another
                                                            // type therefore throws ClassCastException here, not
                                                            // the missing-view exception.
                                                            val v2 = root as ConstraintLayout
                                                            missingId = R.id.sForceDark
                                                            // The six MaterialSwitch lookups follow the same
                                                            // pattern, each set to the expected type with a
                                                            // nullable cast.
                                                            val sForceDark = ViewFinder.findChildViewById(root, R.id.sForceDark) as MaterialSwitch?
                                                            if (sForceDark != null) {
                                                                missingId = R.id.sStandardView
                                                                val sStandardView = ViewFinder.findChildViewById(root, R.id.sStandardView) as MaterialSwitch?
                                                                if (sStandardView != null) {
                                                                    missingId = R.id.sSystemMode
                                                                    val sSystemMode = ViewFinder.findChildViewById(root, R.id.sSystemMode) as MaterialSwitch?
                                                                    if (sSystemMode != null) {
                                                                        missingId = R.id.switchCompleteCall
                                                                        val switchCompleteCall = ViewFinder.findChildViewById(root, R.id.switchCompleteCall) as MaterialSwitch?
                                                                        if (switchCompleteCall != null) {
                                                                            missingId = R.id.switchMissCall
                                                                            val switchMissCall = ViewFinder.findChildViewById(root, R.id.switchMissCall) as MaterialSwitch?
                                                                            if (switchMissCall != null) {
                                                                                missingId = R.id.switchNoAnswer
                                                                                val switchNoAnswer = ViewFinder.findChildViewById(root, R.id.switchNoAnswer) as MaterialSwitch?
                                                                                if (switchNoAnswer != null) {
                                                                                    missingId = R.id.textView
                                                                                    // textView is one of several views below that must
                                                                                    // exist but are not handed to the binding, along
                                                                                    // with tvCompleteCallTitle, tvHelpTitle, tvMissCall,
                                                                                    // tvNoAnsTitle, tvPopupTitle, tvShowStandardView,
                                                                                    // tvSysMode1, tvTitle, tvVersionTitle and tvfDark1.
                                                                                    val textView = ViewFinder.findChildViewById(root, R.id.textView) as TextView?
                                                                                    if (textView != null) {
                                                                                        missingId = R.id.tvAppearance
                                                                                        val tvAppearance = ViewFinder.findChildViewById(root, R.id.tvAppearance) as TextView?
                                                                                        if (tvAppearance != null) {
                                                                                            missingId = R.id.tvCallSettings
                                                                                            val tvCallSettings = ViewFinder.findChildViewById(root, R.id.tvCallSettings) as TextView?
                                                                                            if (tvCallSettings != null) {
                                                                                                missingId = R.id.tvCompleteCallTitle
                                                                                                val tvCompleteCallTitle = ViewFinder.findChildViewById(root, R.id.tvCompleteCallTitle) as TextView?
                                                                                                if (tvCompleteCallTitle != null) {
                                                                                                    missingId = R.id.tvGeneral
                                                                                                    val tvGeneral = ViewFinder.findChildViewById(root, R.id.tvGeneral) as TextView?
                                                                                                    if (tvGeneral != null) {
                                                                                                        missingId = R.id.tvHelpTitle
                                                                                                        val tvHelpTitle = ViewFinder.findChildViewById(root, R.id.tvHelpTitle) as TextView?
                                                                                                        if (tvHelpTitle != null) {
                                                                                                            missingId = R.id.tvMissCall
                                                                                                            val tvMissCall = ViewFinder.findChildViewById(root, R.id.tvMissCall) as TextView?
                                                                                                            if (tvMissCall != null) {
                                                                                                                missingId = R.id.tvNoAnsTitle
                                                                                                                val tvNoAnsTitle = ViewFinder.findChildViewById(root, R.id.tvNoAnsTitle) as TextView?
                                                                                                                if (tvNoAnsTitle != null) {
                                                                                                                    missingId = R.id.tvPopupDescription
                                                                                                                    val tvPopupDescription = ViewFinder.findChildViewById(root, R.id.tvPopupDescription) as TextView?
                                                                                                                    if (tvPopupDescription != null) {
                                                                                                                        missingId = R.id.tvPopupTitle
                                                                                                                        val tvPopupTitle = ViewFinder.findChildViewById(root, R.id.tvPopupTitle) as TextView?
                                                                                                                        if (tvPopupTitle != null) {
                                                                                                                            missingId = R.id.tvShowStandardView
                                                                                                                            val tvShowStandardView = ViewFinder.findChildViewById(root, R.id.tvShowStandardView) as TextView?
                                                                                                                            if (tvShowStandardView != null) {
                                                                                                                                missingId = R.id.tvSysMode1
                                                                                                                                val tvSysMode1 = ViewFinder.findChildViewById(root, R.id.tvSysMode1) as TextView?
                                                                                                                                if (tvSysMode1 != null) {
                                                                                                                                    missingId = R.id.tvTitle
                                                                                                                                    val tvTitle = ViewFinder.findChildViewById(root, R.id.tvTitle) as TextView?
                                                                                                                                    if (tvTitle != null) {
                                                                                                                                        missingId = R.id.tvVersionName
                                                                                                                                        val tvVersionName = ViewFinder.findChildViewById(root, R.id.tvVersionName) as TextView?
                                                                                                                                        if (tvVersionName != null) {
                                                                                                                                            missingId = R.id.tvVersionTitle
                                                                                                                                            val tvVersionTitle = ViewFinder.findChildViewById(root, R.id.tvVersionTitle) as TextView?
                                                                                                                                            if (tvVersionTitle != null) {
                                                                                                                                                missingId = R.id.tvfDark1
                                                                                                                                                // tvfDark1 is the last check, so reaching the return
                                                                                                                                                // means every looked-up view exists.
                                                                                                                                                val tvfDark1 = ViewFinder.findChildViewById(root, R.id.tvfDark1) as TextView?
                                                                                                                                                if (tvfDark1 != null) {
                                                                                                                                                    // The arguments are in the order of the
                                                                                                                                                    // constructor's parameters. The root v2 is passed
                                                                                                                                                    // twice, as the first argument and again after
                                                                                                                                                    // ivBack.
                                                                                                                                                    return CallerSettingBinding(
                                                                                                                                                        v2,
                                                                                                                                                        clCompleteCall,
                                                                                                                                                        clForceDark,
                                                                                                                                                        clMissCall,
                                                                                                                                                        clNoAnswer,
                                                                                                                                                        clPopupSetting,
                                                                                                                                                        clStandardViewOption,
                                                                                                                                                        clSystemMode,
                                                                                                                                                        ivBack,
                                                                                                                                                        v2,
                                                                                                                                                        sForceDark,
                                                                                                                                                        sStandardView,
                                                                                                                                                        sSystemMode,
                                                                                                                                                        switchCompleteCall,
                                                                                                                                                        switchMissCall,
                                                                                                                                                        switchNoAnswer,
                                                                                                                                                        tvAppearance,
                                                                                                                                                        tvCallSettings,
                                                                                                                                                        tvGeneral,
                                                                                                                                                        tvPopupDescription,
                                                                                                                                                        tvVersionName,
                                                                                                                                                    )
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // This point is reached only when a lookup returned null. getResourceName gives
                // the fully qualified name, in the package:type/entry form, for the id of the
                // first view that was missing.
                val resourceName = v1.resources.getResourceName(missingId)
                // A NullPointerException is thrown, not returned, so the caller gets no partial
                // binding.
                throw NullPointerException("Missing required view with ID: ".plus(resourceName))
            }
            // Returns a new iterator over the target, so each call starts again from the first
            // element.
            7 -> (target as Iterable<*>).iterator()
            // Opens the target driver with the name ":memory:", which SQLite uses for a database
            // held in memory and not in a file.
            8 -> (target as SqlDriver).open(":memory:")
            // Passes the repository to its static getContacts helper and returns the result.
            9 -> ContactRepositoryImpl.getContacts(target as ContactRepositoryImpl)
            10 -> {
                // The target provides the object whose integer "progress" property the animator
                // will drive.
                val animTarget = target as ProgressHost
                // Creates an animator on the "progress" property with a start and end of 0. It is
                // returned without being started.
                ObjectAnimator.ofInt(animTarget.animProgressTarget, "progress", 0, 0)
            }
            // Builds an AppSQLiteOpenHelper from the config's context, file name and error
            // handler. Which path it gets depends on the name and the no-backup flag, and
            // write-ahead logging is set from the config before the helper is returned.
            11 -> {
                target as HelperConfig
                val errorHandler = target.errorHandler
                val ctx = target.context
                val fileName = target.name
                // The name is used as given when it is null or when useNoBackupDir is false. Only
                // a non-null name with the flag set is moved into the no-backup directory.
                val openHelper = if (fileName == null || !target.useNoBackupDir) {
                    // Both branches pass the same SchemaCallback argument and error handler, and
                    // differ only in the name.
                    AppSQLiteOpenHelper(
                        context = ctx,
                        name = fileName,
                        callback = SchemaCallback(22),
                        errorHandler = errorHandler,
                    )
                } else {
                    // Example: the name "calls.db" with useNoBackupDir true becomes the absolute
                    // path of calls.db inside ctx.noBackupFilesDir.
                    AppSQLiteOpenHelper(
                        context = ctx,
                        name = File(ctx.noBackupFilesDir, fileName).absolutePath,
                        callback = SchemaCallback(22),
                        errorHandler = errorHandler,
                    )
                }
                // The logging flag is applied to the new helper before it is returned, so it is in
                // place before any database is opened through it.
                openHelper.setWriteAheadLoggingEnabled(target.writeAheadLogging)
                openHelper
            }
            // contactRepository is asserted non-null, so an adapter without a repository throws
            // NullPointerException, not returning null.
            12 -> (target as ScheduledMessageAdapter).contactRepository!!.get_Contacts()
            13 -> {
                // The target holds the context and uri used in the query below.
                val args = target as QueryArgs
                // true when the query yields a cursor, null otherwise
                SqliteWrapper.query(args.context, args.uri, arrayOf("sub_id"), null, null, null, false)?.use { true }
            }
            14 -> {
                // The request holds both the resolver and the argument, so the result is whatever
                // that resolver returns for it.
                val request = target as ResolveRequest
                request.resolver.resolve(request.argument)
            }
            15 -> {
                // The cast only checks that the target is an IdSource. The returned string is a
                // fresh random UUID that nothing from the target goes into.
                target as IdSource
                UUID.randomUUID().toString()
            }
            // Runs the target on the calling thread and returns Unit once run finishes, so the
            // caller still gets a non-null result.
            16 -> {
                (target as Runnable).run()
                Unit
            }
            // Calls the Callable on the current thread, and any checked exception it throws goes
            // out of invoke unchanged.
            17 -> (target as Callable<*>).call()
            // Hands the request to RequestExecutor.execute and returns what that call gives back.
            18 -> RequestExecutor.execute(target as Request)
            19 -> {
                // Adds a new OwnerLifecycleObserver built from this fragment and the code 0. Each
                // call adds another observer, since nothing here checks for one already added.
                val owner = target as LifecycleFragment
                owner.lifecycle.addObserver(OwnerLifecycleObserver(owner, 0))
                Unit
            }
            // Returns the target as it is, including null, with no cast.
            20 -> target
            // Passes the helper instance to its companion create call and returns the result.
            21 -> SharedPreferencesHelper.create(target as SharedPreferencesHelper)
            22 -> {
                target as ObservableStateHolder
                // getSql is read before resource is cast, so it runs even when the resource cast
                // then fails. The statement is compiled on the Database the holder's resource
                // refers to.
                val sql = target.getSql()
                (target.resource as Database).compileStatement(sql)
            }
            // Passes the Uri to SyncRepositoryImpl.sync and returns the result.
            23 -> SyncRepositoryImpl.sync(target as Uri)
            else -> {
                // Inflates the home fragment layout and checks for each required child view in
                // order. It returns a FragmentHomeBinding if all are found, or throws with the
                // first missing view's name, in the same way as the settings branch.
                val hostFragment = target as HomeFragment
                val layoutInflater = hostFragment.layoutInflater
                // The inflater comes from the fragment, and the detached inflation leaves
                // attaching the root to whoever uses the binding.
                val root = layoutInflater.inflate(R.layout.fragment_ci_home, null, false)
                // v1 keeps a reference to the root for resolving the missing view's name after the
                // nested checks.
                val v1 = root
                // id of the view being looked up, reported if it is missing
                var missingId = R.id.btnAddEmail
                val btnAddEmail = ViewFinder.findChildViewById(root, R.id.btnAddEmail) as LinearLayout?
                if (btnAddEmail != null) {
                    missingId = R.id.btnSendNumber
                    val btnSendNumber = ViewFinder.findChildViewById(root, R.id.btnSendNumber) as LinearLayout?
                    if (btnSendNumber != null) {
                        missingId = R.id.flCiCustom
                        val flCiCustom = ViewFinder.findChildViewById(root, R.id.flCiCustom) as FrameLayout?
                        if (flCiCustom != null) {
                            missingId = R.id.llCiDefault
                            val llCiDefault = ViewFinder.findChildViewById(root, R.id.llCiDefault) as LinearLayout?
                            if (llCiDefault != null) {
                                missingId = R.id.llDefault
                                val llDefault = ViewFinder.findChildViewById(root, R.id.llDefault) as LinearLayout?
                                if (llDefault != null) {
                                    missingId = R.id.tvDayInfoText
                                    // tvDayInfoText has to be present, but it is not among the
                                    // binding's arguments.
                                    val tvDayInfoText = ViewFinder.findChildViewById(root, R.id.tvDayInfoText) as TextView?
                                    if (tvDayInfoText != null) {
                                        missingId = R.id.tvGreetingText
                                        val tvGreetingText = ViewFinder.findChildViewById(root, R.id.tvGreetingText) as TextView?
                                        if (tvGreetingText != null) {
                                            // The root is cast only after all seven views are
                                            // found, so a root that is not a ConstraintLayout
                                            // throws ClassCastException and not the missing-view
                                            // exception.
                                            val rootLayout = root as ConstraintLayout
                                            return FragmentHomeBinding(
                                                rootLayout,
                                                btnAddEmail,
                                                btnSendNumber,
                                                flCiCustom,
                                                llCiDefault,
                                                llDefault,
                                                tvGreetingText,
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when a lookup returned null. missingId then holds the id set just
                // before the failed search, for example R.id.llDefault when only that view is
                // missing.
                val resourceName = v1.resources.getResourceName(missingId)
                throw NullPointerException("Missing required view with ID: ".plus(resourceName))
            }
        }
    }
}
