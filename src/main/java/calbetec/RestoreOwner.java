package calbetec;

import androidx.lifecycle.LifecycleOwner;

// The screen a backup or restore reports to; its progress subscriptions end with it
public interface RestoreOwner extends LifecycleOwner {
}
