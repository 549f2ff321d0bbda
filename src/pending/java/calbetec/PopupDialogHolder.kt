/*
 * Holds four untyped slots (ownerRef, handlerRef, targetRef, contentRef) whose meaning depends on
 * which constructor, factory or caller filled them, and each method casts them to the types it
 * needs. A glyph constructor builds a char table and a node tree from metadata. The two factories
 * cache a transient-message manager and a set of trackers. Media load events first pass through
 * updateSnapshot, which may swap the dispatchers in handlerRef and targetRef, and are then
 * forwarded with adjusted times. Other methods delegate tree visits, load metadata once per file,
 * record vCard warnings, theme popup cards and rebuild pager accessibility actions. Calling a
 * method on an instance filled for another role throws ClassCastException.
 */
package calbetec

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.card.MaterialCardView
import com.syledor.callerid.extensions.resolveThemeColor
import com.syledor.callerid.extensions.withAlpha
import com.syledor.callerid.model.PopViewType
import com.syledor.callerid.ui.activity.CallerSettingActivity
import com.raldavex.messenger.R
import io.reactivex.FlowableEmitter
import io.reactivex.FlowableOnSubscribe
import io.reactivex.disposables.Disposables
import io.realm.RealmConfiguration
import java.io.IOException
import java.io.InputStream
import java.nio.ByteBuffer
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

class PopupDialogHolder : NodeVisitor, RequestHandler, CompletionHandler, FlowableOnSubscribe<Any> {
    /**
     * Every slot is typed Any?, so the types that the methods cast to are not checked until the
     * cast runs.
     */
    @JvmField var ownerRef: Any? = null
    @JvmField var handlerRef: Any? = null
    @JvmField var targetRef: Any? = null
    @JvmField var contentRef: Any? = null

    /**
     * Fills the same four slots as the five-argument constructor, but takes content as the first
     * argument.
     */
    constructor(content: Any?, owner: Any?, handler: Any?, target: Any?) {
        ownerRef = owner
        handlerRef = handler
        targetRef = target
        contentRef = content
    }

    constructor(owner: Any?, handler: Any?, target: Any?, content: Any?, ownerFirst: Boolean) {
        ownerRef = owner
        handlerRef = handler
        targetRef = target
        contentRef = content
    }

    /**
     * contentRef keeps the typeface, ownerRef the glyph list, targetRef a fresh GlyphNode root,
     * and handlerRef a char array that holds two chars for each list entry.
     */
    constructor(typeface: Typeface, glyphList: GlyphList) {
        contentRef = typeface
        ownerRef = glyphList
        targetRef = GlyphNode(1024)
        // A zero field offset means field 6 is absent, and the length then falls back to 0.
        val listOffset = glyphList.fieldOffset(6)
        val listLength: Int
        if (listOffset != 0) {
            // The int stored at the field is an offset relative to its own position, and the
            // vector starts with its element count. For example, a field at position 40 that holds
            // 12 gives vectorStart 52, and the int at 52 is the count.
            val position = listOffset + glyphList.tablePosition
            val vectorStart = (glyphList.byteBuffer as ByteBuffer).getInt(position) + position
            listLength = (glyphList.byteBuffer as ByteBuffer).getInt(vectorStart)
        } else {
            listLength = 0
        }
        // Two chars per entry give each codepoint a fixed slot that is wide enough for a surrogate
        // pair. For example, 5 entries give 10 chars, and entry 3 starts at char 6.
        handlerRef = CharArray(listLength * 2)
        // Reads the same field 6 vector length again, so count equals listLength.
        val countOffset = glyphList.fieldOffset(6)
        val count: Int
        if (countOffset != 0) {
            val position = countOffset + glyphList.tablePosition
            val vectorStart = (glyphList.byteBuffer as ByteBuffer).getInt(position) + position
            count = (glyphList.byteBuffer as ByteBuffer).getInt(vectorStart)
        } else {
            count = 0
        }
        for (index in 0 until count) {
            val entry = GlyphEntry(this, index)
            val item = entry.getItem()
            val codepointOffset = item.fieldOffset(4)
            // Writes the entry's field 4 codepoint, or 0 when that field is absent, at index * 2.
            // A BMP codepoint fills one char and leaves the second slot at its default.
            Character.toChars(
                if (codepointOffset != 0) (item.byteBuffer as ByteBuffer).getInt(codepointOffset + item.tablePosition) else 0,
                handlerRef as CharArray,
                index * 2
            )
            val lengthItem = entry.getItem()
            // Field 16 is a vector, and only its length is read here.
            val lengthOffset = lengthItem.fieldOffset(16)
            val codepointsLength: Int
            if (lengthOffset != 0) {
                val position = lengthOffset + lengthItem.tablePosition
                val vectorStart = (lengthItem.byteBuffer as ByteBuffer).getInt(position) + position
                codepointsLength = (lengthItem.byteBuffer as ByteBuffer).getInt(vectorStart)
            } else {
                codepointsLength = 0
            }
            // The entry must pass this check before it reaches the tree. A length of zero, which
            // includes an absent field 16, does not satisfy the condition.
            Checks.checkArgument("invalid metadata codepoint length", codepointsLength > 0)
            val root = targetRef as GlyphNode
            // Reads the field 16 length a third time to compute the last index. For a 3-element
            // vector, put receives 0 and 2.
            val endItem = entry.getItem()
            val endOffset = endItem.fieldOffset(16)
            val endLength: Int
            if (endOffset != 0) {
                val position = endOffset + endItem.tablePosition
                val vectorStart = (endItem.byteBuffer as ByteBuffer).getInt(position) + position
                endLength = (endItem.byteBuffer as ByteBuffer).getInt(vectorStart)
            } else {
                endLength = 0
            }
            root.put(entry, 0, endLength - 1)
        }
    }

