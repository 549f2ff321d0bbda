package calbetec;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.raldavex.messenger.R;
import com.raldavex.messenger.activitys.Act_contact;
import com.raldavex.messenger.activitys.GroupInfoActivity;

// Click handlers of the contact screen; kind selects the action.
public final class ContactActionListener implements View.OnClickListener {
    /**
     * Screen whose views each click reads or changes; held for the life of the listener.
     */
    public final Act_contact activity;
    /**
     * Action selector: 0 toggles dialpad/keyboard input, 1 opens GroupInfoActivity, any other
     * value acts as back.
     */
    public final int kind;

    public ContactActionListener(Act_contact act_contact, int i) {
        this.kind = i;
        this.activity = act_contact;
    }

    @Override
    public final void onClick(View view) {
        // Every branch returns, so no case falls through into the next.
        switch (this.kind) {
            case 0:
                // Toggles the search field between dialpad and keyboard input
                Act_contact contactScreen = this.activity;
                View view2 = contactScreen.dialpadToggle;
                if (view2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dialpadToggle");
                    throw null;
                }
                // The tag is the toggle state: "1" means the phone (dialpad) input is active, and
                // any other tag, including none, counts as keyboard.
                if (Intrinsics.areEqual(view2.getTag(), "1")) {
                    ImageView imageView = contactScreen.dialpadToggle;
                    if (imageView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("dialpadToggle");
                        throw null;
                    }
                    imageView.setImageResource(R.drawable.ic_dialpad);
                    View view3 = contactScreen.dialpadToggle;
                    if (view3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("dialpadToggle");
                        throw null;
                    }
                    view3.setTag("2");
                    TextView textView = contactScreen.searchEditText;
                    if (textView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("searchEditText");
                        throw null;
                    }
                    // Input type 1 is plain text, so the keyboard shows letters; the icon then
                    // offers the dialpad.
                    textView.setInputType(1);
                } else {
                    ImageView imageView2 = contactScreen.dialpadToggle;
                    if (imageView2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("dialpadToggle");
                        throw null;
                    }
                    imageView2.setImageResource(R.drawable.ic_keyboard);
                    View view4 = contactScreen.dialpadToggle;
                    if (view4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("dialpadToggle");
                        throw null;
                    }
                    view4.setTag("1");
                    TextView textView2 = contactScreen.searchEditText;
                    if (textView2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("searchEditText");
                        throw null;
                    }
                    // Input type 3 is phone input, so the keyboard shows digits; the icon then
                    // offers the keyboard.
                    textView2.setInputType(3);
                }
                return;
            case 1:
                Handler handler2 = Act_contact.mainHandler;
                Act_contact contactScreen2 = this.activity;
                contactScreen2.startActivity(new Intent(contactScreen2, GroupInfoActivity.class));
                return;
            default:
                Handler handler3 = Act_contact.mainHandler;
                Act_contact contactScreen3 = this.activity;
                // Goes through the dispatcher so registered back callbacks run before the screen
                // closes.
                contactScreen3.getOnBackPressedDispatcher().onBackPressed();
                return;
        }
    }
}
