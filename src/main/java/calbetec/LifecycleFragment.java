package calbetec;

import androidx.fragment.app.Fragment;

/**
 * A fragment whose view binding is released with its view (see OwnerLifecycleObserver).
 */
public abstract class LifecycleFragment extends Fragment {
    public Object binding;
}