    /**
     * Leaves every slot null. The factories and callers assign the slots afterwards.
     */
    constructor()

    companion object {
        // Written only inside getTrackers while that method holds the class lock.
        @JvmField
        var trackersInstance: PopupDialogHolder? = null

        // Set by getMessageManager the first time it is called.
        @JvmField
        var messageManagerInstance: PopupDialogHolder? = null

        @JvmStatic
        fun getMessageManager(): PopupDialogHolder {
            // In the manager, ownerRef is a plain lock object for cancelPending and resumePending,
            // and handlerRef is a Handler on the main looper that runs TimeoutCallback. targetRef
            // later holds the active MessageRecord and contentRef the queued one.
            if (messageManagerInstance == null) {
                val manager = PopupDialogHolder()
                manager.ownerRef = Any()
                manager.handlerRef = Handler(Looper.getMainLooper(), TimeoutCallback(manager, 1))
                messageManagerInstance = manager
            }
            return messageManagerInstance!!
        }

        @JvmStatic
        fun getTrackers(context: Context, executor: BackgroundExecutor?): PopupDialogHolder {
            // Locking on the class means concurrent first calls build one set of trackers. Each
            // tracker receives the application context, so the cached instance does not keep the
            // caller's context alive.
            synchronized(PopupDialogHolder::class.java) {
                if (trackersInstance == null) {
                    val trackers = PopupDialogHolder()
                    val applicationContext = context.applicationContext
                    // Slot layout: charging in ownerRef, battery in handlerRef, network in
                    // targetRef and storage in contentRef.
                    trackers.ownerRef = ChargingTracker(applicationContext, executor)
                    trackers.handlerRef = BatteryTracker(applicationContext, executor)
                    trackers.targetRef = NetworkTracker(applicationContext, executor)
                    trackers.contentRef = StorageTracker(applicationContext, executor)
                    trackersInstance = trackers
                }
                return trackersInstance!!
            }
        }
    }

    /**
     * Compares by identity. The result is false when there is no active record, when the handle is
     * null, or when callbackRef no longer yields this exact instance.
     */
    fun isActive(handle: DismissCallback?): Boolean {
        val active = targetRef as MessageRecord?
        return active != null && handle != null && active.callbackRef.get() === handle
    }

