/*
 * Lazily produces a value for a CiMoreFragment, choosing by kind. Kind 0 inflates the more-options
 * layout and requires each listed container and image view. It then returns a
 * CiMoreFragmentBinding built from the root and six containers. Any other kind schedules a
 * CiMoreRunnable on the main thread and returns Unit. The fragment is only read here, through its
 * layout inflater or as the runnable's target.
 */
package calbetec;

import kotlin.Unit;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.raldavex.messenger.R;

public final class LazyBindingFactory implements Producer {
    public final CiMoreFragment fragment;
    /**
     * Selects the branch in invoke: 0 builds the binding, any other value schedules the delayed
     * runnable.
     */
    public final int kind;

    public LazyBindingFactory(CiMoreFragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        CiMoreFragment host = this.fragment;
        switch (i) {
            case 0:
                // Inflated with no parent and without attaching, so the tree is detached until the
                // caller adds the binding's root.
                View viewInflate = host.getLayoutInflater().inflate(R.layout.fragment_ci_more, null, false);
                // i2 always holds the ID currently being looked up, so when a lookup fails it
                // names the view that was missing.
                int i2 = R.id.clAddCallerToYourContacts;
                ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.findChildViewById(viewInflate, R.id.clAddCallerToYourContacts);
                // Each null check guards the next lookup; the first view not found ends the chain
                // and control reaches the throw below.
                if (constraintLayout != null) {
                    i2 = R.id.clAppSetting;
                    ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewFinder.findChildViewById(viewInflate, R.id.clAppSetting);
                    if (constraintLayout2 != null) {
                        i2 = R.id.clCalender;
                        ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewFinder.findChildViewById(viewInflate, R.id.clCalender);
                        if (constraintLayout3 != null) {
                            i2 = R.id.clMessage;
                            ConstraintLayout constraintLayout4 = (ConstraintLayout) ViewFinder.findChildViewById(viewInflate, R.id.clMessage);
                            if (constraintLayout4 != null) {
                                i2 = R.id.clSendMail;
                                ConstraintLayout constraintLayout5 = (ConstraintLayout) ViewFinder.findChildViewById(viewInflate, R.id.clSendMail);
                                if (constraintLayout5 != null) {
                                    i2 = R.id.clWeb;
                                    ConstraintLayout constraintLayout6 = (ConstraintLayout) ViewFinder.findChildViewById(viewInflate, R.id.clWeb);
                                    if (constraintLayout6 != null) {
                                        i2 = R.id.ivAddContact;
                                        // The image views must also be present for the binding to
                                        // be returned.
                                        ImageView imageView = (ImageView) ViewFinder.findChildViewById(viewInflate, R.id.ivAddContact);
                                        if (imageView != null) {
                                            i2 = R.id.ivCalender;
                                            ImageView imageView2 = (ImageView) ViewFinder.findChildViewById(viewInflate, R.id.ivCalender);
                                            if (imageView2 != null) {
                                                i2 = R.id.ivMail;
                                                ImageView imageView3 = (ImageView) ViewFinder.findChildViewById(viewInflate, R.id.ivMail);
                                                if (imageView3 != null) {
                                                    i2 = R.id.ivMessage;
                                                    ImageView imageView4 = (ImageView) ViewFinder.findChildViewById(viewInflate, R.id.ivMessage);
                                                    if (imageView4 != null) {
                                                        i2 = R.id.ivSetting;
                                                        ImageView imageView5 = (ImageView) ViewFinder.findChildViewById(viewInflate, R.id.ivSetting);
                                                        if (imageView5 != null) {
                                                            i2 = R.id.ivWeb;
                                                            ImageView imageView6 = (ImageView) ViewFinder.findChildViewById(viewInflate, R.id.ivWeb);
                                                            if (imageView6 != null) {
                                                                // Reached only when all twelve lookups succeeded.
                                                                return new CiMoreFragmentBinding((ConstraintLayout) viewInflate, constraintLayout, constraintLayout2, constraintLayout3, constraintLayout4, constraintLayout5, constraintLayout6);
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
                // Example: if clAddCallerToYourContacts and clAppSetting are found but clCalender
                // is not, i2 equals R.id.clCalender here and the message carries that resource's
                // name.
                throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i2)));
            default:
                // Posting to a Handler on the main looper runs the runnable on the main thread 100
                // ms later, whatever thread calls invoke.
                new Handler(Looper.getMainLooper()).postDelayed(new CiMoreRunnable(host, 0), 100L);
                // Unit is returned because this branch produces no value.
                return Unit.INSTANCE;
        }
    }
}
