package calbetec;

import android.os.Bundle;

import androidx.core.graphics.drawable.IconCompat;

/** A person in a chat notification: name, icon and contact uri. */
public final class ChatPerson {
    public CharSequence name;
    public IconCompat icon;
    public String uri;

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putCharSequence("name", this.name);
        bundle.putBundle("icon", this.icon != null ? this.icon.toBundle() : null);
        bundle.putString("uri", this.uri);
        return bundle;
    }
}
