/*
 * Declares no members; ConversationQuery2 implements it as a type marker.
 */
package calbetec;

public interface ConversationSource {}
