package calbetec;

/**
 * What a list decoration is made for and draws on behalf of.
 */
public interface DecorationHost {
}
