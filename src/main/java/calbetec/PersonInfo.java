package calbetec;

import androidx.core.graphics.drawable.IconCompat;

/**
 * A person as a notification names them: name, icon and contact uri.
 */
public final class PersonInfo {
    public final CharSequence name;
    public final IconCompat icon;
    public final String uri;

    public PersonInfo(CharSequence name, IconCompat icon, String uri) {
        this.name = name;
        this.icon = icon;
        this.uri = uri;
    }
}
