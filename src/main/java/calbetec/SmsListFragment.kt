/*
 * Builds the SMS list screen. onCreateView inflates the layout and looks up each required child
 * view to assemble a SmsListBinding, throwing with the resource name of the first missing ID. It
 * then sets up the RecyclerView with a MultiViewAdapter, obtains a CallerMsgViewModel and attaches
 * an observer to its messages, tied to the view lifecycle. READ_SMS permission decides between
 * showing the list and launching a load on the IO dispatcher, or showing the send and schedule
 * prompts. Text colours follow the call theme preference, and the binding lives from onCreateView
 * until onDestroyView clears it.
 */
package calbetec

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.raldavex.messenger.R
import com.raldavex.messenger.util.PrefUtil

class SmsListFragment : Fragment() {

    /**
     * Non-null only between a successful onCreateView and onDestroyView; the non-null assertions
     * in onCreateView rely on it being set just before.
     */
    @JvmField
    var binding: SmsListBinding? = null
    /**
     * Assigned in onCreateView; reading it before then throws.
     */
    lateinit var viewModel: CallerMsgViewModel
    lateinit var adapter: MultiViewAdapter

    /**
     * Each lookup must succeed for the view to be built; any null falls through to the exception
     * at the end.
     */
    override fun onCreateView(i: LayoutInflater, c: ViewGroup?, bundle: Bundle?): View {
        val view = i.inflate(R.layout.fragment_sms_list, c, false)
        // Holds the ID currently being checked. If tvMsg is absent, the chain stops with missingId
        // equal to R.id.tvMsg, which the exception then names.
        var missingId = R.id.llSchedule
        val llSchedule = ViewLookup.findChildViewById(view, R.id.llSchedule) as LinearLayout?
        if (llSchedule != null) {
            missingId = R.id.llSend
            val llSend = ViewLookup.findChildViewById(view, R.id.llSend) as LinearLayout?
            if (llSend != null) {
                missingId = R.id.llTop
                // llTop must exist but is not kept in the binding.
                if ((ViewLookup.findChildViewById(view, R.id.llTop) as LinearLayout?) != null) {
                    missingId = R.id.sms_recycler
                    val smsRecycler = ViewLookup.findChildViewById(view, R.id.sms_recycler) as RecyclerView?
                    if (smsRecycler != null) {
                        missingId = R.id.tvMsg
                        val tvMsg = ViewLookup.findChildViewById(view, R.id.tvMsg) as TextView?
                        if (tvMsg != null) {
                            missingId = R.id.tvSchedule
                            val tvSchedule = ViewLookup.findChildViewById(view, R.id.tvSchedule) as TextView?
                            if (tvSchedule != null) {
                                missingId = R.id.tvShowMore
                                val tvShowMore = ViewLookup.findChildViewById(view, R.id.tvShowMore) as TextView?
                                if (tvShowMore != null) {
                                    val root = view as ConstraintLayout
                                    binding = SmsListBinding(
                                        root,
                                        llSchedule,
                                        llSend,
                                        smsRecycler,
                                        tvMsg,
                                        tvSchedule,
                                        tvShowMore
                                    )

                                    //setting recyclerview layout manager
                                    smsRecycler.layoutManager = LinearLayoutManager(requireContext())

                                    //initializing adapter
                                    adapter = MultiViewAdapter(this, requireActivity())

                                    //setting adapter to recyclerview
                                    (binding!!.recycler as RecyclerView).adapter = adapter

                                    //initializing view model
                                    val factory = ViewModelStorageFactory(requireContext().applicationContext)
                                    // The provider is bound to this fragment's view model store,
                                    // so repeated lookups with the same key return the same model.
                                    val provider = MsgViewModelProvider(viewModelStore, factory, defaultViewModelCreationExtras)
                                    val modelClass = ReflectionFactory.classOf(CallerMsgViewModel::class.java)
                                    // Local and anonymous classes have no qualified name and are
                                    // rejected here.
                                    val qualifiedName = modelClass.qualifiedName()
                                        ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
                                    // The key is the default key prefix plus the class's qualified
                                    // name.
                                    viewModel = provider.getModel(
                                        modelClass,
                                        "androidx.lifecycle.ViewModelProvider.DefaultKey:$qualifiedName"
                                    ) as CallerMsgViewModel
                                    val messages = viewModel.messages

                                    //registering live data
                                    val owner = viewLifecycleOwner
                                    // The observer wraps a FragmentCallback bound to this
                                    // fragment.
                                    val observer = ObserverAdapter(FragmentCallback(this, 17))
                                    // Observing is allowed only from the main thread.
                                    ObservableData.assertMainThread("observe")
                                    // A destroyed owner gets no registration at all.
                                    if ((owner.lifecycle as LifecycleTracker).state != LifecycleState.DESTROYED) {
                                        val wrapper = BoundObserver(messages, owner, observer)
                                        val observers = messages.observers
                                        // An existing entry for this observer is reused; otherwise
                                        // a new entry is appended to the tail of the linked list
                                        // and the size grows by one.
                                        val entry = observers.find(observer)
                                        val existing: Any?
                                        if (entry != null) {
                                            existing = entry.value
                                        } else {
                                            val created = ObserverEntry(observer, wrapper)
                                            observers.size++
                                            val last = observers.end
                                            // With an empty list the new entry becomes both start
                                            // and end.
                                            if (last == null) {
                                                observers.start = created
                                                observers.end = created
                                            } else {
                                                last.next = created
                                                created.previous = last
                                                observers.end = created
                                            }
                                            existing = null
                                        }
                                        val previous = existing as BoundObserver?
                                        if (previous != null && !previous.isAttachedTo(owner)) {
                                            throw IllegalArgumentException("Cannot add the same observer with different lifecycles")
                                        }
                                        // Only a newly created wrapper is added to the lifecycle,
                                        // so an observer is never registered twice.
                                        if (previous == null) {
                                            owner.lifecycle.addObserver(wrapper)
                                        }
                                    }

                                    // With permission the list and show-more link appear and a
                                    // load starts; without it the send and schedule prompts appear
                                    // instead.
                                    if (ContextUtils.checkSelfPermission(requireActivity(), Manifest.permission.READ_SMS) == PackageManager.PERMISSION_GRANTED) {
                                        (binding!!.recycler as RecyclerView).visibility = View.VISIBLE
                                        (binding!!.tvShowMore as TextView).visibility = View.VISIBLE
                                        (binding!!.llSend as LinearLayout).visibility = View.GONE
                                        (binding!!.llSchedule as LinearLayout).visibility = View.GONE
                                        val model = viewModel
                                        // The load runs on the IO dispatcher within the view
                                        // model's scope, not the fragment's.
                                        CoroutineUtils.launch(
                                            CoroutineUtils.viewModelScope(model),
                                            IoDispatcher.instance,
                                            SmsLoadTask(model, null),
                                            2
                                        )
                                    } else {
                                        (binding!!.recycler as RecyclerView).visibility = View.GONE
                                        (binding!!.tvShowMore as TextView).visibility = View.GONE
                                        (binding!!.llSend as LinearLayout).visibility = View.VISIBLE
                                        (binding!!.llSchedule as LinearLayout).visibility = View.VISIBLE
                                    }
                                    (binding!!.tvShowMore as TextView).setOnClickListener(SmsListClickHandler(this, 0))

                                    (binding!!.llSend as LinearLayout).setOnClickListener(SmsListClickHandler(this, 1))

                                    (binding!!.llSchedule as LinearLayout).setOnClickListener(SmsListClickHandler(this, 2))

                                    // Dark uses white, light uses black, system uses
                                    // call_text_color; if no theme check matches, the layout's
                                    // colours stay.
                                    if (PrefUtil.isCallDarkTheme(requireActivity())) {
                                        (binding!!.tvMsg as TextView).setTextColor(
                                            ContextUtils.getColor(
                                                requireActivity(), R.color.white
                                            )
                                        )
                                        (binding!!.tvSchedule as TextView).setTextColor(
                                            ContextUtils.getColor(
                                                requireActivity(), R.color.white
                                            )
                                        )

                                    } else if (PrefUtil.isCallLightTheme(requireActivity())) {
                                        (binding!!.tvMsg as TextView).setTextColor(
                                            ContextUtils.getColor(
                                                requireActivity(), R.color.black
                                            )
                                        )
                                        (binding!!.tvSchedule as TextView).setTextColor(
                                            ContextUtils.getColor(
                                                requireActivity(), R.color.black
                                            )
                                        )
                                    } else if (PrefUtil.isCallSystemTheme(requireActivity())) {
                                        (binding!!.tvMsg as TextView).setTextColor(
                                            ContextUtils.getColor(
                                                requireActivity(), R.color.call_text_color
                                            )
                                        )
                                        (binding!!.tvSchedule as TextView).setTextColor(
                                            ContextUtils.getColor(
                                                requireActivity(), R.color.call_text_color
                                            )
                                        )
                                    }

                                    // The root is returned only after every child view was found.
                                    return binding!!.root as ConstraintLayout
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the ID into a readable
        // name.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the view references once the view is gone; a later
        // onCreateView rebuilds it.
        binding = null
    }
}
