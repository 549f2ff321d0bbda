package calbetec;

import com.raldavex.messenger.reposms.Repo_msg_;

/**
 * Holds the repository that sends (and resends) messages.
 */
public final class SmsSenderHolder {
    public final Repo_msg_ sender;

    public SmsSenderHolder(Repo_msg_ sender) {
        this.sender = sender;
    }
}