    /**
     * Exceptions from isShowing or dismiss are caught, so a failed dismissal never reaches the
     * caller.
     */
    fun dismissDialog() {
        val popupDialog = handlerRef as PopupDialog?
        if (popupDialog != null) {
            try {
                if (popupDialog.isShowing && popupDialog != null) {
                    popupDialog.dismiss()
                }
            } catch (e: Exception) {
                // a dialog that is no longer attached may throw on dismiss; ignored
            }
        }
    }

    /**
     * Slots: ownerRef is the database, handlerRef the configuration, targetRef the model and
     * contentRef the observer config. On subscription, the method opens a realm, takes a reference
     * on the model, registers a change listener, sets the cleanup for disposal and emits the first
     * value.
     */
    override fun subscribe(emitter: FlowableEmitter<Any>) {
        val observerConfig = contentRef as RealmObserverConfig?
        val model = targetRef as Marker2?
        if ((ownerRef as RealmDatabase).isClosed) {
            return
        }
        val configuration = handlerRef as RealmConfiguration?
            ?: throw IllegalArgumentException("A non-null RealmConfiguration must be provided")
        // The realm instance comes from the cache keyed by the configuration's canonical path.
        val realm = SharableRealmContainer.getCache(configuration.canonicalPath, true)
            .getRealmInstance(configuration, RealmDatabase::class.java, RealmVersion.DEFAULT) as RealmDatabase
        (observerConfig!!.references.get() as ReferenceCounter).acquire(model)
        val listener = EmitterChangeListener(this, emitter, 0)
        RealmObjects.addChangeListener(model, listener)
        // Disposal passes this realm and listener to DeferredCleanup.
        emitter.setDisposable(Disposables.fromRunnable(DeferredCleanup(this, realm, listener, 2, false)))
        // Emits the current value immediately, as a frozen copy when returnFrozen is set.
        emitter.onNext((if (observerConfig.returnFrozen) RealmObjects.freeze(model) else model)!!)
    }

    /**
     * Uses targetRef as the current line number and contentRef as the property name, and appends
     * the resulting entry to the list in handlerRef.
     */
    fun addWarning(code: Int, vararg args: Any?) {
        val warnings = handlerRef as ArrayList<Any?>
        val lineNumber = targetRef as Int?
        val propertyName = contentRef as String?
        val warningCode: Int? = code
        val message = Messages.INSTANCE.getParseMessage(code, *args)
        warnings.add(EntryHolder(lineNumber, propertyName, warningCode, message))
    }

    /**
     * When the callback is gone, the method returns false and changes nothing. Otherwise it drops
     * the record's queued timeout messages and posts message 1 to TransientBar.handler, with the
     * event as arg1 and the callback's owner as obj.
     */
    fun cancelRecord(record: MessageRecord, event: Int): Boolean {
        val callback = record.callbackRef.get() as DismissCallback?
        if (callback != null) {
            (handlerRef as Handler).removeCallbacksAndMessages(record)
            val handler = TransientBar.handler
            handler.sendMessage(handler.obtainMessage(1, event, 0, callback.owner))
            return true
        }
        return false
    }

