package calbetec;

import android.os.BaseBundle;
import android.os.Bundle;

import com.raldavex.messenger.activitys.Act_contact;

import java.io.Serializable;
import java.util.HashMap;

// Reads the intent extras of Act_contact; kind selects the extra.
public final class ExtrasProvider implements Provider2 {
    /**
     * Holder whose activity must be Act_contact, or the casts below fail.
     */
    public final ActivityHolder host;
    public final ModuleHolder source;
    public final int kind;

    public ExtrasProvider(ModuleHolder moduleHolder, ActivityHolder activityHolder, int i) {
        this.kind = i;
        this.source = moduleHolder;
        this.host = activityHolder;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                ModuleHolder moduleHolder = this.source;
                Act_contact activity = (Act_contact) this.host.activity;
                moduleHolder.getClass();
                Intrinsics.checkNotNullParameter(activity, "activity");
                Bundle extras = activity.getIntent().getExtras();
                // A missing bundle or "chips" extra gives null, handled below.
                Serializable serializable = extras != null ? extras.getSerializable("chips") : null;
                // A value of any other serializable type is treated as absent rather than failing
                // the cast.
                HashMap hashMap = serializable instanceof HashMap ? (HashMap) serializable : null;
                // Never returns null: an empty map stands in when chips are missing.
                return hashMap == null ? new HashMap() : hashMap;
            default:
                ModuleHolder moduleHolder2 = this.source;
                Act_contact activity2 = (Act_contact) this.host.activity;
                moduleHolder2.getClass();
                Intrinsics.checkNotNullParameter(activity2, "activity");
                BaseBundle extras2 = activity2.getIntent().getExtras();
                // No extras or no "sharing" key both mean not sharing.
                return extras2 != null ? extras2.getBoolean("sharing", false) : false;
        }
    }
}
