package calbetec;

/**
 * Where a declaration comes from in source; NONE for declarations without a source.
 */
public interface SourceInfo {
    SourceInfo NONE = new SourceInfo() {
        @Override
        public String toString() {
            return "NO_SOURCE";
        }
    };
}
