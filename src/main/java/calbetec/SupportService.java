package calbetec;

/**
 * The service a PartCoordinator leans on; the tree calls no methods on it.
 */
public interface SupportService {
}
