package calbetec;

/**
 * A query of the phone's contact-group memberships: the implementing class names the uri,
 * projection and mime type.
 */
public interface MembershipSource {
}
