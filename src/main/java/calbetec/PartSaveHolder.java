package calbetec;

import com.raldavex.messenger.reposms.Repo_msg_;

/**
 * Holds the repository that saves message parts to storage.
 */
public final class PartSaveHolder {
    public final Repo_msg_ repo;

    public PartSaveHolder(Repo_msg_ repo) {
        this.repo = repo;
    }
}
