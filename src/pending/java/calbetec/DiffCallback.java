/*
 * Compares an old and a new list for a RecyclerView diff, with the rule picked by type. Type 0
 * treats entries as MemberList rows and matches them kind by kind: number values, recent lists,
 * contacts, groups and person holders. Identity comes from ids or addresses, and content from
 * names, phones, types or items. Type 1 compares elements with Preconditions.areEqual. Any other
 * type reads the new list through ItemList. The size methods report both lengths.
 */
package calbetec;

import java.util.List;

public final class DiffCallback extends Callback {
	public final int type;
	public final List oldList;
	public final List newList;

	/**
	 * owner is not stored. Types other than 0 and 1 need newList to be an ItemList, or the casts
	 * fail.
	 */
	public DiffCallback(androidx.recyclerview.widget.OooO0OO owner, List oldList, List newList, int type) {
		super();
		this.type = type;
		this.oldList = oldList;
		this.newList = newList;
	}

	/**
	 * Always builds a type 0 callback. The adapter is not stored.
	 */
	public DiffCallback(List oldList, List newList, ContactsAdapter adapter) {
		super();
		this.type = 0;
		this.oldList = oldList;
		this.newList = newList;
	}

	@Override
	public final boolean areContentsTheSame(int oldIndex, int newIndex) {
		switch (this.type) {
		case 0:
			{
				Object oldValue = this.oldList.get(oldIndex);
				Object newValue = this.newList.get(newIndex);
				// Entries that are not MemberList throw ClassCastException here.
				MemberList oldItem = (MemberList) oldValue;
				MemberList newItem = (MemberList) newValue;
				Preconditions.checkNotNull(oldItem, "old");
				Preconditions.checkNotNull(newItem, "new");
				boolean same;
				if ((oldItem instanceof NewValue) && (newItem instanceof NewValue)) {
					// Number-value rows compare the address of their unwrapped PhoneNumber. A
					// missing number counts as a null address.
					PhoneNumber oldNumber = (PhoneNumber) IdUtils.unwrap(((NewValue) oldItem).value.item);
					String oldAddress;
					if (oldNumber != null) {
						oldAddress = oldNumber.getAddress();
					} else {
						oldAddress = null;
					}

					PhoneNumber newNumber = (PhoneNumber) IdUtils.unwrap(((NewValue) newItem).value.item);
					String newAddress;
					if (newNumber != null) {
						newAddress = newNumber.getAddress();
					} else {
						newAddress = null;
					}

					same = Preconditions.areEqual(oldAddress, newAddress);
				} else if ((oldItem instanceof RecentList) && (newItem instanceof RecentList)) {
					// Recent lists are the same only when their whole item collections are equal.
					same = Preconditions.areEqual(((RecentList) oldItem).model.getItems(), ((RecentList) newItem).model.getItems());
				} else {
					// Contacts and person holders need both name and phone to match, and groups
					// need both name and type. Any failed check falls through to false.
					if ((oldItem instanceof ContactItem) && (newItem instanceof ContactItem)) {
						Contact2 oldContact = ((ContactItem) oldItem).model;
						String oldName = oldContact.getName();
						Contact2 newContact = ((ContactItem) newItem).model;
						if (Preconditions.areEqual(oldName, newContact.getName()) && Preconditions.areEqual(oldContact.getPhone(), newContact.getPhone())) {
							return true;
						}
					} else if ((oldItem instanceof Group) && (newItem instanceof Group)) {
						ContactGroup oldGroup = ((Group) oldItem).model;
						String oldName = oldGroup.getName();
						ContactGroup newGroup = ((Group) newItem).model;
						if ((Preconditions.areEqual(oldName, newGroup.getName())) && (Preconditions.areEqual(oldGroup.getType(), newGroup.getType()))) {
							return true;
						}
					} else if ((oldItem instanceof PersonHolder) && (newItem instanceof PersonHolder)) {
						Contact2 oldContact = ((PersonHolder) oldItem).model;
						String oldName = oldContact.getName();
						Contact2 newContact = ((PersonHolder) newItem).model;
						if (Preconditions.areEqual(oldName, newContact.getName()) && Preconditions.areEqual(oldContact.getPhone(), newContact.getPhone())) {
							return true;
						}
					}
					same = false;
				}
				return same;
			}
		case 1:
			return Preconditions.areEqual(this.oldList.get(oldIndex), this.newList.get(newIndex));
		default:
			return Preconditions.areEqual(this.oldList.get(oldIndex), ((ItemList) this.newList).get(newIndex));
		}
	}

	@Override
	public final boolean areItemsTheSame(int oldIndex, int newIndex) {
		switch (this.type) {
		case 0:
			{
				Object oldValue = this.oldList.get(oldIndex);
				Object newValue = this.newList.get(newIndex);
				MemberList oldItem = (MemberList) oldValue;
				MemberList newItem = (MemberList) newValue;
				Preconditions.checkNotNull(oldItem, "old");
				Preconditions.checkNotNull(newItem, "new");
				boolean same;
				if ((oldItem instanceof NewValue) && (newItem instanceof NewValue)) {
					String oldAddress;
					PhoneNumber oldNumber = (PhoneNumber) IdUtils.unwrap(((NewValue) oldItem).value.item);
					if (oldNumber != null) {
						oldAddress = oldNumber.getAddress();
					} else {
						oldAddress = null;
					}

					PhoneNumber newNumber = (PhoneNumber) IdUtils.unwrap(((NewValue) newItem).value.item);
					String newAddress;
					if (newNumber != null) {
						newAddress = newNumber.getAddress();
					} else {
						newAddress = null;
					}

					same = Preconditions.areEqual(oldAddress, newAddress);
				} else {
					if ((oldItem instanceof RecentList) && (newItem instanceof RecentList)) {
						if (((RecentList) oldItem).model.getId() == ((RecentList) newItem).model.getId()) {
							return true;
						}
					} else {
						if ((oldItem instanceof ContactItem) && (newItem instanceof ContactItem)) {
							return Preconditions.areEqual(((ContactItem) oldItem).model.getId(), ((ContactItem) newItem).model.getId());
						}
						// The negated test sends non-group pairs to the PersonHolder check. Only a
						// pair of Groups reaches the id comparison below.
						if (!(oldItem instanceof Group) || !(newItem instanceof Group)) {
							if ((oldItem instanceof PersonHolder) && (newItem instanceof PersonHolder)) {
								return Preconditions.areEqual(((PersonHolder) oldItem).model.getId(), ((PersonHolder) newItem).model.getId());
							}
						} else if (((Group) oldItem).model.getId() == ((Group) newItem).model.getId()) {
							return true;
						}
					}
					same = false;
				}
				return same;
			}
		// For types 1 and 2, identity and content use the same equality, so an element that
		// compares equal is never rebound.
		case 1:
			return Preconditions.areEqual(this.oldList.get(oldIndex), this.newList.get(newIndex));
		default:
			return Preconditions.areEqual(this.oldList.get(oldIndex), ((ItemList) this.newList).get(newIndex));
		}
	}

	@Override
	public final int getNewListSize() {
		// Type 0 and type 1 count the new list through List.size. Other types count it through
		// ItemList.
		switch (this.type) {
		case 0:
			return this.newList.size();
		case 1:
			return this.newList.size();
		default:
			return ((ItemList) this.newList).size();
		}
	}

	@Override
	public final int getOldListSize() {
		// The old list is always counted through List.size, because it is never read as an
		// ItemList.
		switch (this.type) {
		case 0:
			return this.oldList.size();
		case 1:
			return this.oldList.size();
		default:
			return this.oldList.size();
		}
	}
}