    /**
     * views holds the classic card in ownerRef and its label in targetRef, and the standard card
     * in handlerRef and its label in contentRef.
     */
    fun applyPopViewSelection() {
        val activity = ownerRef as CallerSettingActivity
        val views = targetRef as PopupDialogHolder
        val type = contentRef as PopViewType
        when (type) {
            PopViewType.CLASSIC -> {
                val primary = activity.resolveThemeColor(R.attr.callThemePrimary)
                val onSurface = activity.resolveThemeColor(R.attr.callThemeOnSurface)
                val onSurfaceVariant = activity.resolveThemeColor(R.attr.callThemeOnSurfaceVariant)
                val selectedCard = views.ownerRef as MaterialCardView
                // The selected card gets a translucent primary fill and a primary stroke and
                // label. The other card gets a fill of 0, which is fully transparent ARGB, an
                // onSurfaceVariant stroke and an onSurface label.
                selectedCard.setCardBackgroundColor(ColorStateList.valueOf(primary.withAlpha(77)))
                selectedCard.strokeColor = primary
                (views.targetRef as TextView).setTextColor(primary)
                val otherCard = views.handlerRef as MaterialCardView
                otherCard.setCardBackgroundColor(ColorStateList.valueOf(0))
                otherCard.strokeColor = onSurfaceVariant
                (views.contentRef as TextView).setTextColor(onSurface)
                return
            }
            // Same styling as CLASSIC, with the selected and unselected slots swapped.
            PopViewType.STANDARD -> {
                val primary = activity.resolveThemeColor(R.attr.callThemePrimary)
                val onSurface = activity.resolveThemeColor(R.attr.callThemeOnSurface)
                val onSurfaceVariant = activity.resolveThemeColor(R.attr.callThemeOnSurfaceVariant)
                val selectedCard = views.handlerRef as MaterialCardView
                selectedCard.setCardBackgroundColor(ColorStateList.valueOf(primary.withAlpha(77)))
                selectedCard.strokeColor = primary
                (views.contentRef as TextView).setTextColor(primary)
                val otherCard = views.ownerRef as MaterialCardView
                otherCard.setCardBackgroundColor(ColorStateList.valueOf(0))
                otherCard.strokeColor = onSurfaceVariant
                (views.targetRef as TextView).setTextColor(onSurface)
                return
            }
        }
    }

    // Loads the metadata file once per name and returns the shared registry.
    fun loadMetadata(fileName: String): MetadataProvider {
        // The first check runs without locking, so files that are already loaded skip the lock.
        // The second check inside the lock stops two threads from parsing the same file.
        if (!(contentRef as ConcurrentHashMap<String, String>).containsKey(fileName)) {
            synchronized(this) {
                if (!(contentRef as ConcurrentHashMap<String, String>).containsKey(fileName)) {
                    // Parser errors of either type are rethrown as IllegalStateException naming
                    // the file. Other exceptions propagate unchanged.
                    val entries: Collection<*> = try {
                        val stream: InputStream = (ownerRef as MetadataLoader).openStream(fileName)
                        (handlerRef as MetadataParser).parse(stream)
                    } catch (e: IllegalArgumentException) {
                        throw IllegalStateException("Failed to read file $fileName", e)
                    } catch (e: IllegalStateException) {
                        throw IllegalStateException("Failed to read file $fileName", e)
                    }
                    for (entry in entries as Collection<RegionMetadata>) {
                        val registry = targetRef as MetadataRegistry
                        val regionStore = registry.regionStore
                        // The region store's keyFunction computes each entry's key. Entries keyed
                        // "001" go to nonGeographicStore, and every other entry goes to
                        // regionStore.
                        if ((regionStore.keyFunction as KeyFunction).keyOf(entry) as String != "001") {
                            regionStore.add(entry)
                            continue
                        }
                        registry.nonGeographicStore.add(entry)
                    }
                    (contentRef as ConcurrentHashMap<String, String>)[fileName] = fileName
                }
            }
        }
        // A name that is already loaded returns the same registry without rereading the file.
        return targetRef as MetadataRegistry
    }

    // Refreshes both dispatchers when the window index or period id changed; false if the period can't be resolved.
    fun updateSnapshot(windowIndex: Int, request: Request?): Boolean {
        val objectId = ownerRef
        val source = contentRef as CompositeSource
        val mediaPeriodId: Request?
        if (request != null) {
            // When a non-null request cannot be resolved, the method returns false, and every on*
            // caller then drops the event.
            mediaPeriodId = source.resolvePeriodId(objectId, request) ?: return false
        } else {
            mediaPeriodId = null
        }
        val nextWindowIndex = source.resolveWindowIndex(windowIndex, objectId)
        val eventDispatcher = handlerRef as RequestHolder
        // A dispatcher is replaced only when the window index or the period differs. New
        // dispatchers take the source's current listeners, and repeated events for the same period
        // reuse the existing ones.
        if (eventDispatcher.windowIndex != nextWindowIndex || !ObjectUtil.areEqual(eventDispatcher.periodId, mediaPeriodId)) {
            val current = source.eventDispatcher
            handlerRef = RequestHolder(current.listeners, nextWindowIndex, mediaPeriodId, 0L)
        }
        val drmDispatcher = targetRef as DrmDispatcher
        // Applies the same replacement rule to the DRM dispatcher in targetRef.
        if (drmDispatcher.windowIndex != nextWindowIndex || !ObjectUtil.areEqual(drmDispatcher.periodId as Request?, mediaPeriodId)) {
            val current = source.drmDispatcher
            targetRef = DrmDispatcher(current.listeners as CopyOnWriteArrayList<Any?>, nextWindowIndex, mediaPeriodId)
        }
        return true
    }

