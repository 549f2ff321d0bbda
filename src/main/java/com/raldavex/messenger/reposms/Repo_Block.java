package com.raldavex.messenger.reposms;

import calbetec.BlockedNumber;
import calbetec.RealmResults;

// The app's own list of blocked numbers
public interface Repo_Block {

    void sms_block_Number(String... addresses);

    RealmResults<BlockedNumber> sms_get_BlockedNumbers();

    BlockedNumber sms_get_BlockedNumber(long id);

    boolean sms_is_Blocked(String address);

    void sms_unblock_Number(long id);

    void sms_unblock_Numbers(String... addresses);
}
