package calbetec;

import com.raldavex.messenger.reposms.Repo_Block;

// The app's own block client as the graph builds it from the blocking repository
public final class BlockRepoAdapter extends MsgQuickBlockClient {
    public BlockRepoAdapter(Repo_Block blockingRepo) {
        super(blockingRepo);
    }
}
