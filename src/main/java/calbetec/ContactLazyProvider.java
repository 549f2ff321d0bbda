/*
 * Produces, on each invoke, one of several values for Act_contact, chosen by the index given at
 * construction: the shared ContactViewModel, a number-picker dialog, a picker choice pushed into
 * the activity's pickerChoiceSubject, or event streams from the activity's views and adapters. The
 * dialog built by index 1 wires its buttons and cancel action to new instances with indices 2, 3
 * and 4, so the class serves both as factory and as callback. Branches that read an activity field
 * need that field assigned before invoke runs.
 */
package calbetec;

import kotlin.Unit;

import android.os.Handler;
import android.widget.ImageView;

import com.raldavex.messenger.R;
import com.raldavex.messenger.activitys.Act_contact;
import com.raldavex.messenger.general.Msg_etd_txt;
import com.raldavex.messenger.general.Quick_dialog;
import com.raldavex.messenger.general.ViewModelFactory;

import io.reactivex.Observable;

// Lazy producers and dialog callbacks for Act_contact, selected by case index.
public final class ContactLazyProvider implements Producer {
    /**
     * Indices 0 through 8 each pick their own branch; any other value, such as 9, falls to the
     * default branch.
     */
    public final int caseIndex;
    public final Act_contact activity;

    public ContactLazyProvider(Act_contact act_contact, int i) {
        this.caseIndex = i;
        this.activity = act_contact;
    }

    @Override
    public final Object invoke() {
        // Cases 2 to 4 only emit into the subject and have no result, so they return this shared
        // Unit.
        Unit unit = Unit.INSTANCE;
        switch (this.caseIndex) {
            case 0:
                ViewModelFactory viewModelFactory = this.activity.viewModelFactory;
                if (viewModelFactory != null) {
                    // The provider is backed by the activity's ViewModelStore, so later get calls
                    // with the same key return the stored instance instead of asking the factory
                    // again.
                    ViewModelProvider provider = new ViewModelProvider(this.activity.getViewModelStore(), viewModelFactory, this.activity.getDefaultViewModelCreationExtras());
                    KotlinClassRef modelClass = Reflection.getKotlinClass(ContactViewModel.class);
                    String qualifiedName = modelClass.getQualifiedName();
                    // Local and anonymous classes have no qualified name, so no stable key could
                    // be built for them.
                    if (qualifiedName == null) {
                        throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                    }
                    // The key is the DefaultKey prefix joined directly to the class's qualified
                    // name, with no separator beyond the trailing colon.
                    return provider.get(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName));
                }
                // throwUninitializedProperty is given the field name, and the throw null after it
                // keeps this branch from ever returning normally.
                Preconditions.throwUninitializedProperty("viewModelFactory");
                throw null;
            case 1:
                Handler handler = Act_contact.mainHandler;
                Quick_dialog quickDialog = new Quick_dialog(this.activity);
                quickDialog.setTitleRes(R.string.number_picker_title);
                PhoneNumberAdapter numberAdapter = this.activity.phoneNumberAdapter;
                if (numberAdapter != null) {
                    quickDialog.setAdapter(numberAdapter);
                    quickDialog.setPositiveButton(R.string.number_picker_always);
                    // The "always" button maps to index 2 and the "once" button to index 3, so
                    // each button press emits a different PickerChoice.
                    quickDialog.setPositiveButtonListener(new ContactLazyProvider(this.activity, 2));
                    quickDialog.setNegativeButton(R.string.number_picker_once);
                    quickDialog.setNegativeButtonListener(new ContactLazyProvider(this.activity, 3));
                    // Dismissing the dialog without a button goes to index 4, which emits CANCEL,
                    // so subscribers get a choice in every outcome.
                    quickDialog.setCancelListener(new ContactLazyProvider(this.activity, 4));
                    return quickDialog;
                }
                Preconditions.throwUninitializedProperty("phoneNumberAdapter");
                throw null;
            case 2:
                // Subscribers to pickerChoiceSubject receive this choice while the dialog is still
                // open.
                this.activity.pickerChoiceSubject.onNext(PickerChoice.ALWAYS);
                return unit;
            case 3:
                this.activity.pickerChoiceSubject.onNext(PickerChoice.JUST_ONCE);
                return unit;
            case 4:
                this.activity.pickerChoiceSubject.onNext(PickerChoice.CANCEL);
                return unit;
            case 5:
                Msg_etd_txt msgEtdTxt = this.activity.searchEditText;
                if (msgEtdTxt != null) {
                    // Wraps the search field passed to TextInitialValue with the argument 1.
                    return new TextInitialValue(msgEtdTxt, 1);
                }
                Preconditions.throwUninitializedProperty("searchEditText");
                throw null;
            case 6:
                ImageView imageView = this.activity.imgCancel;
                if (imageView != null) {
                    // Each click on the cancel image becomes a plain Unit, so subscribers get a
                    // signal with no payload.
                    Observable<Unit> map = AppScopeProvider.clicks(imageView).map(TagHolder.ANY_TO_UNIT);
                    return map;
                }
                Preconditions.throwUninitializedProperty("imgCancel");
                throw null;
            case 7:
                Handler handler2 = Act_contact.mainHandler;
                ContactsAdapter contactsAdapter = this.activity.contactsAdapter;
                if (contactsAdapter != null) {
                    // Returns the adapter's own clicks stream instead of a new one, so every
                    // caller shares that stream.
                    return contactsAdapter.clicks;
                }
                Preconditions.throwUninitializedProperty("contactsAdapter");
                throw null;
            case 8:
                Handler handler3 = Act_contact.mainHandler;
                ContactsAdapter contactsAdapter2 = this.activity.contactsAdapter;
                if (contactsAdapter2 != null) {
                    // Long presses come through a separate stream from plain clicks, so the two
                    // can be handled differently.
                    return contactsAdapter2.longClicks;
                }
                Preconditions.throwUninitializedProperty("contactsAdapter");
                throw null;
            // This branch hands out clicks from the phone-number adapter that is also shown inside
            // the dialog from case 1.
            default:
                Handler handler4 = Act_contact.mainHandler;
                PhoneNumberAdapter phoneNumberAdapter = this.activity.phoneNumberAdapter;
                if (phoneNumberAdapter != null) {
                    return phoneNumberAdapter.clicks;
                }
                Preconditions.throwUninitializedProperty("phoneNumberAdapter");
                throw null;
        }
    }
}
