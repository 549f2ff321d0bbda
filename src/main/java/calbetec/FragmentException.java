/*
 * Abstract unchecked exception that carries a message and the Fragment it concerns.
 */
package calbetec;

import androidx.fragment.app.Fragment;

public abstract class FragmentException extends RuntimeException {
    public final Fragment fragment;

    public FragmentException(Fragment fragment, String message) {
        super(message);
        this.fragment = fragment;
    }
}