    /**
     * Maps both times through the source. When neither time changes, the same object is returned.
     * Otherwise a copy is returned in which only the start and end times differ.
     */
    fun adjustTimeRange(data: Handler2): Handler2 {
        val source = contentRef as CompositeSource
        val objectId = ownerRef
        val startTimeMs = data.startTimeMs
        val newStartTimeMs = source.resolveMediaTime(startTimeMs, objectId)
        val endTimeMs = data.endTimeMs
        val newEndTimeMs = source.resolveMediaTime(endTimeMs, objectId)
        if (newStartTimeMs == startTimeMs && newEndTimeMs == endTimeMs) {
            return data
        }
        return Handler2(data.dataType, data.trackType, data.trackFormat as TrackFormat, data.selectionReason, data.selectionData, newStartTimeMs, newEndTimeMs)
    }

    override fun onLoadStarted(windowIndex: Int, request: Request?, eventData: LoadEventData, loadData: Handler2) {
        // handlerRef must be read after updateSnapshot, because that call may have replaced the
        // dispatcher.
        if (updateSnapshot(windowIndex, request)) {
            (handlerRef as RequestHolder).loadStarted(eventData, adjustTimeRange(loadData))
        }
    }

    override fun visitPair(key: NodeKey, kind: NodeKind, target: NodeKey) {
        (ownerRef as DelegateVisitor).visitPair(key, kind, target)
    }

    /**
     * Unlike the other visit methods, this one ends the handlerRef delegate rather than ownerRef.
     * It then wraps the element that singleItem takes from the contentRef list and adds it to
     * targetRef's children.
     */
    override fun visitEnd() {
        (handlerRef as DelegateVisitor).visitEnd()
        ((targetRef as EntryHolder).children as ArrayList<Any?>).add(
            WrappedNode(CollectionHelpers.singleItem(contentRef as ArrayList<*>) as NodeElement)
        )
    }

    /**
     * Uses the same gate and time adjustment as onLoadStarted.
     */
    override fun onUpstreamDiscarded(windowIndex: Int, request: Request?, loadData: Handler2) {
        if (updateSnapshot(windowIndex, request)) {
            (handlerRef as RequestHolder).upstreamDiscarded(adjustTimeRange(loadData))
        }
    }

    /**
     * Forwards unchanged to the ownerRef delegate and returns that delegate's visitor, as
     * visitPair, visitValue, visitNodeValue and visitChild also do.
     */
    override fun visitNested(kind: NodeKind, key: NodeKey): NodeVisitor {
        return (ownerRef as DelegateVisitor).visitNested(kind, key)
    }

    /**
     * Runs under the manager's ownerRef lock. It pauses the active record only if that record
     * belongs to item, and removes the record's pending timeout. A record that is already paused
     * is left alone.
     */
    fun cancelPending(item: DismissCallback?) {
        synchronized(ownerRef as Any) {
            if (isActive(item)) {
                val active = targetRef as MessageRecord
                if (!active.paused) {
                    active.paused = true
                    (handlerRef as Handler).removeCallbacksAndMessages(active)
                }
            }
        }
    }

