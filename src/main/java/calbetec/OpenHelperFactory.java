package calbetec;

/**
 * Makes the helper that opens a database.
 */
public interface OpenHelperFactory {
    Sizer createHelper(OpenHelperConfig config);
}
