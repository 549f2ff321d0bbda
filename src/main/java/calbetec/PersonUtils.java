package calbetec;

import android.app.Person;

/** Turns a chat person into the platform's Person (API 28). */
public final class PersonUtils {
    private PersonUtils() {
    }

    public static Person toPlatformPerson(ChatPerson person) {
        return new Person.Builder().setName(person.name).setIcon(person.icon != null ? person.icon.toIcon() : null).setUri(person.uri).build();
    }
}