    fun onParseWarning(code: Int, line: VCardLine?, context: ParseContext) {
        val components = context.parentComponents as List<*>
        // Returns when the component stack is empty or its innermost entry is anything other than
        // VCARD. A stack that ends in VCARD is recorded.
        if (if (components.isEmpty()) true else "VCARD" != components[components.size - 1] as String) {
            return
        }
        val reader = contentRef as VCardReaderState
        val warnings = reader.warnings
        val readerSource = reader.session.source
        val lineNumber = context.lineNumber
        val propertyName = if (line == null) null else line.name
        // Any code outside 1 to 7 throws NullPointerException.
        val description: String = when (code) {
            1 -> "Skipping malformed line (no colon character found)."
            2 -> "Ignoring BEGIN property that does not have a component name."
            3 -> "Ignoring END property that does not have a component name."
            4 -> "Ignoring END property that does not match up with any BEGIN properties."
            5 -> "Unknown version number found. Treating it as a regular property."
            6 -> "The property's character encoding is not supported by this system.  The value will be decoded into the default quoted-printable character encoding."
            7 -> "Unable to decode the property's quoted-printable value.  Value will be treated as plain-text."
            else -> throw NullPointerException()
        }
        // The message combines the description with the raw text currently in the line buffer.
        val args = arrayOf<Any?>(description, ((context.lineBuffer as LineBuffer).builder as StringBuilder).toString())
        val warningCode: Int? = 27
        val message = Messages.INSTANCE.getParseMessage(27, *args)
        warnings.add(EntryHolder(lineNumber, propertyName, warningCode, message))
    }

    override fun visitValue(key: NodeKey, value: Any?) {
        (ownerRef as DelegateVisitor).visitValue(key, value)
    }

    /**
     * Promotes the queued record to active and clears the queue. If the record's callback is still
     * alive, the method posts message 0 with its owner. Otherwise the active slot is cleared, so a
     * dead queued record is dropped. When nothing is queued, nothing changes.
     */
    fun resetPending() {
        val next = contentRef as MessageRecord?
        if (next != null) {
            targetRef = next
            contentRef = null
            val owner = next.callbackRef.get() as DismissCallback?
            if (owner != null) {
                val handler = TransientBar.handler
                handler.sendMessage(handler.obtainMessage(0, owner.owner))
                return
            }
            targetRef = null
        }
    }

    override fun visitNodeValue(key: NodeKey, value: NodeValue) {
        (ownerRef as DelegateVisitor).visitNodeValue(key, value)
    }

    /**
     * Uses the same gate and time adjustment as onLoadStarted.
     */
    override fun onDownstreamFormatChanged(windowIndex: Int, request: Request?, loadData: Handler2) {
        if (updateSnapshot(windowIndex, request)) {
            (handlerRef as RequestHolder).downstreamFormatChanged(adjustTimeRange(loadData))
        }
    }

    /**
     * Unpausing restarts the timeout from the record's full duration, not from the time that was
     * left when it was paused.
     */
    fun resumePending(item: DismissCallback?) {
        synchronized(ownerRef as Any) {
            if (isActive(item)) {
                val active = targetRef as MessageRecord
                if (active.paused) {
                    active.paused = false
                    scheduleTimeout(active)
                }
            }
        }
    }

    /**
     * Every timeout is posted to handlerRef as message 0 with the record as obj.
     */
    fun scheduleTimeout(record: MessageRecord) {
        val handler = handlerRef as Handler
        var duration = record.duration
        // A duration of -2 schedules nothing.
        if (duration == -2) {
            return
        }
        // A duration of -1 becomes 1500 ms, and any other non-positive value becomes 2750 ms.
        // Positive durations are used as given, so 0 gives 2750 and 4000 gives 4000.
        if (duration <= 0) {
            duration = if (duration == -1) 1500 else 2750
        }
        // Any earlier message for the record is removed first, so at most one timeout per record
        // is pending.
        handler.removeCallbacksAndMessages(record)
        handler.sendMessageDelayed(Message.obtain(handler, 0, record), duration.toLong())
    }

    /**
     * Uses the same gate and time adjustment as onLoadStarted, and passes the error and the cancel
     * flag through unchanged.
     */
    override fun onLoadError(windowIndex: Int, request: Request?, eventData: LoadEventData, loadData: Handler2, error: IOException, wasCanceled: Boolean) {
        if (updateSnapshot(windowIndex, request)) {
            (handlerRef as RequestHolder).loadError(eventData, adjustTimeRange(loadData), error, wasCanceled)
        }
    }

