/*
 * Immutable UI state for the backup and restore screen. It holds the progress of both operations,
 * several dialog and error visibility flags, the chosen backup's description and an upgrade flag.
 * New states come from copy, which takes each field either from an existing state or from an
 * argument, according to a bit mask. Equality, hashing and the text form cover all seven fields.
 */
package calbetec;

import com.raldavex.messenger.reposms.Up_back_repo;

public final class RestoreState {
    public final Up_back_repo.Progress backupOperationStatus;
    public final boolean hasUpgraded;
    public final boolean isLocationRationaleVisible;
    public final boolean isSelectBackupErrorVisible;
    public final boolean isStopRestoreDialogVisible;
    /**
     * Can be null; hashCode treats a null description as 0.
     */
    public final String selectedBackupDescription;
    public final Up_back_repo.Progress restoreOperationStatus;

    public RestoreState(Up_back_repo.Progress progress, Up_back_repo.Progress progress2, boolean z, boolean z2, String str, boolean z3, boolean z4) {
        this.backupOperationStatus = progress;
        this.restoreOperationStatus = progress2;
        this.isLocationRationaleVisible = z;
        this.isSelectBackupErrorVisible = z2;
        this.selectedBackupDescription = str;
        this.isStopRestoreDialogVisible = z3;
        this.hasUpgraded = z4;
    }

    /**
     * A set bit keeps that field from restoreState, and a clear bit takes the matching argument: 1
     * for backup progress, 2 for restore progress, 8 for the select-backup error from z, 16 for
     * the description from str, 32 for the stop dialog from z2 and 64 for the upgrade flag from
     * z3. Bit 4 keeps the location rationale flag when set and yields false when clear. Mask 125,
     * for example, copies everything and swaps in progress2.
     */
    public static RestoreState copy(RestoreState restoreState, Up_back_repo.Progress progress, Up_back_repo.Progress progress2, boolean z, String str, boolean z2, boolean z3, int i) {
        Up_back_repo.Progress progress3;
        Up_back_repo.Progress progress4;
        boolean onDialog;
        boolean z4;
        String str2;
        boolean z5;
        if ((i & 1) != 0) {
            progress3 = restoreState.backupOperationStatus;
        } else {
            progress3 = progress;
        }
        if ((i & 2) != 0) {
            progress4 = restoreState.restoreOperationStatus;
        } else {
            progress4 = progress2;
        }
        if ((i & 4) != 0) {
            onDialog = restoreState.isLocationRationaleVisible;
        } else {
            onDialog = false;
        }
        if ((i & 8) != 0) {
            z4 = restoreState.isSelectBackupErrorVisible;
        } else {
            z4 = z;
        }
        if ((i & 16) != 0) {
            str2 = restoreState.selectedBackupDescription;
        } else {
            str2 = str;
        }
        if ((i & 32) != 0) {
            z5 = restoreState.isStopRestoreDialogVisible;
        } else {
            z5 = z2;
        }
        if ((i & 64) != 0) {
            // z2 is reused for the upgrade flag only after its earlier value has been read into z5
            // above.
            z2 = restoreState.hasUpgraded;
        } else {
            z2 = z3;
        }
        restoreState.getClass();
        // Both progress values must be non-null, whichever way they were chosen.
        Preconditions.checkNotNull(progress3, "backupOperationStatus");
        Preconditions.checkNotNull(progress4, "restoreOperationStatus");
        return new RestoreState(progress3, progress4, onDialog, z4, str2, z5, z2);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RestoreState)) {
            return false;
        }
        RestoreState restoreState = (RestoreState) obj;
        // Compares all seven fields, and the first mismatch returns false.
        if (!Preconditions.equal(this.backupOperationStatus, restoreState.backupOperationStatus)) {
            return false;
        }
        if (!Preconditions.equal(this.restoreOperationStatus, restoreState.restoreOperationStatus)) {
            return false;
        }
        if (this.isLocationRationaleVisible != restoreState.isLocationRationaleVisible) {
            return false;
        }
        if (this.isSelectBackupErrorVisible != restoreState.isSelectBackupErrorVisible) {
            return false;
        }
        if (!Preconditions.equal(this.selectedBackupDescription, restoreState.selectedBackupDescription)) {
            return false;
        }
        if (this.isStopRestoreDialogVisible != restoreState.isStopRestoreDialogVisible) {
            return false;
        }
        return this.hasUpgraded == restoreState.hasUpgraded;
    }

    @Override
    public final int hashCode() {
        int hashCode;
        // Folds the fields in the same order that equals checks them, using 31 as the multiplier
        // at each step.
        int hashCode2 = this.backupOperationStatus.hashCode() * 31;
        int hashCode3 = FragmentUtils.hashBoolCombine(FragmentUtils.hashBoolCombine((this.restoreOperationStatus.hashCode() + hashCode2) * 31, 31, this.isLocationRationaleVisible), 31, this.isSelectBackupErrorVisible);
        String str = this.selectedBackupDescription;
        if (str == null) {
            hashCode = 0;
        } else {
            hashCode = str.hashCode();
        }
        int hashCode4 = FragmentUtils.hashBoolCombine((hashCode3 + hashCode) * 31, 31, this.isStopRestoreDialogVisible);
        return Boolean.hashCode(this.hasUpgraded) + hashCode4;
    }

    @Override
    public final String toString() {
        // The text lists every field by name in constructor order and ends with a closing
        // parenthesis.
        StringBuilder sb = new StringBuilder("RestoreState(backupOperationStatus=");
        sb.append(this.backupOperationStatus);
        sb.append(", restoreOperationStatus=");
        sb.append(this.restoreOperationStatus);
        sb.append(", isLocationRationaleVisible=");
        sb.append(this.isLocationRationaleVisible);
        sb.append(", isSelectBackupErrorVisible=");
        sb.append(this.isSelectBackupErrorVisible);
        sb.append(", selectedBackupDescription=");
        sb.append(this.selectedBackupDescription);
        sb.append(", isStopRestoreDialogVisible=");
        sb.append(this.isStopRestoreDialogVisible);
        sb.append(", hasUpgraded=");
        return ToStringHelper.finish(sb, this.hasUpgraded, ')');
    }
}
