/*
 * Turns one callback argument into a result, with caseId choosing the body, and every body acts on
 * the shared ConversationCreator model. Most cases cast the argument and send a state change
 * through newState, send it to a relay, or call the navigator, then return Unit. Others return
 * values: a scheduling check, a VCard read from a contact, matched subscriptions and recipients,
 * and Observables. Cases feed each other: the fallback case builds the IdPair that case 23 reads,
 * and case 23 chains into a new DataMapper with case 22.
 */
package calbetec

import android.net.Uri
import android.provider.ContactsContract
import com.raldavex.messenger.R
import com.raldavex.messenger.general.exts.makeToast
import com.raldavex.messenger.util.tryOrNull
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class DataMapper(@JvmField val model: ConversationCreator, @JvmField val caseId: Int) : FunctionOneArg{

    // caseId selects which callback body runs
    override fun invoke(p1: Any?): Any? =
        when (caseId) {
              0 -> {

                p1 as List<*>?
                model.newState(ComposeLambda(20))
                Unit
            }

             1 -> {
                p1 as Long
                // The result is true only when the time is strictly later than now; for any other
                // value a toast is shown and false is returned.
                val isScheduled = p1 > System.currentTimeMillis()
                if (!isScheduled) {
                    model.context.makeToast(R.string.scheduled_future)
                }
                isScheduled
            }
            2 -> {

                p1 as Long?
                model.newState(LongStateLambda(p1, 0))
                Unit
            }
            3 -> {
                p1 as Uri
                // Reads the "lookup" column from the first row of the picked contact; if the query
                // returns no cursor, lookupKey stays null.
                val lookupKey = model.context.contentResolver.query(p1, null, null, null, null)?.use { cursor ->
                    cursor.moveToFirst()
                    cursor.getString(cursor.getColumnIndex("lookup"))
                }
                val vCardUri = Uri.withAppendedPath(
                    ContactsContract.Contacts.CONTENT_VCARD_URI,
                    lookupKey
                )
                // Builds the contact's vCard address from the lookup key and reads the whole
                // stream as text in DEFAULT_CHARSET; if no descriptor opens, vCard is null and the
                // !! below throws NullPointerException.
                val vCard = model.context.contentResolver.openAssetFileDescriptor(vCardUri, "r")
                    ?.createInputStream()
                    ?.let { String(IdUtils.readBytes(it), CharsetHolder.DEFAULT_CHARSET) }
                VCard(vCard!!)
            }
            4 -> {
                p1 as Throwable?
                model.context.makeToast(R.string.contact_error)
                // The error is logged after the toast is shown, and a null throwable is passed on
                // as it is.
                ErrorLogger.logWarningThrowable(p1)
                Unit
            }
            5 -> {
                p1 as List<*>?
                model.listRelay.onNext(p1)
                Unit
            }
            6 -> {
                model.newState(ComposeLambda(19))
                Unit
            }
            7 -> {
                p1 as Boolean?
                model.newState(FlagStateLambda(p1, 8))
                Unit
            }
            8 -> {
                p1 as CharSequence?
                tryOrNull {
                    BoundSupplier(8, p1, model).invoke()
                } as IntArray?
            }
            9 -> {
                p1 as String?
                model.newState(TextStateLambda(p1, 1))
                Unit
            }
            10 -> {
                p1 as Int
                // Returns the first active subscription whose id matches, or null if none does.
                model.subscriptionManager.activeSubscriptions().find {
                    (it as v4).subscriptionInfo.subscriptionId == p1
                } as v4?
            }
            11 -> {
                p1 as v4?
                model.newState(SimStateLambda(p1, 1))
                Unit
            }
            12 -> {
                p1 as Unit
                model.navigator.showQuicksmsPlusActivity("compose_schedule")
                Unit
            }
            13 -> {
                p1 as List<*>?
                model.newState(ListStateLambda(p1, 2))
                Unit
            }
            14 -> {
                p1 as String?
                model.navigator.makePhoneCall(p1!!)
                Unit
            }
            15 -> {
                p1 as Conversation
                model.navigator.showConversationInfo(p1.id)
                Unit
            }
            16 -> {
                p1 as Map<*, *>
                // Maps each phone number and raw number pair to a Recipient, and reuses a stored
                // recipient when one fits.
                p1.map { (phoneNumber, rawNumber) ->
                    phoneNumber as String
                    rawNumber as String?
                    with(model) {
                        // Candidates are the stored recipients that pass the filter built from
                        // rawNumber.
                        val candidates = FilterIterator(
                            FilterSequence(
                                CollectionUtils.asSequence(conversationRepo.loadRecipients()),
                                true,
                                TextStateLambda(rawNumber, 2)
                            )
                        )
                        var match: Recipient? = null
                        // Stops at the first candidate whose address phoneNumberUtils counts as
                        // the same number.
                        while (candidates.hasNext()) {
                            val candidate = candidates.next() as Recipient
                            if (phoneNumberUtils.compare(candidate.address, phoneNumber)) {
                                match = candidate
                                break
                            }
                        }
                        // If nothing matches, a new Recipient is built with id 0 for this number,
                        // with a contact looked up only when rawNumber is not null.
                        match ?: Recipient(
                            0L,
                            phoneNumber,
                            rawNumber?.let { contactRepo.get_Unmanaged_Contact(it) },
                            0L,
                            9
                        )
                    }
                }
            }
            17 -> {
                p1 as Int?
                model.newState(ComposeLambda(21))
                Unit
            }
            18 -> {
                p1 as Long?
                model.newState(LongStateLambda(p1, 1))
                Unit
            }
            19 -> {
                p1 as ContactRow
                RelayUtils.publish(model.selectionRelay, p1.contactValue())
                Unit
            }
            20 -> {
                p1 as PartItem
                model.navigator.showMedia(p1.mediaId())
                Unit
            }
            21 -> {
                p1 as Conversation
                // The loaded messages go into the state together with the conversation, and they
                // are also returned.
                model.messageRepo.get_smMessages(p1.id)
                    .also {
                    model.newState(LongMapper(12, p1, it)) }
            }
            22 -> {
                p1 as Long
                // An id of 0 gives a single fresh Conversation with id 0 and skips the repository;
                // any other id observes the async load.
                if (p1 == 0L) Observable.just(Conversation(0L, 1022)) else  IdUtils.objectObservable(model.conversationRepo.loadAsyncConversation(p1))
            }
            23 -> {
                p1 as IdPair
                val chatRepo = model.conversationRepo
                val threadId = (p1.first as Number).toLong()
                val addresses = p1.second as List<*>
                // A positive thread id loads that conversation directly. Otherwise all
                // conversations are streamed and filtered, then mapped on the io scheduler with
                // the address list, and then, on the main thread, each mapped id is switchMapped
                // through case 22, so a newer id disposes the previous lookup.
                if (threadId > 0L) {
                    IdUtils.objectObservable(chatRepo.loadAsyncConversation(threadId))
                } else {
                    IdUtils.resultsObservable(chatRepo.LoadConversations())
                        .filter(RxFunctionAdapter(ValueMapper(16), 2))
                        .observeOn(Schedulers.io())
                        .map(RxFunctionAdapter(LongMapper(11, model, addresses), 3))
                        .observeOn(AndroidSchedulers.mainThread())
                        .switchMap(RxFunctionAdapter(DataMapper(model, 22), 4))
                }
            }
            24 -> {
                p1 as String?
                model.newState(TextStateLambda(p1, 4))
                Unit
            }
            25 -> {
                p1 as String?
                model.newState(TextStateLambda(p1, 3))
                Unit
            }
            26 -> {
                p1 as Boolean?
                model.newState(FlagStateLambda(p1, 9))
                Unit
            }
            27 -> {
                p1 as List<*>?
                model.newState(ListStateLambda(p1, 1))
                Unit
            }
            28 -> {
                p1 as List<*>?
                model.newState(ComposeLambda(23))
                Unit
            }
            else -> {
                p1 as List<String>

                // If creating the conversation returns null, the id is 0, so case 23 then searches
                // instead of loading directly.
                IdPair(model.conversationRepo.load_CreateConversation(p1)?.id ?: 0L, p1)
            }
        }
}
