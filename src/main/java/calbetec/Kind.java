package calbetec;

/** The kinds of compiled Kotlin files a metadata header describes. */
public enum Kind {
    UNKNOWN, CLASS, FILE_FACADE, SYNTHETIC_CLASS, MULTIFILE_CLASS, MULTIFILE_CLASS_PART
}
