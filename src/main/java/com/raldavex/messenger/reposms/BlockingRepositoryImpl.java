package com.raldavex.messenger.reposms;

import com.raldavex.messenger.util.Number_util;

import java.util.ArrayList;
import java.util.List;

import calbetec.BlockedNumber;
import calbetec.Preconditions;
import calbetec.Realm;
import calbetec.RealmResults;

/**
 * Blocked numbers kept in Realm. Numbers are compared as phone numbers, so "+1 555 0100" and
 * "5550100" count as one.
 */
public final class BlockingRepositoryImpl implements Repo_Block {
    public final Number_util phoneNumberUtils;

    public BlockingRepositoryImpl(Number_util phoneNumberUtils) {
        Preconditions.checkNotNullParameter(phoneNumberUtils, "phoneNumberUtils");
        this.phoneNumberUtils = phoneNumberUtils;
    }

    @Override
    public void sms_block_Number(String... addresses) {
        Realm realm = Realm.getDefaultInstance();
        try {
            RealmResults<BlockedNumber> blocked = realm.where(BlockedNumber.class).findAll();
            List<String> added = new ArrayList<>();
            for (String address : addresses) {
                if (address == null || isListed(blocked, address) || isListed(added, address)) {
                    continue;
                }
                added.add(address);
            }
            if (added.isEmpty()) {
                return;
            }
            Number max = realm.where(BlockedNumber.class).max("id");
            final long firstId = max == null ? 0L : max.longValue() + 1;
            realm.executeTransaction(r -> {
                for (int i = 0; i < added.size(); i++) {
                    BlockedNumber number = new BlockedNumber();
                    number.setId(firstId + i);
                    number.setAddress(added.get(i));
                    r.insertOrUpdate(number);
                }
            });
        } finally {
            realm.close();
        }
    }

    @Override
    public RealmResults<BlockedNumber> sms_get_BlockedNumbers() {
        return Realm.getDefaultInstance().where(BlockedNumber.class).findAllAsync();
    }

    @Override
    public BlockedNumber sms_get_BlockedNumber(long id) {
        return Realm.getDefaultInstance().where(BlockedNumber.class).equalTo("id", id).findFirst();
    }

    @Override
    public boolean sms_is_Blocked(String address) {
        Realm realm = Realm.getDefaultInstance();
        try {
            return isListed(realm.where(BlockedNumber.class).findAll(), address);
        } finally {
            realm.close();
        }
    }

    @Override
    public void sms_unblock_Number(long id) {
        Realm realm = Realm.getDefaultInstance();
        try {
            realm.executeTransaction(r -> r.where(BlockedNumber.class).equalTo("id", id).findAll().deleteAllFromRealm());
        } finally {
            realm.close();
        }
    }

    @Override
    public void sms_unblock_Numbers(String... addresses) {
        Realm realm = Realm.getDefaultInstance();
        try {
            RealmResults<BlockedNumber> blocked = realm.where(BlockedNumber.class).findAll();
            List<Long> ids = new ArrayList<>();
            for (BlockedNumber number : blocked) {
                for (String address : addresses) {
                    if (address != null && this.phoneNumberUtils.compare(number.getAddress(), address)) {
                        ids.add(number.getId());
                        break;
                    }
                }
            }
            if (ids.isEmpty()) {
                return;
            }
            realm.executeTransaction(r -> {
                for (Long id : ids) {
                    r.where(BlockedNumber.class).equalTo("id", id).findAll().deleteAllFromRealm();
                }
            });
        } finally {
            realm.close();
        }
    }

    private boolean isListed(Iterable<?> numbers, String address) {
        for (Object item : numbers) {
            String listed = item instanceof BlockedNumber ? ((BlockedNumber) item).getAddress() : (String) item;
            if (listed != null && this.phoneNumberUtils.compare(listed, address)) {
                return true;
            }
        }
        return false;
    }
}
