package calbetec;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.raldavex.messenger.R;

/**
 * View binding of act_group_info (the group-chat help page): the root and the back arrow.
 */
public final class GroupInfoBinding {
    public final LinearLayout root;
    public final ImageView target;

    private GroupInfoBinding(LinearLayout root, ImageView target) {
        this.root = root;
        this.target = target;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static GroupInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static GroupInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.act_group_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static GroupInfoBinding bind(View rootView) {
        int id = R.id.iv_back;
        ImageView back = ViewBindings.findChildViewById(rootView, id);
        if (back == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new GroupInfoBinding((LinearLayout) rootView, back);
    }
}
