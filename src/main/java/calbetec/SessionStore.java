package calbetec;

/**
 * Where session data is kept, and how a new session is made when the kept data can't be read.
 */
public final class SessionStore {
    public final SessionFactory sessionFactory;

    public SessionStore(SessionFactory sessionFactory) {
        this.sessionFactory = sessionFactory;
    }
}
