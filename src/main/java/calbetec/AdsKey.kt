package calbetec

/**
 * Ad places of the caller-ID screen: the container under the header, and the one inside the
 * pager's pages.
 */
enum class AdsKey {
    NATIVE_2_SCORE,
    CONTENT_NATIVE
}
