/*
 * Holds typed references to the views of the quick-message layout, so callers avoid repeated
 * lookups by ID. inflate builds the view tree without a parent and resolves each required view
 * through require. It passes all but one of them to the constructor and sets ivIcon8 afterwards. A
 * view that cannot be found stops the binding with a NullPointerException naming the resource, so
 * a binding returned by inflate has no null view fields.
 */
package calbetec;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.raldavex.messenger.R;

public final class CiMoreBinding {

    public final EditText inputText;

    public final ImageView ivIcon0;

    public final ImageView ivIcon1;

    public final ImageView ivIcon2;

    public final ImageView ivIcon3;

    public final ImageView ivIcon4;

    public final ImageView ivIcon5;

    public final ImageView ivIcon6;

    public final ImageView ivIcon7;

    /** Radio of the typed-message row; set by inflate. */
    public ImageView ivIcon8;

    public final LinearLayout rowLayout0;

    public final LinearLayout rowLayout1;

    public final LinearLayout rowLayout2;

    public final LinearLayout rowLayout3;

    /**
     * Root of the inflated tree, returned by getRoot; inflate casts the layout's root to
     * ConstraintLayout, so a different root type throws ClassCastException.
     */
    public final ConstraintLayout rootView;

    public final TextView label0;

    public final TextView label1;

    public final TextView label2;

    /**
     * Assigns every field except ivIcon8, which stays null when a binding is built here directly
     * rather than through inflate.
     */
    public CiMoreBinding(ConstraintLayout constraintLayout, EditText editText, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5, ImageView imageView6, ImageView imageView7, ImageView imageView8, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4, TextView textView, TextView textView2, TextView textView3) {
        this.rootView = constraintLayout;
        this.inputText = editText;
        this.ivIcon0 = imageView;
        this.ivIcon1 = imageView2;
        this.ivIcon2 = imageView3;
        this.ivIcon3 = imageView4;
        this.ivIcon4 = imageView5;
        this.ivIcon5 = imageView6;
        this.ivIcon6 = imageView7;
        this.ivIcon7 = imageView8;
        this.rowLayout0 = linearLayout;
        this.rowLayout1 = linearLayout2;
        this.rowLayout2 = linearLayout3;
        this.rowLayout3 = linearLayout4;
        this.label0 = textView;
        this.label1 = textView2;
        this.label2 = textView3;
    }
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /** Inflates and binds the quick-message layout (fragment_ci_message); a missing view throws. */
    public static CiMoreBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.fragment_ci_message, null, false);
        // Arguments are evaluated left to right, so when several views are missing the first one
        // in this order is the one reported.
        CiMoreBinding binding = new CiMoreBinding((ConstraintLayout) root,
                require(root, R.id.inputText),
                require(root, R.id.ivIcon0), require(root, R.id.ivIcon1), require(root, R.id.ivIcon2),
                require(root, R.id.ivIcon3), require(root, R.id.ivIcon4), require(root, R.id.ivIcon5),
                require(root, R.id.ivIcon6), require(root, R.id.ivIcon7),
                require(root, R.id.rowLayout0), require(root, R.id.rowLayout1), require(root, R.id.rowLayout2),
                require(root, R.id.rowLayout3),
                require(root, R.id.label0), require(root, R.id.label1), require(root, R.id.label2));
        // ivIcon8 is resolved only after the constructor returns, so a missing ivIcon8 is detected
        // after all the other views were found.
        binding.ivIcon8 = require(root, R.id.ivIcon8);
        return binding;
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T require(View root, int id) {
        View view = BindingViews.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return (T) view;
    }
}