    // Rebuilds the page scroll accessibility actions for the pager's orientation and position.
    fun mergeChildren() {
        val previousCommand = handlerRef as PreviousPageCommand
        val nextCommand = ownerRef as NextPageCommand
        val pager = contentRef as ViewPager2
        // The backward action starts as PageLeft and changes to PageRight only when isRtl is set.
        var backwardActionId = android.R.id.accessibilityActionPageLeft
        // All four page actions are removed first, so only the actions added below remain.
        AccessibilityCompatHelper.removeAccessibilityAction(pager, android.R.id.accessibilityActionPageLeft)
        var isRtl = false
        AccessibilityCompatHelper.notifyAccessibilityChanged(pager, 0)
        AccessibilityCompatHelper.removeAccessibilityAction(pager, android.R.id.accessibilityActionPageRight)
        AccessibilityCompatHelper.notifyAccessibilityChanged(pager, 0)
        AccessibilityCompatHelper.removeAccessibilityAction(pager, android.R.id.accessibilityActionPageUp)
        AccessibilityCompatHelper.notifyAccessibilityChanged(pager, 0)
        AccessibilityCompatHelper.removeAccessibilityAction(pager, android.R.id.accessibilityActionPageDown)
        AccessibilityCompatHelper.notifyAccessibilityChanged(pager, 0)
        if (pager.adapter != null) {
            val itemCount = pager.adapter!!.itemCount
            // Nothing is added when the adapter is missing, when it has no items, or when
            // pager.Oooo000 is false.
            if (itemCount != 0 && pager.Oooo000) {
                if (pager.orientation == 0) {
                    // When pager.OooOo0.OoooO0() returns 1, left and right swap for both the
                    // forward and backward actions.
                    if (pager.OooOo0.OoooO0() == 1) {
                        isRtl = true
                    }
                    val forwardActionId = if (isRtl) android.R.id.accessibilityActionPageLeft
                    else android.R.id.accessibilityActionPageRight
                    if (isRtl) {
                        backwardActionId = android.R.id.accessibilityActionPageRight
                    }
                    // Forward is added only while pager.OooOOo is below itemCount - 1. With 5
                    // items, values 0 to 3 get it and 4 does not.
                    if (pager.OooOOo < itemCount - 1) {
                        AccessibilityCompatHelper.replaceAccessibilityAction(pager, AccessibilityActionItem(forwardActionId, null as String?), nextCommand)
                    }
                    // Backward is added only when pager.OooOOo is above 0.
                    if (pager.OooOOo > 0) {
                        AccessibilityCompatHelper.replaceAccessibilityAction(pager, AccessibilityActionItem(backwardActionId, null as String?), previousCommand)
                        return
                    }
                } else {
                    // In vertical orientation, PageDown moves forward and PageUp moves backward,
                    // and the same position limits apply.
                    if (pager.OooOOo < itemCount - 1) {
                        AccessibilityCompatHelper.replaceAccessibilityAction(pager, AccessibilityActionItem(android.R.id.accessibilityActionPageDown, null as String?), nextCommand)
                    }
                    if (pager.OooOOo > 0) {
                        AccessibilityCompatHelper.replaceAccessibilityAction(pager, AccessibilityActionItem(android.R.id.accessibilityActionPageUp, null as String?), previousCommand)
                    }
                }
            }
        }
    }

    override fun visitChild(key: NodeKey): ChildVisitor {
        return (ownerRef as DelegateVisitor).visitChild(key)
    }

    /**
     * Uses the same gate and time adjustment as onLoadStarted.
     */
    override fun onLoadCanceled(windowIndex: Int, request: Request?, eventData: LoadEventData, loadData: Handler2) {
        if (updateSnapshot(windowIndex, request)) {
            (handlerRef as RequestHolder).loadCanceled(eventData, adjustTimeRange(loadData))
        }
    }

    /**
     * Uses the same gate and time adjustment as onLoadStarted.
     */
    override fun onLoadCompleted(windowIndex: Int, request: Request?, eventData: LoadEventData, loadData: Handler2) {
        if (updateSnapshot(windowIndex, request)) {
            (handlerRef as RequestHolder).loadCompleted(eventData, adjustTimeRange(loadData))
        }
    }
}
