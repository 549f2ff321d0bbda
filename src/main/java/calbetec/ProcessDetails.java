/*
 * Value object describing one process by name, pid, importance and whether it is the default
 * process, with equality over all four fields and a matching hash and toString.
 */
package calbetec;

public final class ProcessDetails {
    public final int importance;
    public final boolean isDefaultProcess;
    public final String processName;
    public final int pid;

    /**
     * Arguments map in order to processName, pid, importance and isDefaultProcess.
     */
    public ProcessDetails(String str, int i, int i2, boolean z) {
        this.processName = str;
        this.pid = i;
        this.importance = i2;
        this.isDefaultProcess = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProcessDetails)) {
            return false;
        }
        ProcessDetails processDetails = (ProcessDetails) obj;
        // Fields are compared name first, then pid, importance and the default flag; the first
        // difference returns false.
        if (!Preconditions.areEqual(this.processName, processDetails.processName)) {
            return false;
        }
        if (this.pid != processDetails.pid) {
            return false;
        }
        if (this.importance != processDetails.importance) {
            return false;
        }
        return this.isDefaultProcess == processDetails.isDefaultProcess;
    }

    @Override
    public final int hashCode() {
        // The hash folds pid, then importance, into 31 times the name's hash through
        // HashUtils.mixInt, then adds the flag's hash; processName must be non-null, since its
        // hashCode is called directly.
        int hash = HashUtils.mixInt(this.importance, HashUtils.mixInt(this.pid, this.processName.hashCode() * 31, 31), 31);
        return Boolean.hashCode(this.isDefaultProcess) + hash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ProcessDetails(processName=");
        sb.append(this.processName);
        sb.append(", pid=");
        sb.append(this.pid);
        sb.append(", importance=");
        sb.append(this.importance);
        sb.append(", isDefaultProcess=");
        // The ')' argument closes the parenthesis opened in the prefix, after the flag value.
        return StringBuilderUtil.appendAndClose(sb, this.isDefaultProcess, ')');
    }
}
